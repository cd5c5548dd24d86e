/*
 * Shows the tickets of one trip as a swipeable row of QR codes with one indicator dot per ticket.
 * onCreate reads the "tripId" extra and requests the ticket list. On success, each ticket's
 * encrypted string becomes a 700×700 QR bitmap, in ticket order, and setBanner then builds the
 * pager and the dots. The page-change listener uses the selected page as an index into both
 * tickets and bitmapList to update the dots and the ticket code text.
 */
package com.belmedor.netcar.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.TicketListAdapter;
import com.belmedor.netcar.databinding.ActivityTripTicketDetailLayoutBinding;
import com.belmedor.netcar.model.TicketModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class TripTicketDetailActivity extends BaseViewBindingActivity<ActivityTripTicketDetailLayoutBinding> {


	private TextView title_view;
	String tripId;
	List<TicketModel> tickets;
	private ViewPager viewPager;
	private LinearLayout viewGroup;
	private TicketListAdapter ticketListAdapter;
	private int margin = 1;
	/**
	 * Index i holds the QR code for tickets.get(i); setImageBackground relies on this pairing.
	 */
	List<Bitmap> bitmapList=new ArrayList<>();
	private TextView tvTicketCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title_view=mViewBind.mainTitleLayout.titleView;
		viewPager=findViewById(R.id.viewPager);
		viewGroup=findViewById(R.id.viewGroup);
		tvTicketCode=findViewById(R.id.tv_ticket_code);
		title_view.setText("车票");
		tripId=getIntent().getStringExtra("tripId");
		getTicketDetail();
		ViewUtil.setWidthHeightWithRatio(viewPager, ScreenUtils.getScreenWidth(this)*4/5,1,1);
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}
	void setBanner(){
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes the touch, so a single ticket cannot be swiped. With two
				// or more bitmaps, events reach the pager.
				return bitmapList.size() <= 1;
			}
		});

		ticketListAdapter = new TicketListAdapter(this,bitmapList);
		viewPager.setAdapter(ticketListAdapter);
		// 将点点加入到ViewGroup中
		for (int i = 0; i < bitmapList.size(); i++) {
			ImageView imageView = new ImageView(this);
			// addView below replaces these 10×10 params with the wrap-content params passed to it.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
			if (i == 0) {
				imageView.setImageResource(R.drawable.sp_trip_ticket_banner_select);
			} else {
				imageView.setImageResource(R.drawable.sp_trip_ticket_banner_unselect);
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = 10;
			layoutParams.rightMargin = 10;
			viewGroup.addView(imageView, layoutParams);
		}
		// Starts with the first ticket's code, matching the selected first dot.
		tvTicketCode.setText(tickets.get(0).getOrderTripTicketId());
	}
	/**
	 * 生成二维码
	 */
	public Bitmap generateCodeBtnClick(String content) {

		// Stays null if ScanUtil throws WriterException, and that null is what goes into
		// bitmapList.
		Bitmap qrBitmap=null;

		try {
			HmsBuildBitmapOption option = new HmsBuildBitmapOption.Creator()
					.setBitmapMargin(1)             //设置二维码边距
					.setBitmapColor(Color.BLACK)       //设置二维码颜色
					.setBitmapBackgroundColor(Color.WHITE)      //设置二维码背景色
					.create();

			//开始生成二维码
			qrBitmap = ScanUtil.buildBitmap(
					content, //要生成二维码的文字、数字
					HmsScan.QRCODE_SCAN_TYPE,    //格式必须为二维码
					700,   //生成二维码图片的宽
					700,         //生成二维码图片的高
					option); //自定义配置
		} catch (WriterException e) {
		}
		return qrBitmap;
	}

	private void getTicketDetail() {
		showLoadingProgressBar("请稍后...");
		HttpUtils.getSington().get(ServerNetCarURL.getTicketDetail(tripId), new HttpUtils.HttpCallback() {
			@Override
			public void onSuccess(String result) {
				tickets = new Gson().fromJson(result, new TypeToken<ArrayList<TicketModel>>() {
				}.getType());
				// An empty list builds nothing, so the pager gets no adapter and no dots.
				if (tickets.size() > 0) {
					// Cleared first so a repeated load does not leave older bitmaps in front of
					// the new ones.
					bitmapList.clear();
					for (TicketModel ticketModel : tickets) {
						bitmapList.add(generateCodeBtnClick(ticketModel.getEncryptString()));
					}
					setBanner();
				}
			}

			@Override
			public void onFinished() {
				closeLoadingProgressBar();
			}

			@Override
			public void onCommonError(ErrorResultModel error) {
				ToastUtils.showCSToast("" + error.getMessage());
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}
		});
	}

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int arg0) {
			// The modulo keeps the index inside bitmapList, which also indexes tickets and the dot
			// children.
			setImageBackground(arg0 % bitmapList.size());
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	};
	/**
	 * 设置选中的tip的背景
	 */
	private void setImageBackground(int arg0) {
		// Shows the code of the ticket whose page is now selected.
		tvTicketCode.setText(tickets.get(arg0).getOrderTripTicketId());
		for (int i = 0; i < bitmapList.size(); i++) {
			ImageView imageView = (ImageView) viewGroup.getChildAt(i);
			// Clears any background, then marks only the dot at the selected index as selected.
			imageView.setBackground(null);
			if (i == arg0) {
				imageView.setImageResource(R.drawable.sp_trip_ticket_banner_select);
			} else {
				imageView.setImageResource(R.drawable.sp_trip_ticket_banner_unselect);
			}
		}
	}
}
