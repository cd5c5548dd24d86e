/*
 * Drives a business-charter booking form: the user picks start and end places, departure and
 * optional return times, car models, branch company and contact details, and the form fetches a
 * price estimate from the server whenever those inputs change. Dates, car models and branch
 * companies are loaded over HTTP into fields, and several pickers and dialogs write back into the
 * same fields and then call CalculationMoney, which rebuilds the selected-car list and requests a
 * new estimate once both places and at least one car are set. Saving checks the form, asks for a
 * pay type, posts the order and starts Alipay, WeChat or balance payment. Each payment path ends
 * with handler message 2, which resets the form and opens the order detail screen.
 */
package com.belmedor.netcar.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.databinding.FragmentBusinessCharterBinding;
import com.belmedor.netcar.dialog.CheckCarTypeDialog;
import com.belmedor.netcar.model.BusinessCarEstimateMoneyModel;
import com.belmedor.netcar.model.BusinessCarTypeModel;
import com.belmedor.netcar.model.BusinessCarTypePostModel;
import com.belmedor.netcar.model.CompanyListModel;
import com.belmedor.netcar.model.SaveBusinessCarTypeModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商务包车
 */
public class FragmentBusinessCharter extends BaseViewBindingFragment<FragmentBusinessCharterBinding> {

    /**
     * Labels show a place as its name, with the nickname in parentheses when one is set, e.g. name
     * "X" and nickname "我的位置" give "X(我的位置)".
     */
    TextView start_poi_view;
    TextView end_poi_view;

    ImageView switch_btn;
    TextView tvReservationTime;
    TextView tvReturnTime;
    TextView tvCarType;
    TextView tvMoney;
    TextView tvDistance ;
    EditText tvUserName;
    EditText tvUserPhone;
    EditText tvDes;
    TextView tvDesNum;
    TextView tvCompany;
    /**
     * When checked, the return-time row is shown and a return time becomes required for saving and
     * is sent with the estimate and the order.
     */
    CheckBox cbReturn;
    LinearLayout returnLayout;
    /**
     * Latest server estimate; it stays null until the first successful estimate response and is
     * then replaced only by a later successful response. The save button relies on it for the
     * price and the order's originPrice.
     */
    BusinessCarEstimateMoneyModel businessCarEstimateMoneyModel;
    /**
     * Bookable dates from the server, fetched on the first time-field tap and then shared by both
     * the departure and the return picker.
     */
    List<DateItem> dateList ;
    /**
     * Car models with their per-model carNum counts; CalculationMoney reads the counts and
     * resetForm sets them all back to 0.
     */
    List<BusinessCarTypeModel> busCayTypeList ;
    /**
     * Request body list rebuilt by CalculationMoney from the models whose carNum is above zero;
     * both the estimate and the order send it.
     */
    List<BusinessCarTypePostModel> selectbusCayTypeList = new ArrayList<>();

