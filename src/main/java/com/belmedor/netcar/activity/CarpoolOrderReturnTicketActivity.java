/*
 * Shows a refund screen for the carpool ticket dates passed in the intent, and submits the refund.
 * onCreate turns the intent's Calendar list into zero-padded dash-separated date strings and marks
 * those days on the CalendarView. It also limits the CalendarView to the span from the first date
 * to the last. It then fires two requests: one loads cancel reasons into the list, and the other
 * fetches refund amounts for the same order and dates, each showing the loading bar and closing it
 * in onFinished. The confirm button posts the order id, the date strings and the chosen reason,
 * which lives in selectReason and is set both by the reason load and by list taps.
 */
package com.belmedor.netcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.CheckReturnTickstReasonListAdapter;
import com.belmedor.netcar.databinding.ActivityCarpoolOrderReturnTicketLayoutBinding;
import com.belmedor.netcar.model.DictionariesDictinfoModel;
import com.belmedor.netcar.model.ReturnTicketDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * @dw 拼车订单退票
 */
public class CarpoolOrderReturnTicketActivity extends BaseViewBindingActivity<ActivityCarpoolOrderReturnTicketLayoutBinding> implements View.OnClickListener,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    private TextView title_view;

    /**
     * Read from the intent extra "orderId" and sent with both the detail request and the refund
     * request.
     */
    String orderId;

    CalendarView mCalendarView;
    /**
     * Dates from the "data" extra; setStartAndEndData reads its first and last entries, so it must
     * hold at least one date.
     */
    List<Calendar> calendarList;
    /**
     * Same dates as strings; these, not calendarList, go into both server requests and are parsed
     * back by setMonth.
     */
    List<String> calendarListStr;

    TextView tvMonty;
    TextView tvRefundTip;

    MyListView returnListview;
    CheckReturnTickstReasonListAdapter adapter;

    /**
     * Refund figures from the detail request; stays null until that request succeeds.
     */
    ReturnTicketDetailModel dataModel;

    /**
     * Preset to the first loaded reason and replaced on each tap; stays null when no reasons load,
     * and then an empty string is sent.
     */
    DictionariesDictinfoModel selectReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
        // With this listener, onCalendarIntercept is asked about each day; the month listener
        // keeps tvMonty in step when paging.
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        orderId = getIntent().getStringExtra("orderId");

        // The extra must be a serializable List of Calendar; the loop below needs it non-null.
        calendarList = (List<Calendar>) getIntent().getSerializableExtra("data");
        calendarListStr = new ArrayList<>();

        for (Calendar calendar : calendarList){
            // Pads month and day to two digits, so a date with month 3 and day 7 ends in "-03-07";
            // setMonth splits on these dashes.
            calendarListStr.add(calendar.getYear()+"-"+(calendar.getMonth()<10 ? "0"+calendar.getMonth() : calendar.getMonth())+"-"+(calendar.getDay()<10 ? "0"+calendar.getDay() : calendar.getDay()));
        }
        setMonth(calendarListStr);

        // Must run after calendarList is filled, since it reads its first and last entries.
        setStartAndEndData();

        getDictionariesDictinfo();

        // The two requests are not chained; the refund button's state depends only on this detail
        // response.
        getOrderDetails();

        mViewBind.sureBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail response decides whether the button is enabled; this posts the refund
                // with the current selectReason.
                cancleCarPool();
            }
        });
    }

    /*****************************初始化页面*********************************/
    private void __bindViews() {
        mCalendarView = findViewById(R.id.calendarView);
        tvMonty = findViewById(R.id.tv_monty);
        returnListview = mViewBind.returnListview;
        adapter = new CheckReturnTickstReasonListAdapter(this);
        returnListview.setAdapter(adapter);
        tvRefundTip = findViewById(R.id.tv_refund_tip);

        returnListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position to the adapter and makes that row's reason the one
                // cancleCarPool submits.
                adapter.setmPosition(position);
                selectReason = adapter.getItem(position);
            }
        });
    }

    private void initView(){
        orderId = getIntent().getStringExtra("orderId");
        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("退票");
    }

    /**
     *@dw 获取退单原因
     */
    private void getDictionariesDictinfo(){
        showLoadingProgressBar("加载中...");
        // Asks for dictionary entries under the key order_cancel_reason; the other arguments are
        // passed as given.
        HttpUtils.getSington().get(ServerNetCarURL.getDictionariesDictinfo("order_cancel_reason", "", "", "", "1"), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<DictionariesDictinfoModel> mList = gson.fromJson(data, new TypeToken<List<DictionariesDictinfoModel>>() {
                }.getType());
                // A non-empty result shows the reason section and preselects row 0, so a refund
                // carries a reason whenever any exist; an empty list or a server error hides the
                // section.
                if (mList.size() > 0){
                    mViewBind.reasonLayout.setVisibility(View.VISIBLE);
                    adapter.setList(mList);
                    selectReason = adapter.getItem(0);
                }else {
                    mViewBind.reasonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                mViewBind.reasonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    //请求数据
    private void getOrderDetails(){
        showLoadingProgressBar("加载中...");
        // Uses the same order id and date strings that cancleCarPool later submits, so the amounts
        // shown match the refund requested.
        HttpUtils.getSington().post(ServerNetCarURL.getRefundTicketDetail(orderId, calendarListStr, ""), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String data) {
                dataModel = new Gson().fromJson(data, ReturnTicketDetailModel.class);
                // Amounts arrive in hundredths of the currency unit; dividing by 100.00 gives the
                // decimal value, e.g. 1250 becomes 12.5 before formatting with the pattern 0.00.
                mViewBind.tvOrderPayMoney.setText("¥" + StringUtils.getFomartNumber(dataModel.getSumPayAmountToRefund() / 100.00, "0.00"));
                mViewBind.tvOrderServiceamountPrice.setText("¥" + StringUtils.getFomartNumber(dataModel.getPremiumAmount() / 100.00, "0.00"));
                mViewBind.tvOrderReturnTicketNum.setText(dataModel.getRefundTicketSize() + "张");
                mViewBind.tvOrderReturnPrice.setText("¥" + StringUtils.getFomartNumber(dataModel.getRealRefundAmount() / 100.00, "0.00"));

                // Only a positive real refund amount enables the button; zero or less greys it
                // with sp_gree_btn_bg and disables it.
                if (dataModel.getRealRefundAmount() > 0){
                    mViewBind.sureBtnLayout.setVisibility(View.VISIBLE);
                    mViewBind.sureBtnLayout.setEnabled(true);
                }else {
                    mViewBind.sureBtnLayout.setBackgroundResource(R.drawable.sp_gree_btn_bg);
                    mViewBind.sureBtnLayout.setEnabled(false);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                errorResultModel.getStatus();
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");
                // A server error also disables the button, so no refund is posted without a
                // successful detail response.
                mViewBind.sureBtnLayout.setEnabled(false);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * 设置日历可选范围为第一个到最后一个日期
     */
    void setStartAndEndData(){
        // The range runs from the first to the last entry in list order, so the list must be
        // sorted ascending for the range to cover every date.
        int year = calendarList.get(0).getYear();
        int month = calendarList.get(0).getMonth();
        int day = calendarList.get(0).getDay();

        int eYear = calendarList.get(calendarList.size()-1).getYear();
        int eMonth = calendarList.get(calendarList.size()-1).getMonth();
        int eDay = calendarList.get(calendarList.size()-1).getDay();
        mCalendarView.setRange(year, month, day, eYear, eMonth, eDay);
        // Starts at the first date's month number without padding; onMonthChange updates it
        // afterwards.
        tvMonty.setText(month + "");
        mCalendarView.setAllMode();
    }

    private void setMonth(List<String> list) {
        Map<String, Calendar> map = new HashMap<>();
        for (String dataStr : list){
            String[] strings = dataStr.split("-");
            // Each string is split back into year, month and day and turned into a white Calendar
            // marked 假, keyed by that Calendar's toString; duplicate dates collapse to one entry.
            map.put(getSchemeCalendar(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]),
                    Integer.parseInt(strings[2]), getResources().getColor(com.belmedor.base.R.color.white), "假").toString(),
                    getSchemeCalendar(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]),
                            Integer.parseInt(strings[2]), getResources().getColor(com.belmedor.base.R.color.white), "假"));
        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * 设置标记背景
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Only marked days, that is the ticket dates passed in, return true here, so CalendarView
        // intercepts those and leaves other days alone.
        return calendar.hasScheme();
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        tvMonty.setText(String.valueOf(month));
    }

    private void cancleCarPool(){
        showLoadingProgressBar("退票中...");
        // An empty string stands for no reason when the dictionary gave none.
        HttpUtils.getSington().post(ServerNetCarURL.carpoolOrderFefund(orderId, calendarListStr, selectReason == null ? "" : selectReason.getFieldName()), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String data) {
                ToastUtils.showCSToast("退票成功");
                // The screen closes only on success; on a server error the toast shows the message
                // and the screen stays open for another try.
                finish();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }
}
