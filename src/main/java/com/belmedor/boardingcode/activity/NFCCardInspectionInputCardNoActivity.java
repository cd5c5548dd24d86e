/*
 * Lets a user type a card number by hand and query its annual-inspection status from the server,
 * then either go on to pay the inspection fee or create a pending inspection order. The read
 * button validates and prefixes the typed number, and certValidate posts it. A successful response
 * fills the shared fields model, CHECKYEAR and NJMoney, and updateView shows the card details
 * along with either the recharge or the next button. The next button opens a confirmation dialog
 * whose OK calls certCardYearTransference with those stored values. Which layout tweaks,
 * card-number prefix and common-line checks apply is chosen by comparing getPackageName() against
 * two fixed package names.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCardInspectionRechargeInputCardnoLayoutBinding;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 非NFC卡年检页面，手动输入卡号
 */
public class NFCCardInspectionInputCardNoActivity extends BaseViewBindingActivity<ActivityCardInspectionRechargeInputCardnoLayoutBinding> {

    /**
     * Holds the last pending-order dialog so certValidate can dismiss it before a new query or
     * before replacing it with another.
     */
    private AlertDialog alertDialog = null;
    /**
     * Inspection date from the last successful query; it is passed both to
     * MonthlyToRechargeActivity and to certCardYearTransference.
     */
    private String CHECKYEAR; //年检日期
    /**
     * Non-null only after a successful query for the text currently in the input. Both editing the
     * input and starting a new query reset it to null, and the recharge branch refuses to proceed
     * while it is null.
     */
    CertValidateModel model = null;
    /**
     * Inspection fee from the last successful query; it stays "0" until one succeeds.
     */
    private String NJMoney = "0"; //年检金额
    /**
     * Sent unchanged as the last parameter of every certValidate request.
     */
    private String apduData = "0000000000000000000000000000000000000000000000000000000000000000";

    TextView title_view;
    EditText input_card_no_view;
    TextView to_recharge_btn;

    private String cityNo = "";

    LinearLayout layoutMsgInfo;
    TextView tvCardNo;
    TextView tvCardType;
    TextView tvCardOName;
    TextView tvCommon;
    TextView tvEffectiveDate;
    TextView tvNextBtn;

    TextView tvCommonLine;
    LinearLayout userLinesLayout;

    /**
     * The prefixed card number built by the read branch of onClick; the confirmation dialog later
     * uses it for order creation.
     */
    String mCardNo = "";

