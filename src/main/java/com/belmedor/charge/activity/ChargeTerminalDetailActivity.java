/*
 * Shows one charging terminal, loaded by the "branchId" extra, and runs the flow that starts a
 * charge on it. The terminal detail is fetched when the screen opens, again every 30 seconds from
 * a Timer, and on pull-to-refresh or a tap on the info text; setData then draws the reply. Opening
 * the screen and resuming it load the account balance and the car list when a login token exists.
 * The start button goes checkNoPayOrder, then checkChargeType, then scanCodeCharge, then
 * startCharge or a recharge screen, and ends in alarmUp, which polls checkHostType every 5 seconds
 * until the charge starts, fails or errors. Each step reads fields the step before it set:
 * termimalNewModel, carList, carBeanDefaul, accountAmountModel and scanCodeModel.
 */
package com.belmedor.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.AppHelp;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.dialog.CheckChargeTypeDialog;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.ChargeTypeNewModel;
import com.belmedor.charge.model.HostDataNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityFragmentChargeTerminalBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Screen for one terminal; BaseViewBindingActivity supplies mViewBind, the loading bar helpers and
 * the click dispatch that reaches onClick.
 */
public class ChargeTerminalDetailActivity extends BaseViewBindingActivity<ActivityFragmentChargeTerminalBinding> {

    TextView titleView, tvBranchName,  tvBranchNo, tvChargeType, tvPower, tvUserCar, tvYuyue,tvAccountMoney,tvInfo;

    TextView tvChargeStartType;

    ImageView ivStatues, ivChargeType;
    ImageView ivFavorite;
    /**
     * Last terminal detail parsed in getDetailById. It is replaced on every refresh and stays null
     * until the first reply arrives, so the favorite click checks it first.
     */
    TermimalNewModel termimalNewModel;
    LinearLayout titleMainLayout;
    TextView loginBtn,    tvLower,tvAssistLower;
    PullToRefreshScrollView pullScrollview;

    /**
     * Terminal id from the launching Intent; every detail request sends it.
     */
    String branchId;
    /**
     * Reply from scanCodeCharge, then overwritten by the startCharge reply. The polling runnable
     * and checkHostType read its order number and branch number.
     */
    HostDataNewModel scanCodeModel;
    /**
     * Balance reply from getMoney. It stays null until the first one arrives, and scanCodeCharge
     * then treats the balance as empty or too low.
     */
    AccountAmountModel accountAmountModel;
    /**
     * Car whose number is sent when a charge starts. It is set by the car picker result or by
     * getCarList, and is null when the user has no cars.
     */
    CarBean carBeanDefaul;
    /**
     * Cars from getCarList, or null when the list is empty; checkChargeType uses it to decide
     * whether to ask the user to add a car.
     */
    List<CarBean> carList;
    /**
     * Runs powerRunnable on a main-thread Handler; alarmUp starts it and checkHostType and
     * onDestroy stop it.
     */
    PollingUtil pollingUtil;
    /**
     * Created once in alarmUp and reused, so endPolling gets the same reference that startPolling
     * got.
     */
    Runnable powerRunnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // Can be null when the extra is missing; getDetailById passes it on as it is.
        branchId = getIntent().getStringExtra("branchId");
        titleView.setText("终端详情");
        pollingUtil=new PollingUtil(new Handler());
        // The span offsets below count characters in this exact text, which has 32 of them.
        // Editing the text means recounting them, and an end past the length makes setSpan throw.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("请插枪后点击刷新，如刷新后还不显示“已连接”状态，请点击这里查看");
        // Offsets 0 to 32 cover the whole text, so the base color applies everywhere and the two
        // clickable spans then paint over their own ranges.
        spannableString.setSpan( new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 4 to 9 cover the "点击刷新" words and the comma after them. A tap reloads the
        // terminal without a loading bar, or opens login when no token is stored.
        spannableString.setSpan( new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                    AppHelp.ToLogin(0);
                }else{
                    getDetailById(false);
                }
            }

