/*
 * Shows a bottom-anchored dialog that lists one module's payment options and reports which one the
 * user picks. The caller first calls the constructor and builder(), which inflates the layout,
 * binds the views and styles the labels. Then come the chained setters, a getPayType callback and
 * show(). show() reads the city service config and sets a flag for each code in the matching
 * module's comma-separated pay type list. It then hides the radio buttons without a flag and opens
 * the dialog, or only toasts if no flag is set. setShowBalancePay, setPayMoney and getPayType
 * touch views and spans created in builder(), so they must come after it.
 */
package com.belmedor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.List;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

/**
 * Holds no payment logic itself; it only turns config codes into visible choices and hands the
 * chosen int code to a callback.
 */
public class PayTypeDialog {
    ImageView imageClose;

    TextView tvPayMoney;

    TextView tvPayTimeOut;

    RadioGroup payRg;

    RadioButton alipayPayRb;

    RadioButton changchunAlipayPayRb;

    RadioButton weChatPayRb;

    RadioButton balancePayRb;

    RadioButton changshaBank;

    RadioButton yiPayRb;

    RadioButton uppayRb;

    RadioButton changchunUppayRb;

    TextView payBtn;

    /**
     * These four spans are created once in initViews and used again by setShowBalancePay, which
     * therefore fails with a null span if builder() has not run.
     */
    ForegroundColorSpan textColorSpan;
    ForegroundColorSpan textColorSpan1;
    CharacterStyle textSizeSpan;
    CharacterStyle textSizeSpan1;

    private Dialog dialog;

    private Context mContext;

    /**
     * Each show flag starts false and is set to true only by getPayType() for a code found in the
     * config. setLayout() and the empty check in show() read them.
     */
    private boolean showAlipayPay = false;
    private boolean showWeChatPay = false;
    private boolean showBalancePay = false;
    private boolean showYiPay = false;
    private boolean showUpPay = false;
    private boolean showChangShaAccount = false;
    private boolean showChangchunAliPay = false;

    private boolean showChangchunUpPay = false;
    //是否显示倒计时
    private boolean showTimeOut = false;

    /**
     * -1 means no choice yet, and the pay button refuses to proceed while it holds. The other
     * values match the config codes 1, 2, 3, 4, 7, 8, 15 and 16 that getPayType() parses.
     */
    private int payType = -1;

    /**
     * Compared for equality with each CityConfigModel type in getPayType(). Left as "", it matches
     * only config entries whose type is the empty string.
     */
    String moduleType = "";

    public PayTypeDialog(Context context) {
        this.mContext = context;
    }

    public PayTypeDialog builder() {
        // Inflated with no parent, so the root's own layout params are not applied. That is why
        // the minimum width is forced to the screen width next.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pay_type_layout, null);
        //设置对话框布局宽度为屏幕宽度
        view.setMinimumWidth(ScreenUtils.getScreenWidth(mContext));
        initViews(view);
        dialog = new Dialog(mContext, R.style.alertDialogStyle);
        // Together with the full-screen minimum width, this pins the sheet to the bottom edge,
        // spanning left to right.
        dialog.getWindow().setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // 定义Dialog布局和参数
        dialog.setContentView(view);
        return this;
    }

