/*
 * Shows the months a monthly pass on a passed-in card can be recharged for, lets the user pick
 * months and a payment channel, creates the order on the server and starts payment. onCreate runs
 * initView and initData to build the month grid, and grid taps keep the total in moeny. The pay
 * button checks the choice and calls recharge, whose reply goes to pullUpPay. Alipay results
 * return through mHandler, WeChat results through the wechatPayType broadcast, and balance
 * payments directly. Each success ends in handler message 2, which closes the screen, shows a
 * dialog or calls queryRechargableMoney to hand back a result.
 */
package com.belmedor.boardingcode.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.adapter.RechargeMonthlyAdapter;
import com.belmedor.boardingcode.databinding.ActivityMonthlyRechargeLayoutBinding;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.RechargeMonthlyModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the card data, selected months and payment choice for one recharge; the view fields are
 * filled by __bindViews before any other method touches them.
 */
public final class MonthlyToRechargeActivity extends BaseViewBindingActivity<ActivityMonthlyRechargeLayoutBinding> {

    /**
     * 标题栏
     */
    TextView titleView;

    /**
     * 卡类型
     */
    TextView tvCardType;

    /**
     * 卡号
     */
    TextView tvCardNum;

    /**
     * 卡面号
     */
    TextView tvCardNumber;

    /**
     * 可充值月份
     */
    GridViewForScroll monthlyGridView;

    /**
     * 支付方式
     */
    RadioGroup payRg;

    /**
     * Payment channel buttons: onCreate makes each one visible only when the NFC service config
     * lists its code, and getBanlance rewrites the balance button's text on every resume.
     */
    RadioButton alipay_pay_rb;
    RadioButton weChat_pay_rb;
    RadioButton balance_pay_rb;
    TextView pay_btn;
    /**
     * Colour spans shared by all three payment buttons' text and created in initData; getBanlance
     * reuses them, which works because onCreate, and so initData, runs before the first onResume.
     */
    ForegroundColorSpan redSpan;
    ForegroundColorSpan redSpan1;
    /**
     * 充值总金额
     */
    TextView tvRechargeMoney;

    /**
     * 卡余额
     */
    TextView tvSurplus;
    /**
     * One entry per month returned by DateUtils.getBetweenMonth, each tagged with its position;
     * initData clears and refills it and hands it to the grid adapter.
     */
    private List<RechargeMonthlyModel> mList = new ArrayList<>();
    private RechargeMonthlyAdapter adapter = null;
    /**
     * Set by the radio-group listener to 1, 2 or 3 for Alipay, WeChat or balance; while it is
     * still -1, a pay tap that passes the month checks does nothing.
     */
    private int mPayType = -1;
    /**
     * The what code of the message the Alipay thread posts to mHandler; code 2 is used separately
     * for the after-payment step.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Copied from the "fromType" extra in initView, or -1 if the extra is absent; 2 turns on the
     * common-line row and the dialog ending, 6 and 2 set tradeType to 17, and 1 makes the screen
     * just close after payment.
     */
    private int fromType = 0;
    private String mCardNo = "";
    /**
     * Account balance from getBanlance in the server's units, which the UI divides by 100; the
     * balance-payment check compares against it, so it stays 0 until the first balance reply
     * arrives.
     */
    private long banlance = 0;
    /**
     * Passed through unchanged into the result intents; this screen never reads its content.
     */
    private String apduData = "";
    /**
     * Both this and monthEndDate must hold at least six characters, because initData and onClick
     * take substring(0, 6) as a yyyyMM value; monthEndDate also anchors the no-gap rule in
     * onClick.
     */
    private String checkYear = "";
    private String monthEndDate = "";
    /**
     * Card type code from the model; "3" and "14" show the inspection block in initView, and the
     * value is also passed to DateUtils.getBetweenMonth.
     */
    private String cardType = "-1";
    private String cardMoney = "0";
    CharacterStyle span;
    CharacterStyle span1;
    LinearLayout layoutStudent;
    /**
     * Card data from the "monthCardModel" extra; its month price string is parsed again on every
     * grid tap, and its card number and month dates go into each order.
     */
    private SuccessCardModel model;

