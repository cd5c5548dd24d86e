/*
 * Lets the user pick or type a prepaid charging amount, subtract an optional coupon and points,
 * and start a charging session, then polls the order until it reaches a final status. Amounts stay
 * in cents and are divided by 100 only for display. onCreate builds the preset grid and asks which
 * discount rows to show; onResume reloads the balance, which every selection is checked against. A
 * grid click or typed amount that passes the checks becomes selectRuleBeanNew, and setTrueMoney
 * recomputes trueMoney whenever the amount, coupon or points change. The pay button posts
 * trueMoney, and a type-10 reply starts a 5-second status poll.
 */
package com.belmedor.charge.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.ConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.adapter.ChargeRechargeMoneyListAdapter;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeRuleBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.model.HostDataNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.model.ParametersBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeRechargeBinding;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 充电预充电页面
 */
public class ChargeRechargeActivity extends BaseViewBindingActivity<ActivityChargeRechargeBinding> {
    TextView titleView;
    TextView tvMyMoney;
    TextView tvDiscountMoney;
    ChargeRechargeMoneyListAdapter rechargeMoneyListAdapter;
    EditText etRechargeInputMoney;
    RecyclerView recyclerView;
    TextView payBtn;
    TextView tvDkMoney;
    View dkView;
    LinearLayout dkLayout;
    TextView tvJfMoney;
    View jfView;
    LinearLayout jfLayout;
    TextView tvTruePayMoney;
    /**
     * Preset grid entries built in onCreate; the "充满为止" entry starts at price 0 and gets the
     * balance in getMoney.
     */
    List<ChargeRuleBean> chargeRuleBeanList;//价格充电规则
    /**
     * Null until the first balance request succeeds; grid clicks are ignored and typed amounts
     * cannot enable paying while it is null.
     */
    AccountAmountModel accountAmountModel;
    HostDataNewModel scanCodeModel;//启动返回的信息
    /**
     * selectRuleBean is the latest clicked or typed entry even if it fails the checks;
     * selectRuleBeanNew is only set once an entry passes, and setTrueMoney prices from it.
     */
    ChargeRuleBean selectRuleBean, selectRuleBeanNew;//选中的充电价格
    /**
     * A selected amount must be strictly greater than this, so with the default 100 an amount of
     * exactly 100 cents is refused.
     */
    long lowmoney;//最低充电分
    CouponModel selectCoupon;//优惠券
    /**
     * Subtracted from the price as cents in setTrueMoney and shown divided by 100, so 250 displays
     * as ￥2.50元.
     */
    int jifenNumber;//积分
    CarBean carBeanDefaul;
    String branchSno;
    /**
     * Amount to pay in cents, sent as the charge data by startCharge; reset to 0 whenever the
     * current choice fails a check.
     */
    long trueMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // The handler runs on the main looper, so the status poll and its UI updates stay on the
        // UI thread.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        titleView.setText("预付费充电");
        lowmoney = getIntent().getLongExtra("lowmoney", 0);
        // A missing extra reads as 0, so both an absent and a zero minimum fall back to 100 cents.
        if(lowmoney == 0){
            lowmoney = 100;
        }
        carBeanDefaul = (CarBean) getIntent().getSerializableExtra("carBeanDefaul");
        branchSno = getIntent().getStringExtra("branchSno");


        chargeRuleBeanList = new ArrayList<>();
        // Numeric array entries are cents (Long.parseLong of "5000" gives 5000, shown as ￥50.00);
        // the one text entry gets price 0 until the balance arrives. Any other non-numeric entry
        // would make parseLong throw here.
        for(String str : getResources().getStringArray(R.array.chargerecharge_money)){
            if(str.equals("充满为止")){
                chargeRuleBeanList.add(new ChargeRuleBean(0, str));
            }else {
                chargeRuleBeanList.add(new ChargeRuleBean(Long.parseLong(str), str));
            }
        }
        initView();
        // The pay button stays disabled until a grid click or typed amount passes the balance and
        // minimum checks.
        setTvPayTypeBg(false);

