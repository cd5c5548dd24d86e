/*
 * Shows one carpool order, keeps it refreshed, and lets the user refund chosen dates or finish
 * paying. onResume starts a Timer that posts message 0 to mHandler every 30 seconds, and each
 * message calls getOrderDetails. After the details load, that method calls getRefundTicketStatus,
 * which fills the calendar: the refundable dates come preselected and every other bought date is
 * blocked from selection through onCalendarIntercept. Payment can be resumed through Alipay,
 * WeChat or account balance. Each success path (the Alipay result message, the WeChat broadcast,
 * onNewIntent, or a balance reply) posts message 2 three seconds later, which reloads the order.
 */
package com.belmedor.netcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityCarpoolOrderDetailLayoutBinding;
import com.belmedor.netcar.model.OrderModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.widget.calendarview.CustomMultiMonthViewNew;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe: 拼车订单详情
 */

public class CarpoolOrderDetailActivity extends BaseViewBindingActivity<ActivityCarpoolOrderDetailLayoutBinding> implements View.OnClickListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    /**
     * Message code for the Alipay result that the payment thread posts to mHandler. mHandler also
     * handles 2 (payment finished, reload the order) and 0 (periodic refresh).
     */
    private static final int SDK_PAY_FLAG = 1;
    TextView tvOrderId;//订单号
    TextView tvOrderCreateTime;//下单时间
    TextView tvOrderStatus;//订单状态
    TextView tvOrderLineType;//线路类型
    TextView tvOrderUpStationName;//上车站点
    TextView tvOrderDownStationName;//下车站点
    TextView tvOrderPersonNum;//乘车人数
    TextView tvOrderVoteType;//购票方式
    TextView tvOrderBuyType;//支付方式
    TextView tvOrderPrice;//票据金额
    TextView tvPrice;//应付款
    TextView tvOrderPayPrice;//付款金额
    TextView tvOrderReturnPrice;//退款金额
    TextView tvOrderServiceAmountPrice;//手续费
    CalendarView mCalendarView;
    TextView tvMonty;
    TextView tvRefundTip;
    private TextView title_view;//标题
    /**
     * Created in onResume and cancelled in onStop or onDestroy, so polling runs only while the
     * screen is in the foreground.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Last order parsed by getOrderDetails, and null until the first successful load. The pay
     * button, the refund-status callback and onCalendarIntercept all read it.
     */
    OrderModel dataModel;
    /**
     * Refundable dates from the refund-status request. They are compared as text against the
     * order's buy dates, so both lists must use the same date format.
     */
    List<String> refundTicketModel;

    /**
     * First and last entries of the buy-date list, used as the ends of the calendar's selectable
     * range.
     */
    String firstTimeStr;
    String lastTimeStr;
    /**
     * Rebuilt on every refund-status response. It holds each buy date that is missing from
     * refundTicketModel.
     */
    List<String> difference;//已购日期中不可退的日期
    String orderId;//订单ID
    /**
     * Reply of the continue-pay request. pullUpPay reads its payReturn.
     */
    PayModel payModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: views must be bound before listeners are attached, and initView
        // reads orderId. No request is sent here; the first load comes from the timer started in
        // onResume.
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it. It is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wechatPayType, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wechatPayType, filter);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                // "0000" means success and uses the same delayed message 2 as the other payment
                // paths. Any other code shows errStr. If the errCode extra is absent, equals
                // throws inside the try, the catch swallows it, and nothing is shown.
                String errCode = intent.getStringExtra("errCode");
                String errStr = intent.getStringExtra("errStr");
                if (errCode.equals("0000")) {
                    showLoadingProgressBar("支付成功,正在为您安排行程");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3000);
                } else {
                    ToastUtils.showCSToast(errStr);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    private void __bindViews() {
        tvOrderId = (TextView) findViewById(R.id.tv_order_id);
        tvOrderCreateTime = (TextView) findViewById(R.id.tv_order_create_time);
        tvOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        tvOrderLineType = (TextView) findViewById(R.id.tv_order_line_type);
        tvOrderUpStationName = (TextView) findViewById(R.id.tv_order_up_station_name);
        tvOrderDownStationName = (TextView) findViewById(R.id.tv_order_down_station_name);
        tvOrderPersonNum = (TextView) findViewById(R.id.tv_order_person_num);
        tvOrderVoteType = (TextView) findViewById(R.id.tv_order_vote_type);
        tvOrderBuyType = (TextView) findViewById(R.id.tv_order_buy_type);
        tvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        tvOrderPayPrice = (TextView) findViewById(R.id.tv_order_pay_price);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvOrderReturnPrice = (TextView) findViewById(R.id.tv_order_return_price);
        tvOrderServiceAmountPrice = (TextView) findViewById(R.id.tv_order_serviceamount_price);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        tvMonty = (TextView) findViewById(R.id.tv_monty);
        tvRefundTip = (TextView) findViewById(R.id.tv_refund_tip);
        // The refund screen gets every date still multi-selected on the calendar plus the order
        // id. If no date is selected, a toast is shown and the screen is not opened.
        mViewBind.btnReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCalendarView.getMultiSelectCalendars().size() == 0) {
                    ToastUtils.showCSToast("请选择退票日期");
                    return;
                }
                Intent intent = new Intent(CarpoolOrderDetailActivity.this, CarpoolOrderReturnTicketActivity.class);
                intent.putExtra("data", (Serializable) mCalendarView.getMultiSelectCalendars());
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        // Resumes payment with the pay type recorded on the order. This relies on dataModel having
        // been loaded by getOrderDetails.
        mViewBind.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCarPool(dataModel.getPayType().getId());
            }
        });
    }

    private void initView() {
        // Order id from the launching intent. Every request on this screen and the refund screen
        // use it.
        orderId = getIntent().getStringExtra("orderId");
        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("订单详情");
    }

    /**
     * Created while the activity is being constructed on the main thread, so every case below,
     * including the network calls it starts, runs on the main thread. Timer ticks and the Alipay
     * thread only post messages to it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by PayTask.payV2 in pullUpPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unchecked")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        // Any status other than success is passed to Contects.alipayResultTips.
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                //支付成功
                case 2:
                    closeLoadingProgressBar();
                    getOrderDetails();
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                // Periodic tick from the TimerTask.
                case 0:
                    getOrderDetails();
                    break;
            }
        }

    };


    @Override
    protected void onStop() {
        super.onStop();
        // Stops polling while hidden; onResume creates a fresh timer when the screen returns.
        clearTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Codes 0 and 2 are removed here. The timer was already cleared in onStop.
        mHandler.removeMessages(0);
        mHandler.removeMessages(2);
        unregisterReceiver(wechatPayType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Timer and task are built each time, because clearTimer cancels and discards the
        // previous pair, and a cancelled Timer cannot be rescheduled.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only posts message 0; the fetch
                // and the view updates then happen on the handler's thread.
                mHandler.sendEmptyMessage(0);
            }
        };
        // Delay 0 and period 30000 ms: the first refresh fires right away, and later ones follow
        // at 30 s, 60 s, and so on until the timer is cleared.
        mTimer.schedule(mTimerTask, 00, 30000);
    }

    /**
     * Cancels the task and the timer and nulls both, so later calls and onDestroy see nothing to
     * cancel.
     */
    public void clearTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * GETs the order, fills the text fields, then chains the refund-status request. The progress
     * bar shown here is closed in onFinished, and again by getRefundTicketStatus's onFinished.
     */
    private void getOrderDetails() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getCarpoolOrderDetailsParams(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                dataModel = new Gson().fromJson(result, OrderModel.class);
                if (dataModel == null) {
                    ToastUtils.showBLToast("数据获取失败");
                    return;
                }
                tvOrderId.setText(dataModel.getId());
                tvOrderCreateTime.setText(dataModel.getOrderTime());
                // Beyond returning the label, getStatus can hide the pay button and drop a queued
                // refresh message.
                tvOrderStatus.setText(getStatus(dataModel.getStatus().getValue()));
                tvOrderLineType.setText("定制公交");
                tvOrderUpStationName.setText(dataModel.getUpStation());
                tvOrderDownStationName.setText(dataModel.getDownStation());
                tvOrderPersonNum.setText(dataModel.getPersonCount());
                tvOrderBuyType.setText(getPayTypeStr(dataModel.getPayType().getId()));

                // Amounts are shown as the server sent them, prefixed with the yuan sign.
                tvOrderPrice.setText("¥" + dataModel.getOrderAmount());
                tvOrderPayPrice.setText("¥" + dataModel.getPayAmount());
                tvPrice.setText("¥" + dataModel.getPayAmount());
                tvOrderReturnPrice.setText("¥" + dataModel.getRefundAmount());
                tvOrderServiceAmountPrice.setText("¥" + dataModel.getServiceAmount());

                // With no buy dates, the range, the ticket-type label and the refund lookup are
                // all skipped, and the calendar keeps its previous state.
                if (dataModel.getBuyDates() == null || dataModel.getBuyDates().size() == 0) {
                    return;
                }
                // The range ends are taken by position, so the order of the server's list decides
                // them.
                firstTimeStr = dataModel.getBuyDates().get(0);
                lastTimeStr = dataModel.getBuyDates().get(dataModel.getBuyDates().size() - 1);
                setStartAndEndData();
                //判断购票方式为次票、周票、月票
                switch (dataModel.getBuyType()) {
                    case "time":
                        tvOrderVoteType.setText("次票");
                        break;
                    case "week":
                        tvOrderVoteType.setText("周票");
                        break;
                    case "month":
                        // Monthly tickets hide the refund tip here; getRefundTicketStatus, called
                        // next, sets the tip's visibility again from its own result.
                        tvRefundTip.setVisibility(View.GONE);
                        tvOrderVoteType.setText("月票");
                        break;
                    default:
                        break;
                }
                // Runs only after dataModel is set, because its callback walks
                // dataModel.getBuyDates().
                getRefundTicketStatus();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                model.getStatus();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });

    }

    private void getRefundTicketStatus() {
        HttpUtils.getSington().post(ServerNetCarURL.getRefundTicketStatus(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Parsed as a plain list of date strings. It is also stored in
                // Contects.refundTicketModel, where other code can read it.
                refundTicketModel = new Gson().fromJson(result, new TypeToken<List<String>>() {
                }.getType());
                Contects.refundTicketModel = refundTicketModel;
                // With no refundable dates, both the tip and the refund button are hidden.
                if (refundTicketModel.size() > 0) {
                    tvRefundTip.setVisibility(View.VISIBLE);
                    mViewBind.btnReturnLayout.setVisibility(View.VISIBLE);
                } else {
                    tvRefundTip.setVisibility(View.GONE);
                    mViewBind.btnReturnLayout.setVisibility(View.GONE);
                }
                // Set difference of buy dates minus refundable dates. For example, buy dates A, B,
                // C with refundable B give A and C, and onCalendarIntercept then blocks A and C.
                difference = new ArrayList<>();

                for (String buyDate : dataModel.getBuyDates()) {
                    boolean refundable = false;
                    for (String refundableDate : refundTicketModel) {
                        if (buyDate.equals(refundableDate)) {
                            refundable = true;
                            break;
                        }
                    }
                    if (!refundable) {
                        difference.add(buyDate);
                    }
                }
                // Only the class is passed; the calendar builds its own month view from it, so
                // this instance just supplies getClass().
                CustomMultiMonthViewNew customMultiMonthViewNew = new CustomMultiMonthViewNew(CarpoolOrderDetailActivity.this);
                mCalendarView.setMonthView(customMultiMonthViewNew.getClass());

                // This callback runs on every 30-second refresh, so earlier selections and markers
                // are cleared first. The selection cap equals the number of refundable dates.
                mCalendarView.clearMultiSelect();
                mCalendarView.clearSchemeDate();
                mCalendarView.setMaxMultiSelectSize(refundTicketModel.size());
                // Every refundable date starts selected, so the user deselects the dates they want
                // to keep. Each string must split on "-" into numeric year, month and day parts,
                // or parseInt throws.
                for (String refundableDate : refundTicketModel) {
                    String date[] = refundableDate.split("-");
                    Calendar calendar = new Calendar();
                    calendar.setYear(Integer.parseInt(date[0]));
                    calendar.setMonth(Integer.parseInt(date[1]));
                    calendar.setDay(Integer.parseInt(date[2]));
                    mCalendarView.putMultiSelect(calendar);
                }
                // Marks every bought date, refundable or not, with the same scheme color and text.
                setMonth(dataModel.getBuyDates());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Maps the server status code to a label. Code 1 also hides the bottom pay layout. Codes 2 and
     * 3 leave the handler queue alone. Every other code, including unknown ones (which yield an
     * empty label), removes a queued message 0; the timer itself keeps running and posts again on
     * its next tick.
     */
    private String getStatus(int value) {
        switch (value) {
            case 1:
                mViewBind.bottomLayout.setVisibility(View.GONE);
                return "待付款";
            case 2:
                return "未支付";
            case 3:
                return "已支付";
            case 4:
                mHandler.removeMessages(0);
                return "部分退票";
            case 5:
                mHandler.removeMessages(0);
                return "已退票";
            case 6:
                mHandler.removeMessages(0);
                return "系统退票";
            case 8:
                mHandler.removeMessages(0);
                return "退款失败";
            case 9:
                mHandler.removeMessages(0);
                return "锁票中";
            case 11:
                mHandler.removeMessages(0);
                return "已取消";
        }
        mHandler.removeMessages(0);
        return "";
    }

    /**
     * 设置起始时间为可选时间
     */
    void setStartAndEndData() {
        // Both strings must be year-month-day separated by "-". Only the parsed numbers are used.
        String[] firstTime = firstTimeStr.split("-");
        String[] lastTime = lastTimeStr.split("-");

        mCalendarView.setRange(Integer.parseInt(firstTime[0]), Integer.parseInt(firstTime[1]), Integer.parseInt(firstTime[2]),
                Integer.parseInt(lastTime[0]), Integer.parseInt(lastTime[1]), Integer.parseInt(lastTime[2]));
        // The month label shows the first date's month as a number; parseInt drops the leading
        // zero, so "05" becomes "5".
        tvMonty.setText(Integer.parseInt(firstTime[1]) + "");
        mCalendarView.setAllMode();
    }

    private void setMonth(List<String> schemeDate) {
        // The key is the toString of a Calendar with the same date as the value, so a buy date
        // listed twice only overwrites its own entry.
        Map<String, Calendar> map = new HashMap<>();
        for (String buyDate : schemeDate) {
            String[] time = buyDate.split("-");
            map.put(getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), getResources().getColor(R.color.color_CFCFCF), "假").toString(),
                    getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), getResources().getColor(R.color.color_CFCFCF), "假"));
        }

        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a marked calendar day. The color and text given here are what the month view draws
     * for it.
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

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        if (dataModel == null) return false;
        if (refundTicketModel == null) return false;
        if (difference.size() == 0) return false;
        // Rebuilds the date as zero-padded text so it matches the server strings in difference;
        // month 5 and day 6 become "05" and "06".
        String dateText = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
        if (difference.contains(dateText)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the month label in step with calendar paging, as a plain number.
        tvMonty.setText(month + "");

    }

    //发起继续支付
    private void launchCarPool(int payType) {
        // POSTs a continue-pay request for the loaded order. A parsed reply is handed to pullUpPay
        // along with the pay type captured on click. Network errors and server errors each show a
        // toast, and onFinished closes the progress bar.
        showLoadingProgressBar("发起中...");
        HttpUtils.getSington().post(ServerNetCarURL.getCarpoolOrderContinuePayDetail(dataModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                payModel = JSON.parseObject(result, PayModel.class);
                if (payModel != null) {
                    pullUpPay(payModel, payType);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络异常,请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast("" + model.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    //发起支付
    private void pullUpPay(final PayModel payModel, int payType) {
        // Only pay types 1, 2 and 3 are handled; any other value, such as 15 or 16 from
        // getPayTypeStr, does nothing.
        switch (payType) {
            case 2:
                // Sets the shared flag that the WeChat broadcast receiver checks before treating a
                // broadcast as this screen's payment.
                Contects.weChatPayType = 12;
                //拉起微信支付
                if (!isWeixinAvilible(CarpoolOrderDetailActivity.this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                } else {
                    // If payReturn is null, no payment is started and no message is shown.
                    if (payModel.getPayReturn() != null)
                        WechatPayUtil.startWechatPay(CarpoolOrderDetailActivity.this, payModel.getPayReturn());
                }
                break;
            case 1:
                //拉起支付宝支付
                if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new
                    // thread. The result map is posted back to mHandler as SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarpoolOrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.i(result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 3:
                // Balance payments complete on the server, so the continue-pay reply already
                // carries the outcome and no third-party app is opened.
                if (payModel.getPayReturn() != null && payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3000);
                } else {
                    // Uses the server's message when one is present, otherwise a generic failure
                    // text.
                    String message = payModel.getPayReturn() == null || StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage();
                    ToastUtils.showCSToast(message);
                }
                break;
        }
    }

    /**
     * Turns the order's pay type id into a display label. 1 and 15 share a label, and unknown ids
     * give an empty string.
     */
    private String getPayTypeStr(int payType) {
        String body = "";
        switch (payType) {
            case 1://支付宝
            case 15:
                body = "支付宝";
                break;
            case 2:
                body = "微信";
                break;
            case 3://余额
                body = "账户";
                break;
            case 16:
                body = "银联支付";
                break;
        }
        return body;
    }

    /**
     * 微信支付广播
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayType == 12) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };
}