    /**
     * Stays null until a place is set from the current location or returned by the address screen;
     * save refuses to continue while either end is null.
     */
    private SearchResultModel startStationModel = null;
    private SearchResultModel endStationModel = null;

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment and runs the payment follow-ups on that thread. Message 1 carries an Alipay result
     * map; message 2 finishes any successful payment.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by the Alipay worker thread in pullUpPay with the map returned by payV2.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" is treated as success here; every other status goes to
                    // Contects.alipayResultTips for a message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        // The 3000 ms delay keeps the progress message on screen before message 2
                        // resets the form and leaves.
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                }
                // Reached from Alipay success, balance success and the WeChat broadcast receiver;
                // all three post it with the same 3000 ms delay.
                case 2:{
                    closeLoadingProgressBar();
                    // resetForm() clears the form before the detail screen opens, so coming back shows
                    // an empty booking. payModel is read after the reset, and resetForm() leaves it
                    // untouched.
                    resetForm();
                    Intent orderinfo;
                    orderinfo = new Intent(getActivity(), BusinessCharterOrderDetailActivity.class);
                    // Only the part before the first "/" is passed as the order id, e.g. an
                    // orderPayId of "abc/xyz" sends "abc".
                    orderinfo.putExtra("orderId",payModel.getOrderPayId().split("/")[0]);
                    startActivity(orderinfo);
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    /**
     * Set by saveBusiness from the order response and read later by handler message 2 to open the
     * order detail.
     */
    PayModel payModel;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Views must be cached and click listeners bound before the code below writes labels into
        // the cached views.
        __bindViews();
        __bindClicks();
        // Prefills the start place from the last known location with nickname "我的位置"; without a
        // location both ends start empty. resetForm repeats this same logic.
        if (LocationUtil.getLocationModel() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centerModel = new CenterBean();
            startStationModel.setName(LocationUtil.getLocationModel().getPoiName() + "");
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            centerModel.setLat(LocationUtil.getLocationModel().getLat());
            centerModel.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(centerModel);
            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }

        if (startStationModel != null) {
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }

        // The company picker is built once here so the company click and getCompanyList can show
        // it without rebuilding it.
        initCustomOptionPicker();
        // Car models load on open so the car-type dialog already has data; the loading indicator
        // is closed in onFinished for success and failure alike.
        getCarTypeList();

        // Keeps the description counter in step with the text, e.g. 37 characters show "37/100".
        tvDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!StringUtils.isEmpty(s.toString())){
                    tvDesNum.setText(s.toString().length()+"/100");
                }else{
                    tvDesNum.setText("0/100");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cbReturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The estimate is requested before the return row visibility changes;
                // getBudgetMoney reads the checkbox state, so a return time already filled in is
                // added or dropped from the request.
                CalculationMoney();
                if(isChecked){
                    returnLayout.setVisibility(View.VISIBLE);
                }else{
                    returnLayout.setVisibility(View.GONE);
                }

            }
        });

        // The receiver is registered not exported, so only broadcasts from inside this app reach
        // it; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);
        ContextCompat.registerReceiver(getActivity(), wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);



    }
    /**
     * Every click lands in onClick below, which dispatches on the view id.
     */
    private void __bindClicks() {
        mViewBind.startPoiView.setOnClickListener(this);
        mViewBind.endPoiView.setOnClickListener(this);
        mViewBind.switchBtn.setOnClickListener(this);
        mViewBind.tvCompany.setOnClickListener(this);
        mViewBind.tvReservationTime.setOnClickListener(this);
        mViewBind.tvCarType.setOnClickListener(this);
        mViewBind.tvReturnTime.setOnClickListener(this);
        mViewBind.tvSave.setOnClickListener(this);
    }

    /**
     * Copies the binding's views into the older field names that the rest of the class uses.
     */
    private void __bindViews() {
        start_poi_view = mViewBind.startPoiView;
        end_poi_view = mViewBind.endPoiView;
        switch_btn = mViewBind.switchBtn;
        tvReservationTime = mViewBind.tvReservationTime;
        tvCarType = mViewBind.tvCarType;
        tvMoney = mViewBind.tvMoney;
        tvDistance = mViewBind.tvDistance;
        tvUserName = mViewBind.tvUserName;
        tvUserPhone = mViewBind.tvUserPhone;
        tvDes = mViewBind.tvDes;
        tvDesNum =mViewBind.tvDesNum;
        tvCompany = mViewBind.tvCompany;
        cbReturn = mViewBind.cbReturn;
        tvReturnTime = mViewBind.tvReturnTime;
        returnLayout = mViewBind.returnLayout;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed message 2 so it cannot reset views or start an activity after
        // the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // both catches only print the stack trace so destruction continues.
        try {
            if (wechatPayType != null) {
                getActivity().unregisterReceiver(wechatPayType);
            }
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Each branch matches one of the views bound in __bindClicks.
        int id = view.getId();
        if (id == R.id.start_poi_view) {//起点
            Intent selectstartintent = new Intent();
            // The flag and the current model go to the address screen, and the request code
            // decides in onActivityResult which end the returned model replaces.
            selectstartintent.putExtra("flag", Contects.CHOOSE_BUSINESS_START_STATION_FLAG);
            selectstartintent.putExtra("start", startStationModel);
            selectstartintent.putExtra("httpUrl", HttpUrl.url_get_poi_lis_new);
            selectstartintent.setClass(getActivity(), SelectAddressActivity.class);
            startActivityForResult(selectstartintent, Contects.REQUEST_CHOOSE_START_STATION);

        } else if (id == R.id.end_poi_view) {
            Intent selectendintent = new Intent();
            selectendintent.putExtra("flag", Contects.CHOOSE_BUSINESS_END_STATION_FLAG);
            selectendintent.putExtra("end", endStationModel);
            selectendintent.putExtra("httpUrl", HttpUrl.url_get_poi_lis_new);
            selectendintent.setClass(getActivity(), SelectAddressActivity.class);
            startActivityForResult(selectendintent, Contects.REQUEST_CHOOSE_END_STATION);
        } else if (id == R.id.switch_btn) {
            // The arrow animation is started, then the two models and their labels are swapped;
            // either model may be null, which leaves that label empty.
            startSwitchAnimation(switch_btn);
            SearchResultModel sw = startStationModel;
            startStationModel = endStationModel;
            endStationModel = sw;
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

        } else if (id == R.id.tv_reservation_time) {
                // Dates are fetched only while dateList is missing or empty; getSelectDate opens
                // the picker for the tapped field once the data arrives.
                if ( dateList == null || dateList.size()==0) {
                    getSelectDate(tvReservationTime);
                }else{
                    showSelectTimePopWindow(tvReservationTime,dateList);
                }


        } else if (id == R.id.tv_return_time) {
            if ( dateList == null || dateList.size()==0) {
                getSelectDate(tvReturnTime);
            }else{
                showSelectTimePopWindow(tvReturnTime,dateList);
            }

        } else if (id == R.id.tv_car_type) {
            showCarType();

        } else if (id == R.id.tv_company) {
            // With a cached list and a built picker the picker opens at once; otherwise
            // getCompanyList fetches the list and opens the picker on success.
            if(companyLists.size()>0&&pvCustomOptions!=null){
                pvCustomOptions.setPicker(companyLists);
                pvCustomOptions.show();
            }else{
                getCompanyList();
            }
        }  else if (id == R.id.tv_save) {
            // Checks run in a fixed order and stop at the first failure with a toast, so at most
            // one message shows per tap.
            if (startStationModel == null) {
                ToastUtils.showCSToast("请选择出发地点");
                return;
            }
            if (endStationModel == null) {
                ToastUtils.showCSToast("请选择目的地点");
                return;
            }
            // A start place with no name, no center or a latitude of exactly 0 is treated as a
            // failed location fix.
            if (StringUtils.isEmpty(startStationModel.getName()) || startStationModel.getCenter() == null ||
                    (startStationModel.getCenter() != null && startStationModel.getCenter().getLat() == 0)) {
                ToastUtils.showCSToast("当前定位失败");
                return;
            }
            if (StringUtils.isEmpty(tvReservationTime.getText().toString())) {
                ToastUtils.showCSToast("请选择出发时间");
                return;
            }
            if (StringUtils.isEmpty(tvCarType.getText().toString())) {
                ToastUtils.showCSToast("请选择车座车型");
                return;
            }
            if (StringUtils.isEmpty(tvUserName.getText().toString())) {
                ToastUtils.showCSToast("请输入联系人姓名");
                return;
            }
            if (StringUtils.isEmpty(tvUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入联系人电话");
                return;
            }
            // Format is checked by StringUtils.isPhoneValidate after the empty check above, so an
            // empty phone gets the "enter phone" toast instead.
            if (!StringUtils.isPhoneValidate(tvUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入正确的电话号码");
                return;
            }
            // The return time is checked only when the return box is ticked; compareDate gets the
            // departure first and the return second with pattern yyyy-MM-dd HH:mm, and a positive
            // result blocks saving.
            if (cbReturn.isChecked()) {
                if (StringUtils.isEmpty(tvReturnTime.getText().toString())) {
                    ToastUtils.showCSToast("请选择返程时间");
                    return;
                }
                long comparison = DateTimeUitl.compareDate(tvReservationTime.getText().toString(), tvReturnTime.getText().toString(), "yyyy-MM-dd HH:mm");
                if (comparison > 0) {
                    ToastUtils.showCSToast("返程时间应大于出发时间");
                    return;
                }
            }
            // Without a login token the user is sent to login and nothing else happens on this
            // tap.
            if(TextUtils.isEmpty(AppCacheUtil.getLoginTokan())){
                AppHelp.ToLogin(0);
            }else if(businessCarEstimateMoneyModel == null){
                ToastUtils.showCSToast("正在计算价格，请稍后");
                CalculationMoney();
            }else{
                // The shown amount is originPrice divided by 100 with two decimals, e.g. 12345
                // becomes "123.45"; the chosen pay type is passed to saveBusiness together with
                // the current departure time, name and phone.
                new PayTypeDialog(getActivity())
                        .builder()
                        .setModuleType(Contects.specialcar)
                        .setPayMoney(StringUtils.getFomartNumber((double) businessCarEstimateMoneyModel.getOriginPrice() / 100, "0.00"))
                        .getPayType(payType -> saveBusiness(tvReservationTime.getText().toString(),tvUserName.getText().toString(),tvUserPhone.getText().toString(),payType)).show();
            }


        }
    }

    /**
     * The dialog receives busCayTypeList; only its confirm button (tv_sure) triggers a new
     * calculation, other clicks in it do not.
     */
    public void showCarType() {
        new CheckCarTypeDialog(getActivity())
                .builder()
                .setData(busCayTypeList)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getId()==R.id.tv_sure){
                    CalculationMoney();
                }

            }
        }).show();
    }

    /**
     * 0 means the switch arrow is at its start angle and 1 means it is turned by 180 degrees; it
     * flips only when an animation ends.
     */
    int btntag = 0;

    /**
     * 启动旋转动画
     */
    private void startSwitchAnimation(View changBtn) {
        // With btntag 0 the arrow turns from 0 to 180 degrees around its center, with 1 from 180
        // back to 0, so each tap reverses the previous turn.
        RotateAnimation changBtnAnimation = new RotateAnimation(btntag == 0 ? 0 : 180, btntag == 0 ? 180 : 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        changBtnAnimation.setDuration(500);
        changBtnAnimation.setRepeatCount(0);
        // Fill-after keeps the arrow at its end angle, which the next animation starts from.
        changBtnAnimation.setFillAfter(true);
        changBtnAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btntag = btntag == 0 ? 1 : 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        changBtn.startAnimation(changBtnAnimation);
    }
    /**
     * 搜索出来的站点信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code are ignored, including a cancelled address screen.
        if (resultCode == Contects.RESULT_CHOOSE_START_AND_END_STATION) {
            if (requestCode == Contects.REQUEST_CHOOSE_START_STATION) {
                // The returned model replaces the chosen end and may be null if the extra is
                // missing; both labels are redrawn afterwards either way.
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.REQUEST_CHOOSE_END_STATION) {
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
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

            // An estimate is requested only once both places are known.
            if (startStationModel != null && endStationModel != null) {
                CalculationMoney();
            }

        }
    }

    /**
     * Called after every input that changes the price: return box, car-type confirm, time confirm,
     * company confirm and a new place. It clears and rebuilds selectbusCayTypeList, updates the
     * car count label, and calls getBudgetMoney only if both places are set and at least one car
     * is picked.
     */
    public void CalculationMoney() {
        // Cleared first so models whose count dropped to 0 no longer appear in the request.
        selectbusCayTypeList.clear();
        int carSum = 0;
        if(busCayTypeList!=null&& busCayTypeList.size()>0){
            for (BusinessCarTypeModel businessCarTypeModel:busCayTypeList){
                // Models with a zero count are skipped, so they are neither sent nor counted.
                if(businessCarTypeModel.getCarNum()>0){
                    BusinessCarTypePostModel businessCarTypeModelpost = new BusinessCarTypePostModel();
                    businessCarTypeModelpost.setModelName(businessCarTypeModel.getModelName());
                    businessCarTypeModelpost.setModelId(businessCarTypeModel.getId());
                    businessCarTypeModelpost.setCarNum(businessCarTypeModel.getCarNum());
                    businessCarTypeModelpost.setVehicleModelId(businessCarTypeModel.getVehicleModelId());
                    // peopleNum is parsed from text and multiplied by the car count, e.g. "7" with
                    // 2 cars gives 14 seats for that model.
                    businessCarTypeModelpost.setPeopleNum(Integer.parseInt(businessCarTypeModel.getPeopleNum())*businessCarTypeModel.getCarNum());
                    selectbusCayTypeList.add(businessCarTypeModelpost);
                    carSum = carSum+businessCarTypeModel.getCarNum();
                }
            }
            // Shows the total car count, e.g. 2 cars of one model and 1 of another give "已选择3辆车";
            // a total of 0 clears the label. The label is left as is when the model list has not
            // loaded.
            tvCarType.setText(carSum!=0?"已选择"+carSum+"辆车":"");
        }

        // Without both places or without any selected car no request is sent and the old estimate
        // stays as it was.
        if (startStationModel != null && endStationModel != null) {
            if (selectbusCayTypeList.size() != 0) {
                getBudgetMoney();
            }
        }

    }

    /**
     * 获取车座车型列表
     */
    private void getCarTypeList() {
        // The same indicator is closed in onFinished, which runs after success and after failure.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getBusinessCarTypeList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Replaces busCayTypeList with the parsed array; on error it keeps its previous
                // value, which is null before the first load.
                busCayTypeList = gson.fromJson(result, new TypeToken<ArrayList<BusinessCarTypeModel>>() {
                }.getType());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.showCSToast("" +  error.getMessage());
                }
            }
        });
    }
    /**
     * Posts places, selected cars and the optional times to the estimate endpoint; on success it
     * stores the model and shows price and distance.
     */
    private void getBudgetMoney() {
        SaveBusinessCarTypeModel saveBusinessCarTypeModel = new SaveBusinessCarTypeModel();
        saveBusinessCarTypeModel.setUpLat(startStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setUpLng(startStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDownLat(endStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setDownLng(endStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDetailList(selectbusCayTypeList);
        // The picker text holds minutes only, so ":00" is appended for seconds, e.g. "09:30" ends
        // up as "09:30:00"; an empty departure is left out.
        if(!StringUtils.isEmpty(tvReservationTime.getText().toString())){
            saveBusinessCarTypeModel.setStartTime(tvReservationTime.getText().toString()+":00");
        }
        // The return time is sent only when the box is ticked and a time has been chosen.
        if(cbReturn.isChecked()&&!StringUtils.isEmpty(tvReturnTime.getText().toString())){
            saveBusinessCarTypeModel.setReturnTime(tvReturnTime.getText().toString()+":00");
        }
        HttpUtils.getSington().post(ServerNetCarURL.getBudgetMoney(saveBusinessCarTypeModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // This stored model is what the save button checks and what saveBusiness sends as
                // the price.
                businessCarEstimateMoneyModel = gson.fromJson(result,BusinessCarEstimateMoneyModel.class);
                // Price is shown as originPrice divided by 100 with two decimals, e.g. 9900 shows
                // "¥99.00"; distance is formatted by AMapUtil.getFriendlyLength.
                tvMoney.setText("¥"+StringUtils.getFomartNumber((double) businessCarEstimateMoneyModel.getOriginPrice() / 100, "0.00"));
                tvDistance.setText(AMapUtil.getFriendlyLength(businessCarEstimateMoneyModel.getDistance()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast(error.getMessage());
            }
        });
    }

    /**
     * Builds the full order from the current places, estimate, contact fields, selected cars and
     * branch company, posts it, and on a parsed response starts payment with the chosen pay type.
     */
    private void saveBusiness(String startTime,String contacts,String contactPhone,int payType) {
        showLoadingProgressBar("加载中...");
        SaveBusinessCarTypeModel saveBusinessCarTypeModel = new SaveBusinessCarTypeModel();
        saveBusinessCarTypeModel.setUpLat(startStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setUpLng(startStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setUpName(startStationModel.getName());
        saveBusinessCarTypeModel.setDownLat(endStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setDownLng(endStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDownName(endStationModel.getName());
        saveBusinessCarTypeModel.setStartTime(startTime+":00");
        saveBusinessCarTypeModel.setContacts(contacts);
        saveBusinessCarTypeModel.setPayType(payType);
        // Channel is sent as the fixed string "1".
        saveBusinessCarTypeModel.setChannel("1");
        // The price sent is the one from the last estimate, not recomputed here.
        saveBusinessCarTypeModel.setOriginPrice(businessCarEstimateMoneyModel.getOriginPrice());
        saveBusinessCarTypeModel.setContactPhone(contactPhone);
        saveBusinessCarTypeModel.setAppendInfo(tvDes.getText().toString());
        saveBusinessCarTypeModel.setDetailList(selectbusCayTypeList);
        saveBusinessCarTypeModel.setCompanyId(Contects.COMPANY_ID);
        // selectCompany defaults to the entry with id 0 named "自动分配" until the user picks a branch
        // in the picker.
        saveBusinessCarTypeModel.setBranchCode(selectCompany.getCode());
        saveBusinessCarTypeModel.setBranchCompany(selectCompany.getName());
        // Unlike getBudgetMoney, this sends the return time whenever the box is ticked; save has
        // already required it to be filled.
        if(cbReturn.isChecked()){
            saveBusinessCarTypeModel.setReturnTime(tvReturnTime.getText().toString()+":00");
        }
        HttpUtils.getSington().post(ServerNetCarURL.saveBusinessOrder(saveBusinessCarTypeModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // payModel is also kept in the field so handler message 2 can read the order id
                // after payment.
                payModel = JSON.parseObject(result, PayModel.class);
                if(payModel !=null){
                    pullUpPay(payModel,payType);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("下单失败，请检查网络");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.showCSToast("" + error.getMessage());
                }
            }
        });
    }
    /**
     * Dispatches on the pay type from the dialog: 1 Alipay, 2 WeChat, 3 account balance; other
     * values do nothing.
     */
    private void pullUpPay(PayModel bus, int payType){
        if (payType == 1) {//支付宝
            if(bus.getPayReturn()!=null && !StringUtils.isEmpty(bus.getPayReturn().getOrderInfo())){
                // payV2 blocks until the Alipay screen returns, so it runs on its own thread and
                // posts the result map back through mHandler as message 1. Nothing starts when the
                // order info is missing or empty.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(bus.getPayReturn().getOrderInfo(), true);
                        TMLogUtil.i(result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        } else if (payType == 2) {//微信
            // Marks WeChat payment as coming from this screen; the broadcast receiver acts only
            // while the marker is 9.
            Contects.weChatPayType =9 ;
            // The marker is set before this check, so it stays 9 even when WeChat is missing and
            // no payment starts.
            if (!isWeixinAvilible(getActivity())) {
                ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                return;
            }
            if(bus.getPayReturn()!=null){
                WechatPayUtil.startWechatPay(getActivity(),bus.getPayReturn());
            }

        } else if (payType == 3) {//余额
            // Balance payment is settled in the order response, so success goes straight to the
            // delayed message 2 with no separate payment screen.
            if(bus.getPayReturn()!=null && bus.getPayReturn().isSuccess()){
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }else{
                // Shows the server message when present, otherwise "支付失败", including when
                // payReturn is null.
                ToastUtils.showCSToast(bus.getPayReturn()==null || StringUtils.isEmpty(bus.getPayReturn().getMessage())?"支付失败":bus.getPayReturn().getMessage());
            }
        }
    }
    /**
     * Listens for Contects.WECHATPAYTYPE broadcasts registered in initView; with marker 9 it
     * follows the same success path as Alipay and balance.
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving while the marker holds any other value are ignored.
            if (Contects.weChatPayType == 9) {

                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };
    /**
     * Returns a path containing "http:" or "https:" unchanged, prefixes any other non-empty path
     * with UrlApi.url_base, and returns "" for an empty or null path.
     */
    private String getUrl(String imgpath) {
        if (!TextUtils.isEmpty(imgpath)) {
            if (imgpath.contains("http:") || imgpath.contains("https:")) {
                return imgpath;
            } else {
                return UrlApi.url_base + imgpath;
            }

        } else {
            return "";
        }
    }
    /**
     * Built once in initCustomOptionPicker; the company click checks it for null before use.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Starts empty; the company click fetches it while it is empty and reuses it afterwards.
     */
    private ArrayList<CompanyListModel> companyLists = new ArrayList<>();
    /**
     * Default branch with id 0, also restored by resetForm and prepended by getCompanyList.
     */
    CompanyListModel selectCompany = new CompanyListModel(0,"自动分配");
    private void getCompanyList() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getCompanyList(Contects.COMPANY_ID), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                companyLists = gson.fromJson(result, new TypeToken<ArrayList<CompanyListModel>>() {
                }.getType());
                // A null or empty response leaves an empty list with a toast, so the next tap
                // fetches again.
                if(companyLists==null||companyLists.size()==0){
                    companyLists = new ArrayList<>();
                    ToastUtils.showCSToast("数据异常");
                }else{
                    // The "自动分配" entry is inserted at index 0 and made the selection, so the
                    // picker's first option always means no specific branch.
                    companyLists.add(0,new CompanyListModel(0,"自动分配"));
                    selectCompany = companyLists.get(0);
                    if (pvCustomOptions != null) {
                        pvCustomOptions.setPicker(companyLists);
                        pvCustomOptions.show();
                    }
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
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
            }
        });
    }


    /**
     * Loads the bookable dates, caches them in dateList and opens the time picker for the field
     * that was tapped; an empty result shows a toast and the next tap retries.
     */
    private void getSelectDate(TextView tvOnclick) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerNetCarURL.getTicketSelectDateParams(Contects.COMPANY_ID), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                dateList = gson.fromJson(result, new TypeToken<ArrayList<DateItem>>() {
                }.getType());
                // Null or empty data leaves dateList unusable, so the check in onClick triggers
                // another fetch next time.
                if( dateList == null||dateList.size()==0){
                    ToastUtils.showCSToast("数据异常");
                }else{
                    showSelectTimePopWindow(tvOnclick,dateList);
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
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
            }
        });
    }

    /**
     * Shows a full-screen popup with a TimePicker over dateList; confirming writes the chosen
     * string into the given field and recalculates the price.
     */
    public void showSelectTimePopWindow(TextView timeTextView,List<DateItem> dateList) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_business_time_info_layout, null);
        final MyPopupWindow stationInfoWindow = new MyPopupWindow(getActivity(), contentView);
        // The screen behind is dimmed to alpha 0.2 while the popup shows, and the dismiss listener
        // puts it back to 1 for both close and confirm.
        ViewUtil.setBackgroundAlpha(getActivity(), 0.2F);
        stationInfoWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        stationInfoWindow.update();
        stationInfoWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setBackgroundAlpha(getActivity(), 1);
            }
        });

        ImageView close_btn = (ImageView) contentView.findViewById(R.id.popview_diss_btn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stationInfoWindow != null) {
                    stationInfoWindow.dismiss();
                }
            }
        });

        TimePicker timePicker = contentView.findViewById(R.id.time_picker);
        timePicker.setData(dateList);
        TextView sure_btn = (TextView) contentView.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMLogUtil.i("TimePickerLog", timePicker.getSelectedString());
                // Save parses this text with pattern yyyy-MM-dd HH:mm, and the request builders
                // append ":00", so the picker's string is expected in that form.
                timeTextView.setText(timePicker.getSelectedString());

                if (stationInfoWindow != null) {
                    stationInfoWindow.dismiss();
                }
                // Runs after the text is set, so the new time goes into the estimate request.
                CalculationMoney();
            }
        });
    }

    /**
     * Returns the form to its opening state after payment: places from the current location, every
     * field empty, return off, default branch, price "0.00", and every car count set to 0.
     * businessCarEstimateMoneyModel keeps its last value.
     */
    void resetForm(){
        if (LocationUtil.getLocationModel() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centerModel = new CenterBean();
            startStationModel.setName(LocationUtil.getLocationModel().getPoiName() + "");
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getLocationModel().getAoiName());
            centerModel.setLat(LocationUtil.getLocationModel().getLat());
            centerModel.setLng(LocationUtil.getLocationModel().getLng());
            startStationModel.setCenter(centerModel);
            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }

        if (startStationModel != null) {
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ? startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }
        // Unticking fires the checkbox listener, which calls CalculationMoney before the car
        // counts below are cleared.
        cbReturn.setChecked(false);
        end_poi_view .setText("");

        selectbusCayTypeList.clear();
        tvReservationTime.setText("");
        tvCarType.setText("");
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvDes.setText("");
        returnLayout.setVisibility(View.GONE);
        tvReturnTime.setText("");
        // A fresh default object is used instead of the one inside companyLists.
        selectCompany = new CompanyListModel(0,"自动分配");
        tvCompany.setText("自动分配");
        tvMoney.setText( "0.00");
        // Zeroing the counts makes the next CalculationMoney select no cars and clear the car
        // label.
        for(BusinessCarTypeModel businessCarTypeModel: busCayTypeList){
            businessCarTypeModel.setCarNum(0);
        }
    }
    /**
     * The picker lists companyLists and is not cancelable from outside; only the custom finish and
     * cancel buttons close it.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = companyLists.get(options1).getPickerViewText();
                // Stores the chosen entry so saveBusiness sends its code and name as the branch.
                selectCompany = companyLists.get(options1);
                tvCompany.setText(tx);

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancle);
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择分公司");
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to the onOptionsSelect listener
                        // above, which updates selectCompany and the label before the picker
                        // closes and the price is recalculated.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                        CalculationMoney();
                    }
                });
                // Cancel only closes the picker and keeps the previous branch selection.
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        }).isDialog(false).setOutSideCancelable(false)
                .build();

    }
}
