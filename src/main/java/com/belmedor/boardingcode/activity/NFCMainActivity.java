/*
 * Reads a contactless transit card over IsoDep, checks it with a server and then runs a top-up
 * whose card commands are scripted by the server. A tag arrives in onNewIntent. After a one-second
 * delay, getCityCardApdu fetches the selection commands and getWalletApdu tries them on the card.
 * readCard then collects the card number, balance and init data, which certValidate posts to the
 * server. That call either enables the recharge button or offers to resume a pending order.
 * ToRechargeActivity reports back through onActivityResult, which starts recharge; recharge
 * alternates server requests and card commands until the last step, then updateRechargeResultInfo
 * shows the outcome. The steps share isoDep, cardNo, cardKind, apduData, laststep and several
 * mCache keys.
 */
package com.belmedor.boardingcode.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.BaseHttpCallBack;
import com.belmedor.boardingcode.databinding.ActivityNfcMainLayoutBinding;
import com.belmedor.boardingcode.model.ApduListModel;
import com.belmedor.boardingcode.model.CardBaseModel;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.model.in.ApduModel;
import com.belmedor.boardingcode.model.in.InModel;
import com.belmedor.boardingcode.model.in.InapduModel;
import com.belmedor.boardingcode.model.in.InputModel;
import com.belmedor.boardingcode.model.out.OutModel;
import com.belmedor.boardingcode.model.out.OutputModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.Apdu;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

/**
 * NFC充值主界面
 */
public final class NFCMainActivity extends BaseViewBindingActivity<ActivityNfcMainLayoutBinding> implements View.OnClickListener {

