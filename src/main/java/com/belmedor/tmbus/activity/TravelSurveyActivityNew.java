/*
 * Collects a travel survey (start place, destination, boarding and alighting times, contact name
 * and phone, and a remark) and posts it to the server. onCreate binds the views, fills the start
 * place from the current location when one is known, and builds a single time picker. Taps on the
 * place labels open SelectAddressActivity for a result, and onActivityResult stores the returned
 * models and redraws both labels. Both time labels share the one picker, and the `type` field
 * decides which label receives the chosen time. saveData checks the fields in a fixed order and
 * stops at the first missing one before anything is sent.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityTravelSurveyNewBinding;
import com.belmedor.tmbus.model.TravelSurveySaveModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

public class TravelSurveyActivityNew extends BaseViewBindingActivity<ActivityTravelSurveyNewBinding> {

    TextView titleView;
    /**
     * Built once in initTimePicker and shared by both time fields; onClick checks it for null
     * before showing it.
     */
    private TimePickerView pvTime;
    TextView startPoiView;
    TextView endPoiView;
    TextView tvStartTime;
    TextView tvEndTime;
    EditText tvUserName;
    EditText tvUserPhone;
    EditText tvDes;

    /**
     * Stays null until the location or an address selection fills it; saveData refuses to post
     * while either model is null and reads coordinates from its center.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;

    /**
     * Set in onClick just before the picker is shown and read in onTimeSelect; any value other
     * than 0 writes to the end-time label.
     */
    int type = 0; //0:出发时间   1:返程时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before titleView and startPoiView are used a few lines below.
        __bindViews();
        __bindClicks();

        titleView.setText("出行调查");

        // The start model is built from the current location, with a fixed nickname. Appending ""
        // turns a null POI name into the text "null" rather than leaving it null.
        if (LocationUtil.getLocationModel() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centerBean = new CenterBean();
            startStationModel.setName(LocationUtil.getLocationModel().getPoiName() + "");
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            centerBean.setLat(LocationUtil.getLocationModel().getLat());
            centerBean.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(centerBean);
            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }
        if (startStationModel != null) {
            // The label shows the name alone when the nickname is empty, otherwise "name(nick)";
            // for example, name "A" with nickname "B" shows "A(B)".
            startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : (startStationModel.getName() + "(" + startStationModel.getNickName() + ")"));
        } else {
            startPoiView.setText("");
        }

        initTimePicker();
    }

    /**
     * All five views report to this activity's onClick, which dispatches on the view id.
     */
    private void __bindClicks() {
        findViewById(R.id.start_poi_view).setOnClickListener(this);
        findViewById(R.id.end_poi_view).setOnClickListener(this);
        findViewById(R.id.tv_start_time).setOnClickListener(this);
        findViewById(R.id.tv_end_time).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        startPoiView = findViewById(R.id.start_poi_view);
        endPoiView = findViewById(R.id.end_poi_view);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvDes = findViewById(R.id.tv_des);
    }

    /**
     * Checks run in the order start, destination, boarding time, alighting time, name, phone. The
     * first failure shows a toast and returns, so no request is made. The remark is optional and
     * may be empty.
     */
    private void saveData() {
        TravelSurveySaveModel saveModel = new TravelSurveySaveModel();
        if (startStationModel == null) {
            ToastUtils.showCSToast("请选择出发地");
            return;
        }
        // The name sent is the label text, so it includes any "(nick)" suffix, not just the
        // model's name. The station id is always sent as 0.
        saveModel.setStartStationName(startPoiView.getText().toString());
        saveModel.setUpLat(startStationModel.getCenter().getLat());
        saveModel.setUpLng(startStationModel.getCenter().getLng());
        saveModel.setStartStationId(0);

        if (endStationModel == null) {
            ToastUtils.showCSToast("请选择目的地");
            return;
        }
        saveModel.setEndStationName(endPoiView.getText().toString());
        saveModel.setDownLat(endStationModel.getCenter().getLat());
        saveModel.setDownLng(endStationModel.getCenter().getLng());
        saveModel.setEndStationId(0);

        if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
            ToastUtils.showCSToast("请选择乘车时间");
            return;
        }
        // Times are the "HH:mm" strings that the picker wrote into the labels, so no date part is
        // sent.
        saveModel.setUpTime(tvStartTime.getText().toString());
        if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastUtils.showCSToast("请选择下车时间");
            return;
        }
        saveModel.setDownTime(tvEndTime.getText().toString());

        if (StringUtils.isEmpty(tvUserName.getText().toString())) {
            ToastUtils.showCSToast("请输入联系人姓名");
            return;
        }

        saveModel.setPassengerName(tvUserName.getText().toString());
        if (StringUtils.isEmpty(tvUserPhone.getText().toString())) {
            ToastUtils.showCSToast("请输入联系人电话");
            return;
        }
        saveModel.setPhone(tvUserPhone.getText().toString());

        saveModel.setRemark(tvDes.getText().toString());
        saveModel.setChannel(1);
        saveModel.setCompanyId(Contects.COMPANY_ID);

        // The progress bar opened here is closed in onFinished below.
        showLoadingProgressBar("加载中...");
        // The request is built from saveModel by ServerAppURL.getTravelSurvey. The result string
        // is not inspected, and any success ends the activity.
        HttpUtils.getSington().post(ServerAppURL.getTravelSurvey(saveModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("提交完成");
                finish();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A server error with an empty message shows no toast at all.
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors that are not server responses get a fixed network-failure toast.
                ToastUtils.showCSToast("提交失败,请检查网络后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then the ids below are dispatched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.save_btn:
                saveData();
                break;
            case R.id.start_poi_view:
                // The current start model, which may be null, goes to the selector. The request
                // code tells onActivityResult which model to replace.
                Intent intent = new Intent();
                intent.putExtra("flag", Contects.CHOOSE_BUSINESS_START_STATION_FLAG);
                intent.putExtra("start", startStationModel);
                intent.setClass(TravelSurveyActivityNew.this, SelectAddressActivity.class);
                startActivityForResult(intent, Contects.REQUEST_CHOOSE_START_STATION);
                break;
            case R.id.end_poi_view:
                Intent intent1 = new Intent();
                intent1.putExtra("flag", Contects.CHOOSE_BUSINESS_END_STATION_FLAG);
                intent1.putExtra("end", endStationModel);
                intent1.setClass(TravelSurveyActivityNew.this, SelectAddressActivity.class);
                startActivityForResult(intent1, Contects.REQUEST_CHOOSE_END_STATION);
                break;
            case R.id.tv_start_time:
                // type must be set before show() so that onTimeSelect writes to this label.
                type = 0;
                if (pvTime != null) {
                    pvTime.setTitleText("选择出发时间");
                    // The wheels reset to the current time only when this field is empty.
                    // Otherwise they stay wherever the picker was last left.
                    if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                        pvTime.setDate(Calendar.getInstance());
                    }
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time:
                type = 1;
                if (pvTime != null) {
                    pvTime.setTitleText("选择返程时间");
                    if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                        pvTime.setDate(Calendar.getInstance());
                    }
                    pvTime.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the shared picker as a bottom dialog with a custom layout. Only the hour and minute
     * wheels are enabled, and a selection is formatted as "HH:mm", so the day part of the chosen
     * date is dropped.
     */
    private void initTimePicker() {
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        //最大支持大年前扩十年 及十年内的日期
        end.set(now.get(Calendar.YEAR) + 10, now.get(Calendar.MONTH), now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 0 writes to the start label, and any other value writes to the end label.
                if (type == 0) {
                    tvStartTime.setText(DateTimeUitl.getDateToString(date, "HH:mm"));
                } else {
                    tvEndTime.setText(DateTimeUitl.getDateToString(date, "HH:mm"));
                }
            }
        }).setLayoutRes(
                R.layout.pickerview_reservation_check_car_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Inside the button handlers, pvTime is read only when a button is
                        // clicked, which is after build() has assigned it.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect with the wheel values, and then
                                // the dialog closes. Cancel closes it without calling
                                // onTimeSelect.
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
                }).setDate(now)
                .setTitleText("请选择预约日期")
                .setRangDate(now, end)
                .setCancelColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.title_bar_color))
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);
        pvTime = builder.build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(com.belmedor.areabusassistant.tongliao.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the activity behind the dialog to 30%.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's result code is handled; any other result leaves both selections and
        // labels unchanged.
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                // The returned model replaces the old one, and a missing "model" extra makes it
                // null.
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");

            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            // Both labels are redrawn whichever request returned, and a null model clears its
            // label.
            if (startStationModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : (startStationModel.getName() + "(" + startStationModel.getNickName() + ")"));

            } else {
                startPoiView.setText("");
            }
            if (endStationModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endStationModel.getNickName()) ? endStationModel.getName() : (endStationModel.getName() + "(" + endStationModel.getNickName() + ")"));

            } else {
                endPoiView.setText("");
            }
        }
    }

}
