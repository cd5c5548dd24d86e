/*
 * Shows the trips of one order for a single chosen day and loads them page by page into a
 * pull-to-refresh list. The comma-separated day list passed in the intent becomes dates, which
 * feeds both a horizontal strip of up to seven days and a popup calendar that only lets those days
 * be picked. Picking a day in either place sets selectDateStr, resets number to 1 and calls
 * getMyOrderList, which sends type, number, pageSize, orderId and selectDateStr to the server. The
 * shared field number acts as the next page to ask for and only moves forward after a non-empty
 * page. Tapping a trip opens TripDetailActivity with its order and trip ids.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RecyclerUtil.RecyclerViewLinearDividerNew;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.MyTripListByDateAdapter;
import com.belmedor.netcar.adapter.TripListDateAdapter;
import com.belmedor.netcar.databinding.ActivityTripListByDataLayoutBinding;
import com.belmedor.netcar.model.MyTripByDateModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * Serves as its own list item listener and as the calendar's tap filter and month listener; the
 * refresh button's clicks come through the base class onClick.
 */
public class TripByDataActivity extends BaseViewBindingActivity<ActivityTripListByDataLayoutBinding> implements AdapterView.OnItemClickListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {

    private MyTripListByDateAdapter adapter = null;

    TextView titleView;
    RecyclerView dateRecyclerview;
    TripListDateAdapter dateAdapter;
    MyPopupWindow timeWindow;
    PullToRefreshListView pullRefreshListView;
    View popView;
    /**
     * Next page to request; starts at 1, is reset to 1 before every fresh load and goes up by one
     * only after a page that returned rows.
     */
    int number = 1;
    int pageSize = 10;

    LinearLayout noResultDataView;
    TextView tipsView, refreshBtn;
    ImageView tipsImageView;
    String orderId;
    private String buyDates;  //能购票的日期
    String selectDateStr;  //选中的日期

    /**
     * Parsed once from buyDates; the strip, the calendar range, the calendar marks and the tap
     * filter all read this same list.
     */
    List<String> dates;