    /**
     * Null when the device has no NFC hardware; every use below checks for null first.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Built in onCreate to point back at this activity; enableForegroundDispatch uses it so tag
     * intents arrive through onNewIntent.
     */
    private PendingIntent pendingIntent;
    private TextView title_view;
    private TextView right_btn;
    private ImageView card_img, success_img;
    /**
     * Two opposite rotations of the card image that restart each other in initView, giving an
     * endless back-and-forth hint animation.
     */
    RotateAnimation rotate_right, rotate_left;
    private TextView to_recharge_btn;
    private TextView read_me_btn;
    private LinearLayout basic_info_main_view;
    private LinearLayout recharge_resutl_main_view;
    private TextView card_no_view, card_type_view, amount_balance_view, effective_date_view;
    private TextView order_no_view, recharge_balance_before_view, recharge_money_view, recharge_balance_after_view;//充值结果
    private TextView recharge_status_view;
    /**
     * Connection to the most recently tapped tag; every card command in this class, including the
     * recharge loop, goes through this one field, so a new tap replaces it.
     */
    private IsoDep isoDep;
    /**
     * Raw tag extra from the last intent; it is cast to Tag before IsoDep.get.
     */
    private Parcelable parcelable = null;  //NFC标签
    /**
     * Formatted balance from readCard; it is also cached under "cardMoney" and later shown as the
     * balance before recharge.
     */
    private String cardMoney = "0"; //卡内余额
    /**
     * Empty until readCard succeeds; onClick refuses to open the recharge screen while it is
     * empty.
     */
    private String cardNo = "";
    /**
     * Read in the recharge callback before the new reply is used: it holds the LASTAPDU flag sent
     * with the request now being answered, so "01" makes that reply the final one. It is reset to
     * "00" whenever a flow starts, ends or fails.
     */
    private String laststep = "00";//01表示充值已到最后一步
    private AlertDialog alertDialog = null;
    /**
     * Set in getWalletApdu to 1, 2 or 3 for three specific selection commands. It picks btype and
     * extra input fields in recharge, extra reads in readCard and the substituted selection
     * command in sendRechargeApdu.
     */
    private int cardKind = 0;//按选中的卡片应用区分的卡种
    /**
     * cityNo is overwritten by each entry getWalletApdu tries, so after a success it holds that
     * entry's CITYNO. apduData holds the full hex response of the init command, status included,
     * and is cleared after a finished or failed recharge.
     */
    private String cityNo = "", apduData = "";
    /**
     * Created in certValidate from the validation reply, completed in updateRechargeResultInfo,
     * and handed to the success screen.
     */
    private SuccessCardModel successCardModel;//成功的充值 读卡信息
    /**
     * One-shot delay timer, created anew for each tag in onNewIntent.
     */
    private Timer timer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 1.获取默认的NFC控制器
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From Android 12 a PendingIntent must declare mutability; it is mutable so the system can
        // add the tag extras. SINGLE_TOP makes dispatch reach this running instance through
        // onNewIntent instead of creating a new activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Handles the launch intent the same way as a later tap, so a tag that started the
        // activity is read at once; a normal launch without a tag just logs and returns.
        onNewIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With NFC switched off, the method returns before enabling dispatch, so taps are not
        // routed here until NFC is enabled and the activity resumes again.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;
        }
        if (nfcAdapter != null) {
            // Foreground dispatch must only be active while resumed, and onPause disables it. Tags
            // matching NFCUtil.FILTERS and TECHLISTS go to this activity first.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.FILTERS, NFCUtil.TECHLISTS);
        }
    }

    /**
     * 界面初始化
     */
    private void initView() {
        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("NFC充值");
        right_btn = findViewById(R.id.right_btn);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("充值记录");
        right_btn.setOnClickListener(this);
        card_img = findViewById(com.belmedor.boardingcode.R.id.card_img);
        success_img = findViewById(com.belmedor.boardingcode.R.id.success_img);

        // Rotates from 0 to 70 degrees about the view's bottom-right corner (pivot fractions 1,1
        // relative to self) over 1.5 s, easing in and out.
        rotate_right = new RotateAnimation(0.0f, 70.0f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        rotate_right.setDuration(1500);
        rotate_right.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_right.setFillAfter(true);

        rotate_left = new RotateAnimation(70, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        rotate_left.setDuration(1500);
        rotate_left.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_left.setFillAfter(true);//动画结束后保持结束时的状态
        TextView card_tips = findViewById(com.belmedor.boardingcode.R.id.card_tips);
        // Only the bengbu package swaps the card picture and shows the extra tip; other packages
        // keep the layout defaults.
        if (getPackageName().equals("com.belmedor.tmbus.bengbu")){
            card_img.setBackgroundResource(com.belmedor.boardingcode.R.mipmap.nfc_bb_pk);
            card_tips.setVisibility(View.VISIBLE);
        }
        // The two listeners below form a loop in which the end of one rotation starts the other,
        // so this single start keeps the animation running.
        card_img.startAnimation(rotate_right);
        rotate_right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The swing back to 0 degrees hides the success mark, and the end of that swing
                // shows it again. The 500 ms offset set here only affects later runs, so the first
                // swing starts at once and each later one pauses half a second.
                card_img.startAnimation(rotate_left);
                success_img.setVisibility(View.GONE);
                rotate_right.setStartOffset(500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotate_left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // An offset set on start applies from the next run of this animation, not the
                // current one.
                rotate_left.setStartOffset(500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                card_img.startAnimation(rotate_right);
                success_img.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        to_recharge_btn = findViewById(com.belmedor.boardingcode.R.id.to_recharge_btn);
        to_recharge_btn.setOnClickListener(this);
        basic_info_main_view = findViewById(com.belmedor.boardingcode.R.id.basic_info_main_view);
        basic_info_main_view.setVisibility(View.GONE);
        card_no_view = findViewById(com.belmedor.boardingcode.R.id.card_no_view);
        card_type_view = findViewById(com.belmedor.boardingcode.R.id.card_type_view);
        amount_balance_view = findViewById(com.belmedor.boardingcode.R.id.amount_balance_view);
        effective_date_view = findViewById(com.belmedor.boardingcode.R.id.effective_date_view);
        //充值成功后的结果
        recharge_resutl_main_view = findViewById(com.belmedor.boardingcode.R.id.recharge_resutl_main_view);
        recharge_resutl_main_view.setVisibility(View.GONE);
        order_no_view = findViewById(com.belmedor.boardingcode.R.id.order_no_view);
        recharge_balance_before_view = findViewById(com.belmedor.boardingcode.R.id.recharge_balance_before_view);
        recharge_money_view = findViewById(com.belmedor.boardingcode.R.id.recharge_money_view);
        recharge_balance_after_view = findViewById(com.belmedor.boardingcode.R.id.recharge_balance_after_view);
        recharge_status_view = findViewById(com.belmedor.boardingcode.R.id.recharge_status_view);
        read_me_btn = findViewById(com.belmedor.boardingcode.R.id.read_me_btn);
        read_me_btn.setOnClickListener(this);
        // Recharge stays disabled until certValidate finds a rechargeable card with no pending
        // order.
        to_recharge_btn.setClickable(false);//不可点击
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // R here is the base library's resource class, while the other ids come from the
        // boardingcode module's R.
        if (i == R.id.right_btn) {//充值记录
            Intent intent = new Intent(this, NFCRechargeRecordActivity.class);
            startActivity(intent);
        } else if (i == com.belmedor.boardingcode.R.id.to_recharge_btn) {//点击充值
            // cardNo is only set by a successful readCard, so this blocks recharging before any
            // card has been read.
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请先进行读卡操作");
                return;
            }
            laststep = "00";
            Intent intent = new Intent();
            // Passes the card number and the init response read from the card; the result comes
            // back in onActivityResult under REQUEST_TO_RECHARGE_CARCODE.
            intent.putExtra("fromType", 3);
            intent.putExtra("cardNo", cardNo);
            intent.putExtra("apduData", apduData);
            intent.setClass(this, ToRechargeActivity.class);
            startActivityForResult(intent, Contects.REQUEST_TO_RECHARGE_CARCODE);
            // Disabled again so a second tap cannot start another order; only the next successful
            // validation turns it back on.
            to_recharge_btn.setClickable(false);//不可点击
            to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
        } else if (i == com.belmedor.boardingcode.R.id.read_me_btn) {// NFC充值说明
            Intent intent = new Intent();
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_nfc_recharge_illustration);
            intent.putExtra("title", "NFC充值说明");
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Pairs with onResume; disableForegroundDispatch must run before the activity leaves
            // the foreground.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            TMLogUtil.e("NFCTAG", "没有intent");
            return;
        }
        // Null when the intent carries no tag, as with an ordinary launch intent passed in from
        // onCreate.
        parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (parcelable == null) {
            TMLogUtil.e("NFCTAG", "没有parcelable");
            return;
        }
        // IsoDep.get returns null for tags without IsoDep support. A failed connect is only
        // logged, because later steps reconnect before sending commands.
        isoDep = IsoDep.get((Tag) parcelable);
        if (isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isoDep == null) {
            ToastUtils.showCLToast("不支持该卡充值，请到网点处理");
            return;
        }

        try {
            showLoadingProgressBar("读卡中，请勿移动卡片");
            // A dialog from an earlier read, such as the pending-order prompt, is closed so it
            // cannot act on the new card.
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }

            // Reading starts after one second on the Timer's background thread, and the task
            // cancels its own timer after its single run. The finally block below closes the
            // connection immediately, so getWalletApdu and sendRechargeApdu reconnect before
            // talking to the card.
            timer = new Timer();
            final Timer readTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    readTimer.cancel();
                    try {
                        sendApdu();
                        isoDep.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Runs right after scheduling, before the delayed task fires.
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point from the delayed task; reading continues in the server callback of
     * getCityCardApdu.
     */
    private void sendApdu() {
        getCityCardApdu(isoDep);
    }

    /**
     * Fetches the card-selection commands from the server. Only RESULT "9000" with a non-empty
     * APDULIST continues to getWalletApdu; every other outcome just closes the progress bar with
     * no message.
     */
    private void getCityCardApdu(final IsoDep isoDep) {
        HttpUtils.getSington().get(ServerCarcodeURL.getCardApdus(), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                if (isOk == true) {
                    Log.e("---result---", result);
                    Gson gson = new Gson();
                    CardBaseModel model = gson.fromJson(result, CardBaseModel.class);
                    if (model.getRESULT().equals("9000")) {
                        List<ApduListModel> alist = model.getOUTPUT().getAPDULIST();
                        if (alist != null && alist.size() > 0) {
                            getWalletApdu(isoDep, alist);
                        } else {
                            closeLoadingProgressBar();
                        }
                    } else {
                        closeLoadingProgressBar();
                    }
                } else {
                    closeLoadingProgressBar();
                }
            }
        });
    }

    /**
     * Tries the server entries in order until the card accepts one. Each APDU field is a
     * comma-separated triple: the first part is sent to the card and the third becomes the
     * card-number command for readCard. For example, entry "A,B,C" sends A, and if the reply ends
     * in 9000, Apdu.APDU_CARD_NUMBER becomes C.
     */
    private void getWalletApdu(IsoDep isoDep, List<ApduListModel> alist) {
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < alist.size(); i++) {
            cityNo = alist.get(i).getCITYNO();
            // A field with fewer than three comma-separated parts throws
            // ArrayIndexOutOfBoundsException here.
            String apdu = alist.get(i).getAPDU().split(",")[0];
            String apduCommmand = alist.get(i).getAPDU().split(",")[1];
            String requestCode = alist.get(i).getAPDU().split(",")[2];
            byte[] responseData;
            responseData = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(apdu));
            Log.e("读卡命令是：", apdu);
            String result = NFCUtil.bytesToHexString(responseData);
            // Success is decided by the trailing status "9000"; the first success ends the loop,
            // so later entries are never sent.
            if (NFCUtil.bytesToHexString(responseData).endsWith("9000")) {
                Log.e("--success", "success");
                Apdu.APDU_CARD_NUMBER = requestCode;
                // Success with this particular selection command means the card has to be upgraded
                // first, so reading stops with a toast.
                if (apdu.equals("00A404000B6668956968698095658080")) {
                    //需要升级的卡片
                    ToastUtils.showCSToast("请升级此卡片！");
                    closeLoadingProgressBar();
                    return;
                }
                // Any other successful command leaves cardKind at its previous value.
                if (apdu.equals("00A4040008A000000632010105")) {
                    cardKind = 1;
                } else if (apdu.equals("00A4040009A00000000386980701")) {
                    cardKind = 2;
                } else if (apdu.equals("00A4040008544D594B542E3031")) {
                    cardKind = 3;
                }
                Log.e("--cardKind---", "" + cardKind);
                readCard();
                return;
            } else if ("6a82".equals(result) || "682".equals(result) || "6F00".equals(result) || "6f00".equals(result) || "9303".equals(result) || "6A81".equals(result)) {
                //未找到应用时继续尝试下一条命令
                if ("6F00".equals(result) || "6f00".equals(result)) {
                    ToastUtils.showCSToast("读卡异常，请重新读卡");
                    closeLoadingProgressBar();
                    return;
                } else if ("9303".equals(result)) {
                    ToastUtils.showCSToast("应用被锁定，无法操作");
                    closeLoadingProgressBar();
                    return;
                } else if ("6A81".equals(result)) {
                    ToastUtils.showCSToast("功能不支持，或应用被锁定");
                    closeLoadingProgressBar();
                    return;
                }
            } else {
                ToastUtils.showCLToast("卡片异常，请去公交网点处理");
                closeLoadingProgressBar();
                return;
            }
        }
        // Reached when every entry answered with a skipped code, so no application was found; only
        // the progress bar closes.
        closeLoadingProgressBar();
    }

    /**
     * 读卡号、余额及圈存初始化数据
     */
    private void readCard() {
        //读卡号
        byte[] responseData;
        byte[] requestData;

        // The command is the third field of the entry that succeeded in getWalletApdu.
        String apdu = Apdu.APDU_CARD_NUMBER;
        requestData = NFCUtil.HexStringToByteArray(apdu);
        responseData = NFCUtil.transceive(isoDep, requestData);
        TMLogUtil.e(String.format("读取卡号命令是 %s %n读1取卡号命令返回的数据是 %s", Apdu.APDU_CARD_NUMBER, NFCUtil.bytesToHexString(responseData)));
        if (!NFCUtil.bytesToHexString(responseData).endsWith("9000")) {
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        Log.e("---result6---", NFCUtil.bytesToHexString(responseData));
        String value = NFCUtil.bytesToHexString(responseData);
        // Removes the two-byte status word (four hex characters): "0123456789AB9000" becomes
        // "0123456789AB". Every later request identifies the card by this string.
        cardNo = value.substring(0, value.length() - 4);//去掉后面的状态码

        // Only the jinzhou package, and only for cardKind 2, sends an extra selection before the
        // balance read. As in the reads below, only a 6F00 reply counts as failure; other status
        // words carry on.
        if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
            if (cardKind == 2) {//选择电子钱包
                requestData = NFCUtil.HexStringToByteArray("00A4040009A00000000386980703");
                responseData = NFCUtil.transceive(isoDep, requestData);
                TMLogUtil.e(String.format("读取卡片电子钱包命令是 %s %n读卡片电子钱包命令返回的数据是 %s", "00A4040009A00000000386980703", NFCUtil.bytesToHexString(responseData)));
                if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
                    ToastUtils.showCSToast("读卡失败，请重新读卡");
                    closeLoadingProgressBar();
                    return;
                }
            }
        }
        //读取余额
        String getCardMoney = "805C000204";
        // Same balance command as getCardMoney; NFCUtil.toInt converts the first four response
        // bytes.
        responseData = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(getCardMoney));
        TMLogUtil.e(String.format("读取账户余额命令是 %s %n读账户余额命令返回的数据是 %s", "805C000204", NFCUtil.bytesToHexString(responseData)));
        if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        int balance = 0;
        String cardBalance = "";
        try {
            balance = NFCUtil.toInt(responseData, 0, 4);
            if (balance > 100000 || balance < -100000) {//超出范围时修正最高位
                // Clears the sign bit when the 4-byte value is outside ±100000 (1000.00 yuan). For
                // example, 0x80002710 reads as -2147473648, and clearing the sign bit gives
                // 10000, which is shown as 100.00 yuan.
                balance &= Integer.MAX_VALUE;
            }
            // The amount is stored in hundredths: 12345 becomes 123.45F before toAmountString
            // formats it. If conversion throws, cardBalance stays empty and reading still
            // continues.
            cardBalance = NFCUtil.toAmountString(balance / 100.0F);
            cardMoney = cardBalance;
            //保存读卡的余额信息，方便充值前中后显示
            mCache.put("cardMoney", cardMoney);
            TMLogUtil.e("读取到的卡内余额是：" + cardMoney);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only cardKind 2 sends a certification command, and the jinzhou package uses its own
        // variant.
        if (cardKind == 2) {
            //本卡认证
            String getCardCertApdu = Apdu.APDU_CARD_CERT_ZHUZHOU;
            if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                getCardCertApdu = Apdu.APDU_CARD_CERT_JINZHOU;
            }

            requestData = NFCUtil.HexStringToByteArray(getCardCertApdu);
            responseData = NFCUtil.transceive(isoDep, requestData);
            TMLogUtil.e(String.format("读取住建部认证命令是 %s %n认证命令返回的数据是 %s", getCardCertApdu, NFCUtil.bytesToHexString(responseData)));
            if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
                ToastUtils.showCSToast("读卡失败，请重新读卡");
                closeLoadingProgressBar();
                return;
            }
        }
        // The init response is kept whole, status word included, for the validation request and
        // the recharge screen.
        String getInitApdu = Apdu.APDU_CARD_INIT;
        apduData = "";
        requestData = NFCUtil.HexStringToByteArray(getInitApdu);
        responseData = NFCUtil.transceive(isoDep, requestData);
        TMLogUtil.e(String.format("读取圈存初始化命令是 %s %n圈存初始化命令返回的数据是 %s", getInitApdu, NFCUtil.bytesToHexString(responseData)));
        if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return;
        }
        apduData = NFCUtil.bytesToHexString(responseData);
        // Built only for the info log; the version, type and start-date fields are left blank.
        String cardinfo = "<b>基本信息：</b><br/>" +
                "卡号：" + cardNo + "<br/>" +
                "卡版本号：<br/>" +
                "卡片类型：<br/>" +
                "卡内余额：" + cardBalance + "元<br/>" +
                "启用日期：";
        TMLogUtil.i("" + cardinfo);
        try {
            recharge_resutl_main_view.setVisibility(View.GONE);
            // Hands everything read to the server, passing the card number as appSid.
            certValidate(cardNo, cityNo, "", cardBalance, "", apduData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取卡片余额
     */
    private String getCardMoney(IsoDep isoDep) {
        // Repeats readCard's balance read on the current connection. It runs after the final
        // recharge step, so the result shows what the card holds now; it returns null on a 6F00
        // reply or a conversion error.
        byte[] responseData;
        byte[] requestData;
        String getCardMoney = "805C000204";
        requestData = NFCUtil.HexStringToByteArray(getCardMoney);
        responseData = NFCUtil.transceive(isoDep, requestData);
        TMLogUtil.e(String.format("读取账户余额命令是 %s %n读账户余额命令返回的数据是 %s", getCardMoney, NFCUtil.bytesToHexString(responseData)));

        if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
            // Unlike readCard, a failure here only shows a short message, and the caller carries
            // on with the returned value.
            ToastUtils.showCSToast("读卡失败");
            closeLoadingProgressBar();
            return null;
        }
        int balance = 0;
        String cardBalance = "";
        try {
            balance = NFCUtil.toInt(responseData, 0, 4);
            if (balance > 100000 || balance < -100000) {//超出范围时修正最高位
                balance &= Integer.MAX_VALUE;
            }
            cardBalance = NFCUtil.toAmountString(balance / 100.0F);
            TMLogUtil.e("读取到的充值后的卡内余额是：" + cardBalance);
            return cardBalance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 校验卡片，有未完成的订单就直接完成订单，没有就允许充值
     */
    private void certValidate(String appSid, String cityNo, String extraOne, String balance, String extraTwo, String apduData) {
        // Disabled up front, so the button stays off for every reply except a rechargeable card
        // with no pending order.
        to_recharge_btn.setClickable(false);//不可点击
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Posts the card number, city, extraOne and init data; balance only feeds the cache and
        // the info panel.
        HttpUtils.getSington().post(ServerCarcodeURL.getCertValidateParams(appSid, cityNo, extraOne, apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Closed as soon as the reply arrives; onFinished closes it again, which also
                // covers the error paths.
                closeLoadingProgressBar();
                Gson gson = new Gson();
                CertValidateModel model = gson.fromJson(result, CertValidateModel.class);
                if (model != null) {
                    if (model.getRESULT().equals("9000")) {
                        try {
                            laststep = "00";
                            basic_info_main_view.setVisibility(View.GONE);
                            recharge_resutl_main_view.setVisibility(View.GONE);
                            // recharge reads these cached values back for opno, scode and cityno,
                            // and for cardKind 2 also card type and balance.
                            mCache.put(Contects.NFC_SIGN_SCODE, model.getOUTPUT().getSCODE());
                            mCache.put(Contects.NFC_OPNO, model.getOUTPUT().getOPNO());
                            mCache.put(Contects.NFC_CITYNO, model.getOUTPUT().getCITYCODE());
                            mCache.put("card_type", model.getOUTPUT().getCMTYPE());
                            mCache.put("card_money", balance);
                            Log.e("-date1--", model.getOUTPUT().getCSDATE());
                            Log.e("-date2--", model.getOUTPUT().getVDATE());
                            // Converts CSDATE from the yyyyMMdd pattern into yyyy.MM.dd for
                            // display.
                            String startDate = DateUtils.getStringDate(model.getOUTPUT().getCSDATE(), "yyyyMMdd", "yyyy.MM.dd");

                            // Card details are shown before the state check, so a blocked card
                            // still displays its information while the button stays off.
                            setSuccessCardModel(model, balance);
                            updateCardInfo(appSid, model.getOUTPUT().getTYPENAME(), balance, startDate);

                            // Each blocked state returns right after its toast, skipping the
                            // recharge checks; "1" shows a toast and continues, and any other
                            // value continues silently.
                            if ("0".equals(model.getOUTPUT().getCSTATE())) {//(0,未启用、3挂失卡、4已退卡、7退卡登记、11挂失退卡)
                                ToastUtils.showCSToast("未启用");
                                return;
                            } else if ("3".equals(model.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("挂失卡");
                                return;
                            } else if ("4".equals(model.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("已退卡");
                                return;
                            } else if ("7".equals(model.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("退卡登记");
                                return;
                            } else if ("11".equals(model.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("挂失退卡");
                                return;
                            } else if ("1".equals(model.getOUTPUT().getCSTATE())) {
                                ToastUtils.showCSToast("读卡成功");
                            }
                            // RECHARGEABLE "1" blocks recharge, and the bengbu package also
                            // rejects ISWALLETRECHARGE "0"; in both cases the button stays
                            // disabled.
                            if (model.getOUTPUT().getRECHARGEABLE().equals("1")) {
                                ToastUtils.showCSToast("该卡片暂不支持充值操作");
                            } else if (getPackageName().equals("com.belmedor.tmbus.bengbu") && model.getOUTPUT().getISWALLETRECHARGE().equals("0")) {
                                ToastUtils.showCSToast("该卡片暂不支持钱包充值操作");
                            } else {
                                // DSTATUS "1" marks an unfinished order. The dialog cannot be
                                // dismissed by touch or back: confirming restarts recharge at step
                                // "0" with that order's money, order number and serial number, and
                                // cancelling closes the activity.
                                if (model.getOUTPUT().getDSTATUS().equals("1")) {
                                    alertDialog = new AlertDialog(NFCMainActivity.this).builder().setTitle("提示").setMsg("有一笔未完成的订单，请将卡片保持在NFC感应区，完成订单").setCanceledOnTouchOutside(false).setCancelable(false).setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showRechargeDialog();
                                            recharge(null, model.getOUTPUT().getWMONEY(), model.getOUTPUT().getORDERNO(), model.getOUTPUT().getSERNO(), "0", "00");
                                        }
                                    }).setNegativeButton("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    });
                                    alertDialog.show();
                                } else {
                                    // The only place the recharge button is enabled.
                                    to_recharge_btn.setClickable(true);//可点击
                                    to_recharge_btn.setBackgroundResource(R.drawable.shape_login_btn);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any non-9000 result shows the server's RESMSG.
                        ToastUtils.showCSToast(model.getRESMSG());
                    }
                } else {
                    ToastUtils.showCSToast("读卡失败");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 统计相关的model
     *
     * @param model
     * @param balance
     */
    private void setSuccessCardModel(CertValidateModel model, String balance) {
        // A fresh model is created for each validation, so details from an earlier card are
        // dropped.
        successCardModel = new SuccessCardModel();
        successCardModel.setCardNo(cardNo);
        successCardModel.setCmType(model.getOUTPUT().getCMTYPE());
        successCardModel.setTypeName(model.getOUTPUT().getTYPENAME());
        successCardModel.setBeforeMoney(balance);
    }

    /**
     * 更新卡内基本信息
     *
     * @param cardNo 卡号
     * @param cardType 卡片类型
     * @param balance 账户余额
     * @param startDate 启用日期
     */
    private void updateCardInfo(String cardNo, String cardType, String balance, String startDate) {
        // Shows the panel that initView hid. The cardNo parameter shadows the field and receives
        // certValidate's appSid, which carries the same number.
        basic_info_main_view.setVisibility(View.VISIBLE);
        card_no_view.setText(cardNo);
        card_type_view.setText(cardType);
        amount_balance_view.setText(balance + "元");
        effective_date_view.setText(startDate);
    }

    /**
     * 更新充值结果
     *
     * @param orderNo 订单号
     * @param balanceBefore 充值前余额
     * @param rechargeMoney 充值金额
     * @param balanceAfter 充值后余额
     */
    private void updateRechargeResultInfo(String orderNo, String balanceBefore, String rechargeMoney, String balanceAfter) {
        // Besides showing the result, it resets laststep and apduData and disables the button, so
        // the next top-up needs a fresh read.
        recharge_resutl_main_view.setVisibility(View.VISIBLE);
        order_no_view.setText("" + orderNo);
        recharge_balance_before_view.setText(balanceBefore + "元");
        recharge_money_view.setText(rechargeMoney + "元");
        recharge_balance_after_view.setText(balanceAfter + "元");
        recharge_status_view.setText("充值成功");
        amount_balance_view.setText(balanceAfter + "元");
        laststep = "00";
        apduData = "";
        to_recharge_btn.setClickable(false);//不可点击
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
        closeLoadingProgressBar();
        // successCardModel comes from the preceding certValidate; the time is stored in the
        // "yyyy:MM:dd HH:mm:ss" pattern.
        successCardModel.setOrderNo(orderNo);
        successCardModel.setRechargeMoney(rechargeMoney);
        successCardModel.setAfterMoney(balanceAfter);
        successCardModel.setRechargeType("钱包充值");
        successCardModel.setRechargeStatus("充值成功");
        successCardModel.setRechargeTime(DateTimeUitl.getCurrentDate("yyyy:MM:dd HH:mm:ss"));
        // Only the bengbu and benxi packages move to the success screen and finish; other packages
        // stay here with the result panel.
        if (getPackageName().equals("com.belmedor.tmbus.bengbu") || getPackageName().equals("com.belmedor.tmbus.benxi")) {
            Intent intent = new Intent(this, NFCRechargeSuccessActivity.class);
            intent.putExtra("successCardModel", successCardModel);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Contects.REQUEST_TO_RECHARGE_CARCODE:
                // Other result codes for this request are ignored.
                if (resultCode == Contects.RESULT_TO_RECHARGE_CARCODE) {
                    boolean isSuccess = data.getExtras().getBoolean("isSuccess", false);
                    String apduData = data.getStringExtra("apduData");
                    int from = data.getExtras().getInt("from");
                    if (isSuccess) {
                        // payMoney arrives as a string and must be an integer, or parseInt throws.
                        int payMoney = Integer.parseInt(data.getExtras().getString("payMoney"));
                        String SERNO = data.getExtras().getString("SERNO", "");
                        String ORDERNO = data.getExtras().getString("ORDERNO", "");
                        laststep = "00";
                        showRechargeDialog();
                        // Every recharge starts at step "0" with no card responses and lastApdu
                        // "00".
                        recharge(null, payMoney + "", ORDERNO, SERNO, "0", "00");
                    } else {
                        //查询可充值金额后继续充值
                        queryRechargableMoney(cardNo, apduData);
                    }
                }
                break;
        }
    }

    /**
     * 查询可充值的订单并继续充值
     *
     * @param cardNo 卡号
     * @param apduData 圈存初始化数据
     */
    private void queryRechargableMoney(String cardNo, String apduData) {
        // On success it starts recharge with the returned WMONEY, SERNO and ORDERNO; a null model
        // does nothing, and errors only show a toast.
        HttpUtils.getSington().get(ServerCarcodeURL.queryRechargableMoneyParams(cardNo, apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                RechargableMoneyModel model = gson.fromJson(result, RechargableMoneyModel.class);
                if (model != null) {
                    int payMoney = Integer.parseInt(model.getData().getWMONEY());
                    String SERNO = model.getData().getSERNO();
                    String ORDERNO = model.getData().getORDERNO();
                    laststep = "00";
                    showRechargeDialog();
                    recharge(null, payMoney + "", ORDERNO, SERNO, "0", "00");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showCSToast("查询可充值金额失败，请重新读卡");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 充值，按服务端返回的命令逐步执行直到最后一步
     *
     * @param inapduModel 执行命令后的对象
     * @param money 充值金额
     * @param orderNo 订单号
     * @param serNo 流水号
     * @param step 当前步骤
     * @param lastApdu 是否最后一步
     */
    private void recharge(InapduModel inapduModel, final String money, final String orderNo, final String serNo, String step, String lastApdu) {
        // Each round posts one request, and the reply either carries card commands for the next
        // round or, once laststep is "01", ends the loop. For example, round one sends step "0"
        // with no inapdu. The server returns two commands and LASTAPDU "00", so both run and the
        // next request carries their results with the server's STEP and SERNO. When a reply
        // returns LASTAPDU "01", the reply to the following request finishes the recharge.
        final InModel inModel = new InModel();
        // btype is "7102" for kinds 1 and 3, and "8102" for kind 2 and for 0.
        if (cardKind == 1 || cardKind == 3) {
            inModel.setBtype("7102");
        } else {
            inModel.setBtype("8102");
        }
        // Read from values cached by certValidate; onDestroy empties them.
        inModel.setOpno(mCache.getAsString(Contects.NFC_OPNO));
        inModel.setScode(mCache.getAsString(Contects.NFC_SIGN_SCODE));
        inModel.setTerno("999999999999999999999999");
        String time = (new Date().getTime() + "");
        // Drops the first three digits of the millisecond clock: "1712345678901" gives
        // "2345678901".
        inModel.setTradeno(time.substring(3, time.length()));
        InputModel input = new InputModel();
        input.setInapdu(inapduModel);
        input.setStep(step);
        input.setMoney(money);
        input.setOrderno(orderNo);
        input.setSerno(serNo);
        input.setAppsid(cardNo);
        input.setCityno(mCache.getAsString(Contects.NFC_CITYNO));
        input.setLastapdu(lastApdu);
        // Only cardKind 2 adds these fields, using the balance and card type cached by
        // certValidate.
        if (cardKind == 2) {
            input.setPaytype("1");
            input.setRetype("1");
            input.setCardmoney(mCache.getAsString("card_money"));
            input.setCardtype(mCache.getAsString("card_type"));
            input.setDeptno("202005");
        }
        inModel.setInput(input);
        Gson gson = new Gson();
        String json = gson.toJson(inModel);
        Log.e("--请求参数--params-----", json);
        HttpUtils.getSington().post(ServerCarcodeURL.nfcRechargeParams(json), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    OutModel model = gson.fromJson(result, OutModel.class);
                    Log.e("--请求返回结果-----", result);
                    if (model.getRESULT().equals("9000")) {
                        OutputModel output = model.getOUTPUT();
                        //根据返回的内容判断是继续执行下一轮命令，还是已到最后一步
                        if (laststep.equals("01")) {
                            ToastUtils.showCLToast("充值成功");
                            // The balance before recharge comes from the "cardMoney" cache written
                            // by readCard; money is an integer string converted by
                            // NFCUtil.changeF2Y.
                            updateRechargeResultInfo(orderNo, mCache.getAsString("cardMoney"), NFCUtil.changeF2Y(Integer.parseInt(money)), getCardMoney(isoDep));
                        } else if (output.getOUTAPDU().getAPDU() != null && output.getOUTAPDU().getAPDU().size() > 0) {
                            Log.e("---getApdu()---", output.getOUTAPDU().getAPDU().toString());
                            InapduModel inapduModel = new InapduModel();
                            int apduSum = 0;
                            String apduResult;
                            List<ApduModel> apduModels = new ArrayList<>();
                            // Commands run in server order on the same connection. The first reply
                            // that is empty or does not end in 9000 aborts the whole recharge
                            // without sending another request.
                            for (int i = 0; i < output.getOUTAPDU().getAPDU().size(); i++) {
                                apduResult = sendRechargeApdu(output.getOUTAPDU().getAPDU().get(i).getAPDUDATA(), isoDep, serNo, orderNo, money);
                                Log.e("--执行结果-data---", apduResult);
                                if (!StringUtils.isEmpty(apduResult) && apduResult.endsWith("9000")) {
                                    // Splits, for example, "AABB9000" into retdata "AABB" and
                                    // apdusw "9000".
                                    String retdata = apduResult.substring(0, apduResult.length() - 4);//去掉状态码
                                    String apdusw = apduResult.substring(apduResult.length() - 4, apduResult.length());
                                    ApduModel apduModel = new ApduModel();
                                    apduModel.setApdusw(apdusw);
                                    apduModel.setRetdata(retdata);
                                    apduModel.setApdudata(output.getOUTAPDU().getAPDU().get(i).getAPDUDATA());
                                    // Commands flagged "00" are executed but their results are not
                                    // sent back; apduSum still counts them, so it can exceed the
                                    // size of the apdu list.
                                    if (!output.getOUTAPDU().getAPDU().get(i).getDATAFLAG().equals("00")) {
                                        apduModels.add(apduModels.size(), apduModel);
                                    }
                                } else {
                                    ToastUtils.showCLToast("充值出现异常，请重新放卡");
                                    closeLoadingProgressBar();
                                    return;//出现异常报错；
                                }
                                apduSum++;
                            }
                            inapduModel.setApdu(apduModels);
                            inapduModel.setApdusum(apduSum + "");
                            // Stored in the field before the next call, so the following reply
                            // sees it at the check above.
                            laststep = output.getOUTAPDU().getLASTAPDU();
                            Log.e("---lastStep---", laststep);
                            // The server's new SERNO replaces the one passed in, while money and
                            // orderNo stay fixed for the whole order.
                            recharge(inapduModel, money, orderNo, output.getSERNO(), output.getSTEP(), laststep);
                        } else {
                            // A 9000 reply with no commands before the last step ends the flow
                            // with an error.
                            ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                            laststep = "00";
                            apduData = "";
                            closeLoadingProgressBar();
                        }
                    } else {
                        laststep = "00";
                        apduData = "";
                        closeLoadingProgressBar();
                        ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeLoadingProgressBar();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 发送充值apdu命令
     *
     * @param command 命令
     * @param isoDep
     * @param serNo 流水号
     * @param orderNo 订单号
     * @param money 充值金额
     * @return 命令返回的数据，失败时为null
     */
    private String sendRechargeApdu(String command, IsoDep isoDep, String serNo, String orderNo, String money) {
        // Reconnects because onNewIntent closes the connection right after scheduling the read.
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String resultApdu = "";
        //选择应用的命令按卡种替换
        if ("00A4040008A000000632010105".equals(command)) {
            if (cardKind == 1) {
                command = "00A4040008A000000632010105";
            } else if (cardKind == 2) {
                command = "00A4040009A00000000386980701";
            } else if (cardKind == 3) {
                command = "00A4040008544D594B542E3031";
            }
        }
        byte[] responseData = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(command));
        TMLogUtil.i(String.format("执行充值命令是 %s %n命令返回的数据是 %s", command, NFCUtil.bytesToHexString(responseData)));
        Log.e("----循环执行命令结果---", String.format("执行充值命令是 %s %n命令返回的数据是 %s", command, NFCUtil.bytesToHexString(responseData)));
        // Only 6F00 counts as failure here and resets the flow; any other reply is returned, and
        // the caller applies the 9000 check.
        if ("6F00".equals(NFCUtil.bytesToHexString(responseData)) || "6f00".equals(NFCUtil.bytesToHexString(responseData))) {
            laststep = "00";
            apduData = "";
            closeLoadingProgressBar();
            ToastUtils.showCLToast("充值出现异常，请重新放卡");
            return null;
        } else {
            resultApdu = NFCUtil.bytesToHexString(responseData);
        }
        return resultApdu;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时清空缓存的充值信息
        mCache.put(Contects.NFC_SIGN_SCODE, "");
        mCache.put(Contects.NFC_OPNO, "");
        mCache.put(Contects.NFC_CITYNO, "");
    }

    private void showRechargeDialog() {
        // Shared by every path into recharge.
        showLoadingProgressBar("卡片充值中，请不要移动卡片，保持在NFC感应区");
    }
}
