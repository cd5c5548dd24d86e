/*
 * Shows the details of one charter booking. onCreate takes the car type id and the booking id from
 * the launching Intent, sets the layout, binds its text views, then starts two POST requests whose
 * callbacks fill the screen. One turns the car type's image paths into an auto-playing carousel.
 * The other reads the booking record into the text views and maps its numeric status to a label.
 * The views must be bound before the requests start, because both callbacks write into those
 * fields.
 */
package com.belmedor.areabusassistant.activity.custombus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.areabusassistant.base.BaseActivity;
import com.belmedor.areabusassistant.tongliao.R;
import com.belmedor.areabusassistant.util.HttpUtils;
import com.belmedor.areabusassistant.util.ServerURL;
import com.belmedor.areabusassistant.view.AbSlidingPlayView;
import com.belmedor.tmbus.AppContext;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 包车预订详情
 *
 */

public class GroupOrdersDetailActivity extends BaseActivity implements View.OnClickListener {
	private Context context;
	private Button btn_back;

	private AbSlidingPlayView mSlidingPlayView; // ---轮播的View
	/**
	 * Car type id from the Intent extra "carTypeId"; it is used only to request the carousel
	 * images.
	 */
	private String carTypeId;

	private TextView tv_startDate;
	private TextView tv_endDate;
	private TextView tv_comName;
	private TextView tv_linkMan;
	private TextView tv_linkTel;
	private TextView tv_brand;
	private TextView tv_busname;
	private TextView tv_buspc;
	private TextView tv_otherNeed;
	private TextView tv_status;
	private TextView tv_acceptance;

	/**
	 * Booking id from the Intent extra "id", sent as the only parameter of the detail request.
	 */
	private String id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent dataIntent = getIntent();
		carTypeId = dataIntent.getStringExtra("carTypeId");
		id = dataIntent.getStringExtra("id");
		// The content view must be set before initView, since findViewById looks the views up in
		// this layout.
		setContentView(R.layout.activity_groupordersdetail);
		initView();
		initSlidingPlayView();
		initEvent();
		// Both requests finish asynchronously in either order; neither callback reads what the
		// other writes.
		getGrouporderOrderInfo();
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		btn_back = (Button) findViewById(R.id.btn_back);
		tv_startDate = (TextView) findViewById(R.id.tv_startDate);
		tv_endDate = (TextView) findViewById(R.id.tv_endDate);
		tv_comName = (TextView) findViewById(R.id.tv_comName);
		tv_linkMan = (TextView) findViewById(R.id.tv_linkMan);
		tv_linkTel = (TextView) findViewById(R.id.tv_linkTel);
		tv_busname = (TextView) findViewById(R.id.tv_busname);
		tv_brand = (TextView) findViewById(R.id.tv_brand);
		tv_buspc = (TextView) findViewById(R.id.tv_buspc);
		tv_otherNeed = (TextView) findViewById(R.id.tv_otherNeed);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_acceptance = (TextView) findViewById(R.id.tv_acceptance);
	}

	public void initEvent() {
		btn_back.setOnClickListener(this);
	}

	/**
	 * 初始化轮播图
	 */
	private void initSlidingPlayView() {
		LinearLayout slidingPlayViewLayout = (LinearLayout) findViewById(R.id.slidingPlayViewLayout);
		mSlidingPlayView = new AbSlidingPlayView(context);
		// The car type id travels in the query string and no form parameters are sent; a failed
		// request is ignored and leaves no carousel.
		HttpUtils.getSington(context).post(ServerURL.url_getImgPathById + "?id=" + carTypeId, null, new HttpUtils.ResultCallBack() {
			@Override
			public void onSuccess(Object t) {
				try {
					JSONArray jsArray = new JSONArray(t.toString());
					// An empty array skips everything below, so the carousel is never attached and
					// its container stays empty.
					if (jsArray.length() > 0) {
						for (int i = 0; i < jsArray.length(); i++) {
							// Each array entry is a path relative to IP_CUSTOMBUS, which is joined
							// on the front to form the full image address.
							String imgUrl = ServerURL.IP_CUSTOMBUS + jsArray.optString(i);
							ImageView image = new ImageView(context, null);
							image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
							((AppContext) context.getApplicationContext()).imageLoader.displayImage(imgUrl, image);
							mSlidingPlayView.addView(image);
						}
						mSlidingPlayView.startPlay();
						int width = getWindowManager().getDefaultDisplay().getWidth();
						// The carousel height is half the screen width minus 10 pixels, e.g. a
						// 1080-pixel-wide screen gives 530; it is attached only after its images
						// are added and playback has started.
						slidingPlayViewLayout.addView(mSlidingPlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, width / 2 - 10));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 查询包车预订详情
	 */
	protected void getGrouporderOrderInfo() {
		AjaxParams params = new AjaxParams();
		params.put("id", id);
		HttpUtils.getSington(context).post(ServerURL.url_getGrouporderOrderInfo, params, new HttpUtils.ResultCallBack() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(Object t) {
				System.out.println("查询结果" + t.toString());
				try {
					// A body that is not a JSON object throws here and is reported with the same
					// toast as a network failure.
					JSONObject object = new JSONObject(t.toString());
					tv_startDate.setText(object.optString("startDate"));
					tv_endDate.setText(object.optString("endDate"));
					tv_busname.setText(object.optString("busName"));
					tv_brand.setText(object.optString("brand"));
					tv_buspc.setText(object.optString("busPc"));
					tv_comName.setText(object.optString("comName"));
					tv_linkMan.setText(object.optString("linkMan"));
					tv_linkTel.setText(object.optString("linkTel"));
					tv_otherNeed.setText(object.optString("otherNeed"));
					tv_otherNeed.setText(object.optString("otherNeed"));
					// optInt gives 0 when status is absent, so a missing value shows as
					// unaccepted; values other than 0, 1 and 2 leave the label as the layout set
					// it.
					switch (object.optInt("status")) {
					case 0:
						tv_status.setText("未受理");
						// Only the unaccepted state hides the acceptance section; accepted and
						// refused keep it visible, and tv_acceptance is filled below in every
						// case.
						findViewById(R.id.accept_layout).setVisibility(View.GONE);
						break;
					case 1:
						tv_status.setText("已经受理");
						break;
					case 2:
						tv_status.setText("拒绝受理");
						break;
					}
					tv_acceptance.setText(object.optString("acceptance"));
				} catch (JSONException e) {
					e.printStackTrace();
					showShortToast(getResources().getString(R.string.net_error));
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				showShortToast(getResources().getString(R.string.net_error));
			}
		});
	}

}
