/*
 * Runs the account recharge screen: it loads recharge rules from the server, shows the fixed
 * amounts in a three-column grid next to a free-amount field, and shows only those pay buttons
 * whose codes are listed for the account entry in the city config. Tapping pay creates an order
 * from the selected rule, fetches pay parameters for that order and the chosen method, then hands
 * off to the Alipay SDK on a worker thread, to WeChat through WechatPayUtil, or to UnionPay.
 * Success comes back by three routes: the Handler message from Alipay, the WeChat broadcast, and
 * onActivityResult. Each route shows a progress bar and posts message 2, which after three seconds
 * toasts and closes the screen. selectRuleBean and checkPayType are the shared state; the grid,
 * the input field and the radio group write them, and onClick reads them.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.PayBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.model.YiPayBean;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.adapter.RechargeMoneyListAdapter;
import com.belmedor.tmbus.databinding.ActivityRechargeBinding;
import com.belmedor.tmbus.model.RechargeRuleModel;
import com.belmedor.tmbus.model.RuleBean;
import com.belmedor.tmbus.model.RulePriceModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views live in fields that __bindViews fills during onCreate. rechargeRuleModel stays null until
 * getRechargRule succeeds, so any listener that can fire before then has to check it.
 */
public class RechargeActivity extends BaseViewBindingActivity<ActivityRechargeBinding> {

    TextView titleView;
    RecyclerView recyclerView;
    RechargeMoneyListAdapter rechargeMoneyListAdapter;
    EditText etRechargeInputMoney;
    RadioButton payTypeAlipayRb;
    RadioButton payTypeChangshaAlipayRb;
    RadioButton payTypeChangshaBankRb;
    RadioButton payTypeChangshaWeChatRb;
    RadioButton payTypeWeChatRb;
    RadioButton payTypeYipayRb;
    RadioButton payTypeUppayRb;
    RadioGroup payTypeRg;

    /**
     * The rule the pay button will charge. It is set to the first fixed rule on load, to a grid
     * item on tap, or to the model's free rule while typing. It stays null until one of these
     * happens, and onClick refuses to pay while it is null.
     */
    RuleBean selectRuleBean;
    RechargeRuleModel rechargeRuleModel;
    UserModel userModel;

