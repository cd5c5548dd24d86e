/*
 * Shows a paged list of account transaction records fetched over HTTP, filtered either by one
 * whole month or by a start and end day chosen in a bottom picker dialog. onCreate binds the
 * views, builds the picker and loads the first page. Pull-down, the retry button and confirming
 * the picker reload from page one, while pull-up asks for the next page. As the picker's wheels
 * move it edits the select* fields, and it copies them into the http* fields only on confirm, so
 * getRecordList always queries the last confirmed filter. The page counter number is shared by
 * every load path and advances only after a non-empty page arrives.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.charge.adapter.HengtongConsumptionAdapter;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityHengtongConsumptionBinding;
import com.belmedor.tmbus.model.HengTongModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * Clicks go through the base class: __bindClicks registers this activity as the listener for the
 * time label, and onClick forwards to super before handling it.
 */
public class HengtongConsumptionActivity extends BaseViewBindingActivity<ActivityHengtongConsumptionBinding> {

    TextView titleView;
    TextView tvTime;
    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    HengtongConsumptionAdapter adapter;

    /**
     * Built once in initCustomTimePicker and reused for every opening. Because the selection
     * fields and the request fields below are kept apart, a cancelled picker leaves the active
     * query filter untouched.
     */
    private TimePickerView pvCustomTime;
    //选择时间-月
    String selectMonth = "";
    //选择时间-开始时间
    String selectStartTime = "";
    //选择时间-结束时间
    String selectEndTime = "";
    //实际传给接口的时间-月
    String httpMonth = "";
    //实际传给接口的时间-开始时间
    String httpStartTime = "";
    //实际传给接口的时间-结束时间
    String httpEndTime = "";
    /**
     * Created by the picker's customLayout callback; the wheel-change listener writes through it,
     * so it must exist before any wheel moves.
     */
    ViewHolder viewHolder;

    // 0 按月 ， 1 按天
    int monthOrDay = 0;
    //实际传给接口的方式 0 按月 ， 1 按天
    int httpMonthOrDay = 0;

    //0 开始时间，1 结束时间
    int timeType = 0;

