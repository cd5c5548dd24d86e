/*
 * Lets the user type a card number, checks it with the server and hands a card that passes to
 * MonthlyToRechargeActivity for a monthly-pass top-up. The read button clears any earlier result,
 * adds a package-dependent prefix to the typed number and calls certValidate. A reply that passes
 * every check fills monthCardModel through setMonthCardModel and turns on the recharge button. The
 * recharge button goes on only when monthCardModel is non-null, so a successful check must come
 * first. A 9444 reply leads through showAlertDialog to rechargeMonthReturn, and an accepted reply
 * there shows a second dialog that closes the screen.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityMonthRechargeInputCardnoLayoutBinding;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

public class MonthRechargeInputCardNoActivity extends BaseViewBindingActivity<ActivityMonthRechargeInputCardnoLayoutBinding>{

    /**
     * 卡号输入框
     */
    EditText input_card_no_view;
    TextView title_view;
    TextView to_recharge_btn;

    TextView tvCardNo;
    TextView tvCardType;
    TextView tvCardOName;
    LinearLayout layoutMsgInfo;
    TextView tvCommon;

    /**
     * Holds whichever dialog was built last; certValidate dismisses it before a new request
     * starts.
     */
    private AlertDialog alertDialog = null;
    /**
     * Non-null only after a card passed every check in certValidate; the recharge button refuses
     * to go on while it is null.
     */
    private SuccessCardModel monthCardModel = null;
    /**
     * Sent unchanged in the check request and passed to the recharge screen as the apduData extra.
     */
    private String apduData = "0000000000000000000000000000000000000000000000000000000000000000";
    private String cityNo = "1213630";  //城市代码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because the click binding and initView both use them.
        __bindViews();
        __bindClicks();
        initView();
    }

    private void __bindClicks() {
        // Both buttons are handled by this activity's onClick override.
        findViewById(R.id.to_recharge_btn).setOnClickListener(this);
        findViewById(R.id.to_read_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        title_view = mViewBind.mainTitleLayout.titleView;
        input_card_no_view = findViewById(R.id.input_card_no_view);
        to_recharge_btn = findViewById(R.id.to_recharge_btn);
        layoutMsgInfo = findViewById(R.id.basic_info_main_view);
        tvCardNo = findViewById(R.id.card_no_view);
        tvCardType = findViewById(R.id.card_type_view);
        tvCardOName = findViewById(R.id.card_oname_view);
        tvCommon = findViewById(R.id.card_no_text);
    }

    private void initView(){

        title_view.setText("非NFC月票充值");

        // Recharge starts disabled and grey; only a card that passes the checks turns it on.
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(R.drawable.shape_gray_btn);

        // For any package other than this one, the extra card-number label is hidden, a plain hint
        // is set and input is capped at 20 characters; that one package keeps the layout defaults.
        if(!getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            tvCommon.setVisibility(View.GONE);
            input_card_no_view.setHint("请输入卡号");
            input_card_no_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.to_read_btn) {
            // Clearing first means a failed or refused lookup leaves no stale card details and
            // keeps recharge disabled.
            setMonthCardModel(null,null,false);
            String mCardNo = input_card_no_view.getText().toString().trim();
            if (StringUtils.isEmpty(mCardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }
            // Numbers shorter than 11 characters are refused before the prefix is added; the only
            // upper bound is the 20-character filter set for other packages.
            if(mCardNo.length() < 11){
                ToastUtils.showCSToast("请输入正确的卡号");
                return;
            }
            // Example: a typed 11-digit number becomes 12 characters with "0" in front for other
            // packages; the one named package puts a fixed nine-character prefix in front, giving
            // 20.
            if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
                mCardNo = "031049900"+mCardNo;
            }else {
                mCardNo = "0"+mCardNo;
            }
            Log.e("----mCardNo----",mCardNo);
            certValidate(mCardNo);

        }else if(v.getId() == R.id.to_recharge_btn){

            // The field is only checked for emptiness; the card number handed on is the prefixed
            // one stored in monthCardModel by the last successful read.
            String mCardNo = input_card_no_view.getText().toString().trim();
            if (StringUtils.isEmpty(mCardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }
            if(monthCardModel == null){
                ToastUtils.showCSToast("请先读卡获取卡信息！");
                return;
            }
            // The recharge screen gets fromType 2, the apdu string and the checked card model as
            // extras.
            Intent intentTo = new Intent();
            intentTo.putExtra("fromType",2);
            intentTo.putExtra("apduData",apduData);
            intentTo.putExtra("monthCardModel",monthCardModel);
            intentTo.setClass(MonthRechargeInputCardNoActivity.this, MonthlyToRechargeActivity.class);
            startActivity(intentTo);
        }

    }



    /**
     * 卡片鉴别通用接口
     */
    private void certValidate(String cardNo){
        // Recharge stays grey while the request runs, so a tap can't go ahead with an earlier
        // card.
        showLoadingProgressBar("加载中，请稍后...");
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(R.drawable.shape_gray_btn);
        if(alertDialog!= null){
            alertDialog.dismiss();
        }
        HttpUtils.getSington().post(ServerCarcodeURL.getMonthCertValidateParams(cardNo, cityNo, "", apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable result, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                Gson gson = new Gson();
                CertValidateModel certValidateModel = gson.fromJson(result, CertValidateModel.class);
                if (certValidateModel != null) {
                    // Only "9000" goes into the card checks; "9444" goes to the refund path and
                    // any other code shows the server message.
                    if (certValidateModel.getRESULT().equals("9000")) {
                        try {
                            //卡状态判断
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
                            } else if ("1".equals(certValidateModel.getOUTPUT().getCSTATE())) { //有效卡片
                                ToastUtils.showCSToast("查询成功");
                            }
                            //是否可充值
                            if (certValidateModel.getOUTPUT().getRECHARGEABLE().equals("1")) {
                                ToastUtils.showCSToast("该卡片暂不支持充值操作");
                                return;
                            }

                            // An ISMONTHRECHARGE value of "0" stops here.
                            if (certValidateModel.getOUTPUT().getISMONTHRECHARGE().equals("0")) {
                                ToastUtils.showCSToast("该卡片暂不支持月票充值操作");
                                return;
                            }
                            if (certValidateModel.getOUTPUT().getDSTATUS().equals("1")) { //有1笔未完成的订单
                                // This dialog has only a confirm button that finishes the
                                // activity, and it can't be cancelled, so the user leaves this
                                // screen.
                                alertDialog = new AlertDialog(MonthRechargeInputCardNoActivity.this).builder()
                                        .setTitle("提示")
                                        .setMsg("卡号：" + cardNo+"，该卡有一笔未完成的订单，请先到附近充值网点完成圈存！！！")
                                        .setCanceledOnTouchOutside(false)
                                        .setCancelable(false)
                                        .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                alertDialog.show();
                            } else {
                                to_recharge_btn.setClickable(true);
                                to_recharge_btn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
                                setMonthCardModel(certValidateModel,cardNo,true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setMonthCardModel(null,null,false);
                            ToastUtils.showCSToast("查询失败");
                        }
                    } else if (certValidateModel.getRESULT().equals("9444")) {
                        //返回码9444：提示错误信息，确认后申请退单
                        ifNeedReturnOrder(cardNo,certValidateModel.getRESMSG());
                    } else {
                        ToastUtils.showCSToast(certValidateModel.getRESMSG());
                    }
                } else {
                    // An empty reply body makes Gson return null, which ends here.
                    ToastUtils.showCSToast("查询失败");
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // Server errors keep the earlier cleared state, so recharge stays disabled.
                ToastUtils.showCSToast("" + errorModel.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

        });
    }


    private void showRechargeDialog(){
        showLoadingProgressBar("卡片充值中，请不要移动卡片，保持在NFC感应区");
    }

    private void ifNeedReturnOrder(String cardNo,String msg){
        // Type 1 dialog: confirming sends cardNo to rechargeMonthReturn.
        showAlertDialog(1,msg,cardNo);
    }

    /**
     * 申请月票退单，退单提示框确认后调用
     */
    private void rechargeMonthReturn(String orderNo){
        showLoadingProgressBar("申请退单中...");
        HttpUtils.getSington().post(ServerCarcodeURL.rechargableMonthReturn(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onError(Throwable result, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onSuccess(String result) {
                Log.e("----退单结果---",result);
                CertValidateModel returnModel = new Gson().fromJson(result, CertValidateModel.class);
                // Only a non-null RESULT other than "9000" counts as failure; a null model or a
                // null RESULT falls through to the accepted dialog.
                if (returnModel != null && returnModel.getRESULT() != null && !"9000".equals(returnModel.getRESULT())) {
                    ToastUtils.showCSToast(returnModel.getRESMSG());
                    return;
                }
                // Type 2 dialog: confirming finishes the activity, and the empty card number is
                // never read.
                showAlertDialog(2,"退单业务已受理成功，我们将在2个工作日内将订单金额退还到原充值账号，具体以实际到账为准！","");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCLToast(""+errorModel.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

        });
    }

    /**
     * With isFlag true, copies OUTPUT fields into a new SuccessCardModel, shows the info panel and
     * turns on recharge; with false, it clears the model, hides the panel and disables recharge.
     * When true, the caller must pass a model whose OUTPUT is non-null.
     */
    private void setMonthCardModel(CertValidateModel certValidateModelM, String cardNo, boolean isFlag){
        if(isFlag){
            monthCardModel = new SuccessCardModel();
            monthCardModel.setCardNo(cardNo);
            monthCardModel.setCmType(certValidateModelM.getOUTPUT().getCMTYPE());
            monthCardModel.setMonthMoney(certValidateModelM.getOUTPUT().getMONTHMONEY());
            monthCardModel.setMonthNum(certValidateModelM.getOUTPUT().getMONTHNUM());
            monthCardModel.setTypeName(certValidateModelM.getOUTPUT().getTYPENAME());
            monthCardModel.setCheckYear(certValidateModelM.getOUTPUT().getCHECKYEAR());
            monthCardModel.setMonthEndDate(certValidateModelM.getOUTPUT().getEDATE());
            monthCardModel.setMonthStartDate(certValidateModelM.getOUTPUT().getEDATE());

            layoutMsgInfo.setVisibility(View.VISIBLE);
            tvCardNo.setText(cardNo);
            // A null MONTHNUM is treated as "0". Example: "20" shows the type name followed by
            // "（20次卡）"; "0" or null shows the type name alone.
            String monthNum = certValidateModelM.getOUTPUT().getMONTHNUM() == null?"0":certValidateModelM.getOUTPUT().getMONTHNUM();
            if(Integer.parseInt(monthNum) > 0){
                tvCardType.setText(certValidateModelM.getOUTPUT().getTYPENAME()+"（"+monthNum+"次卡）");
            }else {
                tvCardType.setText(certValidateModelM.getOUTPUT().getTYPENAME());
            }

            tvCardOName.setText(certValidateModelM.getOUTPUT().getONAME());

            to_recharge_btn.setClickable(true);
            to_recharge_btn.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
        }else {
            to_recharge_btn.setClickable(false);
            to_recharge_btn.setBackgroundResource(R.drawable.shape_gray_btn);
            monthCardModel = null;
            layoutMsgInfo.setVisibility(View.GONE);
        }
    }

    /**
     *
     * @param type 1：退单提示  2：退单受理成功提示
     * @param msg 提示信息
     * @param cardNo 卡号
     */
    private void showAlertDialog(int type,String msg,String cardNo){
        // Each call replaces alertDialog; the dialog can't be cancelled by a touch outside or by
        // back, only closed through its button.
        alertDialog = new AlertDialog(MonthRechargeInputCardNoActivity.this).builder().setTitle("提示")
                .setMsg(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 asks for a refund only when a card number is present; type 2
                        // closes the screen.
                        if (type == 1) {
                            if(cardNo.equals("") || cardNo == null){
                                ToastUtils.showCSToast("未检测到卡号，请重新读卡");
                            }else {
                                rechargeMonthReturn(cardNo);
                            }
                        }else if(type == 2){
                            finish();
                        }
                    }
                });
        alertDialog.show();
    }

}