        getConfigList();
    }



    private void __bindClicks() {
        findViewById(R.id.pay_btn).setOnClickListener(this);
        findViewById(R.id.tv_charge).setOnClickListener(this);
        findViewById(R.id.dk_layout).setOnClickListener(this);
        findViewById(R.id.jf_layout).setOnClickListener(this);
    }


    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        tvMyMoney = findViewById(R.id.tv_my_money);
        tvDiscountMoney = findViewById(R.id.tv_discount_money);
        recyclerView = findViewById(R.id.recyclerView);
        etRechargeInputMoney = findViewById(R.id.et_recharge_input_money);
        payBtn = findViewById(R.id.pay_btn);
        tvDkMoney = findViewById(R.id.tv_dk_money);
        dkView = findViewById(R.id.dk_view);
        dkLayout = findViewById(R.id.dk_layout);
        tvJfMoney = findViewById(R.id.tv_jf_money);
        jfView = findViewById(R.id.jf_view);
        jfLayout = findViewById(R.id.jf_layout);
        tvTruePayMoney = findViewById(R.id.tv_true_pay_money);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance shown and checked against is
        // refreshed, for example after coming back from the balance page opened by tv_charge.
        getMoney();
    }

    private void getMoney() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {

            @Override
            public void onCommonError(ErrorResultModel errorBean) {

            }

            @Override
            public void onSuccess(String result) {
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
                // The balance is in cents; 12345 is formatted as ￥123.45元.
                tvMyMoney.setText("￥" + StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100.0, "0.00") + "元");
                if (accountAmountModel.getDiscountAmount() > 0) {
                    tvDiscountMoney.setText("赠送金额:￥" + StringUtils.getFomartNumber(accountAmountModel.getDiscountAmount() / 100.0, "0.00") + "元");
                    tvDiscountMoney.setVisibility(View.VISIBLE);
                } else {
                    tvDiscountMoney.setVisibility(View.GONE);
                }
                // Only the first entry is checked, so the "充满为止" entry is priced at the current
                // balance only when it is first in the array.
                if(chargeRuleBeanList.size() > 0){
                    if(chargeRuleBeanList.get(0).getShowStr().equals("充满为止")){
                        chargeRuleBeanList.get(0).setPrice(accountAmountModel.getBalance());
                        rechargeMoneyListAdapter.setData(chargeRuleBeanList);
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
                // onFinished closes the loading bar for both success and failure, since the error
                // callbacks here do nothing.
                closeLoadingProgressBar();
            }
        });
    }

    private void initView() {
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(fullyGridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(this, 10.0F), false));
        rechargeMoneyListAdapter = new ChargeRechargeMoneyListAdapter(this);
        recyclerView.setAdapter(rechargeMoneyListAdapter);
        rechargeMoneyListAdapter.setData(chargeRuleBeanList);

        // Selection handler: it works out the discount for the clicked entry, marks it as the only
        // checked item, then decides whether paying is allowed.
        rechargeMoneyListAdapter.setOnItemClickListener((itemView, position) -> {
            if (accountAmountModel == null) {
                return;
            }
            selectRuleBean = rechargeMoneyListAdapter.getItem(position);
            // Only the "充满为止" entry carries the gift amount, which setTrueMoney adds on top of its
            // price; every fixed preset gets 0.
            if(selectRuleBean.getShowStr().equals("充满为止")){
                selectRuleBean.setDiscountAmount(accountAmountModel.getDiscountAmount());
            }else {
                selectRuleBean.setDiscountAmount(0);
            }

            // Clicking the already-checked entry changes nothing else, though its discount was
            // refreshed above.
            if (selectRuleBean.isChecked()) {
                return;
            }

            // Matching is by price, so two entries with the same price would both end up checked.
            for (ChargeRuleBean ruleBean : rechargeMoneyListAdapter.getDatas()) {
                if (ruleBean.getPrice() == selectRuleBean.getPrice()) {
                    ruleBean.setChecked(true);
                } else {
                    ruleBean.setChecked(false);
                }
            }
            // Clearing the field fires onTextChanged with empty text, which disables the pay
            // button; the enable decision below must run after this line to win.
            etRechargeInputMoney.setText("");
            rechargeMoneyListAdapter.notifyDataSetChanged();
            // Example with balance 3000, gift 500 and minimum 100: a 3000 entry passes (3000 ≤
            // 3500 and > 100), while a 5000 entry fails and shows the shortage toast.
            if (selectRuleBean.getPrice() <= accountAmountModel.getBalance() + accountAmountModel.getDiscountAmount() && selectRuleBean.getPrice() > lowmoney) {
                setTvPayTypeBg(true);
                selectRuleBeanNew = selectRuleBean;
                setTrueMoney();

            } else {
                // Only trueMoney and the button are reset; selectRuleBeanNew keeps the last
                // accepted amount, which a later coupon or points result will price from.
                trueMoney = 0;
                tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100.0, "0.00") + "元");
                setTvPayTypeBg(false);
                ToastUtils.showCSToast("余额不足");
            }

        });


        etRechargeInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!StringUtils.isEmpty(charSequence.toString())) {
                    // The typed value is in yuan and is stored in cents, so typing "12" makes a
                    // price of 1200. The same cents value becomes the show string, so it never
                    // equals "充满为止".
                    selectRuleBean = new ChargeRuleBean(Long.parseLong(charSequence.toString()) * 100, String.valueOf(Long.parseLong(charSequence.toString()) * 100));
                    // Typing overrides the grid, so every preset is unchecked.
                    for (ChargeRuleBean ruleBean : rechargeMoneyListAdapter.getDatas()) {
                        ruleBean.setChecked(false);
                    }

                    rechargeMoneyListAdapter.notifyDataSetChanged();
                    // At or below the minimum the button is disabled with no toast, so the user
                    // can still type the next digit.
                    if (lowmoney >= selectRuleBean.getPrice()) {
                        trueMoney = 0;
                        tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100.0, "0.00") + "元");
                        setTvPayTypeBg(false);
                    } else if (accountAmountModel != null) {
                        // Typed amounts are checked against balance plus gift amount but add no
                        // gift amount to the price, since their discount stays 0.
                        if (selectRuleBean.getPrice() > accountAmountModel.getBalance() + accountAmountModel.getDiscountAmount()) {
                            ToastUtils.showCSToast("余额不足");
                            trueMoney = 0;
                            tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100.0, "0.00") + "元");
                            setTvPayTypeBg(false);
                        } else {
                            selectRuleBeanNew = selectRuleBean;
                            setTrueMoney();
                            setTvPayTypeBg(true);
                        }

                    } else {
                        setTvPayTypeBg(false);
                    }

                } else {
                    setTvPayTypeBg(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The "#" pattern drops decimals, so the default 100 cents shows as 1.
        etRechargeInputMoney.setHint("充电金额必须大于" + StringUtils.getFomartNumber(lowmoney / 100.0,"#"));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Starts the session with the current trueMoney; the button is only enabled after a valid
        // amount was chosen.
        if (v.getId() == R.id.pay_btn) {
            startCharge();
        } else if (v.getId() == R.id.tv_charge) {
            ArouterJumpUtil.jump("/main/AccountBalanceActivity");
        } else if (v.getId() == R.id.dk_layout) {
            // Type 1 is passed to the coupon picker, and the chosen coupon comes back through
            // request code 10000.
            Intent intent = new Intent(this, CheckSelectChargeCouponActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 10000);
        } else if (v.getId() == R.id.jf_layout) {
            Intent intent = new Intent(this, CheckJiFenActivity.class);
            // The points picker gets the current points and the amount now due, and returns the
            // new points through request code 10001.
            intent.putExtra("jifen", jifenNumber);
            // 积分页按 "money" 读取待支付金额（元），与订单详情页一致
            intent.putExtra("money", StringUtils.getFomartNumber(trueMoney / 100D, "0.00"));
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker keeps the previous coupon and points.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    if(data != null){
                        selectCoupon = (CouponModel) data.getSerializableExtra("couponmodel");
                        // Coupon amounts are in cents like every other amount here.
                        tvDkMoney.setText("￥" + StringUtils.getFomartNumber(selectCoupon.getTicketAmount() / 100.0, "0.00") + "元");
                        setTrueMoney();
                    }
                    break;
                case 10001:
                    if(data != null){
                        // A result without the extra resets points to 0.
                        jifenNumber = data.getIntExtra("jifennumber", 0);
                        tvJfMoney.setText("￥" + StringUtils.getFomartNumber(jifenNumber / 100.0, "0.00") + "元");
                        setTrueMoney();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Derives trueMoney as price plus discount, minus coupon and points, all in cents; it runs
     * after each accepted selection and after each picker result.
     */
    void setTrueMoney() {
        // 尚未选择充电金额时，待选择后再计算
        if (selectRuleBeanNew == null) {
            return;
        }
        if (selectCoupon != null) {
            // Example: price 5000, discount 0, coupon 1000 and points 200 give 3800, shown as
            // ￥38.00元.
            trueMoney = selectRuleBeanNew.getPrice() + selectRuleBeanNew.getDiscountAmount() - selectCoupon.getTicketAmount() - jifenNumber;
        } else {
            trueMoney = selectRuleBeanNew.getPrice() + selectRuleBeanNew.getDiscountAmount() - jifenNumber;
        }
        // A negative total, say price 1000 with a 1500 coupon, is clamped to 0 and the user is
        // told the deduction exceeds the amount due.
        if (trueMoney < 0) {
            trueMoney = 0;
            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
        }
        tvTruePayMoney.setText("￥" + StringUtils.getFomartNumber(trueMoney / 100.0, "0.00") + "元");
    }


    private void startCharge() {
        // Index 3 with the amount in cents as its data; the server meaning of 3 is not defined
        // here.
        ChargeTypeBean chargeType = new ChargeTypeBean();
        chargeType.setIndex(3);
        chargeType.setData(String.valueOf(trueMoney));

        ParametersBean parameters = new ParametersBean();

        // The coupon code is sent only when one was chosen, while the points value is always sent,
        // as 0 when none were picked.
        if(selectCoupon != null){
            parameters.setCouponsNo(selectCoupon.getTicketCode());
        }
        parameters.setCodeValue(jifenNumber);

        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        // Without a default car an empty car number is sent.
        HttpUtils.getSington().post(ServerChargeNewURL.startCharge(carBeanDefaul == null?"":carBeanDefaul.getCarNo(), branchSno, chargeType, parameters), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorBean) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorBean.getMessage())) {
                    ToastUtils.showCSToast(errorBean.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                scanCodeModel = new Gson().fromJson(result, HostDataNewModel.class);
                // Only a reply of type 10 starts polling, and the loading bar stays open until the
                // poll ends; any other reply, including a null parse, closes it with a failure
                // toast.
                if (scanCodeModel != null && scanCodeModel.getType() == 10) {
                    alarmUp();
                } else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("启动失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void checkHostType() {
        // Called from the polling runnable; it relies on scanCodeModel set by a successful
        // startCharge, whose order number is queried.
        HttpUtils.getSington().get(ServerChargeNewURL.checkHostType(scanCodeModel.getOrderNo()), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorBean) {
                closeLoadingProgressBar();
                pollingUtil.endPolling(powerRunnable);
                if (!StringUtils.isEmpty(errorBean.getMessage())) {
                    ToastUtils.showCSToast(errorBean.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                HostTypeNewModel hostTypeModel = new Gson().fromJson(result, HostTypeNewModel.class);
                // A reply that parses to null is ignored, so polling continues.
                if (hostTypeModel == null) return;
                // Status 4 stops polling and replaces this screen with the charging details for
                // the started order, passing its branch and order numbers.
                if (hostTypeModel.getStatus() == 4) {
                    closeLoadingProgressBar();
                    pollingUtil.endPolling(powerRunnable);
                    Intent intent = new Intent(ChargeRechargeActivity.this, ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                    intent.putExtra("orderNo", scanCodeModel.getOrderNo());
                    startActivity(intent);
                    finish();
                } else if (hostTypeModel.getStatus() == 1) {
                    pollingUtil.endPolling(powerRunnable);
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                } else if (hostTypeModel.getStatus() == 5) {
                    pollingUtil.endPolling(powerRunnable);
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动异常");
                }
            }

            // A network failure ends polling at once instead of retrying on the next tick.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pollingUtil.endPolling(powerRunnable);
                closeLoadingProgressBar();
                ToastUtils.showCSToast("启动异常");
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
     * Only toggles whether the pay button is enabled.
     */
    void setTvPayTypeBg(boolean isEnable) {
        if (isEnable) {
            payBtn.setEnabled(true);
        } else {
            payBtn.setEnabled(false);
        }
    }

    /**
     * Owns the repeating status check; onDestroy must end it so no request fires after the screen
     * is gone.
     */
    PollingUtil pollingUtil;
    Runnable powerRunnable;

    void alarmUp() {
        // The runnable is created once and reused, so endPolling in every callback and in
        // onDestroy refers to the same instance.
        if (powerRunnable == null) {
            powerRunnable = new Runnable() {
                @Override
                public void run() {
                    // A tick only queries the server once a location with nonzero latitude and
                    // longitude exists; until then ticks pass without a request.
                    if (LocationUtil.getLocationModel() != null && LocationUtil.getLocationModel().getLat() != 0 && LocationUtil.getLocationModel().getLng() != 0) {
                        checkHostType();
                    }
                }
            };
        }

        // Repeats every 5000 ms, five seconds.
        pollingUtil.startPolling(powerRunnable, 1000 * 5, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling only exists after a type-10 start reply, so both must be non-null before
        // stopping it.
        if (pollingUtil != null && powerRunnable != null) {
            pollingUtil.endPolling(powerRunnable);
        }
    }

    /**
     * 获取配置信息
     */
    private void getConfigList() {
        HttpUtils.getSington().get(ServerBaseURL.getConFigList(Contects.CHARGOTYPE), new HttpUtils.HttpCallback() {

            @Override
            public void onCommonError(ErrorResultModel errorBean) {

            }

            @Override
            public void onSuccess(String result) {
                List<ConfigModel> data = new Gson().fromJson(result, new TypeToken<ArrayList<ConfigModel>>() {
                }.getType());
                if(data.size() > 0){
                    for(ConfigModel configModel : data){
                        // Field type 0 with enable state 1 shows the coupon row, and field type 1
                        // with enable state 1 shows the points row.
                        if(configModel.getFieldType() == 0 && configModel.getEnableState() == 1){
                            dkLayout.setVisibility(View.VISIBLE);
                            dkView.setVisibility(View.VISIBLE);
                        }else if(configModel.getFieldType() == 1 && configModel.getEnableState() == 1){
                            jfLayout.setVisibility(View.VISIBLE);
                            jfView.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    dkLayout.setVisibility(View.GONE);
                    dkView.setVisibility(View.GONE);
                    jfLayout.setVisibility(View.GONE);
                    jfView.setVisibility(View.GONE);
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


}
