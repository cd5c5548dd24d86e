/*
 * Shows a paged list of transaction records with expense and income totals, filtered by record
 * type and by either a whole month or a day range. onCreate loads the type list, builds the date
 * picker, then requests the totals and the first page. Every later change of filter or dates
 * resets the page counter to 1 and repeats both requests. The picker keeps in-dialog choices in
 * the select* fields and copies them to the http* fields only on confirm, and both request methods
 * build their time range from the http* fields alone. The number field is the next page to request
 * and moves forward only after a non-empty page arrives.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.FilterAdapter;
import com.belmedor.tmbus.adapter.RecordListAdapter;
import com.belmedor.tmbus.databinding.ActivityTransactionRecordBinding;
import com.belmedor.tmbus.model.RechargeModel;
import com.belmedor.tmbus.model.RecordAmountInfoModel;
import com.belmedor.tmbus.model.RecordFilterTypeModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Screen built on a generated view binding, though most widgets are still looked up by id in
 * __bindViews. The activity itself is passed as click listener for the time label and the retry
 * button, so those clicks land in onClick.
 */
public class TransactionRecordActivity extends BaseViewBindingActivity<ActivityTransactionRecordBinding> {

    CheckBox cbTransactionRecord;
    LinearLayout transactionRecordLayout;
    TextView tvTime;
    TextView tvOut;
    TextView tvIn;
    PullToRefreshListView pullRefreshListView;
    TextView titleView;

    RecordListAdapter adapter;
    /**
     * Filter types shown in the popup. getRecordType replaces the list with the server response,
     * and each filter confirm refills it from the popup adapter.
     */
    List<RecordFilterTypeModel> filterModelList = new ArrayList<>();

    /**
     * Built once by initCustomTimePicker and reused on every tap of the time label, so it must
     * exist before that label can be tapped.
     */
    private TimePickerView pvCustomTime;
    ViewHolder viewHolder;

    /**
     * Choices made inside the picker dialog before confirm. selectMonth holds year-month, and the
     * start and end values hold year-month-day.
     */
    String selectMonth = "";
    String selectStartTime = "";
    String selectEndTime = "";
    /**
     * Values the requests actually use. httpMonth is split on '-' into year and month, so it must
     * hold two numeric parts whenever httpMonthOrDay is 0.
     */
    String httpMonth = "";
    String httpStartTime = "";
    String httpEndTime = "";

    /**
     * Pending picker mode, following the radio buttons in the dialog: 0 picks a whole month, 1 a
     * start-to-end day range.
     */
    int monthOrDay = 0;
    // The mode the requests use, committed with the http* values on confirm.
    int httpMonthOrDay = 0;
    /**
     * Which day field the wheel edits while in day mode: 0 the start date, 1 the end date.
     */
    int timeType = 0;
    /**
     * Record type sent with both requests. It stays empty until the user confirms a filter.
     */
    String filterType = "";
    /**
     * Page index for the next list request, starting at 1. Reset it to 1 before any reload that
     * should replace the list rather than append to it.
     */
    int number = 1;
    /**
     * Rows per page sent with the list request.
     */
    int pageSize = 10;

    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("交易记录");
        adapter = new RecordListAdapter(this);
        pullRefreshListView.setAdapter(adapter);