    private void initViews(View view) {
        imageClose = view.findViewById(R.id.image_close);

        tvPayMoney = view.findViewById(R.id.tv_pay_money);

        tvPayTimeOut = view.findViewById(R.id.tv_pay_time_out);

        payRg = view.findViewById(R.id.pay_rg);

        alipayPayRb = view.findViewById(R.id.alipay_pay_rb);

        changchunAlipayPayRb = view.findViewById(R.id.changchun_alipay_pay_rb);

        weChatPayRb = view.findViewById(R.id.weChat_pay_rb);

        balancePayRb = view.findViewById(R.id.balance_pay_rb);

        changshaBank = view.findViewById(R.id.pay_type_changsha_bank_rb);

        yiPayRb = view.findViewById(R.id.yi_pay_rb);

        uppayRb = view.findViewById(R.id.uppay_rb);

        changchunUppayRb = view.findViewById(R.id.changchun_uppay_rb);

        payBtn = view.findViewById(R.id.pay_btn);


        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        payRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button's view id into the numeric code passed to the callback.
                // An id not listed here leaves payType unchanged.
                if (checkedId == R.id.alipay_pay_rb) {
                    //支付宝
                    payType = 1;
                } else if (checkedId == R.id.weChat_pay_rb) {
                    //微信
                    payType = 2;
                } else if (checkedId == R.id.balance_pay_rb) {
                    //账户余额
                    payType = 3;
                } else if (checkedId == R.id.pay_type_changsha_bank_rb) {

                    payType = 4;

                } else if (checkedId == R.id.yi_pay_rb) {
                    payType = 7;
                } else if (checkedId == R.id.uppay_rb) {
                    payType = 8;
                } else if (checkedId == R.id.changchun_alipay_pay_rb) {
                    payType = 15;
                }else if (checkedId == R.id.changchun_uppay_rb) {
                    payType = 16;
                }
            }
        });

        // Each builder copies the label text from the layout. The styling below assumes a label
        // made of a short name, one separator character, then a subtitle.
        SpannableStringBuilder alipayPayBuilder = new SpannableStringBuilder(alipayPayRb.getText().toString());
        SpannableStringBuilder changchunAlipayPayBuilder = new SpannableStringBuilder(changchunAlipayPayRb.getText().toString());

        SpannableStringBuilder yiPayBuilder = new SpannableStringBuilder(yiPayRb.getText().toString());
        SpannableStringBuilder weChatPayBuilder = new SpannableStringBuilder(weChatPayRb.getText().toString());

        SpannableStringBuilder uppayBuilder = new SpannableStringBuilder(uppayRb.getText().toString());
        SpannableStringBuilder changchunUppayBuilder = new SpannableStringBuilder(changchunUppayRb.getText().toString());


        textColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
        textColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999999));
        // AbsoluteSizeSpan with a plain int sizes in pixels, so the name is drawn at 50px and the
        // subtitle at 35px whatever the screen density.
        textSizeSpan = new AbsoluteSizeSpan(50);
        textSizeSpan1 = new AbsoluteSizeSpan(35);

        // Characters 0 to 2 (a three-character name) get the large dark style. Index 3 is skipped
        // as the separator, and index 4 to the end gets the small grey style. A label shorter than
        // 4 characters makes setSpan throw.
        alipayPayBuilder.setSpan(textSizeSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayPayBuilder.setSpan(textSizeSpan1, 4, alipayPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayPayBuilder.setSpan(textColorSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayPayBuilder.setSpan(textColorSpan1, 4, alipayPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayPayRb.setMovementMethod(LinkMovementMethod.getInstance());
        alipayPayRb.setText(alipayPayBuilder);

        changchunAlipayPayBuilder.setSpan(textSizeSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunAlipayPayBuilder.setSpan(textSizeSpan1, 4, changchunAlipayPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunAlipayPayBuilder.setSpan(textColorSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunAlipayPayBuilder.setSpan(textColorSpan1, 4, changchunAlipayPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunAlipayPayRb.setMovementMethod(LinkMovementMethod.getInstance());
        changchunAlipayPayRb.setText(changchunAlipayPayBuilder);

        // Same pattern with a four-character name: 0 to 3 styled large, index 4 skipped, 5 to the
        // end small.
        weChatPayBuilder.setSpan(textSizeSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatPayBuilder.setSpan(textSizeSpan1, 5, weChatPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatPayBuilder.setSpan(textColorSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatPayBuilder.setSpan(textColorSpan1, 5, weChatPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatPayRb.setMovementMethod(LinkMovementMethod.getInstance());
        weChatPayRb.setText(weChatPayBuilder);

        yiPayBuilder.setSpan(textSizeSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        yiPayBuilder.setSpan(textSizeSpan1, 4, yiPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        yiPayBuilder.setSpan(textColorSpan, 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
        yiPayBuilder.setSpan(textColorSpan1, 4, yiPayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        yiPayRb.setMovementMethod(LinkMovementMethod.getInstance());
        yiPayRb.setText(yiPayBuilder);


        uppayBuilder.setSpan(textSizeSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayBuilder.setSpan(textSizeSpan1, 5, uppayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayBuilder.setSpan(textColorSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayBuilder.setSpan(textColorSpan1, 5, uppayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayRb.setMovementMethod(LinkMovementMethod.getInstance());
        uppayRb.setText(uppayBuilder);

        changchunUppayBuilder.setSpan(textSizeSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunUppayBuilder.setSpan(textSizeSpan1, 5, changchunUppayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunUppayBuilder.setSpan(textColorSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunUppayBuilder.setSpan(textColorSpan1, 5, changchunUppayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        changchunUppayRb.setMovementMethod(LinkMovementMethod.getInstance());
        changchunUppayRb.setText(changchunUppayBuilder);
    }

    /**
     * Only stored here; setLayout() applies it when show() runs.
     */
    public PayTypeDialog setShowTimeOut(boolean showTimeOut) {
        this.showTimeOut = showTimeOut;
        return this;
    }

    /**
     * Must be set before show(), because getPayType() reads it to pick the config entry.
     */
    public PayTypeDialog setModuleType(String type) {
        this.moduleType = type;
        return this;
    }

    public PayTypeDialog setShowBalancePay(String balance) {
        // When StringUtils.isEmpty reports the balance empty, the label shows 0.00 instead.
        if (StringUtils.isEmpty(balance)) {
            balance = "0.00";
        }
        // For balance "12.50" the text is "账户余额\n余额：¥12.50". Indices 0 to 3 hold the
        // four-character name, index 4 is the newline, and 5 to the end is the subtitle, which the
        // spans below follow.
        String balanceText = "账户余额\n" + "余额：¥" + balance;
        // The text is set and then read back so the span end is measured on what the view actually
        // holds.
        balancePayRb.setText(balanceText);
        SpannableStringBuilder balanceBuilder = new SpannableStringBuilder(balancePayRb.getText().toString());
        balanceBuilder.setSpan(textSizeSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceBuilder.setSpan(textSizeSpan1, 5, balancePayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceBuilder.setSpan(textColorSpan, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceBuilder.setSpan(textColorSpan1, 5, balancePayRb.getText().toString().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        balancePayRb.setMovementMethod(LinkMovementMethod.getInstance());
        balancePayRb.setText(balanceBuilder);
        return this;
    }

    public PayTypeDialog setPayMoney(String money) {
        // The amount string is shown exactly as given, both alone and after the button's prefix
        // with two spaces.
        tvPayMoney.setText(money);
        payBtn.setText("确认支付  " + money);
        return this;
    }

    /**
     * 设置支付按钮点击后返回所选支付方式的回调
     */
    public PayTypeDialog getPayType(ReturnPayType returnPayType) {
        // Each call replaces the pay button's click listener, so only the most recently registered
        // callback fires. The listener calls the parameter it captures, not this field.
        this.returnPayType = returnPayType;

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, it toasts and returns, leaving the dialog open. With a
                // selection, the callback runs before the dismiss.
                if (payType == -1) {
                    ToastUtils.showCSToast("请选择支付方式");
                    return;
                }
                returnPayType.payType(payType);
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * Last callback registered through getPayType, whichever overload was used.
     */
    ReturnPayType returnPayType;

    public interface ReturnPayType {
        void payType(int payType);
    }

    /**
     * 回调的另两种写法（充电占位订单、小程序支付页所用），都转给ReturnPayType
     */
    public PayTypeDialog getPayType(final GetPayType getPayType) {
        // Wraps the GetPayType callback in a ReturnPayType, so every overload ends in the same
        // button handler.
        return getPayType(new ReturnPayType() {
            @Override
            public void payType(int payType) {
                getPayType.getPayType(payType);
            }
        });
    }

    /**
     * OnPayTypeListener is a subtype of GetPayType, so a call with one picks this overload over
     * the GetPayType one as more specific.
     */
    public PayTypeDialog getPayType(final OnPayTypeListener listener) {
        return getPayType(new ReturnPayType() {
            @Override
            public void payType(int payType) {
                listener.payTypeCallback(payType);
            }
        });
    }

    // 三个回调接口依次继承，lambda写法只对应最具体的OnPayTypeListener，不再有歧义
    public interface GetPayType extends ReturnPayType {
        void getPayType(int payType);

        /**
         * Lets an implementer write only getPayType. A payType call from the button is routed to
         * it.
         */
        default void payType(int payType) {
            getPayType(payType);
        }
    }

    public interface OnPayTypeListener extends GetPayType {
        void payTypeCallback(int payType);

        /**
         * Completes the chain for this interface: payType calls getPayType, which calls
         * payTypeCallback. Implementers then write only payTypeCallback.
         */
        default void getPayType(int payType) {
            payTypeCallback(payType);
        }
    }

    /**
     * GONE removes an unused option from the radio group's layout, so the remaining ones close up.
     * The timeout text uses INVISIBLE instead, so it keeps its space even when hidden.
     */
    private void setLayout() {
        if (showAlipayPay) {
            alipayPayRb.setVisibility(View.VISIBLE);
        } else {
            alipayPayRb.setVisibility(View.GONE);
        }

        if(showChangchunAliPay){
            changchunAlipayPayRb.setVisibility(View.VISIBLE);
        }else{
            changchunAlipayPayRb.setVisibility(View.GONE);
        }

        if (showWeChatPay) {
            weChatPayRb.setVisibility(View.VISIBLE);
        } else {
            weChatPayRb.setVisibility(View.GONE);
        }

        if (showBalancePay) {
            balancePayRb.setVisibility(View.VISIBLE);
        } else {
            balancePayRb.setVisibility(View.GONE);
        }

        if (showChangShaAccount) {
            changshaBank.setVisibility(View.VISIBLE);
        } else {
            changshaBank.setVisibility(View.GONE);
        }

        if (showYiPay) {
            yiPayRb.setVisibility(View.VISIBLE);
        } else {
            yiPayRb.setVisibility(View.GONE);
        }

        if (showUpPay) {
            uppayRb.setVisibility(View.VISIBLE);
        } else {
            uppayRb.setVisibility(View.GONE);
        }

        if(showChangchunUpPay){
            changchunUppayRb.setVisibility(View.VISIBLE);
        }else{
            changchunUppayRb.setVisibility(View.GONE);
        }

        if (showTimeOut) {
            tvPayTimeOut.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示对话框
     */
    public void show() {
        //检查当前模块开通状态
        getPayType();
        // All eight flags are false when the module has no config entry, an empty pay type list,
        // or only unknown codes. The dialog is then not shown at all.
        if (!showAlipayPay && !showWeChatPay && !showBalancePay && !showYiPay && !showChangShaAccount && !showChangchunAliPay && !showUpPay && !showChangchunUpPay) {
            //提示
            ToastUtils.showCSToast("该模块还没有配置支付方式");
        } else {
            // Visibility is applied just before showing so that it reflects the flags getPayType()
            // has just set.
            setLayout();
            dialog.show();
        }
    }


    /**
     * 通过配置获取支付方式
     */
    private void getPayType() {
        // Every entry whose type matches moduleType is applied, so duplicate entries for one
        // module add their codes together.
        List<CityConfigModel> configModels = Contects.getServeList();
        for (CityConfigModel configModel : configModels) {
            if (configModel.getType().equals(moduleType)) {

                if (!StringUtils.isEmpty(configModel.getPayType())) {
                    // The list is split on bare commas with no trimming. "1,3,15" turns on Alipay,
                    // balance and the Changchun Alipay option, while a code with spaces around it,
                    // such as " 2", or any unlisted code matches no case and is ignored.
                    String[] strs = configModel.getPayType().split(",");
                    for (String str : strs) {
                        switch (str) {
                            case "1":
                                //支付宝
                                showAlipayPay = true;
                                break;
                            case "15":
                                //长春支付宝
                                showChangchunAliPay = true;
                                break;    
                            case "2":
                                //微信
                                showWeChatPay = true;
                                break;
                            case "3":
                                //余额
                                showBalancePay = true;
                                break;
                            case "7":
                                showYiPay = true;
                                break;
                            case "8":
                                //银联
                                showUpPay = true;
                                break;

                            case "16":
                                //长春银联
                                showChangchunUpPay = true;
                                break;    
                                
                            case "4":
                                //长沙银行账户
                                showChangShaAccount = true;
                                break;
                        }
                    }
                }
            }
        }
    }

}