            // Draws the link in the title bar color without the underline that ClickableSpan adds
            // by default.
            @Override
            public void updateDrawState( TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.title_bar_color));
            }
        }, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 26 to 30 cover "点击这里" and open the help center page in WebActivity.
        spannableString.setSpan( new ClickableSpan() {
            @Override
            public void onClick( View widget) {
                Intent intent = new Intent(ChargeTerminalDetailActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.url_charge_help_center_new);
                intent.putExtra("title", "帮助中心");
                startActivity(intent);
            }

            @Override
            public void updateDrawState( TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.title_bar_color));
            }
        }, 26, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only gets taps when the TextView has LinkMovementMethod. The transparent
        // highlight hides the box that would flash on press.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvInfo.setText(spannableString);
        // This first load shows the loading bar. Because the Timer below also fires at once, two
        // detail requests are sent when the screen opens.
        getDetailById(true);

        pullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                pullScrollview.onRefreshComplete();
                getDetailById(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        // TimerTask runs on the Timer's own thread and schedules the detail reload at delay 0 and
        // then every 30000 ms. It runs until clearTimer in onDestroy.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                getDetailById(false);
            }
        };
        mTimer.schedule(mTimerTask, 0, 30 * 1000);
    }

    /**
     * Looks up the views once, before any request can reach setData. The title comes from the
     * binding and the rest come from findViewById on the charge module's ids.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        titleMainLayout = findViewById(com.belmedor.chargenew.R.id.title_main_layout);
        ivStatues = findViewById(com.belmedor.chargenew.R.id.iv_statues);
        ivFavorite = findViewById(com.belmedor.chargenew.R.id.iv_favorite);
        tvBranchName = findViewById(com.belmedor.chargenew.R.id.tv_branch_name);
        ivChargeType = findViewById(com.belmedor.chargenew.R.id.iv_charge_type);
        tvBranchNo = findViewById(com.belmedor.chargenew.R.id.tv_branch_no);
        tvChargeType = findViewById(com.belmedor.chargenew.R.id.tv_charge_type);
        tvPower = findViewById(com.belmedor.chargenew.R.id.tv_power);
        tvLower = findViewById(com.belmedor.chargenew.R.id.tv_lower);
        tvAssistLower = findViewById(com.belmedor.chargenew.R.id.tv_assist_lower);
        tvAccountMoney = findViewById(com.belmedor.chargenew.R.id.tv_account_money);
        tvUserCar = findViewById(com.belmedor.chargenew.R.id.tv_user_car);
        tvInfo = findViewById(com.belmedor.chargenew.R.id.tv_info);
        tvChargeStartType = findViewById(com.belmedor.chargenew.R.id.tv_charge_start_type);
        loginBtn = findViewById(com.belmedor.chargenew.R.id.login_btn);
        tvYuyue = findViewById(com.belmedor.chargenew.R.id.tv_yuyue);
        pullScrollview = findViewById(com.belmedor.chargenew.R.id.pull_scrollview);
    }

    /**
     * All four views route to this Activity's onClick; the activity itself acts as the listener.
     */
    private void __bindClicks() {
        findViewById(com.belmedor.chargenew.R.id.login_btn).setOnClickListener(this);
        findViewById(com.belmedor.chargenew.R.id.tv_yuyue).setOnClickListener(this);
        findViewById(com.belmedor.chargenew.R.id.iv_favorite).setOnClickListener(this);
        findViewById(com.belmedor.chargenew.R.id.tv_user_car).setOnClickListener(this);
    }

    /**
     * Runs after onCreate and again when the user returns from the car picker, the car add screen
     * or login. This keeps the balance and car list current, and skips both when no token exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
            getMoney();
            getCarList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Start button. It is enabled only when setData saw branchStatus 2. A logged-in tap begins
        // the chain at checkNoPayOrder.
        if (v.getId() == com.belmedor.chargenew.R.id.login_btn) {
            if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            } else {
                checkNoPayOrder();
            }
        } else if (v.getId() == com.belmedor.chargenew.R.id.tv_yuyue) {
            if (StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            } else {
                Intent intent=new Intent(this, ChargeReservationNewActivity.class);
                intent.putExtra("bean",termimalNewModel);
                startActivity(intent);
            }
        }else if (v.getId() == com.belmedor.chargenew.R.id.iv_favorite) {
            // Flips the stored favorite flag: isCollect 1 sends status 0 to remove the favorite,
            // and any other value sends 1 to add it. The click does nothing until the detail has
            // loaded.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                AppHelp.ToLogin(0);
            }  else if (termimalNewModel != null) {
                if(termimalNewModel.getIsCollect()==1){
                    favoritesFavorites(0);
                }else{
                    favoritesFavorites(1);
                }
            }
        } else if (v.getId() == com.belmedor.chargenew.R.id.tv_user_car) {
            if (!StringUtils.isEmpty(AppCacheUtil.getLoginTokan())) {
                Intent intent = new Intent(this, CarListActivity.class);
                intent.putExtra("type", 0);

                // The request code 10000 matches the check in onActivityResult, which reads the
                // chosen car back from the "bean" extra.
                startActivityForResult(intent, 10000);
            } else {
                AppHelp.ToLogin(0);
            }
        }
    }

    /**
     * Sends the favorite change as a PUT and, only on success, updates both the cached model and
     * the star icon. A refresh therefore keeps the same state until the server returns a new
     * isCollect.
     */
    private void favoritesFavorites(int status){
        showLoadingProgressBar("加载中...");
        RequestParams params = ServerChargeNewURL.favoritesFavorites(termimalNewModel.getId(),status,2);
        HttpUtils.getSington().put(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result) {
                // Only 0 and 1 are handled; the caller in onClick never passes anything else.
                if(status==0){
                    ToastUtils.showCSToast("取消收藏成功");
                    termimalNewModel.setIsCollect(0);
                    ivFavorite.setImageResource(com.belmedor.chargenew.R.mipmap.image_favorite_normal);
                }else if(status==1){
                    ToastUtils.showCSToast("收藏成功");
                    termimalNewModel.setIsCollect(1);
                    ivFavorite.setImageResource(com.belmedor.chargenew.R.mipmap.image_favorite_select);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
    /**
     * Fetches the terminal by branchId and redraws it. showLoad only controls whether the loading
     * bar appears, while onFinished closes it in every case.
     */
    private void getDetailById(boolean showLoad){
        if(showLoad){
            showLoadingProgressBar("加载中...");
        }
        RequestParams params = ServerChargeNewURL.getDetailById(branchId);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body or a JSON null leaves the previous model and the screen as they
                // were.
                if (!StringUtils.isEmpty(result)) {
                    termimalNewModel = new Gson().fromJson(result, TermimalNewModel.class);
                    if (termimalNewModel != null) {
                        setData();
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorEntity) {
                ToastUtils.showCSToast(errorEntity.getMessage());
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
        });
    }

    /**
     * Draws every field of termimalNewModel. Branches with no matching value leave that view as
     * the last call left it, so older text can stay on screen after a refresh.
     */
    void setData() {
        tvBranchName.setText(termimalNewModel.getBranchName());
        if(termimalNewModel.getIsCollect()==1){
            ivFavorite.setImageResource(com.belmedor.chargenew.R.mipmap.image_favorite_select);
        }else{
            ivFavorite.setImageResource(com.belmedor.chargenew.R.mipmap.image_favorite_normal);
        }
        tvBranchNo.setText(termimalNewModel.getBranchSno());
        // Reservation shows only when the terminal is bookable, bookType 1, and branchStatus is 0.
        // Every other combination hides it.
        if(termimalNewModel.getBookType()==1){
            if(termimalNewModel.getBranchStatus()==0){
                tvYuyue.setVisibility(View.VISIBLE);
            }else{
                tvYuyue.setVisibility(View.GONE);
            }
        }else{
            tvYuyue.setVisibility(View.GONE);
        }
        // Statuses 0 to 9 each have their own image. Any other value keeps the image set before.
        if (termimalNewModel.getBranchStatus() == 0) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus0);
        } else if (termimalNewModel.getBranchStatus() == 1) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus1);
        } else if (termimalNewModel.getBranchStatus() == 2) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus2);
        } else if (termimalNewModel.getBranchStatus() == 3) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus3);
        } else if (termimalNewModel.getBranchStatus() == 4) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus4);
        } else if (termimalNewModel.getBranchStatus() == 5) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus5);
        } else if (termimalNewModel.getBranchStatus() == 6) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus6);
        } else if (termimalNewModel.getBranchStatus() == 7) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus7);
        } else if (termimalNewModel.getBranchStatus() == 8) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus8);
        } else if (termimalNewModel.getBranchStatus() == 9) {
            ivStatues.setImageResource(com.belmedor.chargenew.R.mipmap.image_termina_staus9);
        }

        // Starting a charge is allowed only in status 2; every other status greys out the button.
        if (termimalNewModel.getBranchStatus() == 2) {
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setEnabled(false);
        }
        tvPower.setText(termimalNewModel.getBbPower());
        String assisV="";
        // Maps bmsPowerType to a label: 1 gives "12V", 2 gives "24V", 3 and 255 give fixed words,
        // and 0 or any unknown value clears the view.
        switch (termimalNewModel.getBmsPowerType()) {
            case 0:
                assisV = "";
                break;
            case 1:
                assisV = "12V";
                break;
            case 2:
                assisV = "24V";
                break;
            case 3:
                assisV = "自适应";
                break;
            case 255:
                assisV = "其它";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(assisV)) {
            tvAssistLower.setText("");
        }else{
            tvAssistLower.setText(assisV);
        }


        // A zero at either end hides the range. For example, lower 200 and upper 750 show
        // "200V-750V", while lower 200 and upper 0 hide the view.
        if(termimalNewModel.getVoltageLowerLimits()==0||termimalNewModel.getVoltageUpperLimits()==0){
            tvLower.setVisibility(View.GONE);
        }else{
            tvLower.setVisibility(View.VISIBLE);
            tvLower.setText(termimalNewModel.getVoltageLowerLimits()+"V-"+termimalNewModel.getVoltageUpperLimits()+"V");
        }


        // Builds the type text from up to two parts, the charger kind and the national standard
        // version, joined by "、".
        String text="";
        List<String> typeList = new ArrayList<>();
        typeList.clear();
        switch (termimalNewModel.getChargerType()) {
            case 0:
                typeList.add("直流快充");
                break;
            case 1:
                typeList.add("交流充电");
                break;
            case 2:
                typeList.add("直流动态功率-快充");
                break;
            case 3:
                typeList.add("直流慢充");
                break;
            case 4:
                typeList.add("交流直充");
                break;
            case 5:
                typeList.add("交流慢充");
                break;
            case 6:
                typeList.add("直交流一体");
                break;
            case 7:
                typeList.add("无线充电");
                break;
            case 8:
                typeList.add("充放电一体");
                break;
            default:
                break;
        }

        switch (termimalNewModel.getNewNationalStandard()) {
            case 1:
                typeList.add("2011版");
                break;
            case 2:
                typeList.add("2015版");
                break;
            case 3:
                typeList.add("均可");
                break;
            case 255:
                typeList.add("其它");
                break;
            default:
                break;
        }
        // Joins the list by putting each item after the text so far. For example, chargerType 0
        // and newNationalStandard 2 give "直流快充、2015版". When neither value matches, the list is
        // empty and the old text stays.
        if(typeList.size()>0){
            for (String chargeTypeStr : typeList) {
                if(!StringUtils.isEmpty(text)){
                    chargeTypeStr=text+"、"+chargeTypeStr;
                }
                text=chargeTypeStr;
            }
            tvChargeType.setText(text);
        }

        // Only isFastCharge 1 gets the fast icon; any other value shows the slow one.
        if (termimalNewModel.getIsFastCharge() == 1) {
            ivChargeType.setImageResource(com.belmedor.chargenew.R.mipmap.image_charge_fast);
        } else {
            ivChargeType.setImageResource(com.belmedor.chargenew.R.mipmap.image_charge_slow);
        }

        // Start type 1 and 2 have labels; other values keep the previous text.
        if (termimalNewModel.getStartType() == 1) {
            tvChargeStartType.setText("预付费");
        } else if (termimalNewModel.getStartType() == 2) {
            tvChargeStartType.setText("后付费");
        }
    }

    /**
     * Loads the account balance, which arrives in cents, and shows it in yuan with two decimals.
     * For example, 12345 shows "123.45元". accountAmountModel is kept for scanCodeCharge.
     */
    private void getMoney(){

        RequestParams  params= ServerBaseURL.getUserAccountAmount();
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The body is parsed with no empty check, unlike getDetailById.
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
                tvAccountMoney.setText(
                        StringUtils.getFomartNumber((double) accountAmountModel.getBalance() / 100.00, "0.00") + "元");
            }

            @Override
            public void onCommonError(ErrorResultModel errorEntity) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // No loading bar is opened here, but onFinished still closes the one that
                // getCarList opens on the same resume.
                closeLoadingProgressBar();
            }
        });

    }

    /**
     * Takes the car picked in CarListActivity. carBeanDefaul changes only for RESULT_OK with
     * request code 10000 and a non-null "bean" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                if (data != null) {
                    carBeanDefaul = (CarBean) data.getSerializableExtra("bean");
                    if(carBeanDefaul!=null) {
                        tvUserCar.setText(carBeanDefaul.getCarNo());
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First step of a start: asks whether the user has an unpaid order. The loading bar stays up
     * on success, because onFinished is empty here and checkChargeType closes it later.
     */
    private void checkNoPayOrder() {
        RequestParams params = ServerChargeNewURL.checkNoPayOrder();
        showLoadingProgressBar("查询状态...", false);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorEntity) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorEntity.getMessage())) {
                    ToastUtils.showCSToast(errorEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                // The reply is final so the dialog button can read its biz value after this
                // callback has returned.
                final NoPayOrderModel noPayOrderModel = new Gson().fromJson(result, NoPayOrderModel.class);
                if (noPayOrderModel == null) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("查询失败，请稍后重试");
                    return;
                }
                // Only an explicit false result continues the start flow. A true result shows the
                // unpaid-order dialog.
                if (noPayOrderModel != null && !noPayOrderModel.isResult()) {
                    checkChargeType();
                } else {
                    closeLoadingProgressBar();
                    // Its OK button opens the order list through ArouterJumpUtil, passing the biz
                    // value as "fromType" so that list can open the matching order.
                    new AlertDialog(ChargeTerminalDetailActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("检测到您有未支付订单，请先处理未支付订单再进行操作")
                            .setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("fromType", noPayOrderModel.getBiz());
                                    ArouterJumpUtil.jump("/main/MyOrderListActivity", bundle);

                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Asks for the user's current charge state before starting a new one. Status 4 opens the
     * running charge, status 0 and 2 only show a toast, and any other status or no reply continues
     * to scanCodeCharge.
     */
    private void checkChargeType() {
        RequestParams params = ServerChargeNewURL.checkChargeType();
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override

            public void onSuccess(String result) {
                ChargeTypeNewModel chargeTyperModel = new Gson().fromJson(result, ChargeTypeNewModel.class);
                // The running order's branch number and order number come from this reply, not
                // from the terminal on screen.
                if (chargeTyperModel != null && chargeTyperModel.getStatus() ==4) {
                    Intent intent = new Intent(ChargeTerminalDetailActivity.this, ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno", chargeTyperModel.getBranchSno());
                    intent.putExtra("orderNo", chargeTyperModel.getOrderNo());
                    startActivity(intent);
                } else if(chargeTyperModel != null && chargeTyperModel.getStatus() ==0){
                    ToastUtils.showCSToast("设备正在启动，请稍后再次扫码......");
                }else if(chargeTyperModel != null && chargeTyperModel.getStatus() ==2){
                    ToastUtils.showCSToast("充电停止生成订单中");
                } else {
                    // With cars on file the charge starts at once with carBeanDefaul. Without cars
                    // a dialog offers to add one. Its cancel button still starts the charge, and
                    // with no car the car number is sent as "".
                    if (carList != null && carList.size() > 0) {

                        scanCodeCharge(termimalNewModel.getErCode());

                    } else {

                        new AlertDialog(ChargeTerminalDetailActivity.this).builder()
                                .setTitle("温馨提示")
                                .setMsg("亲！添加爱车享受体贴的服务哦~！")
                                .setPositiveButton("添加", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ChargeTerminalDetailActivity.this, CarAddActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        scanCodeCharge(termimalNewModel.getErCode());
                                    }
                                }).show();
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
            public void onCommonError(ErrorResultModel errorEntity) {
                if (!StringUtils.isEmpty(errorEntity.getMessage())) {
                    ToastUtils.showCSToast(errorEntity.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Loads the user's cars and picks the one whose number a charge will send. It runs on every
     * resume while logged in.
     */
    private void getCarList() {
        showLoadingProgressBar("加载中...");
        RequestParams params = ServerChargeNewURL.getCarList();
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {
            @Override

            public void onSuccess(String result) {
                // An empty or "[]" body clears carList.
                if (!StringUtils.isEmpty(result) && !result.equals("[]")) {
                    carList = new Gson().fromJson(result, new TypeToken<ArrayList<CarBean>>() {
                    }.getType());
                } else {
                    carList = null;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorEntity) {

            }

            @Override
            public void onFinished() {
                // A car already selected stays selected while it is still listed. Otherwise, when
                // several cars have defaul == 1, the last one in the list wins.
                if (carList != null && carList.size() > 0) {//选出默认车辆
                    String pickedCarNo = carBeanDefaul == null ? null : carBeanDefaul.getCarNo();
                    CarBean pickedCar = null;
                    for (CarBean carBean : carList) {
                        if (carBean.getDefaul() == 1) {
                            carBeanDefaul = carBean;
                        }
                        if (pickedCarNo != null && pickedCarNo.equals(carBean.getCarNo())) {
                            pickedCar = carBean;
                        }
                    }
                    if (pickedCar != null) {
                        carBeanDefaul = pickedCar;
                    }
                    // The car label is filled only while it is empty, so a car picked earlier
                    // keeps showing even when the choice above falls back to a default car.
                    if(carBeanDefaul!=null&&StringUtils.isEmpty(tvUserCar.getText().toString())){
                        tvUserCar.setText(carBeanDefaul.getCarNo());
                    }
                }else{
                    // No cars means no car is sent, and the label is cleared.
                    carBeanDefaul=null;
                    tvUserCar.setText("");
                }

            }
        });
    }
    /**
     * Sends the terminal's code and the chosen car number. The reply type picks the next step: 0
     * lets the user choose how to pay, 1 means the balance is too low, and 10 means the charge was
     * accepted and polling starts.
     */
    private void scanCodeCharge(String erCode) {
        showLoadingProgressBar("加载中...", false);
        RequestParams params = ServerChargeNewURL.scanCodeCharge(carBeanDefaul==null?"":carBeanDefaul.getCarNo(),erCode);
        HttpUtils.getSington().post(params, new HttpUtils.HttpCallback() {
            @Override

            public void onSuccess(String result) {
                scanCodeModel = new Gson().fromJson(result, HostDataNewModel.class);
                if (scanCodeModel != null) {
                    if (scanCodeModel.getType()==0) {
                        // The dialog lists the charger types from the reply and shows the balance
                        // in yuan, or "" when it never loaded. The chosen item is passed to
                        // startCharge.
                        new CheckChargeTypeDialog(ChargeTerminalDetailActivity.this).builder().setData(scanCodeModel.getChargerTypes()).setShowBalancePay(accountAmountModel == null ? "" : StringUtils.getFomartNumber((double) accountAmountModel.getBalance() / 100.00, "0.00")).getPayType(chargingTypeModel -> startCharge(chargingTypeModel)).show();
                    } else if (scanCodeModel.getType()==1) {//充值
                        // For this one package name, a balance above 100 cents starts the charge
                        // directly, with index 3 and the balance in cents as its data. For
                        // example, 250 is sent as "250". A balance of 100 or less only shows a
                        // toast.
                        if (getPackageName().equals("com.belmedor.tmbus.jinan")) {
                            if(accountAmountModel!=null&&accountAmountModel.getBalance()>100){
                                ChargeTypeBean chargingTypeModel = new ChargeTypeBean();
                                chargingTypeModel.setIndex(3);
                                chargingTypeModel.setData(String.valueOf(accountAmountModel.getBalance()));
                                startCharge(chargingTypeModel);
                            }else{
                                ToastUtils.showCSToast("余额不足,请充值");
                            }
                        } else {
                            // All other packages open the recharge screen with the reply's minimum
                            // amount, the chosen car and the branch number.
                            Intent intent = new Intent(ChargeTerminalDetailActivity.this, ChargeRechargeActivity.class);
                            intent.putExtra("lowmoney", scanCodeModel.getAmount());
                            intent.putExtra("carBeanDefaul", carBeanDefaul);
                            intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                            startActivity(intent);
                        }

                    }else if(scanCodeModel.getType()==10){
                        alarmUp();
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
            public void onCommonError(ErrorResultModel errorEntity) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorEntity.getMessage())) {
                    ToastUtils.showCSToast(errorEntity.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * One polling pass over the started order. Status 4 opens the charging screen, and 1 or 5 stop
     * polling with a toast. Any other status, or a null reply, keeps the loading bar up and
     * polling going.
     */
    private void checkHostType(String orderNo) {
        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        RequestParams params =ServerChargeNewURL.checkHostType(orderNo);
        HttpUtils.getSington().get(params, new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                HostTypeNewModel hostTypeModel = new Gson().fromJson(result, HostTypeNewModel.class);
                if (hostTypeModel == null) {
                    return;
                }
                if (hostTypeModel.getStatus()==4) {//充电中
                    closeLoadingProgressBar();
                    // Polling has to stop before leaving; otherwise the runnable would keep
                    // sending requests and could open the charging screen more than once.
                    pollingUtil.endPolling(powerRunnable);
                    Intent intent = new Intent(ChargeTerminalDetailActivity.this, ChargingDetailsNewActivity.class);
                    // Uses the branch number and order number of the reply that started polling;
                    // the status reply carries no ids that are used here.
                    intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                    intent.putExtra("orderNo", scanCodeModel.getOrderNo());
                    startActivity(intent);
                }else if(hostTypeModel.getStatus()==1){
                    closeLoadingProgressBar();
                    pollingUtil.endPolling(powerRunnable);
                    ToastUtils.showCSToast("启动失败");
                }else if(hostTypeModel.getStatus()==5){
                    closeLoadingProgressBar();
                    pollingUtil.endPolling(powerRunnable);
                    ToastUtils.showCSToast("启动异常");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorEntity) {
                // A server error closes the loading bar but does not stop polling, so the next
                // pass still runs.
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorEntity.getMessage())) {
                    ToastUtils.showCSToast(errorEntity.getMessage());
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

            }
        });
    }


    /**
     * Needs scanCodeModel from scanCodeCharge, because its branch number is read before the new
     * reply replaces it. Only reply type 10 counts as accepted and starts polling.
     */
    private void startCharge(ChargeTypeBean chargingTypeModel) {
        showLoadingProgressBar("加载中...", false);
        RequestParams params = ServerChargeNewURL.startCharge(carBeanDefaul==null?"":carBeanDefaul.getCarNo(),scanCodeModel.getBranchSno(), chargingTypeModel, null);
        HttpUtils.getSington().post(params, new HttpUtils.HttpCallback() {
            @Override

            public void onSuccess(String result) {
                // The new reply replaces scanCodeModel, so the polling runnable reads this order
                // number, not the one from the scan.
                scanCodeModel = new Gson().fromJson(result, HostDataNewModel.class);
                if (scanCodeModel != null && scanCodeModel.getType()==10) {
                    alarmUp();
                } else {
                    ToastUtils.showCSToast("启动失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorEntity) {
                if (!StringUtils.isEmpty(errorEntity.getMessage())) {
                    ToastUtils.showCSToast(errorEntity.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Stops both repeating jobs so neither sends requests or updates views after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        if(pollingUtil!=null){
            if(powerRunnable!=null){
                pollingUtil.endPolling(powerRunnable);
            }
        }
    }

    /**
     * The fields are set in onCreate and set to null again by clearTimer.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Cancelling the task and then the Timer ends the Timer's thread. Setting them to null makes a
     * second call do nothing.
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
     * Starts checkHostType every 5000 ms. The runnable reads scanCodeModel each time it runs, so
     * it always asks about the newest order number.
     */
    void alarmUp(){
        // Reusing the one runnable means the endPolling calls in checkHostType and onDestroy stop
        // the same job that was started.
        if(powerRunnable==null){
            powerRunnable=new Runnable() {
                @Override
                public void run() {
                    checkHostType(scanCodeModel.getOrderNo());
                }
            };
        }
        pollingUtil.startPolling(powerRunnable,5000,true);
    }
}