        // Pull-down restarts at page 1 and replaces the list. Pull-up leaves number alone, because
        // it already points past the last loaded page, so the next page is appended.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                number = 1;
                getRecordList(filterType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getRecordList(filterType);
            }
        });

        // Checking the filter toggle opens the popup. The popup's dismiss listener unchecks the
        // toggle, which lands in the else branch and restores the white background.
        cbTransactionRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transactionRecordLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
                iniFilterShow();
            } else
                transactionRecordLayout.setBackgroundColor(getResources().getColor(com.belmedor.chargenew.R.color.white));
        });

        // Order matters here. initCustomTimePicker sets httpMonth to the current year and month,
        // and the two requests after it parse that value. Calling them first would hand an empty
        // string to Integer.parseInt and throw. getRecordType runs asynchronously and does not
        // hold back the calls after it.
        getRecordType();
        initCustomTimePicker();
        getRecordAmountInfo(filterType);
        getRecordList(filterType);
    }


    /**
     * Tapping the time label opens the picker. The retry button on the empty or error view reloads
     * only the list from page 1, not the totals.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.belmedor.tmbus.R.id.tv_time) {
            pvCustomTime.show();
        } else if (v.getId() == com.belmedor.areabusassistant.tongliao.R.id.refresh_btn) {
            number = 1;
            getRecordList(filterType);
        }
    }

    /**
     * Fetches the filter types at start-up and parses the JSON array into filterModelList. Nothing
     * is shown on screen; the popup reads the list the next time it opens. A failure reported
     * through onError leaves the list as it was.
     */
    private void getRecordType() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getRecordTypeList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                filterModelList = gson.fromJson(result, new TypeToken<ArrayList<RecordFilterTypeModel>>() {
                }.getType());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Shows the server message only when it is non-empty.
                if (!TextUtils.isEmpty(errorResultModel.getMessage()))
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }


    /**
     * Requests the expense and income totals for the committed range and type. In month mode,
     * httpMonth such as "2024-5" is split into 2024 and 5 and passed to BaseTimeUtils for the
     * first and last day of that month. In day mode, the committed start and end dates are used as
     * they are.
     */
    private void getRecordAmountInfo(String filterType) {
        String startTime = "";
        String endTime = "";

        if (httpMonthOrDay == 0) {
            String[] times = httpMonth.split("-");
            startTime = BaseTimeUtils.getFirstDayOfMonth(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
            endTime = BaseTimeUtils.getLastDayOfMonth(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
        } else {
            startTime = httpStartTime;
            endTime = httpEndTime;
        }
        // Widens the dates to whole days. A day range from 2024-05-01 to 2024-05-03 is sent as
        // 2024-05-01 00:00:00 through 2024-05-03 23:59:59.
        startTime += " 00:00:00";
        endTime += " 23:59:59";

        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getRecordAmountInfo(startTime, endTime, filterType), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RecordAmountInfoModel model = new Gson().fromJson(result, RecordAmountInfoModel.class);
                // Both amounts are divided by 100 and shown with two decimals, so an out value of
                // 12345 displays as 123.45.
                tvOut.setText("支出：¥" + StringUtils.getFomartNumber(model.getOut() / 100.0, "0.00"));
                tvIn.setText("收入：¥" + StringUtils.getFomartNumber(model.getIn() / 100.0, "0.00"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage()))
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }
        });

    }

    /**
     * Loads one page of records for the committed range and type, with number as the page index
     * and pageSize as its size. The range is built the same way as in getRecordAmountInfo. The
     * response decides whether the list is replaced, appended to, or swapped for the empty view.
     */
    private void getRecordList(String filterType) {
        String startTime = "";
        String endTime = "";

        if (httpMonthOrDay == 0) {
            String[] times = httpMonth.split("-");
            startTime = BaseTimeUtils.getFirstDayOfMonth(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
            endTime = BaseTimeUtils.getLastDayOfMonth(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
        } else {
            startTime = httpStartTime;
            endTime = httpEndTime;
        }
        startTime += " 00:00:00";
        endTime += " 23:59:59";

        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getRecordList(startTime, endTime, filterType, number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    RechargeModel model = new Gson().fromJson(result, RechargeModel.class);
                    // Four outcomes. An empty page 1 shows the no-records view. Page 1 with rows
                    // replaces the list and moves number to 2. A later empty page only shows a
                    // toast and keeps number, so pulling up again asks for the same page. A later
                    // page with rows is appended and advances number, so after pages 1 and 2
                    // return rows, number is 3.
                    if (number == 1 && model.getList().size() == 0) {
                        tipsView.setText("暂无交易记录");
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.image_line_bus_no_data);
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
                    // An empty response body is handled like an empty first page, whichever page
                    // was requested.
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
            public void onCommonError(ErrorResultModel errorResultModel) {
                // On page 1, the error replaces the list with the error view and relabels the
                // button as refresh. Status 70001 shows a fixed tip from resources instead of the
                // server message. On later pages the error is only shown as a toast, and the rows
                // already loaded stay.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(com.belmedor.areabusassistant.tongliao.R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    if (errorResultModel.getStatus() == 70001) {
                        tipsView.setText(com.belmedor.areabusassistant.tongliao.R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(errorResultModel.getMessage());
                    }
                } else
                    ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onFinished() {
                // Runs after the result callbacks, so the loading indicator and the
                // pull-to-refresh spinner are cleared on success and on failure alike.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Opens the type filter as a dropdown under the filter bar with the window dimmed, and lists
     * filterModelList in a grid. On confirm it applies the chosen type and reloads the totals and
     * the first page.
     */
    private void iniFilterShow() {
        View view = getLayoutInflater().inflate(com.belmedor.tmbus.R.layout.pop_transaction_record_filter, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        view.measure(0, 0);
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAsDropDown(transactionRecordLayout);
        // Dismissal by any path undims the window and unchecks the toggle, keeping the toggle in
        // step with the popup.
        popupWindow.setOnDismissListener(() -> {
            ViewUtil.setBackgroundAlpha(this, 1.0f);
            cbTransactionRecord.setChecked(false);
        });
        GridView gridView = view.findViewById(com.belmedor.tmbus.R.id.pop_gv);
        TextView tvCancle = view.findViewById(com.belmedor.tmbus.R.id.tv_cancle);
        TextView tvSure = view.findViewById(com.belmedor.tmbus.R.id.tv_sure);
        FilterAdapter adapter = new FilterAdapter(this);
        gridView.setAdapter(adapter);
        // The grid shows the list as passed in. Nothing is applied before confirm, so cancel
        // leaves filterType unchanged.
        adapter.setList(filterModelList);
        tvCancle.setOnClickListener(view1 -> popupWindow.dismiss());
        tvSure.setOnClickListener(view1 -> {
            // Stores the chosen type and copies the adapter's list back into filterModelList, so
            // the next popup starts from it. number is reset so the reload replaces the list
            // instead of appending to it.
            filterType = adapter.getSlectType();
            filterModelList.clear();
            filterModelList.addAll(adapter.getList());

            number = 1;
            getRecordAmountInfo(filterType);
            getRecordList(filterType);
            popupWindow.dismiss();
        });
    }

    /**
     * 时间选择器
     */
    private void initCustomTimePicker() {
        // Builds the month or day-range picker dialog; its type flags show only the year and month
        // wheels. The wheels write the select* fields as they move, and confirm commits them to
        // the http* fields, records the mode, and reloads the totals and page 1. selectedDate
        // serves as the initial date, the upper bound of the range, and the date the wheels jump
        // to when the mode changes.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Lower bound of the wheels. Calendar months start at 0, so month 1 here is February.
        startDate.set(2020, 1, 1);
        // Seeds both the pending and the committed month with the current year and month, such as
        // "2024-5" without zero padding. This gives the first requests in onCreate a month to
        // parse.
        selectMonth = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1);
        httpMonth = selectMonth;
        // Select listener, reached through returnData from the dialog's confirm button. It ignores
        // the date argument and commits what the change listener already stored.
        TimePickerView builder = new TimePickerBuilder(this, (date, v) -> {
            if (monthOrDay == 0) {
                httpMonth = selectMonth;
                tvTime.setText(httpMonth);
                tvTime.setTextSize(14);
            } else if (monthOrDay == 1) {
                httpStartTime = selectStartTime;
                httpEndTime = selectEndTime;
                tvTime.setText(httpStartTime + "\n" + httpEndTime);
                tvTime.setTextSize(12);
            }
            // The mode is committed alongside the values, so the two requests below read a
            // matching mode and range. Resetting number to 1 makes the list reload replace the old
            // rows.
            httpMonthOrDay = monthOrDay;
            number = 1;
            getRecordAmountInfo(filterType);
            getRecordList(filterType);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(com.belmedor.tmbus.R.layout.pickerview_transaction_time, v -> {
                    // Custom layout callback. It wires the dialog's own controls and restores the
                    // month-or-day state on the radio buttons and sections.
                    viewHolder = new ViewHolder(v);
                    viewHolder.tvTimeMonth.setText(selectMonth);

                    // Hides the day-range option for one specific package name, leaving month mode
                    // as the only choice there.
                    if (getPackageName().equals("com.belmedor.tmbus.bengbu"))
                        viewHolder.popTimeRbByDay.setVisibility(View.GONE);
                    if (monthOrDay == 0) {
                        viewHolder.popTimeRbByMonth.setChecked(true);
                        viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
                        viewHolder.timeDayLayout.setVisibility(View.GONE);
                        viewHolder.tvTimeMonth.setText(selectMonth);
                    } else if (monthOrDay == 1) {
                        viewHolder.popTimeRbByDay.setChecked(true);
                        viewHolder.timeMonthLayout.setVisibility(View.GONE);
                        viewHolder.timeDayLayout.setVisibility(View.VISIBLE);
                    }
                    viewHolder.popTimeRg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            // Month mode hides the day wheel and the date fields. When a pending
                            // month exists, it moves selectedDate, and then the wheels, to that
                            // month.
                            case com.belmedor.tmbus.R.id.pop_time_rb_by_month:
                                monthOrDay = 0;
                                viewHolder.day.setVisibility(View.GONE);
                                viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
                                viewHolder.timeDayLayout.setVisibility(View.GONE);
                                if (StringUtils.isEmpty(selectMonth)) {
                                    selectMonth = selectedDate.get(Calendar.YEAR) + "-" + selectedDate.get(Calendar.MONTH);
                                } else {
                                    String[] times = selectMonth.split("-");
                                    selectedDate.set(Calendar.YEAR, Integer.parseInt(times[0]));
                                    selectedDate.set(Calendar.MONTH, Integer.parseInt(times[1]) - 1);
                                }
                                pvCustomTime.setDate(selectedDate);
                                break;
                            // Day mode shows the day wheel and the start and end fields, and sets
                            // the end field's underline to the inactive colour. With no pending
                            // start date it takes the current date of selectedDate; otherwise it
                            // moves the wheels to that start date.
                            case com.belmedor.tmbus.R.id.pop_time_rb_by_day:
                                monthOrDay = 1;
                                viewHolder.timeMonthLayout.setVisibility(View.GONE);
                                viewHolder.timeDayLayout.setVisibility(View.VISIBLE);
                                viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));

                                if (StringUtils.isEmpty(selectStartTime)) {
                                    selectStartTime = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1) + "-" + selectedDate.get(Calendar.DAY_OF_MONTH);
                                } else {
                                    String[] times = selectStartTime.split("-");
                                    selectedDate.set(Calendar.YEAR, Integer.parseInt(times[0]));
                                    selectedDate.set(Calendar.MONTH, Integer.parseInt(times[1]) - 1);
                                    selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(times[2]));
                                }
                                viewHolder.tvStartTime.setText(selectStartTime);
                                viewHolder.tvEndTime.setText(selectEndTime);
                                pvCustomTime.setDate(selectedDate);
                                viewHolder.day.setVisibility(View.VISIBLE);
                                break;
                        }
                    });

                    // Selecting the start field makes the wheels write into selectStartTime and
                    // highlights the start field.
                    viewHolder.tvStartTime.setOnClickListener(view -> {
                        timeType = 0;
                        viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                        viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                    });
                    // Selecting the end field makes the wheels write into selectEndTime. An empty
                    // end is prefilled with the start date, so a single-day range needs no wheel
                    // movement.
                    viewHolder.tvEndTime.setOnClickListener(view -> {
                        timeType = 1;
                        viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
                        viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_eeeeee));
                        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color));
                        if (StringUtils.isEmpty(selectEndTime)) {
                            selectEndTime = selectStartTime;
                            viewHolder.tvEndTime.setText(selectEndTime);
                        }
                    });

                    // In day mode, both dates are required before returnData runs. A missing start
                    // shows a toast and keeps the dialog showing; a missing end shows a toast and
                    // leaves the dialog open. Month mode goes straight to commit.
                    viewHolder.tvSure.setOnClickListener(view -> {
                        if (monthOrDay == 1) {
                            if (StringUtils.isEmpty(selectStartTime)) {
                                ToastUtils.showCSToast("选择开始日期");
                                pvCustomTime.show();
                                return;
                            }
                            if (StringUtils.isEmpty(selectEndTime)) {
                                ToastUtils.showCSToast("选择结束日期");
                                return;
                            }
                        }
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    viewHolder.tvCancle.setOnClickListener(view -> pvCustomTime.dismiss());
                })
                .setTimeSelectChangeListener(date -> {
                    // Called as the wheels move. In month mode the date becomes a yyyy-MM string;
                    // in day mode it becomes yyyy-MM-dd for whichever field timeType points to.
                    // Only the pending select* fields change here, so nothing is requested until
                    // confirm.
                    if (monthOrDay == 0) {
                        selectMonth = DateTimeUitl.getDateToString(date, "yyyy-MM");
                        viewHolder.tvTimeMonth.setText(selectMonth);
                    } else if (monthOrDay == 1) {
                        if (timeType == 0) {
                            selectStartTime = DateTimeUitl.getDateToString(date, "yyyy-MM-dd");
                            viewHolder.tvStartTime.setText(selectStartTime);
                        } else if (timeType == 1) {
                            selectEndTime = DateTimeUitl.getDateToString(date, "yyyy-MM-dd");
                            viewHolder.tvEndTime.setText(selectEndTime);
                        }
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2F)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_dcdcdc))
                .setTextColorCenter(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333))
                .isDialog(true)
                .build();
        // The listeners above read pvCustomTime only when the user acts on the dialog, by which
        // time this assignment has run.
        pvCustomTime = builder;

        // When the picker is built as a dialog, its content is pinned to the bottom at full width,
        // with a slide animation and a 0.3 dim behind it.
        Dialog dialog = builder.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.belmedor.areabusassistant.tongliao.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Holds the views of the picker's custom layout, looked up once in the constructor. Of the
     * wheels, only day is shown or hidden by this class.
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
            popTimeRbByMonth = view.findViewById(com.belmedor.tmbus.R.id.pop_time_rb_by_month);
            popTimeRbByDay = view.findViewById(com.belmedor.tmbus.R.id.pop_time_rb_by_day);
            popTimeRg = view.findViewById(com.belmedor.tmbus.R.id.pop_time_rg);
            tvTimeMonth = view.findViewById(com.belmedor.tmbus.R.id.tv_time_month);
            timeMonthLayout = view.findViewById(com.belmedor.tmbus.R.id.time_month_layout);
            tvStartTime = view.findViewById(com.belmedor.tmbus.R.id.tv_start_time);
            startTimeView = view.findViewById(com.belmedor.tmbus.R.id.start_time_view);
            tvEndTime = view.findViewById(com.belmedor.tmbus.R.id.tv_end_time);
            endTimeView = view.findViewById(com.belmedor.tmbus.R.id.end_time_view);
            timeDayLayout = view.findViewById(com.belmedor.tmbus.R.id.time_day_layout);
            year = view.findViewById(com.belmedor.tmbus.R.id.year);
            month = view.findViewById(com.belmedor.tmbus.R.id.month);
            day = view.findViewById(com.belmedor.tmbus.R.id.day);
            hour = view.findViewById(com.belmedor.tmbus.R.id.hour);
            min = view.findViewById(com.belmedor.tmbus.R.id.min);
            second = view.findViewById(com.belmedor.tmbus.R.id.second);
            timepicker = view.findViewById(com.belmedor.tmbus.R.id.timepicker);
            tvCancle = view.findViewById(com.belmedor.tmbus.R.id.tv_cancle);
            tvSure = view.findViewById(com.belmedor.tmbus.R.id.tv_sure);
        }
    }

    /**
     * Routes the time label and the error view's refresh button to onClick.
     */
    private void __bindClicks() {
        findViewById(com.belmedor.tmbus.R.id.tv_time).setOnClickListener(this);
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    /**
     * Must run before any listener or request set up in onCreate, since they all read these
     * fields. The empty and error widgets come from the binding's included error layout.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        cbTransactionRecord = findViewById(com.belmedor.tmbus.R.id.cb_transaction_record);
        transactionRecordLayout = findViewById(com.belmedor.tmbus.R.id.transaction_record_layout);
        tvTime = findViewById(com.belmedor.tmbus.R.id.tv_time);
        tvOut = findViewById(com.belmedor.tmbus.R.id.tv_out);
        tvIn = findViewById(com.belmedor.tmbus.R.id.tv_in);
        pullRefreshListView = findViewById(com.belmedor.tmbus.R.id.pull_refresh_listView);
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;
    }

}
