/*
 * Lets a rider set up a shared ride: pick start and end stations, the passenger count, travel
 * dates and start and arrival times, see a server price quote, then pay and open the resulting
 * trip. Stations come from the launching intent, the device location or the address picker. Dates
 * come from a server date list shown in a calendar popup with single-day, week-range and month
 * modes. Start times come from a server hour and minute list for the first chosen date. Each
 * change to stations, dates or passenger count asks for a new quote, and a sequence counter keeps
 * only the newest reply. Submitting needs a quote, a login token and a pay type; the order is then
 * posted, paid through Alipay, WeChat or a third path, and a delayed handler message opens the
 * trip detail.
 */
package com.belmedor.netcar.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.model.TicketDateModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.databinding.ActivityCarpoolLayoutBinding;
import com.belmedor.netcar.model.CarPoolStationBean;
import com.belmedor.netcar.model.ResponseTravelCountTransferModel;
import com.belmedor.netcar.model.TravelCountTransferModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.widget.calendarview.ColorfulMonthView;
import com.belmedor.netcar.widget.calendarview.ColorfulWeekView;
import com.belmedor.netcar.widget.calendarview.CustomRangeMonthView;
import com.belmedor.netcar.widget.calendarview.CustomRangeWeekView;
import com.belmedor.netcar.widget.calendarview.SingleMonthView;
import com.belmedor.netcar.widget.calendarview.SingleWeekView;

import org.xutils.common.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 拼车
 */