    TextView tvDiscountMoney;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message 1 carries the Alipay result map from the worker thread back to this handler, and
     * message 2 ends the flow. The handler is built with the no-argument constructor during
     * activity construction, so it binds to the main looper and handleMessage runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 counts as success. Any other status goes to
                    // Contects.alipayResultTips for a message, and the screen stays open so the
                    // user can try again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您充值");
                        // Success does not finish at once: message 2 is posted with a 3000 ms
                        // delay, so the progress bar stays up for three seconds before the toast
                        // and finish.
                        Message msg2 = new Message();
                        msg2.what = 2;
                        mHandler.sendMessageDelayed(msg2, 3000);
                    } else {
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                }
                // Shared end of every success route: the Alipay handler above, the WeChat
                // broadcast and both success branches of onActivityResult.
                case 2: {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("充值成功");
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Stays -1 until a radio button is picked, and onClick refuses to pay while it is -1. The
     * radio group listener sets it to 1, 2, 4, 5, 6, 7 or 8; getPayUrl sends it to the server and
     * pullUpPay switches on it.
     */
    int checkPayType = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and the pay-type loop touch them; otherwise those
        // calls dereference null fields.
        __bindViews();
        __bindClicks();

        titleView.setText("充值");
        initView();
        //注册广播
        IntentFilter filter = new IntentFilter(Contects.WECHATPAYTYPE);//实例化过滤器并设置要过滤的广播
        // Registered as not exported, so only broadcasts sent inside the app with action
        // Contects.WECHATPAYTYPE reach wechatPayType. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, wechatPayType, filter, ContextCompat.RECEIVER_NOT_EXPORTED);//注册广播

        // Only the config entry whose type equals Contects.account is used. Its payType is a comma
        // list, so "1,8" shows the Alipay and UnionPay buttons. Unknown codes fall through the
        // switch, and buttons for codes 4, 5 and 6 are never changed here, so they keep the
        // visibility set by the layout.
        for (CityConfigModel cityConfigModel : Contects.getServeList()) {
            if (cityConfigModel.getType().equals(Contects.account) && !StringUtils.isEmpty(cityConfigModel.getPayType())) {
                String[] splits = cityConfigModel.getPayType().split(",");
                for (String split : splits) {
                    switch (split) {
                        case "1"://支付宝
                            payTypeAlipayRb.setVisibility(View.VISIBLE);
                            break;
                        case "2"://微信
                            payTypeWeChatRb.setVisibility(View.VISIBLE);
                            break;
                        case "7"://翼支付
                            payTypeYipayRb.setVisibility(View.VISIBLE);
                            break;
                        case "8"://银联支付
                            payTypeUppayRb.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
        // Rules load after the adapter and listeners exist, because the success callback fills the
        // adapter and writes the input hint.
        getRechargRule();
    }

    /**
     * Only the pay button is wired to click handling; the radio buttons report through the group
     * listener set in initView.
     */
    private void __bindClicks() {
        findViewById(R.id.pay_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title view comes from the view binding, while every other view is looked up by id.
        // payTypeRg must be bound here because initView attaches its listener.
        titleView = mViewBind.mainTitleLayout.titleView;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        etRechargeInputMoney = (EditText) findViewById(R.id.et_recharge_input_money);
        payTypeAlipayRb = (RadioButton) findViewById(R.id.pay_type_alipay_rb);
        payTypeChangshaAlipayRb = (RadioButton) findViewById(R.id.pay_type_changsha_alipay_rb);
        payTypeWeChatRb = (RadioButton) findViewById(R.id.pay_type_weChat_rb);
        payTypeChangshaWeChatRb = (RadioButton) findViewById(R.id.pay_type_changsha_weChat_rb);
        payTypeChangshaBankRb = (RadioButton) findViewById(R.id.pay_type_changsha_bank_rb);

        payTypeRg = (RadioGroup) findViewById(R.id.pay_type_rg);

        payTypeYipayRb = (RadioButton) findViewById(R.id.pay_type_yipay_rb);
        payTypeUppayRb = (RadioButton) findViewById(R.id.pay_type_uppay_rb);
        tvDiscountMoney = (TextView) findViewById(R.id.tv_discount_money);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userModel = AppCacheUtil.getUserModel();
    }

    /**
     * Wires the grid, the free-amount field and the pay-method group. It runs before
     * getRechargRule, so the adapter is still empty when these listeners are attached.
     */
    private void initView() {
        rechargeMoneyListAdapter = new RechargeMoneyListAdapter(this);
        recyclerView.setAdapter(rechargeMoneyListAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // The span count of 3 must match the GridLayoutManager span above. Spacing is 10 dp
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(this, 10.0F), true));

        // rechargeRuleModel is non-null here, because the adapter only receives items in
        // getRechargRule's success path. The discount text is set before the early return, so
        // tapping an already-checked item still refreshes it. Discount amounts are in cents, so
        // 550 becomes 5.5 before formatting.
        rechargeMoneyListAdapter.setOnItemClickListener((view, position) -> {
            selectRuleBean = rechargeMoneyListAdapter.getItem(position);
            if (rechargeRuleModel.isEnabledDis()) {
                tvDiscountMoney.setText("赠送金额:" + StringUtils.getFomartNumber((selectRuleBean.getDiscountAmount() / 100.0), "#.##") + "元");
            }
            if (selectRuleBean.isChecked()){
                return;
            }
            // Checked state is rebuilt by price, not by identity: every rule whose price equals
            // the tapped one is checked, and all others are cleared.
            for (RuleBean ruleBean : rechargeMoneyListAdapter.getDatas()) {
                if (ruleBean.getPrice() == selectRuleBean.getPrice()) {
                    ruleBean.setChecked(true);
                } else {
                    ruleBean.setChecked(false);
                }
            }
            // Clearing the field fires onTextChanged with an empty string, which the watcher
            // ignores, so selectRuleBean stays on the tapped rule.
            etRechargeInputMoney.setText("");
            rechargeMoneyListAdapter.notifyDataSetChanged();
        });
        etRechargeInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The null check covers typing before the rules arrive. Typed text is whole yuan
                // and becomes cents by multiplying by 100, so input 25 sets the free rule's price
                // to 2500. The same free rule object is reused, and its price is overwritten on
                // each change. This relies on the field holding only digits, because
                // Long.parseLong throws NumberFormatException on anything else.
                if (!StringUtils.isEmpty(charSequence.toString()) && rechargeRuleModel != null) {
                    selectRuleBean = rechargeRuleModel.getFree();
                    selectRuleBean.setPrice(Long.parseLong(charSequence.toString()) * 100);
                    if (selectRuleBean.getId() != rechargeRuleModel.getFree().getId()) {
                        for (RuleBean ruleBean : rechargeMoneyListAdapter.getDatas()) {
                            ruleBean.setChecked(false);
                        }
                        rechargeMoneyListAdapter.notifyDataSetChanged();
                    }
                    // With discounts enabled, each text change sends one request carrying the new
                    // price in cents; the reply fills tvDiscountMoney.
                    if (rechargeRuleModel.isEnabledDis()) {
                        getEnabledDisMoney(String.valueOf(selectRuleBean.getPrice()));
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etRechargeInputMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Without presets (rules not loaded, or none from the server) there is nothing to
                // uncheck or fall back to; the adapter's list is then null.
                if (rechargeMoneyListAdapter.getItemCount() == 0) {
                    return;
                }
                // Gaining focus clears every grid check, so only the field looks selected.
                // selectRuleBean keeps its previous rule until digits are typed.
                if (b) {
                    for (RuleBean ruleBean : rechargeMoneyListAdapter.getDatas()) {
                        ruleBean.setChecked(false);
                    }
                    rechargeMoneyListAdapter.notifyDataSetChanged();
                } else {
                    if (StringUtils.isEmpty(etRechargeInputMoney.getText().toString())) {
                        // Falls back to the first preset when the field loses focus while empty.
                        selectRuleBean = rechargeMoneyListAdapter.getDatas().get(0);
                        rechargeMoneyListAdapter.getDatas().get(0).setChecked(true);
                        rechargeMoneyListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Each pay label is styled by fixed character offsets: a large dark head and a small grey
        // tail. The offsets are 0–3 and 4–end for the Alipay, bank, second Alipay and
        // payTypeYipayRb labels, and 0–4 and 5–end for the two WeChat labels and UnionPay. The one
        // character between the ranges gets no span. The offsets must fit the label strings; if a
        // label is shorter than the tail start, setSpan throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(payTypeAlipayRb.getText().toString());
        SpannableStringBuilder builder1 = new SpannableStringBuilder(payTypeWeChatRb.getText().toString());
        SpannableStringBuilder builder2 = new SpannableStringBuilder(payTypeChangshaWeChatRb.getText().toString());
        SpannableStringBuilder builder3 = new SpannableStringBuilder(payTypeChangshaBankRb.getText().toString());
        SpannableStringBuilder builder4 = new SpannableStringBuilder(payTypeChangshaAlipayRb.getText().toString());
        SpannableStringBuilder builder5 = new SpannableStringBuilder(payTypeYipayRb.getText().toString());
        SpannableStringBuilder builder6 = new SpannableStringBuilder(payTypeUppayRb.getText().toString());

        // Colors come from another module's R class. The sizes 50 and 35 are pixels, because the
        // one-argument AbsoluteSizeSpan constructor takes px.
        ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_333333));
        ForegroundColorSpan fontColorSpan2 = new ForegroundColorSpan(getResources().getColor(com.belmedor.areabusassistant.tongliao.R.color.color_999999));
        AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(50);//设置文字字号大小
        AbsoluteSizeSpan fontSizeSpan2 = new AbsoluteSizeSpan(35);//设置文字字号大小


        builder.setSpan(fontSizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder.setSpan(fontSizeSpan2, 4, payTypeAlipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder.setSpan(fontColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder.setSpan(fontColorSpan2, 4, payTypeAlipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeAlipayRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeAlipayRb.setText(builder);


        builder1.setSpan(fontSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder1.setSpan(fontSizeSpan2, 5, payTypeWeChatRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder1.setSpan(fontColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder1.setSpan(fontColorSpan2, 5, payTypeWeChatRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeWeChatRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeWeChatRb.setText(builder1);


        builder2.setSpan(fontSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder2.setSpan(fontSizeSpan2, 5, payTypeChangshaWeChatRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder2.setSpan(fontColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder2.setSpan(fontColorSpan2, 5, payTypeChangshaWeChatRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeChangshaWeChatRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeChangshaWeChatRb.setText(builder2);

        builder3.setSpan(fontSizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder3.setSpan(fontSizeSpan2, 4, payTypeChangshaBankRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder3.setSpan(fontColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder3.setSpan(fontColorSpan2, 4, payTypeChangshaBankRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeChangshaBankRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeChangshaBankRb.setText(builder3);


        builder4.setSpan(fontSizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder4.setSpan(fontSizeSpan2, 4, payTypeChangshaAlipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder4.setSpan(fontColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder4.setSpan(fontColorSpan2, 4, payTypeChangshaAlipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeChangshaAlipayRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeChangshaAlipayRb.setText(builder4);

        builder5.setSpan(fontSizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder5.setSpan(fontSizeSpan2, 4, payTypeYipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder5.setSpan(fontColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder5.setSpan(fontColorSpan2, 4, payTypeYipayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeYipayRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeYipayRb.setText(builder5);

        builder6.setSpan(fontSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。
        builder6.setSpan(fontSizeSpan2, 5, payTypeUppayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字号，第一个数是开始截取的位置，第二个是结束截取的位置。

        builder6.setSpan(fontColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        builder6.setSpan(fontColorSpan2, 5, payTypeUppayRb.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//填充中间字体颜色
        payTypeUppayRb.setMovementMethod(LinkMovementMethod.getInstance());
        payTypeUppayRb.setText(builder6);


        // Maps each radio id to the numeric pay type that goes to the server and to pullUpPay. No
        // button maps to 3, and only 1, 2 and 8 have a launch path in pullUpPay.
        payTypeRg.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.pay_type_alipay_rb:
                    checkPayType = 1;
                    break;
                case R.id.pay_type_weChat_rb:
                    checkPayType = 2;
                    break;
                case R.id.pay_type_changsha_bank_rb:
                    checkPayType = 4;
                    break;
                case R.id.pay_type_changsha_alipay_rb:
                    checkPayType = 5;
                    break;
                case R.id.pay_type_changsha_weChat_rb:
                    checkPayType = 6;
                    break;
                case R.id.pay_type_yipay_rb:
                    checkPayType = 7;
                    break;
                case R.id.pay_type_uppay_rb:
                    checkPayType = 8;
                    break;
            }
        });

    }


    /**
     * The last focused EditText seen by isShouldHideInput, kept so that a tap outside it can clear
     * its focus.
     */
    EditText editText = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {// 判断用户点击的是否是输入框以外的区域
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // imm is only checked for presence; the keyboard is actually hidden through the
                // base class's hideInput.
                if (imm == null) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    hideInput();// 收起键盘
                    if (editText != null) {
                        editText.clearFocus();// 让输入框失去焦点
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. The comparisons are strict, so a touch exactly on an edge counts as outside. For
     * example, a field at left 40 with width 600 has right 640, so a touch at x 640 returns true.
     * Any other focused view, or no focus, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            // Side effect: this field is remembered so dispatchTouchEvent can clear its focus.
            editText = (EditText) v;
            int[] eventCoordinates = {0, 0};
            v.getLocationInWindow(eventCoordinates);
            int left = eventCoordinates[0];
            int top = eventCoordinates[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The amount is checked before the pay type, so
        // with neither set only the amount toast appears. Passing both checks starts the
        // two-request chain: order number, then pay parameters.
        super.onClick(v);
        if (v.getId() == R.id.pay_btn) {
            if (selectRuleBean == null) {
                ToastUtils.showCSToast("请选择或输入充值金额");
                return;
            }
            if (checkPayType == -1) {
                ToastUtils.showCSToast("请选择充值方式");
                return;
            }
            getRechargOrderId();
        }
    }

    /**
     * 获取充值规则
     */
    private void getRechargRule() {
        // The progress bar shown here is closed in onFinished, whatever the outcome.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerAppURL.getRechargeRule(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Fixed presets go to the adapter with the first one checked and selected, so the
                // pay button works without any tap. If there are no fixed presets, the adapter
                // never gets data, and the focus listener's item-count check then returns early.
                rechargeRuleModel = new Gson().fromJson(result, RechargeRuleModel.class);
                if (rechargeRuleModel != null) {
                    if (rechargeRuleModel.getFixed().size() > 0) {
                        rechargeRuleModel.getFixed().get(0).setChecked(true);
                        selectRuleBean = rechargeRuleModel.getFixed().get(0);
                        rechargeMoneyListAdapter.setData(rechargeRuleModel.getFixed());
                    }
                    // The free rule's price is in cents and sets the minimum shown in the hint;
                    // for example, 1000 divides to 10.0 before formatting with "#".
                    etRechargeInputMoney.setHint("输入其他金额 (不低于" + StringUtils.getFomartNumber(rechargeRuleModel.getFree().getPrice() / 100.0, "#") + "元)");
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    /**
     * 获取赠送金额
     */
    private void getEnabledDisMoney(String rulePrice) {
        HttpUtils.getSington().get(ServerAppURL.getEnabledDisMoney(rulePrice), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RulePriceModel rulePriceModel = new Gson().fromJson(result, RulePriceModel.class);
                tvDiscountMoney.setText("赠送金额:" + StringUtils.getFomartNumber((rulePriceModel.getRulePrice() / 100.0), "#.##") + "元");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    /**
     * 获取订单号
     */
    private void getRechargOrderId() {
        showLoadingProgressBar("加载中...");
        // Sends the selected rule's id and its price in cents. For a typed amount, this is the
        // free rule carrying its overwritten price.
        HttpUtils.getSington().post(ServerAppURL.getRechargeOrderId(selectRuleBean.getId(), String.valueOf(selectRuleBean.getPrice())), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The chain continues only when the reply has a non-empty orderNo.
                        // Otherwise it stops without a message, apart from the progress bar
                        // closing in onFinished.
                        if (jsonObject.has("orderNo") && !StringUtils.isEmpty(jsonObject.getString("orderNo"))) {
                            // serviceType is always "account", and checkPayType is read at this
                            // moment, when the reply arrives.
                            getPayUrl(jsonObject.getString("orderNo"), "account", checkPayType);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                }
            }
        });
    }

    /**
     * 调用支付，获取字符串
     */
    private void getPayUrl(String orderNo, String serviceType, int payType) {
        showLoadingProgressBar("支付中...");
        // The order number, "account", the pay type and a fixed 1 go into the pay-parameter
        // request. Its progress bar is closed in onFinished.
        HttpUtils.getSington().post(ServerAppURL.getAccountPayParams(orderNo, serviceType, payType, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // This reply is parsed with fastjson rather than Gson. A null model stops the flow
                // with no message.
                PayModel payModel = JSON.parseObject(result, PayModel.class);
                if (payModel != null) {
                    pullUpPay(payModel, payType);
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Unlike the other requests, the message is shown here even when it is empty.
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }
        });
    }


    /**
     * 拉起支付
     *
     * @param payModel
     * @param payType
     */
    private void pullUpPay(PayModel payModel, int payType) {
        // Launches the client payment for payType 1, 2 or 8. Any other code matches no case, and
        // nothing happens after the progress bar closes.
        switch (payType) {
            case 1:
                if (payModel.getPayReturn() != null && !StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // PayTask.payV2 blocks, so it runs on a new thread, and the result map is
                    // posted back through mHandler as SDK_PAY_FLAG for handling on the UI thread.
                    // Nothing is launched when orderInfo is missing or empty.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(RechargeActivity.this);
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
            case 2:
                // The shared flag is set before the install check. wechatPayType reacts to its
                // broadcast only while this flag is 3.
                Contects.weChatPayType = 3;
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if (payModel.getPayReturn() != null) {
                    Gson gson = new Gson();
                    // For WeChat, orderInfo is itself a JSON string, parsed into the PayBean that
                    // WechatPayUtil.startWechatPay needs.
                    PayBean payBean = gson.fromJson(payModel.getPayReturn().getOrderInfo(), PayBean.class);
                    WechatPayUtil.startWechatPay(this, payBean);
                }
                break;

            case 8://银联支付
                // UnionPay starts with the server's outTradeNo and Contects.UP_PAY. Its outcome
                // comes back through onActivityResult as the pay_result extra.
                UPPayAssistEx.startPay(this, null, null, payModel.getOutTradeNo(), Contects.UP_PAY);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("翼支付网页回调" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // For request code 1000, RESULT_OK alone counts as success; data is not read.
            if (requestCode == 1000) {
                showLoadingProgressBar("支付成功,正在为您充值");
                Message msg2 = new Message();
                msg2.what = 2;
                mHandler.sendMessageDelayed(msg2, 3000);

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1000) {
                if (data != null && !StringUtils.isEmpty(data.getStringExtra("result"))) {

                    String resultData = data.getStringExtra("result");
                    YiPayBean yiPayBean = new Gson().fromJson(resultData, YiPayBean.class);
                    // In the cancelled case, a non-empty resultMsg from the JSON is shown whenever
                    // present. Otherwise the fallback text depends on ViewUtil.isBestPayAvilible:
                    // "cancelled" when it returns true, "failed" when it returns false.
                    if (ViewUtil.isBestPayAvilible(this)) {
                        ToastUtils.showCSToast(StringUtils.isEmpty(yiPayBean.getResultMsg()) ? "用户取消了支付" : yiPayBean.getResultMsg());
                    } else {
                        ToastUtils.showCSToast(StringUtils.isEmpty(yiPayBean.getResultMsg()) ? "支付失败" : yiPayBean.getResultMsg());
                    }
                }
            }

        } else if (resultCode == 1) {
            if (requestCode == 1000) {
                if (data != null && !StringUtils.isEmpty(data.getStringExtra("result"))) {

                    String resultData = data.getStringExtra("result");
                    YiPayBean yiPayBean = new Gson().fromJson(resultData, YiPayBean.class);
                    // For resultCode 1 the fallback texts swap. When isBestPayAvilible returns
                    // false, statusDesc is read instead of resultMsg.
                    if (ViewUtil.isBestPayAvilible(this)) {
                        ToastUtils.showCSToast(StringUtils.isEmpty(yiPayBean.getResultMsg()) ? "支付失败" : yiPayBean.getResultMsg());
                    } else {
                        ToastUtils.showCSToast(StringUtils.isEmpty(yiPayBean.getStatusDesc()) ? "用户取消了支付" : yiPayBean.getStatusDesc());
                    }
                }
            }

        }
        // The pay_result value is matched ignoring case against success, fail and cancel; any
        // other value shows nothing.
        if (data != null) {
            if (data == null || data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                // result的值为success/fail/cancel
                if (!StringUtils.isEmpty(result)) {
                    if (!StringUtils.isEmpty(result)) {
                        if (result.equalsIgnoreCase("success")) {
                            // success表示支付成功
                            showLoadingProgressBar("支付成功,正在为您充值");
                            Message msg2 = new Message();
                            msg2.what = 2;
                            mHandler.sendMessageDelayed(msg2, 3000);

                        } else if (result.equalsIgnoreCase("fail")) {
                            // fail表示交易失败
                            ToastUtils.showCSToast("支付失败");
                        } else if (result.equalsIgnoreCase("cancel")) {
                            // cancel表示用户取消了该次交易的支付
                            ToastUtils.showCSToast("用户取消了支付");
                        }
                    }
                }
            }
        }


    }

    /**
     * 微信充值回调
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayType == 3) {
                showLoadingProgressBar("支付成功,正在为您充值");
                Message msg2 = new Message();
                msg2.what = 2;
                mHandler.sendMessageDelayed(msg2, 3000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That one case, recognized by its message text, is swallowed, and any other
        // IllegalArgumentException is rethrown.
        try {
//将广播模式移除
            unregisterReceiver(wechatPayType);
        } catch (
                IllegalArgumentException e) {
            if (!e.getMessage().contains("Receiver not registered")) {
// 除了Receiver没有注册异常外，其他抛出
                throw e;
            }
        }
    }
}