    /**
     * initView uses the fields assigned in __bindViews, so the binding has to run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
    }

    /**
     * All four buttons route to this activity's onClick, which dispatches on the view id.
     */
    private void __bindClicks() {
        findViewById(R.id.to_recharge_btn).setOnClickListener(this);
        findViewById(R.id.to_read_btn).setOnClickListener(this);
        findViewById(R.id.tv_common_line).setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);

    }

    /**
     * The title view comes from the view binding, while the other views are looked up by id in the
     * inflated layout.
     */
    private void __bindViews() {

        title_view = mViewBind.mainTitleLayout.titleView;
        input_card_no_view = findViewById(R.id.input_card_no_view);
        to_recharge_btn = findViewById(R.id.to_recharge_btn);

        layoutMsgInfo = findViewById(R.id.basic_info_main_view);
        tvCardNo = findViewById(R.id.card_no_view);
        tvCardType = findViewById(R.id.card_type_view);
        tvCardOName = findViewById(R.id.card_oname_view);
        tvCommon = findViewById(R.id.card_no_text);
        tvEffectiveDate = findViewById(R.id.effective_date_view);

        tvCommonLine = findViewById(R.id.tv_common_line);
        tvNextBtn = findViewById(R.id.next_btn);
        userLinesLayout = findViewById(R.id.user_lines_layout);
    }

    /**
     * The recharge button starts gray and unclickable; only a successful query with a nonzero fee
     * on the tmbus package makes it active again.
     */
    private void initView() {
        title_view.setText("非NFC卡年检");
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(R.drawable.shape_gray_btn);

        // For every package except this one, the card_no_text view is hidden, a hint is set and
        // input is capped at 20 characters. That package keeps the layout's defaults.
        if (!getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            tvCommon.setVisibility(View.GONE);
            input_card_no_view.setHint("请输入卡号");
            input_card_no_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        input_card_no_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the cached query result, so recharge cannot be started with
                // details that belong to a different number.
                model = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.to_read_btn) {
            // The number must be non-empty and at least 11 characters after trimming; otherwise a
            // toast is shown and no request is made.
            mCardNo = input_card_no_view.getText().toString().trim();
            if (StringUtils.isEmpty(mCardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            } else if (mCardNo.length() < 11) {
                ToastUtils.showCSToast("请输入正确的卡号");
                return;
            }
            // The prefix depends on the package. For example, input "12345678901" becomes
            // "031049900" followed by the input on this package, and "012345678901" on any other.
            if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
                mCardNo = "031049900" + mCardNo;
            }else {
                mCardNo = "0"+mCardNo;
            }
            Log.e("----mCardNo----", mCardNo);
            certValidate(mCardNo);
        } else if (view.getId() == R.id.to_recharge_btn) {
            // This sends the trimmed input as typed, without the prefix that the read branch adds.
            String cardNo = input_card_no_view.getText().toString().trim();

            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }

            if (model == null) {
                ToastUtils.showCSToast("请先读卡获取卡信息！");
                return;
            }

            Intent intent = new Intent();
            // fromType 5, together with the fee and check year, is handed to
            // MonthlyToRechargeActivity.
            intent.putExtra("fromType", 5);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("njmoney", NJMoney);
            intent.putExtra("checkYear", CHECKYEAR);
            intent.setClass(NFCCardInspectionInputCardNoActivity.this, MonthlyToRechargeActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_common_line) {
            startActivity(new Intent(NFCCardInspectionInputCardNoActivity.this, AllLinesActivity.class));
        } else if (view.getId() == R.id.next_btn) {
            // On the tmbus package, the order is blocked while the label still shows its
            // placeholder text, which happens when getCommonLines has not replaced it with at
            // least one line name.
            if (getPackageName().equals("com.belmedor.tmbus")) {
                if (tvCommonLine.getText().toString().trim().equals("设置常用线路（补登）")) {
                    ToastUtils.showCSToast("请设置常用线路！");
                    return;
                }
            }
            // The order is only generated if the user presses OK in this dialog.
            showAlertDialog("请仔细核对卡相关信息是否正确，避免因卡信息错误导致未正常生成年检订单，确认无误后点击确定生成订单！！！");
        }
    }

    /**
     * Resets the UI before posting: recharge is disabled, model is cleared, and the info block and
     * next button are hidden, so a failed query never leaves stale card details on screen.
     */
    private void certValidate(final String appSid) {
        showLoadingProgressBar("加载中，请稍后...");
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(R.drawable.shape_gray_btn);
        model = null;
        layoutMsgInfo.setVisibility(View.GONE);
        tvNextBtn.setVisibility(View.GONE);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        HttpUtils.getSington().post(ServerCarcodeURL.getCardInspectionParams(appSid, cityNo, "", apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                closeLoadingProgressBar();
                Log.e("---result----", "" + responseInfo);
                CertValidateModel certValidateModel = new Gson().fromJson(responseInfo, CertValidateModel.class);
                if (null != certValidateModel) {
                    // "9000" marks success. Any other result either shows the pending-order dialog
                    // or toasts the server message.
                    if (certValidateModel.getRESULT().equals("9000")) {
                        Log.e("---model----", certValidateModel.toString());
                        try {
                            //0未启用/7退卡登记/4已退卡/3挂失/11挂失退卡
                            if ("0".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("未启用");
                                return;
                            } else if ("3".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("挂失卡");
                                return;
                            } else if ("4".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("已退卡");
                                return;
                            } else if ("7".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("退卡登记");
                                return;
                            } else if ("11".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("挂失退卡");
                                return;
                            } else if ("1".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("查询成功");
                            }
                            // Stores the result for the recharge intent and for the confirmation
                            // dialog.
                            CHECKYEAR = certValidateModel.getOUTPUT().getCHECKYEAR();
                            model = certValidateModel;
                            NJMoney = certValidateModel.getOUTPUT().getCHEAKCHARGE();
                            // On the tmbus package, a fee of "0" or "0.00" hides recharge and
                            // falls through to updateView(0), which shows next. A fee such as
                            // "50.00" enables recharge and calls updateView(1), which hides next.
                            // Other packages always reach updateView(0), and recharge stays
                            // disabled.
                            if (getPackageName().equals("com.belmedor.tmbus")) {
                                if ("0".equals(certValidateModel.getOUTPUT().getCHEAKCHARGE())|| "0.00".equals(certValidateModel.getOUTPUT().getCHEAKCHARGE())) {
                                    //无需缴纳年检费用，隐藏充值按钮
                                    to_recharge_btn.setVisibility(View.GONE);
                                } else {
                                    to_recharge_btn.setVisibility(View.VISIBLE);
                                    to_recharge_btn.setClickable(true);
                                    to_recharge_btn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
                                    NJMoney = certValidateModel.getOUTPUT().getCHEAKCHARGE();
                                    updateView(1,appSid,certValidateModel);
                                    return;
                                }
                            }
                            //更新ui 卡号、卡类型、持卡人、年检日期
                            updateView(0,appSid,certValidateModel);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A pending-order message replaces any earlier dialog with one whose OK
                        // button closes this activity.
                        if (certValidateModel.getRESMSG().contains("该卡有待处理订单")) {
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                            alertDialog = new AlertDialog(NFCCardInspectionInputCardNoActivity.this).builder().setTitle("提示").setMsg("卡号："+appSid+"上次年检未完成，请先到附近网点或常用线路上完成年检补登！！！")
                                    .setPositiveButton("确定", Color.BLACK, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                            alertDialog.show();
                        } else {
                            ToastUtils.showCSToast(certValidateModel.getRESMSG());
                        }
                    }
                } else {
                    ToastUtils.showCSToast("查询失败");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel e) {
                ToastUtils.showCSToast("" + e.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            // Every callback closes the progress bar; onFinished closes it again after the others.
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 更新数据展示给用户
     * @param type 0 显示下一步按钮，其他值隐藏下一步按钮
     * @param cardNo 卡号
     * @param certValidateModel 查询结果
     */
    private void updateView(int type,String cardNo,CertValidateModel certValidateModel){
        layoutMsgInfo.setVisibility(View.VISIBLE);
        tvCardNo.setText(cardNo);
        tvCardType.setText(certValidateModel.getOUTPUT().getTYPENAME());
        tvCardOName.setText(certValidateModel.getOUTPUT().getONAME());
        tvEffectiveDate.setText(certValidateModel.getOUTPUT().getCHECKYEAR());

        if (type == 0) {
            tvNextBtn.setVisibility(View.VISIBLE);
        }else {
            tvNextBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the prefixed card number, check year and fee to create the pending inspection order.
     * On "9000", a blocking dialog is shown whose OK finishes the activity; otherwise the server
     * message is toasted.
     */
    private void certCardYearTransference(final String appSid, String disDate, String totalfee) {
        showLoadingProgressBar("生成中，请稍后...");
        HttpUtils.getSington().post(ServerCarcodeURL.certCardYearTransference(appSid, disDate, totalfee), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel e) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast("" + e.getMessage());
            }

            @Override
            public void onSuccess(String responseInfo) {

                closeLoadingProgressBar();
                Log.e("---result----", "" + responseInfo);
                CertValidateModel certValidateModel = new Gson().fromJson(responseInfo, CertValidateModel.class);
                // A null parse result shows nothing, though the progress bar is still closed.
                if (null != certValidateModel) {
                    if (certValidateModel.getRESULT().equals("9000")) {
                        showDialog("卡片已生成待年检订单，请到附近网点或常用线路上完成年检补登！！！");
                    } else {
                        ToastUtils.showCSToast("" + certValidateModel.getRESMSG());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });

    }

    /**
     * The dialog cannot be dismissed by back or outside touch. OK runs the order request with
     * mCardNo, CHECKYEAR and NJMoney, and Cancel only closes the dialog.
     */
    private void showAlertDialog(String message) {
        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //年检补登
                        certCardYearTransference(mCardNo, CHECKYEAR, NJMoney);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Non-cancelable notice whose only button finishes the activity.
     */
    private void showDialog(String message) {
        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 获取用户常用线路
     */
    private void getCommonLines() {
        // Fetches the current user's common lines and joins their names with commas into
        // tvCommonLine. For example, lines A and B give "A,B". An empty response or empty list
        // leaves the label as it was.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.getCommonLines(AppCacheUtil.getUserModel().getId()), new HttpUtils.HttpCallback() {
            // Errors show nothing here; the progress bar is closed only in onFinished.
            @Override
            public void onCommonError(ErrorResultModel e) {

            }

            @Override
            public void onSuccess(String responseInfo) {
                if (!StringUtils.isEmpty(responseInfo)){
                    Gson gson = new Gson();
                    List<LinesModel> commonLinesBean = gson.fromJson(responseInfo, new TypeToken<ArrayList<LinesModel>>() {}.getType());
                    Log.e("---commonLinesBean---",commonLinesBean.toString());

                    if (commonLinesBean != null && commonLinesBean.size() > 0){
                        String content = "";
                        // The first name starts the string and each later one is appended after a
                        // comma, so there is never a leading or trailing comma.
                        for (int i=0;i<commonLinesBean.size();i++){
                            if(i == 0){
                                content = ""+commonLinesBean.get(i).getLineName();
                            }else {
                                content = content+","+commonLinesBean.get(i).getLineName();
                            }
                        }

                        tvCommonLine.setText(content);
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
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the tmbus package shows the common-line section. It reloads on every resume,
        // including the return from AllLinesActivity opened by tv_common_line, so the label and
        // the next-button check use the latest list.
        if (getPackageName().equals("com.belmedor.tmbus")) {
            userLinesLayout.setVisibility(View.VISIBLE);
            getCommonLines();
        }

    }

}