public class CarPoolActivity extends BaseViewBindingActivity<ActivityCarpoolLayoutBinding>
        implements View.OnClickListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    /**
     * Title bar text and its right-hand button; initView fills both and sends the button's taps to
     * onClick, which opens the help web page.
     */
    private TextView title_view;
    private TextView right_btn;
    ImageView bannerView;
    private TextView start_poi_view;
    private TextView end_poi_view;
    private ImageView switch_btn;//出发地和目的地互换的旋转按钮
    TextView selectDataBtn;
    TextView selectDataType;
    TextView selectTimeStart;
    TextView selectTimeEnd;
    TextView tvPrice;
    TextView tvPrePrice;
    private TextView ride_counts_view;
    private ImageView plus_btn;
    private ImageView minus_btn;
    private TextView tips_carpool_counts_min_view;

    /**
     * Server list of purchasable dates for each ticket type. It is null until getSelectData
     * succeeds and is set back to null when the reply has no usable dates, so the date tap fetches
     * it again instead of opening an empty popup.
     */
    TicketDateModel dateList;
    /**
     * First and last purchasable date, as yyyy-MM-dd, of the ticket type shown in the calendar.
     * setStartAndEndData turns them into the calendar's selectable range, and the week-range
     * handler cuts range ends at lastTimeStr.
     */
    String firstTimeStr, lastTimeStr;

    /**
     * 上车人数
     */
    private int current_ride_counts = 1;

    /**
     * Flipped on every swap tap, together with the exchange of the two station models.
     */
    private boolean is_start_to_end_flag = true;//默认从起点到终点

    /**
     * Either station may be null until chosen. Quoting and submitting both check for null, and
     * quoting also reads the center coordinates of both.
     */
    private SearchResultModel startStationModel = null;//开始的站点
    private SearchResultModel endStationModel = null;//结束的站点

    /**
     * Reassigned from each newly inflated popup, so it always refers to the calendar of the most
     * recently opened popup.
     */
    CalendarView mCalendarView;
    TextView tvTime;

    /**
     * Arrival-time picker, built once in onCreate and reused; its confirmed value becomes the text
     * of selectTimeEnd.
     */
    private TimePickerView pvCustomTime;

    /**
     * Start-time picker. It stays null until getSelectTime has loaded the hours for the first
     * chosen date, and it is set back to null when dates are confirmed again, so the next tap
     * loads times for the new first date.
     */
    OptionsPickerView pvOptions;

    /**已选乘车日期*/
    List<String> selectCalendars;

    /**
     * Latest price quote. It is cleared when a new quote request starts, so submitting cannot use
     * a quote made for older inputs; before the order is sent it is filled with buy type, times,
     * dates and pay type.
     */
    ResponseTravelCountTransferModel responseLaunchCarpoolNewModel;

    /**
     * Number of the latest price request. Only its response is kept.
     */
    private int quoteRequestSeq = 0;

    /**
     * Order matters here: initView must bind the views before the station labels and count are
     * written, and the arrival picker is built before the end-time tap can show it. The WeChat
     * result receiver registered at the end is removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Stations passed by the caller take priority; either extra may be absent.
        startStationModel = (SearchResultModel) this.getIntent().getSerializableExtra("start");
        endStationModel = (SearchResultModel) this.getIntent().getSerializableExtra("end");

        // With no start from the intent, the current location becomes the start, named after the
        // location's POI with a fixed nickname and carrying its coordinates as the center; the end
        // is left as it came.
        if (startStationModel == null && LocationUtil.getLocationModel() != null) {
            startStationModel = new SearchResultModel();
            CenterBean center = new CenterBean();
            startStationModel.setName(LocationUtil.getLocationModel().getPoiName() + "");
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());

            center.setLat(LocationUtil.getLocationModel().getLat());
            center.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(center);

        }

        if (start_poi_view != null && startStationModel != null) {
            // A label is the name alone, or "name(nickname)" when a nickname is set; for example
            // name "A" with nickname "B" shows "A(B)". The same format is used after swaps and
            // after picker results.
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }

        if (end_poi_view != null && endStationModel != null) {
            end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
        } else {
            end_poi_view.setText("");
        }

        // The passenger count always starts at 1 on entry, and the minus and plus handlers keep it
        // in range from here on.
        current_ride_counts = 1;
        if (ride_counts_view != null) {
            ride_counts_view.setText("" + current_ride_counts);
        }

        ViewUtil.setWidthHeightWithRatio(bannerView, ScreenUtils.getScreenWidth(this), 1125, 434);
        // The tip shows the minimum group size from Contects.LINE_COUNT_MIN.
        tips_carpool_counts_min_view.setText("拼够" + Contects.LINE_COUNT_MIN + "人即可安排车辆");

        initCustomTimePicker();
        //微信支付回调
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        // Registered as not exported, so other apps cannot deliver this broadcast to the WeChat
        // pay receiver.
        ContextCompat.registerReceiver(this, wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Binds the views and sends every tappable one to onClick. The title comes through the view
     * binding, the rest through findViewById with the netcar module's ids, apart from the base
     * module's right button.
     */
    private void initView() {
        title_view = mViewBind.mainTitleLayout.titleView;
        right_btn = findViewById(R.id.right_btn);
        right_btn.setOnClickListener(this);
        title_view.setText("发起拼车");
        right_btn.setText("拼车攻略");
        right_btn.setVisibility(View.VISIBLE);
        bannerView = findViewById(com.belmedor.netcar.R.id.banner);
        start_poi_view = (TextView) findViewById(com.belmedor.netcar.R.id.start_poi_view);
        start_poi_view.setOnClickListener(this);
        end_poi_view = (TextView) findViewById(com.belmedor.netcar.R.id.end_poi_view);
        end_poi_view.setOnClickListener(this);
        switch_btn = (ImageView) findViewById(com.belmedor.netcar.R.id.switch_btn);
        switch_btn.setOnClickListener(this);
        selectDataBtn = (TextView) findViewById(com.belmedor.netcar.R.id.select_data_btn);
        selectDataType = (TextView) findViewById(com.belmedor.netcar.R.id.select_data_type);
        selectTimeStart = (TextView) findViewById(com.belmedor.netcar.R.id.select_time_start);
        selectTimeEnd = (TextView) findViewById(com.belmedor.netcar.R.id.select_time_end);
        tvPrice = (TextView) findViewById(com.belmedor.netcar.R.id.tv_price);
        tvPrePrice = (TextView) findViewById(com.belmedor.netcar.R.id.tv_pre_price);
        findViewById(com.belmedor.netcar.R.id.select_data_layout).setOnClickListener(this);
        plus_btn = (ImageView) findViewById(com.belmedor.netcar.R.id.plus_btn);
        plus_btn.setOnClickListener(this);
        ride_counts_view = (TextView) findViewById(com.belmedor.netcar.R.id.ride_counts_view);
        ride_counts_view.setText("" + current_ride_counts);
        minus_btn = (ImageView) findViewById(com.belmedor.netcar.R.id.minus_btn);
        minus_btn.setOnClickListener(this);
        tips_carpool_counts_min_view = (TextView) findViewById(com.belmedor.netcar.R.id.tips_carpool_counts_min_view);
        findViewById(com.belmedor.netcar.R.id.sure_btn_layout).setOnClickListener(this);
        findViewById(com.belmedor.netcar.R.id.start_time_layout).setOnClickListener(this);
        findViewById(com.belmedor.netcar.R.id.end_time_layout).setOnClickListener(this);
    }

    /**
     * One handler for all taps on the form, branched on view id. The station, date, time and count
     * branches open a picker or ask for a new quote. The submit branch checks fields in a fixed
     * order and stops at the first gap with a toast.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.right_btn) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_help_service);
            intent.putExtra("title", "客服中心");
            startActivity(intent);
        } else if (i == com.belmedor.netcar.R.id.start_poi_view) {
            // The address picker gets both current stations and a flag naming the one being
            // chosen; its answer comes back through onActivityResult under
            // REQUEST_CHOOSE_START_STATION.
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.CHOOSE_CARPOOL_START_STATION_FLAG);
            intent.putExtra("start", startStationModel);
            intent.putExtra("end", endStationModel);
            intent.putExtra("showMap", true);
            intent.setClass(this, SelectAddressActivity.class);
            startActivityForResult(intent, Contects.REQUEST_CHOOSE_START_STATION);

        } else if (i == com.belmedor.netcar.R.id.end_poi_view) {
            // Same as the start branch, but the answer comes back under REQUEST_CHOOSE_END_STATION
            // and replaces the end station.
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.CHOOSE_CARPOOL_END_STATION_FLAG);
            intent.putExtra("start", startStationModel);
            intent.putExtra("end", endStationModel);
            intent.putExtra("showMap", true);
            intent.setClass(this, SelectAddressActivity.class);
            startActivityForResult(intent, Contects.REQUEST_CHOOSE_END_STATION);

        } else if (i == com.belmedor.netcar.R.id.switch_btn) {
            //互换从起点到终点 变成从终点到起点
            startSwitchAnimation(switch_btn);
            // The two station models are exchanged by reference and both labels are rebuilt, with
            // an empty label for a null side.
            is_start_to_end_flag = !is_start_to_end_flag;
            SearchResultModel temp = startStationModel;
            startStationModel = endStationModel;
            endStationModel = temp;
            if(startStationModel!=null){
                start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName())?startStationModel.getName():startStationModel.getName()+"("+startStationModel.getNickName()+")" );
            }else {
                start_poi_view.setText("");
            }
            if(endStationModel!=null){
                end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName())?endStationModel.getName():endStationModel.getName()+"("+endStationModel.getNickName()+")" );
            }else {
                end_poi_view.setText("");
            }

        }else if (i == com.belmedor.netcar.R.id.select_data_layout) {
            // The date list is fetched only once. getSelectData opens the popup itself on success,
            // and later taps reuse the cached list.
            if(dateList == null){
                getSelectData();
            }else {
                showSelectTimePopWindowNew();
            }
        }else if (i == com.belmedor.netcar.R.id.start_time_layout) {
            // Start times depend on the first chosen date, so a date has to be confirmed first.
            if(selectCalendars == null || selectCalendars.size() == 0){
                ToastUtils.showCSToast("请先选择乘车日期");
                return;
            }

            // Times are fetched only when pvOptions is null, which is the first use or after dates
            // were confirmed again; otherwise the existing picker is shown with its old lists.
            if(pvOptions == null){
                getSelectTime();
            }else {
                pvOptions.show();
            }

        }else if (i == com.belmedor.netcar.R.id.end_time_layout) {
            // When a start time is set, the arrival picker opens on today with that hour and
            // minute; for example "08:30" splits into 8 and 30. Without a start time the picker
            // keeps its last position.
            if(!StringUtils.isEmpty(selectTimeStart.getText().toString())){
                Calendar selectedDate = Calendar.getInstance();
                // 设置 Calendar 的时、分、秒
                String[] selectedTime = selectTimeStart.getText().toString().split(":");
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),
                        Integer.parseInt(selectedTime[0]), Integer.parseInt(selectedTime[1]));// 注意月份是从 0 开始的
                pvCustomTime.setDate(selectedDate);
            }
            pvCustomTime.show();

        }else if (i == com.belmedor.netcar.R.id.minus_btn) {
            // The count stays within 1 and ORDER_TICKET_MAX_ONCE. The minus icon greys out at 1,
            // the plus icon at the maximum, and each accepted change asks for a new quote.
            if (current_ride_counts > 1) {
                current_ride_counts--;
                ride_counts_view.setText("" + current_ride_counts);
                if (current_ride_counts == 1) {
                    minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_disable_icon);
                } else {
                    plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                    minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                }

                getLaunchCarPoolMoney();
            } else {
                ToastUtils.showCSToast("乘车人数不能小于1");
            }

        } else if (i == com.belmedor.netcar.R.id.plus_btn) {
            // Mirror of the minus branch at the upper bound; a tap at the maximum only shows a
            // toast.
            if (current_ride_counts < Contects.ORDER_TICKET_MAX_ONCE) {
                current_ride_counts++;
                ride_counts_view.setText("" + current_ride_counts);
                if (current_ride_counts == Contects.ORDER_TICKET_MAX_ONCE) {
                    plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_disable_icon);
                } else {
                    minus_btn.setImageResource(com.belmedor.netcar.R.mipmap.minus_selected_icon);
                    plus_btn.setImageResource(com.belmedor.netcar.R.mipmap.plus_selected_icon);
                }

                getLaunchCarPoolMoney();
            } else {
                ToastUtils.showCSToast("一次最多购票数量不能大于" + Contects.ORDER_TICKET_MAX_ONCE + "人");
            }

        } else if (i == com.belmedor.netcar.R.id.sure_btn_layout) {
            // Checks run in this order, so the toast names the first missing field: start, end,
            // dates, start time, arrival time.
            if(startStationModel == null){
                ToastUtils.showCSToast("请选择您的出发地点");
                return;
            }
            if(endStationModel == null){
                ToastUtils.showCSToast("请选择您的目的地");
                return;
            }
            if(selectCalendars == null || selectCalendars.size() == 0){
                ToastUtils.showCSToast("请选择出发日期");
                return;
            }
            if(StringUtils.isEmpty(selectTimeStart.getText().toString())){
                ToastUtils.showCSToast("请选择出发时间");
                return;
            }
            if(StringUtils.isEmpty(selectTimeEnd.getText().toString())){
                ToastUtils.showCSToast("请选择期待到达时间");
                return;
            }

            // Without a finished quote, submit starts one and asks the user to wait; the user has
            // to tap again once the price arrives.
            if(responseLaunchCarpoolNewModel == null){
                ToastUtils.showCSToast("正在计算价格，请稍后");
                getLaunchCarPoolMoney();
                return;
            }
            // selectType 0, 1 and 2 map to the buy types "time", "week" and "month", the same
            // mapping the quote request uses.
            responseLaunchCarpoolNewModel.setBuyType(selectType==0?"time":selectType==1?"week":"month");
            responseLaunchCarpoolNewModel.setStartTime(selectTimeStart.getText().toString());
            responseLaunchCarpoolNewModel.setArrivalTime(selectTimeEnd.getText().toString());
            responseLaunchCarpoolNewModel.setBuyDate(selectCalendars);
            // Login is checked after the quote has been filled in; without a token the login page
            // opens and nothing is sent.
            if(TextUtils.isEmpty(AppCacheUtil.getLoginTokan())){
                AppHelp.ToLogin(0);
                return;
            }

            // The pay amount is kept in hundredths, so payAmount 2550 shows as "25.50". The chosen
            // pay type is written into the quote, which is then posted as the order by
            // launchCarPool.
            new PayTypeDialog(this).builder()
                    .setShowTimeOut(true)
                    .setPayMoney(StringUtils.getFomartNumber(responseLaunchCarpoolNewModel.getOrder().getPayAmount()/100.0, "0.00"))
                    .setModuleType(Contects.carpooling)
                    .getPayType(payType -> {
                        responseLaunchCarpoolNewModel.setPayType(payType);
                        launchCarPool(responseLaunchCarpoolNewModel);
                    }).show();

        }
    }

    /**
     * Ticket mode of the date popup: 0 single day, 1 week range, 2 month of many days. It decides
     * the calendar view classes, how confirm collects dates, the badge and label, and the buy
     * type.
     */
    int selectType = 0;

    /**
     * Day filter for week and month modes: 0 workdays only, 1 all days. The second radio group
     * sets it, and getCannotBuyData and the range handler read it.
     */
    int selectWeekType = 0;

    /**
     * 点击选日期
     */
    public void showSelectTimePopWindowNew() {
        // Both modes go back to 0 before initCalendarView picks the first open ticket type. The
        // popup and its calendar are rebuilt on each open, so earlier taps in the calendar are not
        // restored.
        selectType = 0;
        selectWeekType = 0;
        View view = LayoutInflater.from(this).inflate(
                com.belmedor.netcar.R.layout.pop_net_time_info_new_layout, null);
        final MyPopupWindow timeWindow = new MyPopupWindow(this, view);
        // The screen behind is dimmed while the popup is shown and brought back to full opacity
        // when it is dismissed.
        ViewUtil.setBackgroundAlpha(this, 0.2f);
        timeWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        timeWindow.update();
        timeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(CarPoolActivity.this, 1f);
            }
        });

        ImageView iv_close = view.findViewById(com.belmedor.netcar.R.id.iv_close);
        LinearLayout sure_btn_layout = view.findViewById(com.belmedor.netcar.R.id.sure_btn_layout);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeWindow != null) {
                    timeWindow.dismiss();
                }
            }
        });
        sure_btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds selectCalendars from scratch as year-month-day strings. Mode 0
                // takes the one selected day and mode 1 every day of the selected range. Mode 2
                // takes the server's month dates: workdays plus the two dates named in the
                // condition, or all of them. Mode 2 ignores taps made on the calendar.
                if(selectCalendars==null){
                    selectCalendars = new ArrayList<>();
                }
                selectCalendars.clear();
                if(selectType == 0){
                    com.haibin.calendarview.Calendar selectCalendar = mCalendarView.getSelectedCalendar();
                    selectCalendars.add( selectCalendar.getYear()+"-"+ Contects.timeAdd(selectCalendar.getMonth())+"-"+Contects.timeAdd(selectCalendar.getDay()));
                }else if(selectType == 1){
                    for (com.haibin.calendarview.Calendar calendar : mCalendarView.getSelectCalendarRange()) {
                        selectCalendars.add( calendar.getYear()+"-"+ Contects.timeAdd(calendar.getMonth())+"-"+Contects.timeAdd(calendar.getDay()));
                    }
                }else if(selectType == 2){
                    if(selectWeekType == 0){
                        for (String calendar : dateList.getMonthDates()){
                            if(BaseTimeUtils.checkTimeIsWork(calendar) || calendar.equals("2023-10-07") || calendar.equals("2023-10-08") ){
                                selectCalendars.add(calendar);
                            }
                        }
                    }else if(selectWeekType == 1){
                        selectCalendars.addAll(dateList.getMonthDates());
                    }

                }

                if (timeWindow != null) {
                    timeWindow.dismiss();
                }
                // When nothing was collected, the badge is hidden, the label cleared and no quote
                // is requested.
                if (selectCalendars == null || selectCalendars.size() == 0) {
                    selectDataType.setVisibility(View.GONE);
                    selectDataBtn.setText("");
                    return;
                }
                selectDataType.setVisibility(View.VISIBLE);
                // Each mode gets its own badge background, text color and text, and its own label
                // format below.
                if (selectType == 0) {
                    selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_times);
                    selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_3F7AF1));
                    selectDataType.setText("次票");
                    if (selectCalendars.size() == 1) {
                        com.haibin.calendarview.Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
                        selectDataBtn.setText(selectedCalendar.getMonth() + "月" + selectedCalendar.getDay() + "日");
                    }else if ( selectCalendars.size() == 2) {

                        com.haibin.calendarview.Calendar first = mCalendarView.getMultiSelectCalendars().get(0);
                        com.haibin.calendarview.Calendar last = mCalendarView.getMultiSelectCalendars().get(1);
                        selectDataBtn.setText(first.getMonth() + "月" + first.getDay() + "日 、" +
                                last.getMonth() + "月" + last.getDay() + "日");

                    }else{
                        selectDataBtn.setText("已选择 "+selectCalendars.size()+" 天");
                    }

                }else if(selectType == 1){
                    selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_week);
                    selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_09CD98));
                    selectDataType.setText("周票");

                    // The week label shows the first and last day of the calendar's selected
                    // range, month and day only.
                    com.haibin.calendarview.Calendar start = mCalendarView.getSelectCalendarRange().get(0);
                    com.haibin.calendarview.Calendar last = mCalendarView.getSelectCalendarRange().get(mCalendarView.getSelectCalendarRange().size() - 1);
                    selectDataBtn.setText(start.getMonth()+"月"+start.getDay()+"日" + " - "+ last.getMonth()+"月"+last.getDay()+"日");

                }else if(selectType == 2){

                    selectDataType.setBackgroundResource(com.belmedor.netcar.R.drawable.sh_car_pool_check_data_month);
                    selectDataType.setTextColor(getResources().getColor(com.belmedor.netcar.R.color.color_F7901D));
                    selectDataType.setText("月票");

                    // The month label is built from the first and last strings; for example
                    // "Y-03-04" and "Y-03-29" give "Y年03月 ( 04日 - 29日)".
                    String[] firstS = selectCalendars.get(0).split("-");
                    String[] lastS = selectCalendars.get(selectCalendars.size() - 1).split("-");
                    selectDataBtn.setText(firstS[0]+"年" + firstS[1]+"月 ( "+firstS[2] +"日 - " + lastS[2]+"日)" );

                }

                // New dates change the price and can change the times on offer, so the quote is
                // requested again, both times are cleared and the start picker is dropped.
                getLaunchCarPoolMoney();

                selectTimeStart.setText("");
                selectTimeEnd.setText("");
                pvOptions = null;

            }

        });

        // The arrows scroll the calendar one month back or forward; onMonthChange then updates the
        // header.
        ImageView iv_up_month = view.findViewById(com.belmedor.netcar.R.id.iv_up_month);
        tvTime = view.findViewById(com.belmedor.netcar.R.id.tv_time);
        ImageView iv_next_month = view.findViewById(com.belmedor.netcar.R.id.iv_next_month);
        iv_up_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre(false);
            }
        });
        iv_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext(false);
            }
        });

        // The calendar must be found before initCalendarView configures it, and tvTime above must
        // be set before setStartAndEndData writes to it.
        mCalendarView = view.findViewById(com.belmedor.netcar.R.id.calendarView);

        initCalendarView(view);
    }

    /**
     * Shows a tab only for a ticket type that is open and has at least one date, and preselects
     * the first available of single, week and month. For that type it stores the date bounds and
     * marks the dates that cannot be bought. selectType is set before getCannotBuyData, which
     * reads it. The listeners are attached afterwards, and the two radio groups then switch modes
     * and day filters. It reads dateList, so it runs only after the list has loaded.
     */
    private void initCalendarView(View view) {
        RadioGroup pop_net_time_rg = view.findViewById(com.belmedor.netcar.R.id.pop_net_time_rg);
        RadioButton pop_net_time_rb1 = view.findViewById(com.belmedor.netcar.R.id.pop_net_time_rb1);
        RadioButton pop_net_time_rb2 = view.findViewById(com.belmedor.netcar.R.id.pop_net_time_rb2);
        RadioButton pop_net_time_rb3 = view.findViewById(com.belmedor.netcar.R.id.pop_net_time_rb3);
        LinearLayout check_type_layout = view.findViewById(com.belmedor.netcar.R.id.check_type_layout);
        RadioGroup rg_week_day = view.findViewById(com.belmedor.netcar.R.id.rg_week_day);
        RadioButton rb_week_day = view.findViewById(com.belmedor.netcar.R.id.rb_week_day);
        RadioButton rb_all_day = view.findViewById(com.belmedor.netcar.R.id.rb_all_day);
        //后台传过来哪个类型有日期  才展示哪个
        boolean hasDayType = dateList.getOpenTypes().contains("time") && dateList.getTimeDates().size() > 0;
        boolean hasWeekType = dateList.getOpenTypes().contains("week") && dateList.getWeekDates().size() > 0;
        boolean hasMonthType = dateList.getOpenTypes().contains("month") && dateList.getMonthDates().size() > 0;

        pop_net_time_rb1.setVisibility(hasDayType ? View.VISIBLE : View.GONE);
        pop_net_time_rb2.setVisibility(hasWeekType ? View.VISIBLE : View.GONE);
        pop_net_time_rb3.setVisibility(hasMonthType ? View.VISIBLE : View.GONE);
        // The single-day branch sets no view classes or selection mode; it only stores the bounds
        // and marks the dates that cannot be bought.
        if (hasDayType) {
            //次票 单选
            selectType = 0;
            lastTimeStr = dateList.getTimeDates().get(dateList.getTimeDates().size() - 1);
            firstTimeStr = dateList.getTimeDates().get(0);
            setMonth(getCannotBuyData(dateList.getTimeDates()));

        } else if (!hasDayType && hasWeekType) {
            //周票 自定义范围
            selectType = 1;
            lastTimeStr = dateList.getWeekDates().get(dateList.getWeekDates().size() - 1);
            firstTimeStr = dateList.getWeekDates().get(0);

            // The tab is checked before the radio group's listener is attached below, so this does
            // not also run the switch handler.
            pop_net_time_rb2.setChecked(true);
            mCalendarView.clearSingleSelect();
            mCalendarView.clearMultiSelect();
            mCalendarView.clearSelectRange();
            mCalendarView.clearSchemeDate();
            mCalendarView.setOnCalendarSelectListener(null);
            mCalendarView.setMonthView(CustomRangeMonthView.class);
            mCalendarView.setWeekView(CustomRangeWeekView.class);
            mCalendarView.setSelectRangeMode();

            // The day-filter row is shown with workdays preselected; this also happens before that
            // group's listener is attached.
            check_type_layout.setVisibility(View.VISIBLE);
            rb_week_day.setChecked(true);
            setMonth(getCannotBuyData(dateList.getWeekDates()));
        } else if (!hasDayType && !hasWeekType && hasMonthType) {
            //月票 勾选多天
            selectType = 2;
            lastTimeStr = dateList.getMonthDates().get(dateList.getMonthDates().size() - 1);
            firstTimeStr = dateList.getMonthDates().get(0);

            pop_net_time_rb3.setChecked(true);
            mCalendarView.clearSingleSelect();
            mCalendarView.clearSelectRange();
            mCalendarView.clearMultiSelect();
            mCalendarView.clearSchemeDate();
            mCalendarView.setOnCalendarSelectListener(null);
            mCalendarView.setMonthView(ColorfulMonthView.class);
            mCalendarView.setWeekView(ColorfulWeekView.class);
            mCalendarView.setSelectMultiMode();

            check_type_layout.setVisibility(View.VISIBLE);
            rb_week_day.setChecked(true);
            setMonth(getCannotBuyData(dateList.getMonthDates()));
        }

        //设置开始和结束的日期（可选择范围）
        setStartAndEndData();

        // The calendar listeners go on after the initial setup, so none of the setup calls above
        // reach them.
        mCalendarView.setOnCalendarRangeSelectListener(CarPoolActivity.this);
        mCalendarView.setOnCalendarSelectListener(CarPoolActivity.this);
        mCalendarView.setOnMonthChangeListener(CarPoolActivity.this);
        mCalendarView.setOnCalendarInterceptListener(CarPoolActivity.this);

        //监听日期类型切换
        pop_net_time_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each tab switch first clears every kind of selection and all old marks, then
                // sets the view classes and selection mode. Afterwards it resets the bounds and
                // range and marks the dates for the new type.
                if (checkedId == com.belmedor.netcar.R.id.pop_net_time_rb1) {
                    //单选
                    selectType = 0;
                    mCalendarView.clearSingleSelect();
                    mCalendarView.clearSelectRange();
                    mCalendarView.clearMultiSelect();
                    mCalendarView.clearSchemeDate();
                    mCalendarView.setOnCalendarSelectListener(CarPoolActivity.this);
                    mCalendarView.setMonthView(SingleMonthView.class);
                    mCalendarView.setWeekView(SingleWeekView.class);
                    mCalendarView.setSelectSingleMode();

                    // Bounds are taken from the first and last entries, which assumes the server
                    // list is in date order.
                    lastTimeStr = dateList.getTimeDates().get(dateList.getTimeDates().size() - 1);
                    firstTimeStr = dateList.getTimeDates().get(0);

                    setStartAndEndData();

                    setMonth(getCannotBuyData(dateList.getTimeDates()));

                    // Single-day mode has no day filter, so its row is hidden.
                    check_type_layout.setVisibility(View.GONE);

                } else if (checkedId == com.belmedor.netcar.R.id.pop_net_time_rb2) {
                    //自定义范围
                    selectType = 1;
                    mCalendarView.clearSingleSelect();
                    mCalendarView.clearMultiSelect();
                    mCalendarView.clearSelectRange();
                    mCalendarView.clearSchemeDate();

                    mCalendarView.setOnCalendarSelectListener(null);
                    mCalendarView.setMonthView(CustomRangeMonthView.class);
                    mCalendarView.setWeekView(CustomRangeWeekView.class);
                    mCalendarView.setSelectRangeMode();

                    lastTimeStr = dateList.getWeekDates().get(dateList.getWeekDates().size() - 1);
                    firstTimeStr = dateList.getWeekDates().get(0);

                    setStartAndEndData();

                    setMonth(getCannotBuyData(dateList.getWeekDates()));

                    check_type_layout.setVisibility(View.VISIBLE);
                    // The week tab resets the filter to workdays and relabels the all-days option
                    // for a week; the month tab does the same for a month.
                    rb_week_day.setChecked(true);
                    rb_all_day.setText("本周");

                } else if (checkedId == com.belmedor.netcar.R.id.pop_net_time_rb3) {
                    //多选
                    selectType = 2;
                    mCalendarView.clearSingleSelect();
                    mCalendarView.clearSelectRange();
                    mCalendarView.clearMultiSelect();
                    mCalendarView.clearSchemeDate();
                    mCalendarView.setOnCalendarSelectListener(null);
                    mCalendarView.setMonthView(ColorfulMonthView.class);
                    mCalendarView.setWeekView(ColorfulWeekView.class);
                    mCalendarView.setSelectMultiMode();


                    lastTimeStr = dateList.getMonthDates().get(dateList.getMonthDates().size() - 1);
                    firstTimeStr = dateList.getMonthDates().get(0);
                    check_type_layout.setVisibility(View.VISIBLE);
                    rb_week_day.setChecked(true);
                    rb_all_day.setText("本月");


                    setStartAndEndData();

                    // The month tab passes setMonth the filtered month list built here, not a
                    // getCannotBuyData result.
                    List<String> weekDays = new ArrayList<>();
                    for (String calendar : dateList.getMonthDates()){
                        if(BaseTimeUtils.checkTimeIsWork(calendar) || calendar.equals("2023-10-07") || calendar.equals("2023-10-08") ){
                            weekDays.add(calendar);
                        }
                    }
                    setMonth(weekDays);

                }

            }
        });

        // On a day-filter change, week mode clears the range and recomputes the marks under the
        // new filter. Month mode marks either the filtered month dates or all month dates.
        rg_week_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == com.belmedor.netcar.R.id.rb_week_day) {
                    //工作日
                    selectWeekType = 0;
                    if (selectType == 1) {
                        mCalendarView.clearSelectRange();
                        setMonth(getCannotBuyData(dateList.getWeekDates()));
                    }else if(selectType == 2){
                        List<String> weekDays = new ArrayList<>();
                        for (String calendar : dateList.getMonthDates()){
                            if(BaseTimeUtils.checkTimeIsWork(calendar) || calendar.equals("2023-10-07") || calendar.equals("2023-10-08") ){
                                weekDays.add(calendar);
                            }
                        }
                        setMonth(weekDays);
                    }

                } else if (checkedId == com.belmedor.netcar.R.id.rb_all_day) {
                    //所有日期
                    selectWeekType = 1;
                    if (selectType == 1) {
                        mCalendarView.clearSelectRange();
                        setMonth(getCannotBuyData(dateList.getWeekDates()));
                    }else if(selectType == 2){
                        setMonth(dateList.getMonthDates());
                    }

                }

            }
        });
    }

    /**
     * Splits both bounds on "-" and hands year, month and day of each to setRange; for example
     * "Y-03-04" gives month 3 and day 4. The header shows the start year and month, and setAllMode
     * is called after the range is set.
     */
    void setStartAndEndData() {
        String[] startDate = firstTimeStr.split("-");
        String[] endDate = lastTimeStr.split("-");
        mCalendarView.setRange(Integer.parseInt(startDate[0]), Integer.parseInt(startDate[1]), Integer.parseInt(startDate[2])
                , Integer.parseInt(endDate[0]), Integer.parseInt(endDate[1]), Integer.parseInt(endDate[2]));
        tvTime.setText(startDate[0] + "-" + startDate[1]);

        mCalendarView.setAllMode();
    }

    /**
     * Start and end taps of a range are handled the same way, so any tap defines the whole range.
     */
    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        setOnCalendarRangeSelec(calendar);

    }

    /**
     * Expands one tapped day into a range returned by BaseTimeUtils.getWeekStartAndEndByStr.
     * Unless a week or month mode has the all-days filter, a Saturday or Sunday tap clears the
     * range and returns. The range end is then cut back to lastTimeStr when needed.
     */
    public void setOnCalendarRangeSelec(com.haibin.calendarview.Calendar calendar) {
        boolean nextFiveDaysBool = false;
        // 周票/月票选“所有日期”时不限制周末；否则点选周末直接清空所选范围
        if (selectType != 0 && selectWeekType == 1) {
            nextFiveDaysBool = true;
        } else {

            // The date string is built without zero padding; for example month 3 and day 5 give
            // "Y-3-5".
            boolean isSunday = BaseTimeUtils.getWeek(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()) == java.util.Calendar.SUNDAY;
            boolean isSaturday = BaseTimeUtils.getWeek(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()) == java.util.Calendar.SATURDAY;
            if (isSunday || isSaturday) {
                mCalendarView.clearSelectRange();
                return;
            }

        }

        // Both flags passed are true only under the all-days filter.
        String[] weekDate = BaseTimeUtils.getWeekStartAndEndByStr(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), nextFiveDaysBool, nextFiveDaysBool);

        String start = weekDate[0];
        String end = weekDate[1];
        // end is replaced by lastTimeStr when compareDate of lastTimeStr against end is negative,
        // so the range stops at the last purchasable date.
        if (DateTimeUitl.compareDate(lastTimeStr, end, "yyyy-MM-dd") < 0) {
            end = lastTimeStr;
        }

        String[] startDate = start.split("-");
        String[] endDate = end.split("-");
        // The listener is detached around setSelectCalendarRange, so setting the range here cannot
        // call back into this handler.
        mCalendarView.setOnCalendarRangeSelectListener(null);
        mCalendarView.setSelectCalendarRange(Integer.parseInt(startDate[0]), Integer.parseInt(startDate[1]),
                Integer.parseInt(startDate[2]), Integer.parseInt(endDate[0]), Integer.parseInt(endDate[1]),
                Integer.parseInt(endDate[2]));
        mCalendarView.setOnCalendarRangeSelectListener(CarPoolActivity.this);
    }

    /**
     * Marks are set only through setMonth, mostly from getCannotBuyData, so marked days are the
     * ones that cannot be bought.
     */
    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        //有标记的日期不可选
        return calendar.hasScheme();
    }

    /**
     * Left empty: a blocked tap gives no extra feedback.
     */
    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
    }

    /**
     * Keeps the header in year-month form while the calendar scrolls; for example year Y and month
     * 3 show "Y-3", without zero padding.
     */
    @Override
    public void onMonthChange(int year, int month) {
        tvTime.setText(year + "-" + month);
    }


    /**
     * Required by the calendar's listener interfaces; nothing is done for taps outside the range.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Selection in single and month mode is read from the calendar on confirm, so nothing is
     * stored here.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {


    }

    /**
     * Required by the listener interface; out-of-range taps are ignored.
     */
    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Required by the listener interface; no action.
     */
    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfRange) {

    }

    /**
     * Returns every date in the months touched by canBuyDates that is not in canBuyDates. In week or
     * month mode with the workday filter (selectWeekType 0), purchasable non-workdays are added
     * too. It reads selectType and selectWeekType, so callers must set both first. Matching is by
     * string, so the input must use the same zero-padded year-MM-dd form built at 811.
     */
    private List<String> getCannotBuyData(List<String> canBuyDates) {
        // Used as a set of year-month prefixes, so each month is walked once however many dates it
        // has.
        Map<String, String> calendar = new HashMap<String, String>(); //可购日期涉及的年月
        for (String time : canBuyDates) {
            String[] times = time.split("-");
            calendar.put(times[0] + "-" + times[1], times[0] + "-" + times[1]);
        }
        List<String> list = new ArrayList<String>();
        for (String str : calendar.keySet()) {
            String[] times = str.split("-");
            int year = Integer.parseInt(times[0]);
            int month = Integer.parseInt(times[1]);

            // Calendar months are zero-based, so set(year, month, 1) with the one-based month
            // lands on the first of the next month, and stepping back one day gives the last day
            // of this month. For April, set(Y, 4, 1) is May 1 and one day back gives 30.
            java.util.Calendar c_start = java.util.Calendar.getInstance();
            c_start.set(year, month, 1);
            c_start.add(java.util.Calendar.DAY_OF_MONTH, -1);
            int startMaxDay = c_start.get(java.util.Calendar.DAY_OF_MONTH);

            // Days are rebuilt zero-padded, so day 7 becomes "07" and contains() can match the
            // server's strings.
            for (int i = 1; i <= startMaxDay; i++) {
                String date;
                if (i < 10) {
                    date = times[0] + "-" + times[1] + "-" + "0" + i;
                } else {
                    date = times[0] + "-" + times[1] + "-" + i;
                }
                if (!canBuyDates.contains(date)) {//获得差集
                    list.add(date);
                } else {
                    //周票/月票自选周
                    // 判断当前是否工作日   不是工作日剔除
                    if ((selectType == 1 || selectType == 2) && selectWeekType == 0) {
                        if (!BaseTimeUtils.checkTimeIsWork(date)) {
                            list.add(date);
                        }
                    }

                }

            }
        }
        // The list can span several months, one per distinct prefix in canBuyDates, in whatever
        // order the map returns them.
        return list;
    }

    /**
     * Marks each given date with a white "假" scheme and passes the whole map to setSchemeDate;
     * onCalendarIntercept then blocks every marked day.
     */
    private void setMonth(List<String> dateList) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (String time : dateList) {
            String[] times = time.split("-");
            // Each entry is keyed by the string form of its scheme calendar; the calendar is built
            // twice with the same values, once for the key and once for the value.
            map.put(getSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2])
                    , getResources().getColor(R.color.white), "假").toString()
                    , getSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2])
                            , getResources().getColor(R.color.white), "假"));
        }
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds a calendar-view day with a scheme color and text. Having any scheme is what makes
     * onCalendarIntercept reject the day.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * 获取拼车金额
     */
    private void getLaunchCarPoolMoney() {
        // No quote is made without dates or without both stations; the price text stays as it was.
        if (selectCalendars == null || selectCalendars.size() == 0) {
            return;
        }
        if (startStationModel == null || endStationModel == null) {
            return;
        }
        TravelCountTransferModel travelCountTransferModel = new TravelCountTransferModel();
        List<CarPoolStationBean> stations = new ArrayList<>();
        // The person count is read from the count label, which every count change rewrites from
        // current_ride_counts.
        travelCountTransferModel.setPersonCount(ride_counts_view.getText().toString());
        travelCountTransferModel.setBuyType(selectType==0?"time":selectType==1?"week":"month");
        travelCountTransferModel.setBuyDate(selectCalendars);
        // The request carries two stations: the start in order 1 and the end in order 2, each with
        // name and center coordinates.
        CarPoolStationBean starCarPoolStationBean = new CarPoolStationBean();
        starCarPoolStationBean.setStationName(startStationModel.getName());
        starCarPoolStationBean.setLat(startStationModel.getCenter().getLat());
        starCarPoolStationBean.setLng(startStationModel.getCenter().getLng());
        /**1上车 2下车*/
        starCarPoolStationBean.setType(1);
        starCarPoolStationBean.setOrder(1);
        stations.add(starCarPoolStationBean);

        CarPoolStationBean endCarPoolStationBean = new CarPoolStationBean();
        endCarPoolStationBean.setStationName(endStationModel.getName());
        endCarPoolStationBean.setLat(endStationModel.getCenter().getLat());
        endCarPoolStationBean.setLng(endStationModel.getCenter().getLng());
        /**1上车 2下车*/
        endCarPoolStationBean.setType(2);
        endCarPoolStationBean.setOrder(2);
        stations.add(endCarPoolStationBean);

        travelCountTransferModel.setStations(stations);
        // The loading bar cannot be cancelled, and onFinished closes it on success and failure
        // alike.
        showLoadingProgressBar("计算中...", false);
        // Clearing the quote here makes submit wait for this request instead of using the old
        // price.
        responseLaunchCarpoolNewModel = null;
        // Each request takes the next number, and a reply whose number is no longer the latest is
        // dropped. For example, with requests 3 and 4 in flight, a late reply to 3 is ignored, so
        // it cannot overwrite the newer price.
        final int requestSeq = ++quoteRequestSeq;
        HttpUtils.getSington().post(ServerNetCarURL.LaunchCarPoolParamsNew(travelCountTransferModel), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (requestSeq != quoteRequestSeq) {
                    return;
                }
                responseLaunchCarpoolNewModel = new Gson().fromJson(result, ResponseTravelCountTransferModel.class);
                // The pay amount is in hundredths; 2550 shows "￥25.50".
                tvPrice.setText("￥"+StringUtils.getFomartNumber(responseLaunchCarpoolNewModel.getOrder().getPayAmount()/100.0, "0.00"));
                // The saving is original price times persons times number of dates, minus the pay
                // amount, in hundredths. For example 1500 × 2 × 3 − 8000 = 1000 shows "已优惠10.00".
                tvPrePrice.setText("已优惠"+StringUtils.getFomartNumber(((responseLaunchCarpoolNewModel.getOrder().getOriginPrice() * responseLaunchCarpoolNewModel.getOrder().getPersonCount()) * selectCalendars.size() - responseLaunchCarpoolNewModel.getOrder().getPayAmount() ) / 100.0, "0.00"));

            }

            @Override
            public void onFinished() {

                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestSeq != quoteRequestSeq) {
                    return;
                }
                // When the latest request fails on the network, both price labels are emptied; the
                // quote stays null, so submit asks for a new one.
                tvPrice.setText("");
                tvPrePrice.setText("");
                ToastUtils.showCSToast("网络异常，价格计算失败");
            }

        });
    }


    /**
     * 发起拼车
     */
    private void launchCarPool(ResponseTravelCountTransferModel stationalCarModel) {
        // Posts the filled quote as the order. The reply is parsed with fastjson into payModel,
        // which both pullUpPay and the handler's trip-opening step read later.
        showLoadingProgressBar("发起中...");
        HttpUtils.getSington().post(ServerNetCarURL.LaunchCarPoolParams(stationalCarModel), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // Payment starts only when the reply parses; the pay type comes from the quote the
                // dialog filled in.
                payModel = JSON.parseObject(result, PayModel.class);
                if (payModel != null) {
                    pullUpPay(stationalCarModel.getPayType());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("网络异常，拼车发起失败");
            }

        });

    }

    /**
     * Order and payment data from the last launch: the pay payload for each path and the
     * "orderId/tripId" pair that handler case 2 splits.
     */
    PayModel payModel;

    /**
     * 唤起支付
     */
    private void pullUpPay(int payType) {

        //支付宝支付
        if (payType == 1) {
            // The Alipay path runs only with a non-empty order string; otherwise nothing visible
            // happens.
            if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CarPoolActivity.this);
                        // payV2 blocks until the user finishes paying. Its result map is sent to
                        // mHandler as an SDK_PAY_FLAG message, so it is read on the main thread.
                        Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                        TMLogUtil.i(result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            //微信支付
        } else if (payType == 2) {

            // Set to 0 right before WeChat pay starts; the WeChat receiver acts only while the
            // value is 0.
            Contects.weChatPayType = 0;

            // Stops with a toast when the check reports no WeChat client, before any pay request
            // is made.
            if (!(isWeixinAvilible(this))) {
                ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                return;
            }
            if (payModel.getPayReturn() != null) {
                //微信支付
                WechatPayUtil.startWechatPay(this, payModel.getPayReturn());
            }
        } else if (payType == 3) {
            // Path 3 gets its result in the launch reply itself. On success a message shows and,
            // 3000 ms later, message 2 opens the trip; on failure the reply's message, or a
            // generic one, is shown.
            if (payModel.getPayReturn() != null && payModel.getPayReturn().isSuccess()) {
                mHandler.post(() -> showLoadingProgressBar("支付成功,正在为您安排行程")); // after onFinished closes the request's loading bar
                mHandler.sendEmptyMessageDelayed(2, 3000);
            } else {
                ToastUtils.showCSToast(payModel.getPayReturn() == null ? "支付失败" : payModel.getPayReturn().getMessage());
            }
        }

    }


    /**
     * Message codes: SDK_PAY_FLAG carries the Alipay result map, and 2 opens the trip detail.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is constructed on the main thread, so messages from the pay
     * thread are handled on the main thread and can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string decides the outcome; resultInfo is read but not used
                    // afterwards.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success follows the same route as the other pay paths: a message, then
                        // message 2 after 3000 ms.
                        showLoadingProgressBar("支付成功,正在为您安排行程");
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);

                    } else {
                        // Every other status goes to Contects.alipayResultTips for the user
                        // message.
                        Contects.alipayResultTips(resultStatus);
                    }


                    break;
                }
                case 2: {

                    // orderPayId holds two ids joined by "/"; for example "A/B" opens the trip
                    // with orderId A and tripId B. The activity then finishes, so back does not
                    // return to this form.
                    String[] orderIdAndTripId = payModel.getOrderPayId().split("/");
                    closeLoadingProgressBar();
                    Intent intent = new Intent();
                    intent.setClass(CarPoolActivity.this, TripDetailActivity.class);
                    intent.putExtra("orderId", orderIdAndTripId[0]);
                    intent.putExtra("tripId", orderIdAndTripId[1]);
                    startActivity(intent);
                    finish();
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Listens for the in-app WeChat result broadcast. It goes on only while weChatPayType is 0,
     * the value pullUpPay sets before WeChat pay, and then takes the same 3-second route to the
     * trip page. The intent's content is not read.
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayType == 0) {
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }

        }
    };
    /**
     * Direction of the next swap animation: 0 rotates 0 to 180 degrees and 1 rotates back. It
     * flips when an animation ends.
     */
    int btntag = 0;

    /**
     * 切换始发站和终点站的动画
     */
    private void startSwitchAnimation(final View v) {
        Animation animation;
        if (btntag == 0) {
            animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        animation.setDuration(500);
        animation.setRepeatCount(0);
        // Fill-after keeps the final angle, so the arrow stays turned. Because btntag flips only
        // at the end, a tap during an animation repeats the same direction.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btntag = btntag == 0 ? 1 : 0;
            }
        });

        v.startAnimation(animation);
    }

    /**
     * Handles only the address picker's result code. The request code decides which station the
     * returned "model" replaces; both labels are then rebuilt and a new quote is requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                startStationModel = (SearchResultModel) intent.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) intent.getSerializableExtra("model");
            }

            if (startStationModel != null) {
                start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            } else {
                start_poi_view.setText("");
            }

            if (endStationModel != null) {
                end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            } else {
                end_poi_view.setText("");
            }

            getLaunchCarPoolMoney();
        }
    }


    /**
     * 获取选择日期
     */
    private void getSelectData() {
        // The loading bar is closed in onFinished whatever the outcome.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getSelectDateParams(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // The reply is parsed with Gson and cached in dateList, which later popups reuse.
                dateList = new Gson().fromJson(result, TicketDateModel.class);

                // With no open type that has dates, the popup is not opened. dateList is cleared,
                // so the next tap requests again.
                boolean hasDates = (dateList.getOpenTypes().contains("time") && dateList.getTimeDates().size() > 0)
                        || (dateList.getOpenTypes().contains("week") && dateList.getWeekDates().size() > 0)
                        || (dateList.getOpenTypes().contains("month") && dateList.getMonthDates().size() > 0);
                if(!hasDates){
                    dateList = null;
                    ToastUtils.showCSToast("暂无可购票日期");
                    return;
                }
                // The popup is opened only after the list has arrived, since initCalendarView
                // reads it.
                showSelectTimePopWindowNew();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // A network failure only closes the loading bar; dateList stays null, so the next tap
            // tries again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

        });
    }


    /**
     * 获取可选时间
     */
    private void getSelectTime() {
        // Times are requested for the first chosen date only, even when several dates are
        // selected.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getSelectTimeParams(selectCalendars.get(0)), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // The reply is a list of hours, each carrying its own list of minutes.
                List<HourItem> hourItemList = new Gson().fromJson(result, new TypeToken<ArrayList<HourItem>>() {}.getType());

                if(hourItemList == null || hourItemList.size() ==0){
                    ToastUtils.showCSToast("数据异常");
                    return;
                }

                // Both lists are rebuilt together, so index i of options2Items holds the minutes
                // of hour i, which onOptionsSelect relies on.
                options1Items.clear();
                options2Items.clear();
                for(HourItem hourItem : hourItemList){
                    options1Items.add(hourItem.getHour());
                    ArrayList<String> value = new ArrayList<>();
                    for(MinuteItem minuteItem : hourItem.getList()){
                        value.add(minuteItem.getMinute());
                    }
                    options2Items.add(value);
                }

                // The start picker is built and shown only after the lists are filled.
                initOptionPicker();

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

        });
    }
    /**
     * Hour labels, and for each hour its minute labels at the same index; they are filled by
     * getSelectTime and read by the start picker.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    /**
     * Builds the arrival picker with only the hour and minute wheels, shown as a bottom dialog
     * with its own confirm and close buttons. The confirmed time goes through getTime into
     * selectTimeEnd as "HH:mm". It opens on the current time, and the date range set here has no
     * visible effect since only time wheels are shown.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                selectTimeEnd.setText(getTime(date));

            }
        }).setTextColorCenter(Color.parseColor("#323232"))//设置选中项文字颜色
                .setLineSpacingMultiplier( 1.6f )//行间距
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(com.belmedor.netcar.R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout sure_btn_layout = v.findViewById(com.belmedor.netcar.R.id.sure_btn_layout);
                        final ImageView iv_close = (ImageView) v.findViewById(com.belmedor.netcar.R.id.iv_close);
                        sure_btn_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData passes the current wheel values to onTimeSelect
                                // before the dialog closes; close dismisses without passing
                                // anything.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                //只显示时、分
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#323232"))//设置选中项文字颜色
                .setLineSpacingMultiplier( 1.6f )//行间距
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#ECEDEF"))
                .build();
        // The dialog content is stretched to full width at the bottom, and its window slides in
        // and dims the screen behind to 0.3.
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
     * Builds the two-level start-time picker over options1Items and options2Items, with the same
     * custom buttons and bottom dialog setup as the arrival picker, then shows it at once.
     */
    private void initOptionPicker() {

        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1) + ":"
                        + options2Items.get(options1).get(option2) ;
                // For example hour "08" and minute "30" give "08:30", the form the end-time tap
                // splits on ":".
                selectTimeStart.setText(tx);
            }
        }).setLayoutRes(com.belmedor.netcar.R.layout.pickerview_custom_srart_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout sure_btn_layout = v.findViewById(com.belmedor.netcar.R.id.sure_btn_layout);
                        final ImageView iv_close = (ImageView) v.findViewById(com.belmedor.netcar.R.id.iv_close);
                        sure_btn_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // As with the arrival picker, confirm passes the selection to
                                // onOptionsSelect and close dismisses without it.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })

                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#323232"))//设置选中项文字颜色
                .setLineSpacingMultiplier( 1.6f )//行间距
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#ECEDEF"))
                .build();
        // The same full-width bottom layout, slide animation and dimming as the arrival picker.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // The lists must already be filled; setPicker takes them as they are at this call.
        pvOptions.setPicker(options1Items, options2Items);//时、分两级选择器
        pvOptions.show();
    }

    /**
     * Formats the picked time as 24-hour "HH:mm" in the device's default time zone, after logging
     * its millisecond value.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Removes the WeChat receiver. Only the "Receiver not registered" failure is swallowed; any
     * other IllegalArgumentException is thrown again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(wechatPayType);
        }catch (IllegalArgumentException e){
            if(!e.getMessage().contains("Receiver not registered")){
                throw e;
            }
        }
    }

}
