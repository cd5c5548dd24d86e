/*
 * Lists the trips of one order page by page from the server, optionally filtered to a single day
 * picked in a popup calendar that only allows the days passed in. The intent supplies a
 * comma-separated day list, an order id and a type, and the day list is split into dates before
 * any view or calendar code reads it. The page counter number is shared by pull-down, pull-up, the
 * refresh button, onResume and the date confirm, and only the success handler advances it. The
 * popup calendar is inflated once and reused. Its range runs from the first to the last entry of
 * dates, and onCalendarIntercept blocks every other day.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.MyTripListByDateAdapter;
import com.belmedor.netcar.databinding.ActivityTripListByDataFinishLayoutBinding;
import com.belmedor.netcar.model.MyTripByDateModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class TripByDataFinishActivity extends BaseViewBindingActivity<ActivityTripListByDataFinishLayoutBinding> implements AdapterView.OnItemClickListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {

	PullToRefreshListView pullRefreshListView;
	private MyTripListByDateAdapter adapter = null;
	/**
	 * Index, starting at 1, of the next page to request. Each fresh load resets it to 1, and
	 * onSuccess increments it only after a page that had items.
	 */
	int number = 1;
	int pageSize=10;
	TextView titleView;
	TextView refreshBtn;
	ImageView tipsImageView;
	TextView tipsView;
	LinearLayout noResultDataView;
	/**
	 * Raw "dates" extra, split on commas in __bindViews, so the extra has to be present for the
	 * screen to open.
	 */
	private String buyDates;
	String orderId;
	int type=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras are read before __bindViews because that method splits buyDates into dates.
		buyDates=getIntent().getStringExtra("dates");
		orderId=getIntent().getStringExtra("orderId");
		type=getIntent().getIntExtra("type",0);
		__bindViews();
		__bindClicks();
		initview();
		pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting to page 1 makes onSuccess replace the adapter's list instead of
				// appending to it.
				number = 1;
				getMyOrderList(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up requests page number as left by the last non-empty response. After an
				// empty page, number is unchanged and the same page is asked for again.
				getMyOrderList(false);
			}
		});
		mViewBind.keywordView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showSelectTimePopWindowNew();
			}
		});
	}
	private void __bindClicks() {
		refreshBtn.setOnClickListener(this);
	}
	private void __bindViews() {
		titleView=mViewBind.mainTitleLayout.titleView;
		titleView.setText("详情");
		pullRefreshListView=mViewBind.pullRefreshListView;
		tipsImageView=mViewBind.errorLayout.tipsImageView;
		tipsView=mViewBind.errorLayout.tipsView;
		refreshBtn=mViewBind.errorLayout.refreshBtn;
		noResultDataView=mViewBind.errorLayout.noResultDataView;
		// The order of the entries matters: initCalendarView uses the first and last entries as
		// the calendar range, and onCalendarIntercept and the confirm button look days up here.
		dates= Arrays.asList(buyDates.split(","));
	}


	@Override
	public void onResume() {
		super.onResume();
		// Every return to the screen, including the first one after onCreate, reloads from page 1
		// with the progress bar.
		number = 1;
		getMyOrderList(true);
	}

	private void initview() {
		adapter = new MyTripListByDateAdapter(this);
		pullRefreshListView.setOnItemClickListener(this);
		pullRefreshListView.setAdapter(adapter);

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
		// The clicked row's order id and trip id are passed on as the "orderId" and "tripId"
		// extras.
		MyTripByDateModel myTripModel = (MyTripByDateModel) adapterView.getItemAtPosition(position);
		Intent intent = new Intent();
		intent.setClass(TripByDataFinishActivity.this, TripDetailActivity.class);
		intent.putExtra("orderId", myTripModel.getOrderId());
		intent.putExtra("tripId", myTripModel.getId());
		startActivity(intent);
	}
	/**
	 * isshow only controls the progress bar. The request carries the current page, pageSize,
	 * orderId and selectDateStr, which stays null until a day is confirmed.
	 */
	private void getMyOrderList(boolean isshow) {
		if (isshow) showLoadingProgressBar("加载中...");
		HttpUtils.getSington().get(ServerNetCarURL.getMyTripListByDayeParams(type, number, pageSize,orderId,selectDateStr), new HttpUtils.HttpCallback() {
			@Override
			public void onSuccess(String result) {
				if (!StringUtils.isEmpty(result)) {
					PagingModel<MyTripByDateModel> pagingModel = new Gson().fromJson(result, new TypeToken<PagingModel<MyTripByDateModel>>() {
					}.getType());
					// With pageSize 10 and pages of 10, 10 and then 0 items, number goes 1→2→3.
					// The request for page 3 comes back empty, so the user gets a toast, the list
					// is kept and number stays 3.
					if (number == 1 && pagingModel.getList().size() == 0) {
						tipsView.setText(getResources().getString(R.string.get_data_null_tips_trip));
						pullRefreshListView.setVisibility(View.GONE);
						noResultDataView.setVisibility(View.VISIBLE);
						refreshBtn.setVisibility(View.VISIBLE);
						tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
					} else if (number == 1 && pagingModel.getList().size() > 0) {
						number++;
						adapter.clearList();
						adapter.setList(pagingModel.getList());
						pullRefreshListView.setVisibility(View.VISIBLE);
						noResultDataView.setVisibility(View.GONE);
					} else if (number != 1 && pagingModel.getList().size() == 0) {
						ToastUtils.showCSToast("没有更多数据");
					} else {
						number++;
						adapter.addList(pagingModel.getList());
						pullRefreshListView.setVisibility(View.VISIBLE);
						noResultDataView.setVisibility(View.GONE);
					}
				} else {
					// An empty response body is handled like an empty first page whatever number
					// is: the list is cleared and the empty view shown.
					adapter.clearList();
					tipsView.setText(getResources().getString(R.string.get_data_null_tips_trip));
					pullRefreshListView.setVisibility(View.GONE);
					noResultDataView.setVisibility(View.VISIBLE);
					refreshBtn.setVisibility(View.VISIBLE);
					tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
				}
			}

			@Override
			public void onFinished() {
				// Runs after both success and error, so the spinner and the pull-to-refresh
				// animation are always closed here.
				closeLoadingProgressBar();
				pullRefreshListView.onRefreshComplete();
			}

			@Override
			public void onCommonError(ErrorResultModel error) {
				// A failed first page swaps the list for the error view. A failed later page keeps
				// the rows already shown and only toasts the message.
				if (number == 1) {
					pullRefreshListView.setVisibility(View.GONE);
					noResultDataView.setVisibility(View.VISIBLE);
					tipsImageView.setImageResource(R.mipmap.no_data_icon);
					refreshBtn.setText("刷新");
					// Status 70001 shows the fixed string resource instead of the server's
					// message.
					if(error.getStatus()==70001){
						tipsView.setText(R.string.get_data_error_tips);
					}else{
						tipsView.setText(error.getMessage());
					}
				} else {
					ToastUtils.showCSToast(error.getMessage());
				}
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}
		});
	}
	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		// The refresh button in the error layout restarts from page 1 with the progress bar.
		if (id == R.id.refresh_btn) {
			number = 1;
			getMyOrderList(true);
		}
	}
	MyPopupWindow timeWindow;
	View popView;
	CalendarView mCalendarView;
	public void showSelectTimePopWindowNew(){
		// The popup and its view are built once. The click, dismiss and calendar listeners below
		// are set again on every open.
		if (timeWindow==null){
			popView= LayoutInflater.from(this).inflate(com.belmedor.netcar.R.layout.pop_trip_list_check_date_layout,null);
			timeWindow=new MyPopupWindow(this,popView);
			ViewUtil.setBackgroundAlpha(this,0.2f);
		}
		timeWindow.showAtLocation(popView, Gravity.NO_GRAVITY ,0,0);
		timeWindow.update();
		timeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores full background opacity when the popup closes.
				ViewUtil.setBackgroundAlpha(TripByDataFinishActivity.this,1f);
			}
		});
		ImageView ivClose=popView.findViewById(com.belmedor.netcar.R.id.iv_close);
		LinearLayout sureBtn=popView.findViewById(com.belmedor.netcar.R.id.sure_btn_layout);
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (timeWindow!=null){
					timeWindow.dismiss();
				}
			}
		});
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar selectCalendar = mCalendarView.getSelectedCalendar();
				// Built the same way as the key in onCalendarIntercept, so it has the same form as
				// the entries in dates. Days outside dates cannot be tapped, but the calendar's own
				// first day (today) may be one of them; then nothing was picked and the filter stays.
				String dateStr=selectCalendar.getYear() + "-" + Contects.timeAdd(selectCalendar.getMonth()) + "-" +  Contects.timeAdd(selectCalendar.getDay());
				if (!dates.contains(dateStr)) {
					timeWindow.dismiss();
					return;
				}
				// A valid day becomes the filter: it is shown in keywordView and the list is
				// reloaded from page 1.
				selectDateStr=dateStr;
				mViewBind.keywordView.setText(selectDateStr);
				number=1;
				getMyOrderList(true);
				if (timeWindow!=null){
					timeWindow.dismiss();
				}
			}
		});

		ImageView ivUp=popView.findViewById(com.belmedor.netcar.R.id.iv_up_month);
		tvTime=popView.findViewById(com.belmedor.netcar.R.id.tv_time);
		ImageView ivNext=popView.findViewById(com.belmedor.netcar.R.id.iv_next_month);
		ivUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCalendarView.scrollToPre(false);
			}
		});
		ivNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCalendarView.scrollToNext(false);

			}
		});
		// tvTime and mCalendarView have to be looked up before initCalendarView, because
		// setStartAndEndData writes to both.
		mCalendarView=popView.findViewById(com.belmedor.netcar.R.id.calendarView);
		mCalendarView.setOnCalendarInterceptListener(this);
		mCalendarView.setOnMonthChangeListener(this);
		initCalendarView(popView);
	}
	String firstTimeStr;
	String lastTimeStr;
	List<String> dates;
	TextView tvTime;
	String selectDateStr;
	/**
	 * dates must hold at least one entry; firstTimeStr and lastTimeStr become the two ends of the
	 * selectable range.
	 */
	private void initCalendarView(View view) {
		firstTimeStr=dates.get(0);
		lastTimeStr=dates.get(dates.size()-1);
		setStartAndEndData();
		mCalendarView.clearMultiSelect();
		mCalendarView.clearSchemeDate();
		// Limits multi-select to one day, matching the single selectDateStr filter.
		mCalendarView.setMaxMultiSelectSize(1);
		setMonth(dates);
	}
	void setStartAndEndData(){
		String[] startArr=firstTimeStr.split("-");
		String[] endArr=lastTimeStr.split("-");
		// Each range end is split on '-' and its three parts parsed with Integer.parseInt. An
		// entry without three numeric parts throws here.
		mCalendarView.setRange(Integer.parseInt(startArr[0]), Integer.parseInt(startArr[1]),Integer.parseInt(startArr[2]),Integer.parseInt(endArr[0]), Integer.parseInt(endArr[1]),Integer.parseInt(endArr[2]));
		mCalendarView.scrollToCalendar(Integer.parseInt(startArr[0]), Integer.parseInt(startArr[1]), Integer.parseInt(startArr[2]));
		// The header is built from the raw string parts, so it keeps the entries' own formatting
		// until onMonthChange replaces it.
		tvTime.setText(startArr[0]+"-"+startArr[1]);
		mCalendarView.setAllMode();
	}
	/**
	 * Marks every allowed day with a grey scheme. Each map key is the toString of a Calendar built
	 * from the same values as the stored one.
	 */
	private void setMonth(List<String> canBuyList) {
		Map<String, Calendar> map = new HashMap<>();
		for(String str:canBuyList){
			String[] array=str.split("-");
			map.put(getSchemeCalendar(Integer.parseInt(array[0]), Integer.parseInt(array[1]),Integer.parseInt(array[2]), getResources().getColor(com.belmedor.netcar.R.color.color_CFCFCF), "假").toString()
					,getSchemeCalendar(Integer.parseInt(array[0]), Integer.parseInt(array[1]),Integer.parseInt(array[2]), getResources().getColor(com.belmedor.netcar.R.color.color_CFCFCF), "假"));
		}
		mCalendarView.setSchemeDate(map);
	}
	private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
		Calendar calendar = new Calendar();
		calendar.setYear(year);
		calendar.setMonth(month);
		calendar.setDay(day);
		calendar.setSchemeColor(color);
		calendar.setScheme(text);
		return calendar;
	}
	private List<String> getCannotBuyData(List<String> canBuyList){
		Map<String,String> dateMap=new HashMap<>();
		for(String str:canBuyList){
			String[] array=str.split("-");
			dateMap.put(array[0]+"-"+array[1],array[0]+"-"+array[1]);
		}
		List<String> cannBuyList=new ArrayList<>();
		for(String key:dateMap.keySet()){
			String[] array=key.split("-");
			int year=Integer.parseInt(array[0]);
			int month=Integer.parseInt(array[1]);
			java.util.Calendar calendar=java.util.Calendar.getInstance();
			calendar.set(year,month,1);
			calendar.add(java.util.Calendar.DATE,-1);
			int date=calendar.get(java.util.Calendar.DATE);
			for(int i=1;i<=date;i++){
				String datestr="";
				if(i<10){
					datestr=array[0]+"-"+array[1]+"-0"+i;
				}else{
					datestr=array[0]+"-"+array[1]+"-"+i;
				}
				if(!canBuyList.contains(datestr)){
					cannBuyList.add(datestr);
				}
			}
		}
		return cannBuyList;
	}
	@Override
	public boolean onCalendarIntercept(Calendar calendar) {
		calendar.getDay();
		String key=calendar.getYear() + "-" + Contects.timeAdd(calendar.getMonth()) + "-" +  Contects.timeAdd(calendar.getDay());
		if (dates.contains(key)){
			return false;
		}
		return true;
	}

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

	// The header follows the month shown, in the same year-month form it starts with.
	@Override
	public void onMonthChange(int year, int month) {
		tvTime.setText(year + "-" + Contects.timeAdd(month));
	}
}
