/*
 * Lets a user book a charging terminal passed in by the previous screen, choose a start time and a
 * car, then submit the booking and poll its status. onCreate fills the terminal and user details,
 * builds the time picker (which also sets a default time 30 minutes ahead) and loads the user's
 * cars, taking the first as the default. Pressing save checks that the chosen time lies within the
 * next 30 minutes, posts the booking, and passes the returned id to alarmUp. alarmUp re-checks
 * that id every 5 seconds through the shared pollingUtil until checkTerminalType sees a final
 * status. The loading bar opened by addReservation stays up for the whole polling phase.
 */
package com.belmedor.charge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeReservationNewBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChargeReservationNewActivity extends BaseViewBindingActivity<ActivityChargeReservationNewBinding> {

    TextView titleView;
    TextView tvChargingStationName;
    TextView tvChargingStationType;
    TextView tvChargingStationNumber;
    TextView tvChargingStationInfo;

    /**
     * Terminal read from the "bean" intent extra in onCreate; its id and charger id are sent with
     * the booking.
     */
    TermimalNewModel termimalModel;
    TextView tvReservationTime;

    TextView tvUserName;
    TextView tvUserPhone;
    TextView tvUserCar;
    /**
     * Logged-in user taken from AppCacheUtil; only its nickname and mobile are shown.
     */
    UserModel userModel;
    /**
     * Built once in initTimePicker and reused each time the time field is tapped.
     */
    private TimePickerView pvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the setText calls below, or they would hit null fields.
        __bindViews();
        __bindClicks();
        titleView.setText("充电桩预约");

        // Created here, before any booking can start, so alarmUp and onDestroy can rely on it.
        pollingUtil = new PollingUtil(new Handler());

        termimalModel = (TermimalNewModel) getIntent().getSerializableExtra("bean");

        tvChargingStationName.setText(termimalModel.getStationName());
        tvChargingStationNumber.setText("终端编号：" + termimalModel.getBranchSno());
        // Types 0 to 8 each map to a label; any other value leaves the label empty, so only the
        // power and "Kw" appear.
        String type = "";
        switch (termimalModel.getChargerType()) {
            case 0:
                type = "直流快充";
                break;
            case 1:
                type = "交流充电";
                break;
            case 2:
                type = "直流动态功率-快充";
                break;
            case 3:
                type = "直流慢充";
                break;
            case 4:
                type = "交流直充";
                break;
            case 5:
                type = "交流慢充";
                break;
            case 6:
                type = "直交流一体";
                break;
            case 7:
                type = "无线充电";
                break;
            case 8:
                type = "充放电一体";
                break;
        }
        // For example, a power of 60 with type 0 shows as "60Kw", four spaces, then the type-0
        // label.
        tvChargingStationInfo.setText(termimalModel.getBbPower() + "Kw    " + type);

        userModel = AppCacheUtil.getUserModel();

        tvUserName.setText(userModel.getNickname());
        tvUserPhone.setText(userModel.getMobile());
        // Runs before getCarList so the reservation time field already holds its default when the
        // screen first shows.
        initTimePicker();
        getCarList();
    }

    private void __bindClicks() {
        findViewById(R.id.tv_reservation_time).setOnClickListener(this);
        findViewById(R.id.tv_user_car).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvChargingStationName = findViewById(R.id.tv_charging_station_name);
        tvChargingStationType = findViewById(R.id.tv_charging_station_type);
        tvChargingStationNumber = findViewById(R.id.tv_charging_station_number);
        tvChargingStationInfo = findViewById(R.id.tv_charging_station_info);
        tvReservationTime = findViewById(R.id.tv_reservation_time);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvUserCar = findViewById(R.id.tv_user_car);
    }

    private void initTimePicker() {
        //Dialog 模式下的时间选择，可选范围为当前时间起一天内，默认30分钟后
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from now to the same clock time on the next day.
        Calendar endDate = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        // The default selection is 30 minutes from now and is written to the field at once, so
        // save works without opening the picker.
        date.add(Calendar.MINUTE, 30);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvReservationTime.setText(format.format(date.getTime()));
        // Adding 1 to DATE relies on Calendar's lenient rollover, so the last day of a month moves
        // to the first of the next.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE) + 1, startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE));
        pvTime = new TimePickerBuilder(ChargeReservationNewActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dateSelected, View v) {//选中事件回调
                tvReservationTime.setText(DateTimeUitl.getDateToString(dateSelected, "yyyy-MM-dd HH:mm"));
            }
        })
                .setLayoutRes(R.layout.pickerview_reservation_charge_time_new, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons, so confirm and
                        // cancel are wired by hand here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect above, which writes the chosen
                                // time to the field before the dialog closes; cancel only closes
                                // it, keeping the old value.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setTitleText("请选择预约日期")
                .setDate(date)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();


        // Stretches the dialog content to full width with no side margins and pins it to the
        // bottom of the screen.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Resets the title before showing, since the same picker instance is reused on every tap.
        if (id == R.id.tv_reservation_time) {
            if (pvTime != null) {
                pvTime.setTitleText("请选择预约日期");
                pvTime.show();
            }

        } else if (id == R.id.btn_save) {
            // Both strings are formatted to the minute, so the comparison ignores seconds.
            String curDate = DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm");
            String compareDate = tvReservationTime.getText().toString();
            if(StringUtils.isEmpty(compareDate)){
                ToastUtils.showCSToast("请选择预约时间");
                return;
            }

            // The result is read as seconds, matching the 30-minute message: only values from 1 to
            // 1800 pass. A time equal to the current minute gives 0 and is rejected. The default,
            // 30 minutes ahead, gives 1800 and passes if saved within the same minute.
            int periodSeconds = DateTimeUitl.getPeriodDate(compareDate, curDate, "yyyy-MM-dd HH:mm");
            if (periodSeconds <= 0 || periodSeconds > 1800) {
                ToastUtils.showCSToast("预约时间必须在30分钟以内");
                return;
            }
            addReservation(compareDate);

        } else if (id == R.id.tv_user_car) {
            Intent intent = new Intent(ChargeReservationNewActivity.this, CarListActivity.class);
            startActivityForResult(intent, 10001);
        }
    }

    private void addReservation(String compareDate) {
        showLoadingProgressBar("预约中...", false);
        // The server receives seconds too, so ":00" turns a "yyyy-MM-dd HH:mm" value into
        // "yyyy-MM-dd HH:mm:ss".
        String bookingStart = compareDate + ":00";
        String terminalNo = termimalModel.getId();
        String chargeNo = termimalModel.getChargerId();
        // Without a loaded or chosen car, an empty car number is sent.
        String carNo = "";
        if (carBean != null && !StringUtils.isEmpty(carBean.getCarNo()))
            carNo = carBean.getCarNo();
        RequestParams url = ServerChargeNewURL.addReservation(bookingStart, terminalNo, chargeNo, carNo);

        HttpUtils.getSington().post(url, new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                // A non-empty body is taken as the booking id to poll. The loading bar is left
                // open here and closed only once polling reaches a result.
                if (!StringUtils.isEmpty(result)) {
                    alarmUp(result);
                } else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("预约失败");
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }
        });
    }


    /**
     * Null until getCarList succeeds with at least one car or the user picks one in
     * CarListActivity.
     */
    CarBean carBean;
    private void getCarList() {
        RequestParams url = ServerChargeNewURL.getCarList();
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the loading bar whatever the outcome of the car-list request.
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The body is parsed as a JSON array of cars; an empty or null list leaves carBean
                // and the car field unchanged.
                List<CarBean> dataArray = gson.fromJson(result, new TypeToken<ArrayList<CarBean>>() {
                }.getType());
                if (dataArray != null && dataArray.size() > 0) {
                    carBean = dataArray.get(0);
                    tvUserCar.setText(carBean.getCarNo());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, keeps the current car.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code used when CarListActivity is opened from the car field.
                case 10001:
                    if (data != null) {
                        carBean = (CarBean) data.getSerializableExtra("bean");
                        if (carBean != null)
                            tvUserCar.setText(carBean.getCarNo());
                    }
                    break;
            }
        }
    }

    /**
     * Shared by alarmUp, checkTerminalType and onDestroy; powerRunnable is the handle each of them
     * uses to stop the current polling loop.
     */
    PollingUtil pollingUtil;
    Runnable powerRunnable;

    void alarmUp(final String id) {
        // Stops the previous loop first, so two bookings never poll at the same time.
        if (powerRunnable != null) pollingUtil.endPolling(powerRunnable);
        powerRunnable = new Runnable() {
            @Override
            public void run() {
                checkTerminalType(id);
            }
        };

        // powerRunnable is built again on each call, so it carries the id of the latest booking.
        // The status is checked every 5000 ms until a final status or an error ends polling.
        pollingUtil.startPolling(powerRunnable, 5000, true);
    }

    /**
     * Requests the status of one booking. "0" ends the screen with success; "2" or "5" report
     * failure and stop polling. Any other value, and any network error, leaves polling running for
     * the next 5-second tick.
     */
    void checkTerminalType(String id) {
        RequestParams url = ServerChargeNewURL.checkTerminalType(id);
        HttpUtils.getSington().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    if (result.equals("0")) {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("预约成功");
                        // Polling is not stopped here; finish leads to onDestroy, which ends it.
                        finish();
                    } else if (result.equals("2") || result.equals("5")) {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("预约失败");
                        pollingUtil.endPolling(powerRunnable);

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A server-reported error shows its message and stops polling, leaving the user on
                // this screen to try again.
                closeLoadingProgressBar();
                ToastUtils.showCSToast(errorResultModel.getMessage());
                pollingUtil.endPolling(powerRunnable);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the status loop so it cannot keep running after the activity is gone, including
        // after the finish on success.
        if (pollingUtil != null && powerRunnable != null)
            pollingUtil.endPolling(powerRunnable);
    }
}