    /**
     * Overwritten in onCreate with the intent's value, which falls back to 0 rather than this 1
     * when the extra is absent.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buyDates must be read before __bindViews, which splits it to fill the date strip.
        buyDates = getIntent().getStringExtra("dates");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        // The order matters: __bindViews assigns the views that __bindClicks and initview use, and
        // the refresh listener below needs pullRefreshListView already set.
        __bindViews();
        __bindClicks();
        initview();
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1; getMyOrderList then replaces the list instead
                // of appending.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps the current number, which already points one past the last page
                // loaded.
                getMyOrderList(false);
            }
        });
    }

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
        mViewBind.checkDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTimePopWindowNew();
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        titleView.setText("详情");
        dateRecyclerview = mViewBind.dateRecyclerview;
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateRecyclerview.setLayoutManager(manager);
        dateAdapter = new TripListDateAdapter();
        dateRecyclerview.setAdapter(dateAdapter);

        // Days are expected as year-month-day text with hyphens, since setStartAndEndData and
        // setMonth split each one on "-" into three numbers.
        dates = Arrays.asList(buyDates.split(","));
        List<String> needShows = new ArrayList<>();
        // At most the first seven days go in the strip; with more days, needShows is a view over
        // dates, otherwise a copy.
        if (dates.size() > 7) {
            needShows = dates.subList(0, 7);
        } else {
            needShows.addAll(dates);
        }
        dateAdapter.submitList(needShows);
        // The first shown day becomes the filter, so the first load in onResume already has a
        // date.
        selectDateStr = needShows.get(0);
        dateAdapter.setSelectPosition(0);

        dateRecyclerview.addItemDecoration(new RecyclerViewLinearDividerNew(this, RecyclerView.HORIZONTAL, 10, R.color.white));
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                // Tapping a strip day reloads from page 1 with the loading dialog.
                selectDateStr = dateAdapter.getItem(position);
                dateAdapter.setSelectPosition(position);
                number = 1;
                getMyOrderList(true);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is where the first page is fetched; returning from
        // TripDetailActivity also reloads page 1.
        number = 1;
        getMyOrderList(true);
    }

    private void initview() {
        adapter = new MyTripListByDateAdapter(this);
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at this position is taken to be a MyTripByDateModel.
        MyTripByDateModel model = (MyTripByDateModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.setClass(this, TripDetailActivity.class);
        intent.putExtra("orderId", model.getOrderId());
        intent.putExtra("tripId", model.getId());
        startActivity(intent);
    }

    /**
     * isShowDialog only controls the loading dialog; pull gestures pass false because the list
     * shows its own refresh indicator.
     */
    private void getMyOrderList(boolean isShowDialog) {
        if (isShowDialog) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getSington().get(ServerNetCarURL.getMyTripListByDayeParams(type, number, pageSize, orderId, selectDateStr), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // This local type hides the int field inside onSuccess; the field was already
                    // used when the URL was built.
                    Type type = new TypeToken<PagingModel<MyTripByDateModel>>() {
                    }.getType();
                    PagingModel<MyTripByDateModel> model = gson.fromJson(result, type);
                    // Four cases keyed on page number and row count; for example, with pageSize
                    // 10, page 1 with 10 rows fills the list and sets number to 2, a pull-up
                    // returning 4 rows appends them and sets number to 3, and a further pull-up
                    // with 0 rows only shows a toast and leaves number at 3.
                    if (number == 1 && model.getList().size() == 0) {
                        tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    } else if (number == 1 && model.getList().size() > 0) {
                        number++;
                        adapter.clearList();
                        adapter.setList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else if (number != 1 && model.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        number++;
                        adapter.addList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {
                    adapter.clearList();
                    tipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                // Both the dialog and the pull indicator are closed here, so they end on success
                // and failure alike.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorInfo) {
                // Only a first-page failure replaces the list with the error view; a later page
                // failure keeps the loaded rows and shows a toast.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    // Status 70001 shows the app's own error text instead of the server message.
                    if (errorInfo.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorInfo.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorInfo.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The refresh button on the empty or error view reloads page 1 with the dialog.
        if (v.getId() == com.belmedor.base.R.id.refresh_btn) {
            number = 1;
            getMyOrderList(true);
        }
    }


    /**
     * 选择时间
     */
    public void showSelectTimePopWindowNew() {
        // The popup and its view are inflated once and reused; the listeners and calendar setup
        // below run again on every opening.
        if (timeWindow == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.pop_trip_list_check_date_layout, null);
            timeWindow = new MyPopupWindow(this, popView);
            ViewUtil.setBackgroundAlpha(this, 0.2f);
        }
        timeWindow.showAtLocation(popView, Gravity.NO_GRAVITY, 0, 0);
        timeWindow.update();
        // Closing the popup in any way puts the page back to full opacity.
        timeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(TripByDataActivity.this, 1f);
            }
        });

        ImageView imageView = popView.findViewById(R.id.iv_close);
        LinearLayout btnLayout = popView.findViewById(R.id.sure_btn_layout);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeWindow != null) {
                    timeWindow.dismiss();
                }
            }
        });

        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = mCalendarView.getSelectedCalendar();
                // This builds the same year-month-day text as onCalendarIntercept. Days outside
                // "dates" cannot be tapped, but the calendar's own first day (today) may be one of
                // them; then nothing was picked and the date filter stays as it was.
                String dateStr = calendar.getYear() + "-" + Contects.timeAdd(calendar.getMonth()) + "-" + Contects.timeAdd(calendar.getDay());
                // The picked day's position in the full list decides where the strip starts.
                int index = dates.indexOf(dateStr);
                if (index < 0) {
                    timeWindow.dismiss();
                    return;
                }
                selectDateStr = dateStr;
                // The strip shows up to seven days from the picked one; with 10 days and index 5,
                // end is 12, clamped to 10, giving five days at indexes 5 to 9.
                int end =index+7;
                if(end > dates.size()){
                    end =dates.size();
                }
                List<String> needShows = new ArrayList<>();
                needShows.addAll(dates.subList(index, end));
                dateAdapter.submitList(needShows);
                // The picked day is the first item of the new strip, so position 0 is selected.
                dateAdapter.setSelectPosition(0);
                if (timeWindow != null) {
                    timeWindow.dismiss();
                }
                // A new day starts the paging over from page 1.
                number = 1;
                getMyOrderList(true);
            }
        });

        ImageView iv_up_month = popView.findViewById(R.id.iv_up_month);
        tvTime = popView.findViewById(R.id.tv_time);
        ImageView iv_next_month = popView.findViewById(R.id.iv_next_month);
        iv_up_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows move one month without smooth scrolling; onMonthChange then updates
                // the header.
                mCalendarView.scrollToPre(false);
            }
        });
        iv_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext(false);
            }
        });

        // Assigned before initCalendarView, which configures this calendar; the confirm button
        // reads it only when tapped.
        mCalendarView = popView.findViewById(R.id.calendarView);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        // tvTime and mCalendarView must be set before this call because setStartAndEndData writes
        // to both.
        initCalendarView(popView);
    }

    TextView tvTime;
    CalendarView mCalendarView;//日历
    String firstTimeStr;    //第一个可选日期
    String lastTimeStr;    //最后一个可选日期

    private void initCalendarView(View contentView) {
        // The first and last entries of dates become the calendar's range bounds.
        firstTimeStr = dates.get(0);
        lastTimeStr = dates.get(dates.size()-1);

        //设置默认可选日期
        setStartAndEndData();
        mCalendarView.clearMultiSelect();
        mCalendarView.clearSchemeDate();
        // Clears earlier picks and marks so each opening starts fresh, and allows only one
        // selected day.
        mCalendarView.setMaxMultiSelectSize(1);
        setMonth(dates);
    }

    /**
     * 设置日期的初始日期、结束日期
     */
    void setStartAndEndData() {
        String[] firstTime = firstTimeStr.split("-");
        String[] lastTime = lastTimeStr.split("-");

        // Each date text is split into year, month and day numbers; days outside this range cannot
        // be shown or picked.
        mCalendarView.setRange(Integer.parseInt(firstTime[0]), Integer.parseInt(firstTime[1]), Integer.parseInt(firstTime[2]), Integer.parseInt(lastTime[0]), Integer.parseInt(lastTime[1]), Integer.parseInt(lastTime[2]));
        mCalendarView.scrollToCalendar(Integer.parseInt(firstTime[0]), Integer.parseInt(firstTime[1]), Integer.parseInt(firstTime[2]));
        // The calendar and the header start on the year and month of the first allowed date.
        tvTime.setText(firstTime[0] + "-" + firstTime[1]);
        mCalendarView.setAllMode();

    }

    /**
     * Marks every allowed day with a grey scheme colour and scheme text so it stands out in the
     * calendar.
     */
    private void setMonth(List<String> times) {
        Map<String, Calendar> map = new HashMap<>();
        for (String time : times) {
            String[] s = time.split("-");
            int year = Integer.parseInt(s[0]);
            int month = Integer.parseInt(s[1]);
            int day = Integer.parseInt(s[2]);
            // Two equal Calendar objects are built, one only for its toString key; a repeated day
            // ends up with a single entry.
            map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.color_CFCFCF), "假").toString(),
                    getSchemeCalendar(year, month, day, getResources().getColor(R.color.color_CFCFCF), "假"));
        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a calendar day carrying a scheme colour and text, which the calendar view uses to
     * mark it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Returns every day of each month that appears in dates that is not itself in dates.
     */
    private List<String> getCannotBuyData(List<String> dates) {
        Map<String, String> yearMonthMap = new HashMap<>();
        for (String date : dates) {
            String[] s = date.split("-");
            // Collects each distinct year-month once, however many days share it.
            yearMonthMap.put(s[0] + "-" + s[1], s[0] + "-" + s[1]);
        }
        List<String> checkDateIntervalList = new ArrayList<>();
        for (String yearMonthStr : yearMonthMap.keySet()) {
            String[] s = yearMonthStr.split("-");
            int year = Integer.parseInt(s[0]);
            int month = Integer.parseInt(s[1]);
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // java.util.Calendar months count from 0, so a 1-based month here lands on the first
            // day of the next month, and stepping back one day gives the last day of this month;
            // for month 2 in a leap year that is the 29th, so 29 days are checked.
            calendar.set(year, month, 1);
            calendar.add(java.util.Calendar.DATE, -1);
            int dayOfMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= dayOfMonth; i++) {
                String dateStr = null;
                // Days below 10 get a leading zero so the text can match entries in dates, while
                // the month text is reused as it was written.
                if (i < 10) {
                    dateStr = s[0] + "-" + s[1] + "-0" + i;
                } else {
                    dateStr = s[0] + "-" + s[1] + "-" + i;
                }
                if (!dates.contains(dateStr)) {
                    checkDateIntervalList.add(dateStr);
                }
            }
        }
        return checkDateIntervalList;
    }


    //不可点击的日期
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        int day = calendar.getDay();
        String dateText = calendar.getYear() + "-" + Contects.timeAdd(calendar.getMonth()) + "-" + Contects.timeAdd(calendar.getDay());
        // Returning true blocks the day, so only days whose year-month-day text is an exact entry
        // of dates can be tapped.
        return !dates.contains(dateText);
    }

    //不可点击的日期范围内的点击
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    // The header follows the month shown, in the same year-month form it starts with.
    @Override
    public void onMonthChange(int year, int month) {
        tvTime.setText(year + "-" + Contects.timeAdd(month));
    }
}
