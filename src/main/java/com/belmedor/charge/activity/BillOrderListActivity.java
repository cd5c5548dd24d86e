/*
 * Lists the orders that can still be invoiced within a date range, lets the user select some or
 * all of them, and passes the summed amount and the chosen ids to BillIssueActivity. onResume
 * reloads the list through getBillOrderList using httpStartTime and httpEndTime, which
 * initCustomTimePicker first sets to one year ago and today. Item clicks and the check-all box
 * both go through calculateMoney, which rebuilds allMoney, orderNum and orderIds from the select
 * flags on mList; clearSelection resets these after each load. A bottom-dialog time picker edits
 * the start and end strings and, once confirmed, replaces the request range and reloads.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.adapter.BillOrderListAdapter;
import com.belmedor.charge.model.BillOrderModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillOrderListBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.common.Callback;

public class BillOrderListActivity extends BaseViewBindingActivity<ActivityBillOrderListBinding> {

    TextView titleView;
    CheckBox cbCheckAll;
    TextView tvSelectTime;
    ListView billHeaderList;
    TextView tvOrderNum;
    TextView tvOrderMoney;


    ///< 没有数据和加载失败的界面
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Created inside the picker's setLayoutRes callback; the time-change listener and the tab
     * handlers use it to update the start and end labels.
     */
    ViewHolder viewHolder;
    BillOrderListAdapter adapter;
    /**
     * Replaced by each non-empty response with a fresh list parsed from JSON; the select flag on
     * each item is what calculateMoney sums.
     */
    List<BillOrderModel> mList;

    /**
     * Sum of payAmount over the selected orders; the footer divides it by 100 and shows two
     * decimals, so 1999 displays as 19.99.
     */
    long allMoney = 0; ///< 选中订单的总金额
    int orderNum = 0; ///< 选中的订单个数
    /**
     * Ids of the selected orders in list order; while this list is empty, the issue button only
     * shows a toast.
     */
    List<String> orderIds = new ArrayList<>();


    /// < 时间存储
    String selectStartTime = ""; ///< 选择的开始时间
    String selectEndTime = "";
    /**
     * These yyyy-MM-dd dates are sent with the request and used to position the wheel, and they
     * change only when a picked range is confirmed.
     */
    String httpStartTime = ""; ///< 用于请求的  开始时间
    String httpEndTime = "";
    /**
     * Chooses which string the wheel edits: the time-change listener writes selectStartTime for 0
     * and selectEndTime for 1.
     */
    int timeType = 0; ///< 0 开始时间 1 是结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("按订单开票");

        adapter = new BillOrderListAdapter(this);
        billHeaderList.setAdapter(adapter);
        // The error layout serves only as the empty-result view here, so its refresh button stays
        // hidden.
        refreshBtn.setVisibility(View.GONE);

        billHeaderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped order, then recomputes all totals from every item's flag
                // instead of adjusting them by one.
                mList.get(position).setSelect(!mList.get(position).isSelect());
                calculateMoney(false, 1);
            }
        });

        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls from calculateMoney and clearSelection also fire this listener;
                // the isPressed check ignores those programmatic changes, so only a user tap
                // selects or clears every order.
                if (!buttonView.isPressed()) return;

                if (isChecked) {
                    calculateMoney(true, 0);
                } else {
                    calculateMoney(false, 0);
                }
            }
        });
        // Runs before onResume, so httpStartTime and httpEndTime already hold the default one-year
        // range when the first request is built.
        initCustomTimePicker();
    }

    private void __bindClicks() {
        findViewById(R.id.btn_add_bill_header).setOnClickListener(this);
        findViewById(R.id.tv_select_time).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        cbCheckAll = findViewById(R.id.cb_check_all);
        tvSelectTime = findViewById(R.id.tv_select_time);
        billHeaderList = findViewById(R.id.bill_header_list);

        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.noResultDataView;

        tvOrderNum = findViewById(R.id.tv_order_num);
        tvOrderMoney = findViewById(R.id.tv_order_money);
    }

    /**
     * 重新计算金额
     *
     * @param isAll 是够全部计算
     * @param type  0 全选和反选 1 单独选择
     */
    void calculateMoney(boolean isAll, int type) {

        // All three totals are rebuilt from scratch on each call, so they match the current flags
        // when it returns.
        orderNum = 0;
        allMoney = 0;
        orderIds.clear();
        if (type == 0) {

            for (BillOrderModel model : mList) {
                model.setSelect(isAll);
                if (isAll) {
                    // The running sum goes through BigDecimal and back through longValue, which
                    // drops any fractional part of the result.
                    allMoney = new BigDecimal(allMoney).add(new BigDecimal(model.getPayAmount())).longValue();
                    orderNum = mList.size();
                    orderIds.add(model.getId());
                }
            }
        } else {
            // Starts true and is cleared by any unselected order, so the check-all box ends up
            // ticked only when every order is selected.
            boolean isCheckAll = true;

            for (BillOrderModel model : mList) {

                if (model.isSelect()) {
                    allMoney = new BigDecimal(allMoney).add(new BigDecimal(model.getPayAmount())).longValue();
                    orderNum++;
                    orderIds.add(model.getId());
                } else {
                    isCheckAll = false;
                }
            }

            // This setChecked is not a press, so the check-all listener returns early instead of
            // calling back into this method.
            cbCheckAll.setChecked(isCheckAll);
        }


        tvOrderNum.setText(String.valueOf(orderNum));
        tvOrderMoney.setText(StringUtils.getFomartNumber(allMoney / 100.0, "0.00"));
        adapter.setList(mList);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume also refreshes the list after returning from
        // BillIssueActivity, and each load resets the selection.
        getBillOrderList();
    }

    private void getBillOrderList() {

        // The spinner is shown only while the adapter holds no rows, so later reloads keep the
        // current list visible.
        if (adapter.getList().size() == 0)
            showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeNewURL.getBillOrderList(httpStartTime, httpEndTime), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Any response replaces or hides the shown orders, so the old totals and ids are
                // reset first.
                clearSelection();
                if (!StringUtils.isEmpty(result)) {
                    mList = new Gson().fromJson(result, new TypeToken<ArrayList<BillOrderModel>>() {
                    }.getType());
                    // An empty JSON array and an empty response body both lead to the same
                    // no-orders view.
                    if (mList.size() == 0) {

                        tipsView.setText("您没有可开发票的订单");
                        billHeaderList.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                    } else {

                        adapter.setList(mList);
                        billHeaderList.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {

                    tipsView.setText("您没有可开发票的订单");
                    billHeaderList.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                }
            }

            // Cancellation and other errors change nothing on screen, and onFinished still closes
            // the spinner.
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
            public void onCommonError(ErrorResultModel resultModel) {
                // A server-reported error also clears the selection and shows the empty view;
                // status 70001 gets the fixed no-orders text, and any other status shows the
                // server's message.
                clearSelection();
                billHeaderList.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.image_bill_no_data);
                if (resultModel.getStatus() == 70001)
                    tipsView.setText("您没有可开发票的订单");
                else
                    tipsView.setText(resultModel.getMessage());
            }
        });
    }

    private void clearSelection() {
        orderIds.clear();
        orderNum = 0;
        allMoney = 0;
        cbCheckAll.setChecked(false);
        tvOrderNum.setText(String.valueOf(orderNum));
        tvOrderMoney.setText(StringUtils.getFomartNumber(allMoney / 100.0, "0.00"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_add_bill_header) {
            // Ids are added only by calculateMoney, so this list stays empty until at least one
            // order is selected.
            if (orderIds.size() == 0) {
                ToastUtils.showCSToast("请选择开票订单");
                return;
            }
            Intent intent = new Intent(this, BillIssueActivity.class);
            intent.putExtra("money", allMoney);
            // The money extra is the same long total the footer divides by 100, and orderIds is
            // passed as a Serializable list.
            intent.putExtra("orderIds", (Serializable) orderIds);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_select_time) {
            if (pvCustomTime == null)
                return;
            // The wheel is moved to the confirmed date of whichever field, start or end, was last
            // being edited.
            if (timeType == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUitl.StringToDate(httpStartTime, "yyyy-MM-dd"));

                pvCustomTime.setDate(calendar);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUitl.StringToDate(httpEndTime, "yyyy-MM-dd"));

                pvCustomTime.setDate(calendar);
            }
            pvCustomTime.show();
        }
    }


    private TimePickerView pvCustomTime; //自定义控件时间选择器

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The start bound is the same day one year earlier; with selectedDate as the end bound,
        // the wheel cannot leave that year-long window.
        startDate.set(selectedDate.get(Calendar.YEAR) - 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        httpStartTime = ViewUtil.getTimeFromCalendar(startDate, "yyyy-MM-dd");
        httpEndTime = ViewUtil.getTimeFromCalendar(selectedDate, "yyyy-MM-dd");

        // Called when returnData runs from the confirm button; it ignores the wheel date and
        // checks the two strings built by the tabs and the time-change listener.
        pvCustomTime = new TimePickerBuilder(BillOrderListActivity.this, (date, v) -> {

            // When compareDate, given the end date first, returns a negative result, the range is
            // rejected with a toast and the request dates stay unchanged.
            if (DateTimeUitl.compareDate(selectEndTime, selectStartTime, "yyyy-MM-dd") < 0) {

                ToastUtils.showCSToast("开始时间不能小于结束时间");
            } else {
                // Only an accepted range is copied into the request dates; the label then shows
                // both dates on two lines and the list reloads.
                httpStartTime = selectStartTime;
                httpEndTime = selectEndTime;

                tvSelectTime.setText(httpStartTime + "\n" + httpEndTime);
                tvSelectTime.setTextSize(12);
                getBillOrderList();
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(R.layout.pickerview_bill_order_time, v -> {

                    // The custom layout replaces the picker's default view, so the tabs, buttons
                    // and wheels are all reached through this holder.
                    viewHolder = new ViewHolder(v);

                    viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));

                    // Calendar months are zero-based, hence the +1; this string is not
                    // zero-padded, unlike the yyyy-MM-dd strings the time-change listener writes.
                    selectStartTime = startDate.get(Calendar.YEAR) + "-" + (startDate.get(Calendar.MONTH) + 1) + "-" + startDate.get(Calendar.DATE);
                    viewHolder.tvStartTime.setText(selectStartTime);
                    viewHolder.tvEndTime.setText(selectEndTime);
                    viewHolder.day.setVisibility(View.VISIBLE);
                    // Switching to the start tab moves the wheel to the confirmed start date, sets
                    // timeType to 0 and highlights the start tab.
                    viewHolder.tvStartTime.setOnClickListener(v1 -> {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(DateTimeUitl.StringToDate(httpStartTime, "yyyy-MM-dd"));

                        pvCustomTime.setDate(calendar1);
                        timeType = 0;
                        viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                        viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_999999));

                        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));
                    });
                    viewHolder.tvEndTime.setOnClickListener(v1 -> {

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(DateTimeUitl.StringToDate(httpEndTime, "yyyy-MM-dd"));

                        pvCustomTime.setDate(calendar1);
                        timeType = 1;
                        viewHolder.tvStartTime.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_999999));
                        viewHolder.tvEndTime.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));

                        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));
                        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));

                        // The first tap on the end tab fills the end date with today, so confirm
                        // can succeed without moving the wheel.
                        if (StringUtils.isEmpty(selectEndTime)) {
                            selectEndTime = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1) + "-" + selectedDate.get(Calendar.DATE);
                            viewHolder.tvEndTime.setText(selectEndTime);
                        }
                    });
                    // Confirm needs both strings; once both are set, returnData hands off to the
                    // select callback and the dialog is closed.
                    viewHolder.tvSure.setOnClickListener(v1 -> {

                        if (StringUtils.isEmpty(selectStartTime)) {

                            ToastUtils.showCSToast("选择开始日期");
                            pvCustomTime.show();
                        } else if (StringUtils.isEmpty(selectEndTime)) {
                            ToastUtils.showCSToast("选择结束日期");
                        } else {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        }
                    });
                    viewHolder.tvCancle.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setTimeSelectChangeListener(date -> {
                    // Each wheel movement is written straight into the active field's string and
                    // label; nothing reaches the request dates until confirm.
                    if (timeType == 0) {
                        selectStartTime = DateTimeUitl.getDateToString(date, "yyyy-MM-dd");
                        viewHolder.tvStartTime.setText(selectStartTime);
                    } else if (timeType == 1) {
                        selectEndTime = DateTimeUitl.getDateToString(date, "yyyy-MM-dd");
                        viewHolder.tvEndTime.setText(selectEndTime);
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(com.belmedor.base.R.color.color_dcdcdc))
                .setTextColorCenter(getResources().getColor(com.belmedor.base.R.color.color_333333))
                .isDialog(true)
                .build();

        // When the picker has a dialog, its container is made full width at the bottom, and the
        // window uses the library's slide animation and dims the screen behind it to 0.3.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Holds the views of the custom picker layout, each found by id inside the view passed to the
     * constructor.
     */
    public class ViewHolder {

        TextView tvStartTime;
        View startTimeView;
        TextView tvEndTime;
        View endTimeView;

        WheelView year;//年
        WheelView month;//月
        WheelView day;//日
        WheelView hour;//时
        WheelView min;//分
        WheelView second;//秒
        LinearLayout timepicker;
        TextView tvCancle;
        TextView tvSure;

        ViewHolder(View view) {
            __bindViews(view);
        }

        private void __bindViews(View view) {

            tvStartTime = view.findViewById(R.id.tv_start_time);
            startTimeView = view.findViewById(R.id.start_time_view);
            tvEndTime = view.findViewById(R.id.tv_end_time);
            endTimeView = view.findViewById(R.id.end_time_view);

            year = view.findViewById(R.id.year);
            month = view.findViewById(R.id.month);
            day = view.findViewById(R.id.day);
            hour = view.findViewById(R.id.hour);
            min = view.findViewById(R.id.min);
            second = view.findViewById(R.id.second);
            timepicker = view.findViewById(R.id.timepicker);
            tvCancle = view.findViewById(R.id.tv_cancle);
            tvSure = view.findViewById(R.id.tv_sure);
        }
    }


}