    /**
     * 可充值日期范围
     */
    TextView tvCanRechargeDate;
    /**
     * 年检时间
     */
    TextView tvCheckDate;

    UserModel userModel;
    LinearLayout userLineLayout;
    TextView tvCommonLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView runs, because it writes to titleView, pay_btn and
        // the other fields looked up there.
        this.__bindViews();
        this.__bindClicks();
        userModel = AppCacheUtil.getUserModel();
        initView();
        // The receiver stays registered for the whole life of the screen and is removed in
        // onDestroy; from API 33 it is registered as not exported, so other apps cannot deliver
        // this broadcast to it.
        IntentFilter intentFilter = new IntentFilter(Contects.WECHATPAYTYPE);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(wechatPayType, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wechatPayType, intentFilter);
        }

        // Payment buttons are only ever made visible here: for each config entry of the NFC type
        // that has a pay-type list, the comma-separated codes pick buttons, e.g. "1,3" shows
        // Alipay and balance; unknown codes are ignored.
        for (CityConfigModel configModel : Contects.getServeList()) {
            if (configModel.getType().equals(Contects.CARCODE_NFC) && !StringUtils.isEmpty(configModel.getPayType())) {
                String[] payTypeList = configModel.getPayType().split(",");
                for (String payType : payTypeList) {
                    switch (payType) {
                        case "1":
                            alipay_pay_rb.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            weChat_pay_rb.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            balance_pay_rb.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Both clicks go to this activity's onClick, which tells them apart by view id.
     */
    private void __bindClicks() {
        this.findViewById(com.belmedor.boardingcode.R.id.pay_btn).setOnClickListener(this);
        this.findViewById(com.belmedor.boardingcode.R.id.user_lines_layout).setOnClickListener(this);
    }

    private void __bindViews() {
        tvCardType = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_monthly_card_type);
        tvCardNum = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_monthly_card_num);
        tvSurplus = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_monthly_card_surplus);
        tvCardNumber = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_monthly_card_number);
        monthlyGridView = (GridViewForScroll) this.findViewById(com.belmedor.boardingcode.R.id.month_gridview);
        tvRechargeMoney = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.recharge_money);
        titleView = mViewBind.mainTitleLayout.titleView;
        payRg = (RadioGroup) this.findViewById(com.belmedor.boardingcode.R.id.pay_rg);
        alipay_pay_rb = (RadioButton) this.findViewById(com.belmedor.boardingcode.R.id.alipay_pay_rb);
        weChat_pay_rb = (RadioButton) this.findViewById(com.belmedor.boardingcode.R.id.weChat_pay_rb);
        balance_pay_rb = (RadioButton) this.findViewById(com.belmedor.boardingcode.R.id.balance_pay_rb);
        pay_btn = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.pay_btn);
        layoutStudent = (LinearLayout) this.findViewById(com.belmedor.boardingcode.R.id.layout_student);
        tvCanRechargeDate = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_can_recharge_date);
        tvCheckDate = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_check_date);
        userLineLayout = (LinearLayout) this.findViewById(com.belmedor.boardingcode.R.id.user_lines_layout);
        tvCommonLine = (TextView) this.findViewById(com.belmedor.boardingcode.R.id.tv_common_line);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The balance is fetched again on every resume, so it is current after returning from
        // another screen or a payment app.
        getBanlance();
        // Lines are reloaded here because the user may have changed them in AllLinesActivity; on
        // first start this runs in addition to the call in initView, so two requests go out.
        if (getPackageName().equals("com.belmedor.tmbus")) {
            if (fromType == 2) {
                userLineLayout.setVisibility(View.VISIBLE);
                getCommonLines();
            }
        }
    }

    private void initView() {
        // The launching intent must carry a SuccessCardModel under "monthCardModel"; the card
        // fields below are read from it without a null check.
        fromType = getIntent().getIntExtra("fromType", -1);
        apduData = getIntent().getStringExtra("apduData");
        model = (SuccessCardModel) getIntent().getSerializableExtra("monthCardModel");
        mCardNo = model.getCardNo();

        checkYear = model.getCheckYear();
        monthEndDate = model.getMonthEndDate();
        cardType = model.getCmType();
        cardMoney = model.getMonthMoney();
        Log.e("---传值----", "---cardNo---" + model.getCardNo() + "\n" + "---checkeYear---" + model.getCheckYear() + "\n" + "---monthEndDate---" + model.getMonthEndDate() + "\n" + "---卡类型---" + model.getCmType() + "\n" + "--卡类型名称--" + model.getTypeName() + "\n" + "---卡类型充值金额---" + model.getMonthMoney() + "\n" + "----卡类型次数---" + model.getMonthNum());
        titleView.setText("月票充值");
        // The pay button starts active; the Alipay and WeChat success paths later grey it out and
        // make it unclickable, which stops further taps from reaching onClick.
        pay_btn.setBackgroundResource(R.drawable.shape_login_btn);
        pay_btn.setClickable(true);
        //判断是否是学生卡
        if (cardType.equals("3") || cardType.equals("14")) {
            layoutStudent.setVisibility(View.VISIBLE);
            // The inspection window is built from the current four-digit year, so it always shows
            // July 1 to August 31 of this year.
            String curYear = DateTimeUitl.getCurrentDate("yyyy");
            tvCheckDate.setText("年检时间：" + curYear + ".7.1-" + curYear + ".8.31");
        } else {
            layoutStudent.setVisibility(View.GONE);
        }
        initData();

        if (getPackageName().equals("com.belmedor.tmbus")) {
            if (fromType == 2) {
                userLineLayout.setVisibility(View.VISIBLE);
                getCommonLines();
            }
        }

    }

    private void initData() {
        // A transparent selector hides the grid's default press highlight.
        monthlyGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        mList.clear();
        // Months come from DateUtils for the range between the yyyyMM prefixes of monthEndDate and
        // checkYear for this card type; a null or empty list means no month can be bought, so the
        // screen closes before anything below is set up.
        List<String> list = DateUtils.getBetweenMonth(monthEndDate.substring(0, 6), checkYear.substring(0, 6), cardType);
        if (list == null || list.size() == 0) {
            ToastUtils.showCLToast("卡片未年检无可选择的充值月份");
            finish();
            return;
        }

        Log.e("---list-date---", list.toString());

        for (int i = 0; i < list.size(); i++) {
            mList.add(new RechargeMonthlyModel(i, list.get(i)));
        }
        Log.e("---mList-date---", mList.toString());

        // The range label shows the list's first and last entries as returned.
        String start = list.get(0);
        String end = list.get(list.size() - 1);
        tvCanRechargeDate.setText("月票可充值日期范围：" + start + "-" + end);

        adapter = new RechargeMonthlyAdapter(this, mList);
        monthlyGridView.setAdapter(adapter);
        monthlyGridView.clearChoices();
        // Each tap lets the adapter change its selection, then recomputes the total from the
        // adapter's selected count, so moeny always matches the latest selection.
        monthlyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();

                Log.e("---list.size---", adapter.getSelectedNum() + "");
                // The month price must be an integer string; moeny is count times price, e.g. 3
                // months at "5000" gives 15000, and this integer is what onClick checks and sends.
                moeny = adapter.getSelectedNum() * Integer.parseInt(model.getMonthMoney());
                tvRechargeMoney.setText(moeny + " 元");
                Log.e("---money----", moeny + "");

                // The double copy only feeds the label: dividing by 100 and formatting with two
                // decimals turns 15000 into "150.00", replacing the text set a few lines above.
                moneys = adapter.getSelectedNum() * new Double(model.getMonthMoney());
                Double moneys1 = new Double(moneys / 100);
                Log.e("---moneys----", moneys1 + "");
                DecimalFormat format = new DecimalFormat("#0.00");
                format.format(moneys1);
                Log.e("---moneys--sss--", format.format(moneys1) + "");
                tvRechargeMoney.setText(format.format(moneys1) + "元");
            }
        });

        // Each payment label gets size and colour spans: on Alipay's text, characters 0-2 are
        // large and dark and those from index 4 on are small and grey, while WeChat uses 0-3 and 5
        // onward; the character in between gets neither.
        SpannableStringBuilder builder = new SpannableStringBuilder(alipay_pay_rb.getText().toString());
        SpannableStringBuilder builder1 = new SpannableStringBuilder(weChat_pay_rb.getText().toString());
        redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        span = new AbsoluteSizeSpan(50);
        span1 = new AbsoluteSizeSpan(35);
        builder.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, 4, alipay_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(redSpan1, 4, alipay_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alipay_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());
        alipay_pay_rb.setText(builder);

        builder1.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(span1, 5, weChat_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(redSpan1, 5, weChat_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weChat_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());
        weChat_pay_rb.setText(builder1);

        // The checked radio id picks the code that is later sent as payType in the order request
        // and used by pullUpPay.
        payRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.belmedor.boardingcode.R.id.alipay_pay_rb) {
                    mPayType = 1;
                } else if (checkedId == com.belmedor.boardingcode.R.id.weChat_pay_rb) {
                    mPayType = 2;
                } else if (checkedId == com.belmedor.boardingcode.R.id.balance_pay_rb) {
                    mPayType = 3;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int vId = view.getId();
        // Checks run in a fixed order before any order is created: a positive total, a non-empty
        // checked list, the no-gap rule, a set common line, then a chosen payment type and, for
        // balance, enough funds.
        if (vId == com.belmedor.boardingcode.R.id.pay_btn) {
            if (moeny <= 0) {
                ToastUtils.showCSToast("请选择充值月份");
                return;
            }
            if (adapter.getCheckList() == null || adapter.getCheckList().size() == 0) {
                ToastUtils.showCSToast("请选择充值月份");
                return;
            }
            // The first and last checked months bound the order; they are sent with the dot
            // removed, so a yyyy.MM value goes out as yyyyMM.
            String startMonth = adapter.getCheckList().get(0).getMonth();
            String endMonth = adapter.getCheckList().get(adapter.getCheckList().size() - 1).getMonth();
            String nowTime = DateTimeUitl.getCurrentDate("yyyyMM");
            // The no-gap rule applies only when the pass's end month is this month or later: the
            // first chosen month must then be exactly 1 higher as a yyyyMM number; across a year
            // end, month 12 to next year's 01 is 89 higher, and adding 12 gives 101, so that pair
            // is also allowed.
            if (Integer.parseInt(monthEndDate.substring(0, 6)) >= Integer.parseInt(nowTime)) {
                if (Integer.parseInt(startMonth.replace(".", "")) - Integer.parseInt(monthEndDate.substring(0, 6)) != 1
                        && Integer.parseInt(startMonth.replace(".", "")) + 12 - Integer.parseInt(monthEndDate.substring(0, 6)) != 101) {
                    ToastUtils.showCSToast("不允许月票隔月充值");
                    return;
                }
            }

            // Payment is refused while the line text still equals the placeholder string;
            // getCommonLines is what replaces it with real line names.
            if (tvCommonLine.getText().toString().trim().equals("设置常用线路（补登）")) {
                ToastUtils.showCSToast("请设置常用线路！");
                return;
            }
            // tradeType and isRepair stay 0 unless fromType is 6 or 2; they are fields, so once
            // set they keep their values for later taps on this screen.
            if (fromType == 6 || fromType == 2) {
                tradeType = 17;
                if (fromType == 2) {
                    isRepair = 1;
                }
            }

            if (mPayType == 1 || mPayType == 2 || mPayType == 3) {

                // Balance and total are both scaled by 1/100 before comparing, e.g. a balance of
                // 12000 against a total of 15000 gives 120.0 < 150.0 and stops here.
                if (mPayType == 3) {
                    Double moneys1 = new Double(moeny / 100.0);
                    DecimalFormat format = new DecimalFormat("#0.00");
                    format.format(moneys1);
                    if (banlance / 100.0 < moneys1) {
                        ToastUtils.showCSToast("余额不足！");
                        return;
                    }
                }

                // When DateUtils flags the first chosen month, the order is sent only after the
                // user confirms in the dialog; otherwise it is sent at once with the same
                // arguments.
                if (DateUtils.isSameMonthAndGreaterThan20(startMonth)) {
                    new AlertDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("当前日期已接近月末，是否确认选择当前月份继续充值月票？否则请取消当前月份的选择！！！")
                            .setCanceledOnTouchOutside(false).setCancelable(false)
                            .setPositiveButton("继续充值", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    recharge(isRepair, moeny + "", "", model.getCardNo(), "", mPayType, Contects.CARCODE_NFC,
                                            tradeType, startMonth.replace(".", ""), endMonth.replace(".", ""), model.getMonthStartDate(), model.getMonthEndDate());
                                }
                            })
                            .setNegativeButton("取消", getResources().getColor(R.color.color_999999),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // On cancel, the adapter's selection is changed at
                                            // position 0 when exactly one month is checked, then
                                            // at position 1, and the total and label are
                                            // recomputed from the new count without calling
                                            // recharge.
                                            if (adapter.getCheckList().size() == 1) {
                                                adapter.setSeclection(0);
                                                adapter.notifyDataSetChanged();
                                            }
                                            adapter.setSeclection(1);
                                            adapter.notifyDataSetChanged();
                                            moeny = adapter.getSelectedNum() * Integer.parseInt(model.getMonthMoney());
                                            tvRechargeMoney.setText(new DecimalFormat("#0.00").format(moeny / 100.0) + "元");
                                        }
                                    }).show();

                } else {
                    recharge(isRepair, moeny + "", "", model.getCardNo(), "", mPayType, Contects.CARCODE_NFC,
                            tradeType, startMonth.replace(".", ""), endMonth.replace(".", ""), model.getMonthStartDate(), model.getMonthEndDate());
                }
            }
        } else if (vId == com.belmedor.boardingcode.R.id.user_lines_layout) {
            // Common lines are set on that screen; onResume reloads them on return.
            startActivity(new Intent(this, AllLinesActivity.class));
        }
    }

    /**
     * Loads the account balance, stores it in banlance for the balance-payment check and rewrites
     * the balance button as a header line and an amount formatted to two decimals, with "0.00"
     * when formatting gives an empty string. Errors are ignored, which leaves the previous text
     * and value in place.
     */
    private void getBanlance() {
        HttpUtils.getSington().get(ServerBaseURL.getUserAccountAmount(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AccountAmountModel accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
                if (accountAmountModel != null) {
                    banlance = accountAmountModel.getBalance();
                    String moeny = StringUtils.getFomartNumber(accountAmountModel.getBalance() / 100.0, "0.00");
                    if (StringUtils.isEmpty(moeny)) {
                        moeny = "0.00";
                    }
                    String totalMoney = "账户余额\n余额：¥" + moeny;
                    balance_pay_rb.setText(totalMoney);
                    SpannableStringBuilder builder = new SpannableStringBuilder(balance_pay_rb.getText().toString());
                    // Indices 0-3 cover the four-character header and index 4 is the line break,
                    // so the amount's spans start at 5.
                    builder.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(span1, 5, balance_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(redSpan1, 5, balance_pay_rb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    balance_pay_rb.setMovementMethod(LinkMovementMethod.getInstance());
                    balance_pay_rb.setText(builder);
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

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }

    /**
     * Order state filled by onClick and the grid listener; moeny is the total in the server's
     * units, price times month count, and moneys is a double copy used only for display.
     */
    int tradeType = 0;
    int isRepair = 0;
    int moeny = 0;
    double moneys = 0.00;

    /**
     * 校验、创建订单,拉起支付
     */
    private void recharge(int isReapir, String money, String region, String cardNo,
                          String endMonthDate, int payType, String busId, int tradeType,
                          String startMonth, String endMonth,
                          String startMonthDate, String endMonthTime) {
        // Sends the order request with the chosen months and the card's current month dates; a
        // non-null PayModel reply goes straight to pullUpPay with the same payType, months and
        // money. The loading bar opened here is closed in onFinished whatever the outcome.
        showLoadingProgressBar("加载中...");
        String userId = "";
        // userId is sent as "1" only when fromType is 2, and as an empty string otherwise.
        if (fromType == 2) {
            userId="1";
        }

        HttpUtils.getSington().post(ServerCarcodeURL.allRechargeMonthParams(isReapir, money, region, cardNo, endMonthDate,
                payType, busId, tradeType, "",userId, "", "",
                startMonth, endMonth, startMonthDate, endMonthTime), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                PayModel orderInfoModel = JSON.parseObject(result, PayModel.class);
                if (orderInfoModel != null) {
                    pullUpPay(orderInfoModel, payType, startMonth, endMonth, money);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Reached after payment only when fromType is neither 1 nor 2; the server reply supplies the
     * paid amount, month range and order number, which go back to the caller as a result with
     * isSuccess true before the screen closes.
     */
    private void queryRechargableMoney(String cardNo, String apdu) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerCarcodeURL.queryRechargableMonthParams(cardNo, apdu), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RechargableMoneyModel model = new Gson().fromJson(result, RechargableMoneyModel.class);
                Log.e("---model---", String.valueOf(model));
                if (model != null) {
                    Log.e("---model---", model.toString());
                    Intent intent = new Intent();
                    intent.putExtra("from", fromType);
                    intent.putExtra("isSuccess", true);
                    intent.putExtra("apduData", apdu);
                    intent.putExtra("payMoney", model.getData().getMONEY());
                    intent.putExtra("startMonth", model.getData().getSDATE());
                    intent.putExtra("endMonth", model.getData().getEDATE());
                    intent.putExtra("SERNO", "");
                    intent.putExtra("ORDERNO", model.getData().getORDERNO());
                    setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
                    finish();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            // Both failure paths return the same result code with isSuccess false and the original
            // apduData, so the caller gets a result either way; only onCommonError also shows the
            // server message.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                Intent intent = new Intent();
                intent.putExtra("from", fromType);
                intent.putExtra("isSuccess", false);
                intent.putExtra("apduData", apdu);
                setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Intent intent = new Intent();
                intent.putExtra("from", fromType);
                intent.putExtra("isSuccess", false);
                intent.putExtra("apduData", apdu);
                setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 拉起支付
     */
    private void pullUpPay(PayModel orderInfoModel, int payType, String startMonth, String endMonth, String money) {
        // Dispatches on the same code as mPayType: Alipay needs the server's order string, WeChat
        // hands the whole pay return to WechatPayUtil, and balance payments are already settled by
        // the order request, so their reply is handled right here.
        switch (payType) {
            case 1:
                if (orderInfoModel.getPayReturn() != null && !StringUtils.isEmpty(orderInfoModel.getPayReturn().getOrderInfo())) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread,
                    // and its result map is posted to mHandler as SDK_PAY_FLAG for the UI work.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(MonthlyToRechargeActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfoModel.getPayReturn().getOrderInfo(), true);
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
                // The static marker must be 7 before WeChat starts, because the wechatPayType
                // receiver acts only on that value and ignores broadcasts while it holds another.
                Contects.weChatPayType = 7;
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if (orderInfoModel.getPayReturn() != null)
                    WechatPayUtil.startWechatPay(this, orderInfoModel.getPayReturn());
                break;
            case 3:
                // For balance payments the order reply already says whether the charge succeeded;
                // fromType 2 goes to the delayed message 2, the others parse the pay return's data
                // and, unless fromType is 1, return the chosen months, money and order number to
                // the caller.
                if (orderInfoModel.getPayReturn() != null && orderInfoModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    if (fromType == 2) {
                        Message msg = new Message();
                        msg.what = 2;
                        mHandler.sendMessageDelayed(msg, 1000);
                        return;
                    }
                    RechargableMoneyModel.DataModel model = new Gson().fromJson(orderInfoModel.getPayReturn().getData(), RechargableMoneyModel.DataModel.class);
                    Log.e("---model---", String.valueOf(model));
                    if (model != null) {
                        if (fromType != 1) {
                            Intent intent = new Intent();
                            intent.putExtra("from", fromType);
                            intent.putExtra("isSuccess", true);
                            intent.putExtra("apduData", apduData);
                            intent.putExtra("payMoney", money);
                            intent.putExtra("startMonth", startMonth);
                            intent.putExtra("endMonth", endMonth);
                            intent.putExtra("SERNO", "");
                            intent.putExtra("ORDERNO", model.getORDERNO());
                            setResult(Contects.RESULT_TO_RECHARGE_CARCODE, intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                } else {
                    // On failure the server's message is shown, or a generic failure text when
                    // there is none.
                    ToastUtils.showCSToast(orderInfoModel.getPayReturn() == null || StringUtils.isEmpty(orderInfoModel.getPayReturn().getMessage()) ? "支付失败" : orderInfoModel.getPayReturn().getMessage());
                }
                break;
        }
    }

    /**
     * Created on the main thread, so it runs there: SDK_PAY_FLAG carries the Alipay result, and
     * message 2, always posted with a one-second delay, is the shared after-payment step for
     * Alipay, WeChat and balance payments.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        // Greying out and disabling the pay button stops further orders from this
                        // screen once Alipay reports success.
                        pay_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
                        pay_btn.setClickable(false);
                        Message msgs = new Message();
                        msgs.what = 2;
                        mHandler.sendMessageDelayed(msgs, 1000);
                    } else {
                        Contects.alipayResultTips(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("支付成功,正在为您处理");
                    // fromType 1 closes quietly, fromType 2 shows a dialog and closes on its
                    // button, and any other value asks the server through queryRechargableMoney
                    // what to hand back.
                    if (fromType == 1) {
                        finish();
                    } else if (fromType == 2) {
                        closeLoadingProgressBar();
                        new AlertDialog(MonthlyToRechargeActivity.this).builder()
                                .setTitle("提示")
                                .setMsg("充值成功，请使用支持NFC功能的手机或者到附近充值网点补登圈存。")
                                .setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).setCanceledOnTouchOutside(false).show();
                    } else {
                        queryRechargableMoney(mCardNo, apduData);
                    }
                    break;
            }
        }
    };

    /**
     * Receives the broadcast registered in onCreate after a WeChat payment; it acts only when
     * pullUpPay has set the WeChat marker to 7, then follows the same steps as an Alipay success.
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (Contects.weChatPayType == 7) {
                pay_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
                pay_btn.setClickable(false);
                showLoadingProgressBar("支付成功,正在为您处理");
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessageDelayed(msg, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

    /**
     * Last focused EditText seen by isShouldHideInput, kept so dispatchTouchEvent can clear its
     * focus after hiding the keyboard.
     */
    EditText editText = null;

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the keyboard, and the event still goes through normal dispatch
        // afterwards; other actions are sent to the window and fall back to onTouchEvent when no
        // view takes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    hideInput();
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; points on the edge count as outside because the comparisons are strict, and any
     * other focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);//点击在输入框区域以外时返回true
        }
        return false;
    }

    /**
     * Fetches the saved lines by the cached user's id, so userModel must be set, and shows their
     * names joined by commas, e.g. three lines become "A,B,C"; an empty reply or empty list leaves
     * the existing text, which keeps the placeholder check in onClick blocking payment.
     */
    private void getCommonLines() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getCommonLines(userModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    List<LinesModel> commonLinesBean = new Gson().fromJson(result, new TypeToken<ArrayList<LinesModel>>() {
                    }.getType());
                    Log.e("---commonLinesBean---", String.valueOf(commonLinesBean));
                    if (commonLinesBean != null && commonLinesBean.size() > 0) {
                        String lines = "";
                        for (int i = 0; i < commonLinesBean.size(); i++) {
                            if (i == 0) {
                                lines = lines + commonLinesBean.get(i).getLineName();
                            } else {
                                lines = lines + "," + commonLinesBean.get(i).getLineName();
                            }
                        }
                        tvCommonLine.setText(lines);
                    }
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }
        });
    }
}