    //接口请求分页
    int number = 1,pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because the click listeners, the adapter and the picker below all
        // use these fields.
        __bindViews();
        __bindClicks();
        titleView.setText("恒通消费");
        adapter = new HengtongConsumptionAdapter(this);
        pullRefreshListView.setAdapter(adapter);
        // Pull-down resets to page one, which makes onSuccess replace the list. Pull-up sends
        // number as it stands, since onSuccess already advanced it past the last page loaded.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                number = 1;
                getRecordList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getRecordList();
            }
        });
        initCustomTimePicker();
        // Runs after initCustomTimePicker, so httpMonth already holds the current month and the
        // first request takes the month branch in getRecordList.
        getRecordList();
    }

    private void __bindClicks() {
        findViewById(R.id.tv_time).setOnClickListener(this);
        // Retry from the error panel restarts at page one, the same as a pull-down.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = 1;
                getRecordList();
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        // Some views come from the binding object and others from id lookups on the same layout;
        // both refer to the content view set by the base class.
        tvTime = findViewById(R.id.tv_time);
        pullRefreshListView = findViewById(R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_time:
                // The picker is built in onCreate, so the label can only open it after
                // initialization.
                pvCustomTime.show();
                break;
        }
    }

    /**
     * Turns the confirmed filter into a start and end timestamp, then requests page number of size
     * pageSize. The result either fills or extends the adapter, or switches to the no-data or
     * error panel.
     */
    private void getRecordList() {

        String onlyMonthstartTime="";
        String onlyMonthendTime="";

        // In month mode, httpMonth is "year-month": unpadded when set by initCustomTimePicker,
        // zero-padded "yyyy-MM" when set from the picker. parseInt accepts both forms, and
        // BaseTimeUtils turns the pair into the first and last day of that month. Otherwise the
        // confirmed day range is used as is, and it is still empty strings if no day range was
        // ever confirmed.
        if (httpMonthOrDay==0&&!StringUtils.isEmpty(httpMonth)){
            String[] split = httpMonth.split("-");
            onlyMonthstartTime = BaseTimeUtils.getFirstDayOfMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            onlyMonthendTime =  BaseTimeUtils.getLastDayOfMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }else{
            onlyMonthstartTime = httpStartTime;
            onlyMonthendTime = httpEndTime;
        }

        // Adding times widens the days to whole days, so records up to the last second of the end
        // day are included. Empty bounds are sent empty with no time part.
        if(!StringUtils.isEmpty(onlyMonthstartTime)){
            onlyMonthstartTime=onlyMonthstartTime+" 00:00:00";
        }
        if(!StringUtils.isEmpty(onlyMonthendTime)){
            onlyMonthendTime=onlyMonthendTime+" 23:59:59";
        }
        showLoadingProgressBar("加载中...");
        // Each request fetches one page: number is the 1-based page index and pageSize is 20 rows.
        HttpUtils.getSington().get(ServerAppURL.getUserAccountList(onlyMonthstartTime,onlyMonthendTime, number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HengTongModel model = gson.fromJson(result, HengTongModel.class);
                    // Four outcomes are chosen by page and row count. For example, a first load
                    // with 20 rows takes the second branch, replaces the list and sets number to
                    // 2. A pull-up returning 20 rows appends them and sets number to 3. A pull-up
                    // then returning 0 rows only toasts and leaves number at 3, so the next
                    // pull-up asks for page 3 again.
                    if(number==1&&model.getList().size()==0){
                        tipsView.setText("暂无交易记录");
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                    }else if(number==1&&model.getList().size()>0){
                        // number moves on only when rows arrived, so it always names the next page
                        // not yet loaded.
                        number++;
                        // The list is cleared first so that a reload from page one drops rows left
                        // from a previous filter.
                        adapter.clearList();
                        adapter.setList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else if(number!=1&&model.getList().size()==0) {
                        ToastUtils.showCSToast("没有更多数据");
                    }else {
                        number++;
                        adapter.addList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }

                } else {
                    // An empty response body shows the same no-data panel whatever page was
                    // requested.
                    tipsView.setText("暂无交易记录");
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The loading indicator and the pull-to-refresh spinner are both cleared in this
                // shared completion callback, not in each outcome branch.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // On the first page the error replaces the list with the error panel. Once rows
                // are shown, a failed load-more only toasts and keeps them visible.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    // Status 70001 shows a fixed resource text; any other status shows the
                    // server's message.
                    if (errorModel.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorModel.getMessage());
                }
            }
        });
    }

    /**
     * Builds the month/day picker dialog and sets the initial confirmed month to the current one.
     * Wheel changes update the select* fields through onTimeSelectChanged. The custom layout's
     * confirm button checks the selection and calls returnData, which reaches onTimeSelect, and
     * onTimeSelect commits the selection and reloads.
     */
    private void initCustomTimePicker() {

        // selectedDate is both the picker's first position and the latest selectable date. The
        // mode radio listener later moves it to reposition the wheels.
        Calendar selectedDate = Calendar.getInstance();
        //选择时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);
        // Calendar.MONTH is zero-based, hence the +1; the month is not zero-padded here.
        httpMonth = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1);
        // selectMonth starts equal to the confirmed month so the dialog opens on it.
        selectMonth = httpMonth;

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the active mode's values are copied; the other mode's stored range or month
                // stays as it was and is ignored while this mode is confirmed.
                if (monthOrDay==0){
                    httpMonth=selectMonth;
                    tvTime.setText(httpMonth);
                    tvTime.setTextSize(14);
                }else if(monthOrDay==1){
                    httpStartTime=selectStartTime;
                    httpEndTime=selectEndTime;
                    tvTime.setText(httpStartTime+"\n"+httpEndTime);
                    tvTime.setTextSize(12);
                }
                // httpMonthOrDay follows monthOrDay only on confirm, so switching mode and then
                // cancelling does not change how getRecordList queries.
                httpMonthOrDay = monthOrDay;
                // A new filter always starts again from page one.
                number = 1;
                getRecordList();

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(R.layout.pickerview_transaction_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The holder is rebuilt from the inflated layout, and the radio state and
                        // visible sections are restored from monthOrDay.
                        viewHolder = new ViewHolder(v);
                        viewHolder.tvTimeMonth.setText(selectMonth);
                        if(monthOrDay==0){
                            viewHolder.popTimeRbByMonth.setChecked(true);
                            viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
                            viewHolder.timeDayLayout.setVisibility(View.GONE);
                            viewHolder.tvTimeMonth.setText(selectMonth);
                        }else if(monthOrDay==1){
                            viewHolder.popTimeRbByDay.setChecked(true);
                            viewHolder.timeMonthLayout.setVisibility(View.GONE);
                            viewHolder.timeDayLayout.setVisibility(View.VISIBLE);
                        }

                        viewHolder.popTimeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Switching to day mode shows the start/end section and the day
                                // wheel. Switching to month mode hides them. Either way, the
                                // wheels are moved to the stored selection for that mode.
                                switch (checkedId) {
                                    case R.id.pop_time_rb_by_day:
                                        monthOrDay=1;
                                        viewHolder.timeMonthLayout.setVisibility(View.GONE);
                                        viewHolder.timeDayLayout.setVisibility(View.VISIBLE);

                                        if (timeType == 0) {
                                            viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                                        }else if (timeType == 1) {
                                            viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                                        }

                                        // The first switch to day mode defaults the start to
                                        // today, as unpadded "yyyy-M-d". After that the stored
                                        // start is parsed (padded or not) and selectedDate is
                                        // moved to it.
                                        if (StringUtils.isEmpty(selectStartTime)) {
                                            selectStartTime = selectedDate.get(Calendar.YEAR)+"-"+(selectedDate.get(Calendar.MONTH)+1)+"-"+selectedDate.get(Calendar.DATE);
                                        } else {
                                            String[] split = selectStartTime.split("-");
                                            selectedDate.set(Calendar.YEAR,Integer.parseInt(split[0]));
                                            selectedDate.set(Calendar.MONTH,Integer.parseInt(split[1])-1);
                                            selectedDate.set(Calendar.DATE, Integer.parseInt(split[2]));
                                        }
                                        viewHolder.tvStartTime.setText(selectStartTime);
                                        viewHolder.tvEndTime.setText(selectEndTime);
                                        // setDate moves the wheels to selectedDate, so they match
                                        // the text shown above them.
                                        pvCustomTime.setDate(selectedDate);
                                        // setType below enables only the year and month wheels, so
                                        // the day wheel is shown here by hand for day mode.
                                        viewHolder.day.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.pop_time_rb_by_month:
                                        monthOrDay=0;
                                        viewHolder.day.setVisibility(View.GONE);
                                        viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
                                        viewHolder.timeDayLayout.setVisibility(View.GONE);
                                        if (StringUtils.isEmpty(selectMonth)) {
                                            selectMonth = selectedDate.get(Calendar.YEAR)+"-"+selectedDate.get(Calendar.MONTH);
                                        } else {
                                            // A stored month of any padding is parsed back into
                                            // selectedDate; the -1 turns the 1-based month text
                                            // into Calendar's zero-based index.
                                            String[] split = selectMonth.split("-");
                                            selectedDate.set(Calendar.YEAR,Integer.parseInt(split[0]));
                                            selectedDate.set(Calendar.MONTH,Integer.parseInt(split[1])-1);
                                        }
                                        pvCustomTime.setDate(selectedDate);
                                        break;
                                }
                            }
                        });
                        viewHolder.tvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // timeType decides whether wheel changes write the start or the
                                // end day. The colours mark which one is being edited.
                                timeType = 0;
                                viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                                viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                                viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                                viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                            }
                        });

                        viewHolder.tvEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timeType = 1;
                                viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                                viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                                viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                                viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                                // The first tap on the end field copies the start day, so both
                                // bounds begin on the same day until the wheels move.
                                if (StringUtils.isEmpty(selectEndTime)) {
                                    selectEndTime = selectStartTime;
                                    viewHolder.tvEndTime.setText(selectEndTime);
                                }
                            }
                        });

                        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Month mode always passes. Day mode needs both days before
                                // returnData is called, and returnData is what triggers
                                // onTimeSelect and the reload.
                                if (monthOrDay==1){
                                    if(StringUtils.isEmpty(selectStartTime)){
                                        ToastUtils.showCSToast("选择开始日期");
                                        pvCustomTime.show();
                                        return;
                                    }
                                    if(StringUtils.isEmpty(selectEndTime)){
                                        ToastUtils.showCSToast("选择结束日期");
                                        return;
                                    }
                                }
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        // Cancel dismisses without returnData, so the http* fields and the list
                        // stay as they were. The select* edits are kept and reappear the next time
                        // the picker opens.
                        viewHolder.tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Runs while the wheels move. Month mode stores "yyyy-MM"; day mode stores
                        // "yyyy-MM-dd" into whichever bound timeType names.
                        if (monthOrDay==0){
                            selectMonth = DateTimeUitl.getDateToString(date,"yyyy-MM");
                            viewHolder.tvTimeMonth.setText(selectMonth);
                        }else if(monthOrDay==1){
                            if (timeType == 0) {
                                selectStartTime = DateTimeUitl.getDateToString(date,"yyyy-MM-dd");
                                viewHolder.tvStartTime.setText(selectStartTime);
                            }else if (timeType == 1) {
                                selectEndTime = DateTimeUitl.getDateToString(date,"yyyy-MM-dd");
                                viewHolder.tvEndTime.setText(selectEndTime);
                            }
                        }

                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_dcdcdc))
                .setTextColorCenter(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333))
                .isDialog(true)
                .build();

        // In dialog mode, the picker container is stretched to full width and anchored at the
        // bottom. The window gets a slide animation, bottom gravity and a light dim behind it.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.belmedor.areabusassistant.tongliao.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * Holds the views of the custom picker layout, looked up once by id when customLayout inflates
     * it. These include the picker library's wheel ids, so the mode listener can show or hide the
     * day wheel.
     */
    static class ViewHolder {
        RadioButton popTimeRbByMonth;
        RadioButton popTimeRbByDay;
        RadioGroup popTimeRg;
        TextView tvTimeMonth;
        LinearLayout timeMonthLayout;
        TextView tvStartTime;
        View startTimeView;
        TextView tvEndTime;
        View endTimeView;
        LinearLayout timeDayLayout;
        WheelView year;
        WheelView month;
        WheelView day;
        WheelView hour;
        WheelView min;
        WheelView second;
        LinearLayout timepicker;
        TextView tvCancle;
        TextView tvSure;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {
            popTimeRbByMonth = (RadioButton) view.findViewById(R.id.pop_time_rb_by_month);
            popTimeRbByDay = (RadioButton) view.findViewById(R.id.pop_time_rb_by_day);
            popTimeRg = (RadioGroup) view.findViewById(R.id.pop_time_rg);
            tvTimeMonth = (TextView) view.findViewById(R.id.tv_time_month);
            timeMonthLayout = (LinearLayout) view.findViewById(R.id.time_month_layout);
            tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            startTimeView = view.findViewById(R.id.start_time_view);
            tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            endTimeView = view.findViewById(R.id.end_time_view);
            timeDayLayout = (LinearLayout) view.findViewById(R.id.time_day_layout);
            year = (WheelView) view.findViewById(R.id.year);
            month = (WheelView) view.findViewById(R.id.month);
            day = (WheelView) view.findViewById(R.id.day);
            hour = (WheelView) view.findViewById(R.id.hour);
            min = (WheelView) view.findViewById(R.id.min);
            second = (WheelView) view.findViewById(R.id.second);
            timepicker = (LinearLayout) view.findViewById(R.id.timepicker);
            tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
            tvSure = (TextView) view.findViewById(R.id.tv_sure);
        }
    }
}
