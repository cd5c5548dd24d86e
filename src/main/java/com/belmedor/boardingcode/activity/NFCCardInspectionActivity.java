/*
 * Runs an annual inspection of a transit card over NFC. A tapped tag reaches onNewIntent, which
 * connects IsoDep and asks the server for candidate select commands. getWalletApdu probes the card
 * with those commands until one answers 9000, then readCard reads the card number, check date and
 * balance and hands them to certValidate. The server reply decides whether the inspection can
 * start now, needs a face match or a fee first, or resumes an unfinished order. cardInspection
 * then relays server-issued APDUs to the card round by round, and cardInspecttionResult confirms
 * the order. Fields and mCache entries carry state between these asynchronous steps.
 */
package com.belmedor.boardingcode.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.BaseHttpCallBack;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcCardInspectionBinding;
import com.belmedor.boardingcode.face.FaceLivenessExpActivity;
import com.belmedor.boardingcode.face.model.Const;
import com.belmedor.boardingcode.model.ApduListModel;
import com.belmedor.boardingcode.model.CardBaseModel;
import com.belmedor.boardingcode.model.CardInspectionStatusModel;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.ImageModel;
import com.belmedor.boardingcode.model.InputParamBean;
import com.belmedor.boardingcode.model.NFCRechargeCallBackApduBean;
import com.belmedor.boardingcode.model.NFCRechargeCallBackBean;
import com.belmedor.boardingcode.model.OutPutBean;
import com.belmedor.boardingcode.model.out.OutModel;
import com.belmedor.boardingcode.model.out.OutputModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.AlertDialogUtil;
import com.belmedor.boardingcode.util.Apdu;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.FileUtil;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * 老年卡年检界面
 */
public class NFCCardInspectionActivity extends BaseViewBindingActivity<ActivityNfcCardInspectionBinding> {

    /**
     * View references filled in __bindViews; onCreate binds them before initView and initAnimation
     * use them.
     */
    TextView titleView;
    ImageView cardImg, successImg;
    TextView toRechargeBtn;
    TextView cardNoView, cardTypeView, amountBalanceView, effectiveDateView;
    LinearLayout basicInfoMainView;
    /**
     * Two rotations that restart each other in initAnimation, so the card image swings back and
     * forth for as long as the screen is shown.
     */
    RotateAnimation rotate_left;
    RotateAnimation rotate_right;
    TextView readMeBtn;
    /**
     * Null on devices without NFC hardware; onResume and onPause check for that before using it.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Built in initEvent and handed to enableForegroundDispatch, so tags seen while this screen is
     * in front are delivered back to this activity.
     */
    private PendingIntent pendingIntent;
    /**
     * Connection to the most recently tapped card; HTTP callbacks later send APDUs through it, so
     * it always refers to the last tag received.
     */
    private IsoDep isoDep;
    private Parcelable parcelable = null;
    private String payType;
    /**
     * Balance string from readCard, "0" until a balance read succeeds; passed on when the record
     * is re-queried after payment.
     */
    private String cardMoney = "0";
    /**
     * Card number derived in readCard; an empty value means no card has been read yet, which
     * onClick checks before allowing payment.
     */
    private String cardNo = "";
    /**
     * First eight hex digits of the check-date reply, in yyyyMMdd form; sent to the payment screen
     * and to the record query.
     */
    private String CHECKYEAR;
    /**
     * State of the APDU exchange. It is "00" when idle, after a failure or after a finish;
     * otherwise it holds the server's LASTAPDU from the previous round. A value of "01" makes the
     * next successful reply call cardInspecttionResult.
     */
    private String laststep = "00";
    /**
     * cardKind is "01", "02" or "03", depending on which select command the card accepted in
     * getWalletApdu; readCard, sendRechargeApdu and every cardInspection request read it.
     */
    private String cardType, cardKind;
    /**
     * Inspection fee taken from the server's CHEAKCHARGE and passed to the payment screen.
     */
    private String NJMoney = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before click, text and animation setup; initEvent runs after them
        // because a launch tag may already update views.
        __bindViews();
        __bindClicks();
        initView();
        initEvent();
        initAnimation();
    }

    /**
     * Only the payment button gets a listener; onClick dispatches on its id.
     */
    private void __bindClicks() {
        findViewById(R.id.to_recharge_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        cardImg = findViewById(R.id.card_img);
        successImg = findViewById(R.id.success_img);
        toRechargeBtn = findViewById(R.id.to_recharge_btn);
        cardNoView = findViewById(R.id.card_no_view);
        cardTypeView = findViewById(R.id.card_type_view);
        amountBalanceView = findViewById(R.id.amount_balance_view);
        effectiveDateView = findViewById(R.id.effective_date_view);
        basicInfoMainView = findViewById(R.id.basic_info_main_view);
        readMeBtn = findViewById(R.id.read_me_btn);
    }

    private void initView() {
        titleView.setText("老年卡年检");
        // The payment button stays hidden until certValidate or the face-upload callback finds
        // that a fee is due.
        toRechargeBtn.setVisibility(View.INVISIBLE);
    }

    private void initEvent() {
        // Returns null when the device has no NFC; every later use of nfcAdapter checks for that.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From Android 12 a PendingIntent must declare its mutability; this one is mutable so the
        // system can add the tag extras to the intent it delivers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // SINGLE_TOP makes a tag tapped while this screen is on top arrive in onNewIntent of
            // this instance instead of opening a new one.
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Handles the case where the activity was itself launched by a tag intent; on a normal
        // launch the intent has no EXTRA_TAG, so onNewIntent returns early.
        onNewIntent(getIntent());
    }

    private void initAnimation() {
        // Tilts the card image from 0 to 70 degrees around its bottom-right corner (pivot at 1.0
        // of its own width and height) over 1500 ms.
        rotate_right = new RotateAnimation(0.0f, 70.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotate_right.setDuration(1500);
        rotate_right.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter holds the image at the end angle until the opposite rotation starts, so the
        // loop does not snap back to the start.
        rotate_right.setFillAfter(true);

        // Mirror rotation from 70 back to 0 degrees, with the same pivot, duration and easing.
        rotate_left = new RotateAnimation(70.0f, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotate_left.setDuration(1500);
        rotate_left.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_left.setFillAfter(true);
        // Starts the loop; the two listeners below keep it running.
        cardImg.startAnimation(rotate_right);

        rotate_right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After tilting, swings the image back and hides the success image during the
                // return.
                cardImg.startAnimation(rotate_left);
                successImg.setVisibility(View.INVISIBLE);
                // The first tilt starts at once; from here on each tilt waits 500 ms before
                // moving.
                rotate_right.setStartOffset(500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotate_left.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The offset only affects later runs of this rotation, so the first return has no
                // delay.
                rotate_left.setStartOffset(500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardImg.startAnimation(rotate_right);
                // The success image shows while the next tilt runs.
                successImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.to_recharge_btn) {
            // Payment needs the card number that readCard sets; without it only a prompt to read
            // the card is shown.
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请先进行读卡操作");
            } else {
                ToastUtils.showCSToast("年检卡缴费");
                // Two package names open a fixed payment web page in WebActivity. Every other
                // package opens ToRechargeActivity with the card number, fee and check date.
                if (getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", "https://dmes.e-chinalife.com/m/p/f20f8af6-33ab-4eb5-af49-606663e63996/intro?P102=149d5f639868edc55a685cd6357ae326&workid=6c6b6919c6e3b4c4afdc2be1d2eb9cb7ef4385c237c035410242354333a18c01&tel=da2b132ae0c6d989487291177af10efe&name=6806b47595a0f5d72ca74d40af3fbe5d&company=ae7873630642b3c7507f72e6a40285ef&perform_certificate=4f5f4bbb0cc0a2b7ff47234fb7c5e9e8a8a7f552606182756e0bb0a7163ed0a8");
                    intent.putExtra("title", "年检卡缴费");
                    startActivity(intent);
                } else if (getPackageName().equals("com.belmedor.tmbus.benxi")) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", "https://dmes.e-chinalife.com/m/p/3d6c9fc9-4b9f-4ef8-bdd2-73e510899bc2/intro?P102=149d5f639868edc55a685cd6357ae326&workid=0ebac7feee1a93302004f707677eb144ef4385c237c035410242354333a18c01&tel=0f98478936a9afbe139dc85cff390dbf&name=bd7e7a8d1777c837fa176fe907ad014e&company=ae7873630642b3c7507f72e6a40285ef&perform_certificate=");
                    intent.putExtra("title", "年检卡缴费");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // fromType 4 and the request code let onActivityResult recognise this payment
                    // when the screen returns.
                    intent.putExtra("fromType", 4);
                    intent.putExtra("cardNo", cardNo);
                    intent.putExtra("njmoney", NJMoney);
                    intent.putExtra("checkYear", CHECKYEAR);
                    intent.setClass(this, ToRechargeActivity.class);
                    startActivityForResult(intent, Contects.RESULT_TO_RECHARGE_CARDINSPECTION);
                }
                // The button is hidden on every path; a later validation or face check shows it
                // again if a fee is due.
                toRechargeBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            TMLogUtil.e("NFCTAG", "没有intent");
            return;
        }
        // Intents without EXTRA_TAG, such as a normal launch, stop here.
        parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (parcelable == null) {
            TMLogUtil.e("NFCTAG", "没有parcelable");
            return;
        }
        // IsoDep.get returns null for tags without ISO-DEP support, which the next check rejects.
        // A failed connect is only logged.
        isoDep = IsoDep.get((Tag) parcelable);
        if (isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isoDep == null) {
            ToastUtils.showCLToast("不支持该卡年检，请到网点处理");
            return;
        }

        // sendApdu starts an HTTP request. If its reply arrives after this finally block, the
        // connection is already closed, which is why getWalletApdu and sendRechargeApdu reconnect
        // when isConnected is false.
        try {
            sendApdu();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts card reading by fetching candidate select commands from the server; the card is then
     * probed in getWalletApdu.
     */
    private void sendApdu() {
        getCityCardApdu(isoDep);
        Log.e("--继续执行命令---", "继续执行命令");
    }

    /**
     * Reads the card with the commands stored by getWalletApdu, and calls certValidate only when
     * every read succeeds. Each read treats a 6F00 reply, compared in upper and lower case, as a
     * failure and shows a toast.
     */
    private void readCard() {
        byte[] cardNumberCmd = NFCUtil.HexStringToByteArray(Apdu.APDU_CARD_NUMBER);   //读取卡号的命令
        byte[] cardNumberResp = NFCUtil.transceive(isoDep, cardNumberCmd);  //返回卡号
        if ("6F00".equals(NFCUtil.bytesToHexString(cardNumberResp)) || "6f00".equals(NFCUtil.bytesToHexString(cardNumberResp))) {
            ToastUtils.showCSToast("读卡失败");
            return;
        } else {
            Log.e("---result6---", NFCUtil.bytesToHexString(cardNumberResp));
            String cardNumber = NFCUtil.bytesToHexString(cardNumberResp);
            // The reply ends with a four-hex-digit status word, which is dropped; for example,
            // "0123456789009000" gives "012345678900".
            cardNo = cardNumber.substring(0, cardNumber.length() - 4);
        }

        byte[] njCmd = NFCUtil.HexStringToByteArray(Apdu.APDU_NJ_DATE);   //读取卡有效期的命令
        byte[] njResp = NFCUtil.transceive(isoDep, njCmd);  //返回有效期
        if ("6F00".equals(NFCUtil.bytesToHexString(njResp)) || "6f00".equals(NFCUtil.bytesToHexString(njResp))) {
            ToastUtils.showCSToast("读卡失败");
        } else {
            NFCUtil.bytesToHexString(njResp);
            // The first eight hex digits are taken as yyyyMMdd digits and stored in CHECKYEAR for
            // certValidate, the payment screen and the record query.
            String checkyear = NFCUtil.bytesToHexString(njResp).substring(0, 8);
            Log.e("----checkyear----", NFCUtil.bytesToHexString(njResp).substring(0, 8));
            CHECKYEAR = checkyear;

            // Files 05 and 15 are read and only logged; only a 6F00 reply from either stops the
            // flow.
            byte[] resp05Cmd = NFCUtil.HexStringToByteArray("00B0850000");
            byte[] resp05 = NFCUtil.transceive(isoDep, resp05Cmd);
            TMLogUtil.e(String.format("读取05文件命令是 %s %n读05文件命令返回的数据是 %s", "00B0850000", NFCUtil.bytesToHexString(resp05)));
            if ("6F00".equals(NFCUtil.bytesToHexString(resp05)) || "6f00".equals(NFCUtil.bytesToHexString(resp05))) {
                ToastUtils.showCSToast("读卡失败");
            } else {
                byte[] resp15Cmd = NFCUtil.HexStringToByteArray("00B0950000");
                byte[] resp15 = NFCUtil.transceive(isoDep, resp15Cmd);
                TMLogUtil.e(String.format("读取15文件命令是 %s %n读15文件命令返回的数据是 %s", "00B0950000", NFCUtil.bytesToHexString(resp15)));
                if ("6F00".equals(NFCUtil.bytesToHexString(resp15)) || "6f00".equals(NFCUtil.bytesToHexString(resp15))) {
                    ToastUtils.showCSToast("读卡失败");
                } else {
                    // For one package name with cardKind "02", an extra select command is sent
                    // before the balance read; if it fails, the balance is not read and validation
                    // does not run.
                    if (getPackageName().equals("com.belmedor.tmbus.jinzhou") && cardKind.equals("02")) {
                        byte[] dzCmd = NFCUtil.HexStringToByteArray("00A4040009A00000000386980703");
                        byte[] dzResp = NFCUtil.transceive(isoDep, dzCmd);
                        TMLogUtil.e(String.format("读取账户余额命令是 %s %n读账户余额命令返回的数据是 %s", "805C000204", NFCUtil.bytesToHexString(dzResp)));
                        if ("6F00".equals(NFCUtil.bytesToHexString(dzResp)) || "6f00".equals(NFCUtil.bytesToHexString(dzResp))) {
                            ToastUtils.showCSToast("读卡失败");
                            return;
                        }
                    }
                    //读卡内余额
                    String moneyStr = "";
                    byte[] moneyCmd = NFCUtil.HexStringToByteArray("805C000204");
                    byte[] moneyResp = NFCUtil.transceive(isoDep, moneyCmd);
                    TMLogUtil.e(String.format("读取账户余额命令是 %s %n读账户余额命令返回的数据是 %s", "805C000204", NFCUtil.bytesToHexString(moneyResp)));
                    if ("6F00".equals(NFCUtil.bytesToHexString(moneyResp)) || "6f00".equals(NFCUtil.bytesToHexString(moneyResp))) {
                        ToastUtils.showCSToast("读卡失败");
                    } else {
                        try {
                            // NFCUtil.toInt takes a signed 32-bit value from the first four reply
                            // bytes.
                            int i = NFCUtil.toInt(moneyResp, 0, 4);
                            // Values beyond ±100000 are shifted by subtracting Integer.MIN_VALUE,
                            // that is, by adding 2^31 with int wraparound. For example,
                            // -2147483548 becomes 100, and dividing by 100 gives 1.0 for display.
                            if (i > 100000 || i < -100000) {
                                i = i - Integer.MIN_VALUE;
                            }
                            moneyStr = NFCUtil.toAmountString(i / 100.0f);
                            cardMoney = moneyStr;
                            TMLogUtil.e("读取到的卡内余额是：" + cardMoney);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Clears any alert left from an earlier tap before the new validation
                            // result is shown.
                            AlertDialogUtil.hideAlertToast();
                            certValidate(cardNo, checkyear, moneyStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * 更新基本信息
     *
     * @param cardNo        卡号
     * @param cardType      卡类型
     * @param amountBalance 余额
     * @param effectiveDate 有效期
     */
    private void updateCardInfo(String cardNo, String cardType, String amountBalance, String effectiveDate) {
        // Reveals the info panel, which stays hidden until a card validates, and appends the yuan
        // sign to the balance.
        basicInfoMainView.setVisibility(View.VISIBLE);
        cardNoView.setText(cardNo);
        cardTypeView.setText(cardType);
        amountBalanceView.setText(amountBalance + "元");
        effectiveDateView.setText(effectiveDate);
    }

    /**
     * Updates only the date; used after a finished inspection, when getCheckYear rereads the card.
     */
    private void updateCardInfo(String effectiveDate) {
        effectiveDateView.setText(effectiveDate);
    }

    /**
     * Last validation reply. The resume dialog and upUserImg read it later, so it must come from
     * the current card's certValidate.
     */
    CertValidateModel model = new CertValidateModel();
    /**
     * Default face record, used until mCache holds a "faceType" entry written by upUserImg.
     */
    CardInspectionStatusModel faceModel = new CardInspectionStatusModel();

    /**
     * 查询卡片年检信息并校验
     *
     * @param appsid    应用序列号
     * @param checkyear 有效期
     * @param banance   卡内余额
     */
    private void certValidate(final String appsid, final String checkyear, final String banance) {
        // Loads the stored face record, if any, before the reply is checked against it.
        if (mCache.getAsObject("faceType") != null && !mCache.getAsObject("faceType").equals("")) {
            faceModel = (CardInspectionStatusModel) mCache.getAsObject("faceType");
        }
        HttpUtils.getSington().get(ServerCarcodeURL.getCardInspection(appsid, checkyear), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                if (isOk) {
                    Log.e("---result----", result);
                    Gson gson = new Gson();
                    model = gson.fromJson(result, CertValidateModel.class);
                    if (model != null) {
                        Log.e("---model----", model.toString());
                        try {
                            // CSTATE "1" means the card is recognised; any other value shows the
                            // invalid-card toast.
                            if (model.getOUTPUT().getCSTATE().equals("1")) {
                                //校验成功
                                laststep = "00";
                                ToastUtils.showCLToast("读卡成功");
                                // Turns the yyyyMMdd digits into yyyy.MM.dd for display.
                                String time = DateUtils.getStringDate(checkyear, "yyyyMMdd", "yyyy.MM.dd");
                                updateCardInfo(appsid, model.getOUTPUT().getTYPENAME(), banance, time);
                                //保存签到信息
                                mCache.put(Contects.NFC_SIGN_SCODE, model.getOUTPUT().getSCODE());
                                mCache.put(Contects.NFC_OPNO, model.getOUTPUT().getOPNO());
                                mCache.put(Contects.NFC_CITYNO, model.getOUTPUT().getCITYNO());

                                // ISCHECK "1" allows the inspection. "0" shows the server message
                                // with the payment button hidden, and "2" shows the message with
                                // the button visible.
                                if ("1".equals(model.getOUTPUT().getISCHECK())) {
                                    // For one package name, the face record is checked even before
                                    // the unfinished-order test.
                                    if (getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
                                        Log.e("---faceModel---", faceModel.toString());
                                        // A new face match is required when the stored record
                                        // belongs to another card, when its face type is 0, or
                                        // when DateUtils.compareDate between its time and now
                                        // returns false.
                                        if (faceModel.getCardNo() != null && !faceModel.getCardNo().equals(cardNo)) {
                                            showFaceDialog();
                                            return;
                                        }

                                        if (faceModel.getFaceType() == 0) {
                                            showFaceDialog();
                                            return;
                                        }

                                        if (faceModel.getTime() != null) {
                                            if (!DateUtils.compareDate(faceModel.getTime(), DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"))) {
                                                showFaceDialog();
                                                return;
                                            }
                                        }
                                    }

                                    // ISFINISH "1" marks an incomplete earlier order. Confirming
                                    // the dialog resumes it with STEP "0", without a fee or a
                                    // further face check.
                                    if (model.getOUTPUT().getISFINISH().equals("1")) {
                                        // Dismisses a previous dialog so repeated taps do not
                                        // stack them.
                                        if (alertDialog != null) {
                                            alertDialog.dismiss();
                                        }
                                        alertDialog = new AlertDialog(NFCCardInspectionActivity.this).builder().setTitle("提示").setMsg("上次年检未完成，请将卡片保持在NFC感应区，完成年检").setPositiveButton("确定", Color.BLACK,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        showInspectionDialog();
                                                        //有故障未完成，需继续执行完成
                                                        cardInspection(null, model.getOUTPUT().getCHEAKCHARGE(), model.getOUTPUT().getORDERNO(), model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", model.getOUTPUT().getTYPENO());
                                                    }
                                                }).setNegativeButton("取消", getResources().getColor(com.belmedor.base.R.color.color_999999),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                });
                                        alertDialog.show();
                                    } else {
                                        NJMoney = model.getOUTPUT().getCHEAKCHARGE();
                                        // For two package names, a free inspection starts at once,
                                        // with no face check and no hold-card message. Only the
                                        // exact strings "0" and "0.00" count as free, so "0.0"
                                        // would show the payment button.
                                        if (getPackageName().equals("com.belmedor.tmbus") || getPackageName().equals("com.belmedor.tmbus.benxi")) {
                                            //不收费金额
                                            if ("0".equals(model.getOUTPUT().getCHEAKCHARGE()) || "0.00".equals(model.getOUTPUT().getCHEAKCHARGE())) {
                                                //如果不收费
                                                cardInspection(null, model.getOUTPUT().getCHEAKCHARGE(), model.getOUTPUT().getORDERNO(), model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", model.getOUTPUT().getTYPENO());
                                            } else {
                                                toRechargeBtn.setVisibility(View.VISIBLE);
                                                NJMoney = model.getOUTPUT().getCHEAKCHARGE();
                                            }
                                        } else {
                                            // Other packages need a valid face record first. Any
                                            // failed check opens the face dialog and stops here;
                                            // upUserImg continues the flow after a successful
                                            // match.
                                            if (faceModel.getCardNo() != null && !faceModel.getCardNo().equals(cardNo)) {
                                                showFaceDialog();
                                                return;
                                            }

                                            if (faceModel.getFaceType() == 0) {
                                                showFaceDialog();
                                                return;
                                            }

                                            if (faceModel.getTime() != null) {
                                                if (!DateUtils.compareDate(faceModel.getTime(), DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"))) {
                                                    showFaceDialog();
                                                    return;
                                                }
                                            }
                                            //不收费金额
                                            if ("0".equals(model.getOUTPUT().getCHEAKCHARGE()) || "0.00".equals(model.getOUTPUT().getCHEAKCHARGE())) {
                                                //如果不收费
                                                showInspectionDialog();
                                                // The hold-card message is shown before the first
                                                // round is posted.
                                                cardInspection(null, model.getOUTPUT().getCHEAKCHARGE(), model.getOUTPUT().getORDERNO(), model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", model.getOUTPUT().getTYPENO());
                                            } else {
                                                //需要缴费
                                                toRechargeBtn.setVisibility(View.VISIBLE);
                                                NJMoney = model.getOUTPUT().getCHEAKCHARGE();
                                            }
                                        }
                                    }

                                } else if ("0".equals(model.getOUTPUT().getISCHECK())) {
                                    // ISCHECK "0": the card cannot be inspected, so the payment
                                    // button is hidden and the server message is shown.
                                    toRechargeBtn.setVisibility(View.INVISIBLE);
                                    AlertDialogUtil.showAlertToast(NFCCardInspectionActivity.this, model.getOUTPUT().getRETMESS());
                                } else if ("2".equals(model.getOUTPUT().getISCHECK())) {
                                    // ISCHECK "2" shows the server message and leaves the payment
                                    // button visible.
                                    toRechargeBtn.setVisibility(View.VISIBLE);
                                    AlertDialogUtil.showAlertToast(NFCCardInspectionActivity.this, model.getOUTPUT().getRETMESS());
                                }
                            } else {
                                ToastUtils.showCSToast("卡片类型无效");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
    }

    /**
     * 远程卡年检
     */
    public void cardInspection(Object inApdu, final String money, final String ORDERNO, String NEXTDATE, String STEP, String lastStep, String payType, String cardType) {
        // Performs one round of the server-driven card exchange. It posts a 9208 request with the
        // cached sign-in values and the previous round's APDU results (null on the first round).
        // It then runs the APDUs the server returns and calls itself with their results and the
        // server's STEP. The chain ends when a successful reply arrives while laststep is "01", on
        // any card or server failure, or when no APDUs come back.
        InputParamBean bean = new InputParamBean();
        bean.setBTYPE("9208");
        bean.setOPNO(mCache.getAsString(Contects.NFC_OPNO));
        bean.setSCODE(mCache.getAsString(Contects.NFC_SIGN_SCODE));
        bean.setTERNO("910000000001910000000020");
        // TRADENO is the current time in milliseconds without its first three digits; for example,
        // "1234567890123" gives "4567890123".
        String timeStr = new Date().getTime() + "";
        bean.setTRADENO(timeStr.substring(3, timeStr.length()));

        Log.e("---cityNo---", mCache.getAsString(Contects.NFC_CITYNO));

        Map<String, Object> map = new HashMap<>();
        map.put("STEP", STEP);
        // APPSID and CARDKIND come from the fields set when the card was read, not from the
        // arguments.
        map.put("APPSID", cardNo);
        map.put("NEXTDATE", NEXTDATE);
        map.put("INAPDU", inApdu);
        map.put("CITYNO", mCache.getAsString(Contects.NFC_CITYNO));
        map.put("NJMONEY", money);
        map.put("ORDERNO", ORDERNO);
        map.put("CARDTYPE", cardType);
        map.put("CARDKIND", cardKind);
        map.put("PAYTYPE", payType);
        bean.setINPUT(map);
        Gson gson = new Gson();
        String params = gson.toJson(bean);
        Log.e("----params---", params);
        // The loading bar is shown for each round and closed when its reply arrives; the next
        // round shows it again.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.cardInspection(params), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                if (isOk) {
                    Log.e("---result---", result);
                    closeLoadingProgressBar();
                    try {
                        Gson gson = new Gson();
                        OutModel model = gson.fromJson(result, OutModel.class);
                        if (model.getRESULT().equals("9000")) {
                            OutputModel outputModel = model.getOUTPUT();
                            // laststep holds the LASTAPDU saved in the previous round, so the
                            // reply to the round that carried the final results triggers the
                            // result query.
                            if (laststep.equals("01")) {
                                //进行检卡操作
                                toRechargeBtn.setVisibility(View.INVISIBLE);
                                cardInspecttionResult(cardNo, ORDERNO);
                            } else {


                                // Returned APDUs are sent in order; the first reply that is empty
                                // or does not end in 9000 aborts the whole inspection with a
                                // message.
                                if (outputModel.getOUTAPDU().getAPDU() != null && outputModel.getOUTAPDU().getAPDU().size() > 0) {
                                    NFCRechargeCallBackBean nfcRechargeCallBackBean = new NFCRechargeCallBackBean();
                                    List<NFCRechargeCallBackApduBean> apduList = new ArrayList<>();
                                    int apduSum = 0;
                                    for (int i = 0; i < outputModel.getOUTAPDU().getAPDU().size(); i++) {
                                        String apduResult = sendRechargeApdu(outputModel.getOUTAPDU().getAPDU().get(i).getAPDUDATA(), isoDep);
                                        if (StringUtils.isEmpty(apduResult) || !apduResult.endsWith("9000")) {
                                            closeLoadingProgressBar();
                                            AlertDialogUtil.showAlertToast(NFCCardInspectionActivity.this, "年检失败，请重新放卡年检");
                                            return;
                                        }

                                        // The last four hex digits are the status word and the
                                        // rest is the data; for example, "AB129000" gives APDUSW
                                        // "9000" and RETDATA "AB12".
                                        String APDUSW = apduResult.substring(apduResult.length() - 4, apduResult.length());
                                        String RETDATA = apduResult.substring(0, apduResult.length() - 4);

                                        NFCRechargeCallBackApduBean nfcRechargeCallBackApduBean = new NFCRechargeCallBackApduBean();
                                        nfcRechargeCallBackApduBean.setAPDUSW(APDUSW);
                                        nfcRechargeCallBackApduBean.setRETDATA(RETDATA);
                                        nfcRechargeCallBackApduBean.setAPDUDATA(outputModel.getOUTAPDU().getAPDU().get(i).getAPDUDATA());

                                        // Commands with DATAFLAG "00" are executed but not
                                        // reported, while APDUSUM counts every executed command.
                                        // For example, flags "00", "01", "01" give two list
                                        // entries and APDUSUM "3".
                                        if (!outputModel.getOUTAPDU().getAPDU().get(i).getDATAFLAG().equals("00")) {
                                            int index = apduList.size();
                                            apduList.add(index, nfcRechargeCallBackApduBean);
                                        }
                                        apduSum++;
                                    }

                                    nfcRechargeCallBackBean.setAPDU(apduList);
                                    nfcRechargeCallBackBean.setAPDUSUM(apduSum + "");
                                    // Saved before the next round so that round's reply can test
                                    // it.
                                    laststep = outputModel.getOUTAPDU().getLASTAPDU();

                                    Log.e("===item---", nfcRechargeCallBackBean.toString());

                                    // The next round reuses the order data, takes STEP from the
                                    // server and fixes PAYTYPE at "1".
                                    cardInspection(nfcRechargeCallBackBean, money, ORDERNO, NEXTDATE, outputModel.getSTEP(), laststep, "1", cardType);

                                }
                            }

                        } else {
                            // A RESULT other than "9000" ends the exchange and shows the server's
                            // RESMSG.
                            closeLoadingProgressBar();
                            ToastUtils.showCLToast(model.getRESMSG());
                        }
                    } catch (Exception e) {
                        closeLoadingProgressBar();
                        e.printStackTrace();
                    }
                } else {
                    // A failed request closes the loading bar without a message.
                    closeLoadingProgressBar();
                }
            }
        });
    }

    /**
     * 发送APDU指令进行充值操作
     *
     * @param apduData
     * @param isoDep
     * @return
     */
    private String sendRechargeApdu(String apduData, IsoDep isoDep) {
        // Reconnects when a callback runs after the connection was closed; a failed connect is
        // only logged.
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String APDU = apduData;
        // The server's generic select command is swapped for the select matching cardKind from
        // getWalletApdu. Other commands pass through unchanged, and an unknown kind keeps the
        // generic command.
        if (apduData.equals("00A4040008A000000632010105")) {
            if (cardKind.equals("01")) {
                APDU = "00A4040008A000000632010105";
            } else if (cardKind.equals("02")) {
                APDU = "00A4040009A00000000386980701";
            } else if (cardKind.equals("03")) {
                APDU = "00A4040008544D594B542E3031";
            }
            apduData = APDU;
        }
        Log.e("apdudata----", apduData);
        byte[] cmd = NFCUtil.HexStringToByteArray(apduData);
        byte[] resp = NFCUtil.transceive(isoDep, cmd);
        TMLogUtil.i(String.format("执行充值命令是 %s %n命令返回的数据是 %s", apduData, NFCUtil.bytesToHexString(resp)));
        // A 6F00 reply resets laststep and returns null, which cardInspection treats as a failed
        // step. Any other reply is returned as hex, including its status word.
        if ("6F00".equals(NFCUtil.bytesToHexString(resp)) || "6f00".equals(NFCUtil.bytesToHexString(resp))) {
            laststep = "00";
            closeLoadingProgressBar();
            return null;
        } else {
            Log.e("result----", NFCUtil.bytesToHexString(resp));
            return NFCUtil.bytesToHexString(resp);
        }
    }

    /**
     * Confirms the finished order with the server; on RESULT 9000 it rereads the new check date
     * from the card. laststep returns to "00" in both outcomes, so the next tap starts a fresh
     * exchange.
     */
    private void cardInspecttionResult(String cardNo, String ORDERNO) {
        HttpUtils.getSington().post(ServerCarcodeURL.cardInspectionResult(cardNo, ORDERNO), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean success, String s) {
                if (success) {
                    Log.e("---result---", s);
                    Gson gson = new Gson();
                    CardBaseModel cardBaseModel = gson.fromJson(s, CardBaseModel.class);
                    if (cardBaseModel.getRESULT().equals("9000")) {
                        laststep = "00";
                        ToastUtils.showCLToast("年检成功");
                        // Needs the card still in range; a 6F00 reply only shows the read-failed
                        // toast.
                        getCheckYear();
                    } else {
                        ToastUtils.showCLToast("卡年检操作异常，请重新放卡年检");
                        laststep = "00";
                    }
                }

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be switched off before the activity leaves the foreground; it
        // pairs with the enable call in onResume.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With NFC switched off, dispatch is not enabled and the user is asked to turn NFC on; the
        // next onResume tries again.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            ToastUtils.showCLToast("请在系统设置中先启用NFC功能！");
            return;
        }
        if (nfcAdapter != null) {
            // Gives this activity priority for tags matching NFCUtil's filters and tech lists
            // while it is visible.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.FILTERS, NFCUtil.TECHLISTS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == (Contects.RESULT_TO_RECHARGE_CARDINSPECTION)) {
            // Type 1 from the payment screen re-queries the record to find the order. Other
            // results carry an OutPut object, which starts the inspection only when its ORDERNO is
            // non-empty.
            if (data.getIntExtra("type", 0) == 1) {
                //查询年检记录
                getCardInspectionRecord(cardNo, CHECKYEAR, cardMoney);
            } else {
                OutPutBean.OutPut outModel = (OutPutBean.OutPut) data.getExtras().getSerializable("outPutBean");
                if (outModel.getORDERNO() != null && !"".equals(outModel.getORDERNO()))
                    cardInspection(null, outModel.getCHEAKCHARGE(), outModel.getORDERNO(), outModel.getNEXTCHECKYEAR(), "0", "00", "1", outModel.getTYPENO());
            }
        } else if (requestCode == IMAGEPATH) {
            if (data != null) {
                LocalMedia localMedia = data.getParcelableExtra("path");
                String path = "";
                // A cut-only image uses the cut path, any compressed image uses the compress path,
                // and anything else uses the original path; an empty path uploads nothing.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    //裁剪过
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = localMedia.getCompressPath();
                } else {
                    //原图
                    path = localMedia.getPath();
                }
                if (!StringUtils.isEmpty(path)) {
                    upUserImg(new File(path), cardNo);
                }
            }

        } else if (requestCode == FACE_STATE) {
            if (data != null) {
                // The face screen leaves the captured image as base64 in Const.BitmapStr; it is
                // written to a file and uploaded for matching against the current card number.
                upUserImg(FileUtil.base64ToFile(Const.BitmapStr), cardNo);
            }
        }
    }

    /**
     * Request codes for the image picker and the face screen, matched in onActivityResult.
     */
    final int IMAGEPATH = 1000;
    private final int FACE_STATE = 1001;

    /**
     * 获取钱包应用Apdu
     *
     * @param isoDep
     */
    private void getCityCardApdu(final IsoDep isoDep) {
        // Fetches candidate application entries. The card is probed only when RESULT is 9000 and
        // the list is non-empty; otherwise nothing further happens and no message is shown.
        HttpUtils.getSington().get(ServerCarcodeURL.getCardApdus(), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                if (isOk) {
                    Log.e("---result---", result);
                    Gson gson = new Gson();
                    CardBaseModel cardBaseModel = gson.fromJson(result, CardBaseModel.class);
                    if (cardBaseModel.getRESULT().equals("9000")) {
                        List<ApduListModel> apduListModels = cardBaseModel.getOUTPUT().getAPDULIST();
                        if (apduListModels != null && apduListModels.size() > 0) {
                            getWalletApdu(isoDep, apduListModels);
                        }
                    }
                }

            }
        });
    }

    /**
     * Tries each server entry on the card in list order to find the application to use, then sets
     * cardKind and the read commands before readCard runs.
     */
    private void getWalletApdu(IsoDep isoDep, List<ApduListModel> list) {
        // Reconnects when this callback runs after onNewIntent closed the connection.
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < list.size(); i++) {

            // Each entry's APDU holds three comma-separated commands: select, check-date read and
            // card-number read. An entry with fewer than three parts throws here.
            String apdu = list.get(i).getAPDU().split(",")[0];
            String njApdu = list.get(i).getAPDU().split(",")[1];
            String cardNoApdu = list.get(i).getAPDU().split(",")[2];

            Log.e("---apdu---", apdu);
            Log.e("---njapdu---", njApdu);

            byte[] cmd = NFCUtil.HexStringToByteArray(apdu);
            byte[] resp = NFCUtil.transceive(isoDep, cmd);
            TMLogUtil.i(String.format("循环执行钱包命令 %s %n命令返回的数据是 %s", list.size(), NFCUtil.bytesToHexString(resp)));
            Log.e("--result", NFCUtil.bytesToHexString(resp));
            String result = NFCUtil.bytesToHexString(resp);
            // The first entry whose select reply ends in 9000 wins. Its read commands go into the
            // static Apdu fields used by readCard and getCheckYear, and the loop stops.
            if (NFCUtil.bytesToHexString(resp).endsWith("9000")) {

                Log.e("--success", "success");
                Apdu.APDU_NJ_DATE = njApdu;
                Apdu.APDU_CARD_NUMBER = cardNoApdu;

                // One particular select command means the card must be upgraded; readCard is
                // skipped.
                if (apdu.equals("00A404000B6668956968698095658080")) {
                    ToastUtils.showCSToast("请升级此卡片！");
                } else {
                    // If none of the three commands matches, cardKind keeps the value from an
                    // earlier card.
                    if (apdu.equals("00A4040008A000000632010105")) {
                        cardKind = "01";
                    } else if (apdu.equals("00A4040009A00000000386980701")) {
                        cardKind = "02";
                    } else if (apdu.equals("00A4040008544D594B542E3031")) {
                        cardKind = "03";
                    }
                    Log.e("--cardKind---", cardKind);
                    readCard();
                }
                break;
            } else if ("6a82".equals(result) || "682".equals(result)) {
                //未找到该应用，继续尝试下一条
            } else {
                // A reply of "6a82" or "682" moves on to the next entry. Any other status ends the
                // search with a toast chosen by that status, so later entries are not tried.
                if ("6F00".equals(result) || "6f00".equals(result)) {
                    ToastUtils.showCLToast("读卡异常，请重新读卡");
                } else if ("9303".equals(result)) {
                    ToastUtils.showCLToast("应用被锁定，无法操作");
                } else if ("6A81".equals(result)) {
                    ToastUtils.showCLToast("功能不支持，或应用被锁定");
                } else {
                    ToastUtils.showCLToast("卡片异常，请去公交网点处理");
                }
                break;
            }

        }
    }

    /**
     * 查询卡年检记录
     *
     * @param cardNum   卡号
     * @param checkYear “yyyyMMdd”格式的时间
     * @param MONEY     卡余额
     */
    private void getCardInspectionRecord(String cardNum, String checkYear, String MONEY) {
        // Queries the same endpoint as certValidate, after payment. It caches the sign-in values
        // again and, when ISCHECK is "1" with a non-empty ORDERNO, starts the inspection with STEP
        // "0", skipping face checks and the unfinished-order dialog.
        HttpUtils.getSington().get(ServerCarcodeURL.getCardInspection(cardNum, checkYear), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isOk, String result) {
                if (isOk) {
                    Log.e("---result----", result);
                    Gson gson = new Gson();
                    CertValidateModel model = gson.fromJson(result, CertValidateModel.class);
                    if (model != null) {
                        Log.e("---model----", model.toString());
                        try {
                            if (model.getOUTPUT().getCSTATE().equals("1")) {
                                //校验成功
                                mCache.put(Contects.NFC_SIGN_SCODE, model.getOUTPUT().getSCODE());
                                mCache.put(Contects.NFC_OPNO, model.getOUTPUT().getOPNO());
                                mCache.put(Contects.NFC_CITYNO, model.getOUTPUT().getCITYNO());
                                if ("1".equals(model.getOUTPUT().getISCHECK())) {
                                    if (model.getOUTPUT().getORDERNO() != null && !"".equals(model.getOUTPUT().getORDERNO())) {
                                        cardInspection(null, model.getOUTPUT().getCHEAKCHARGE(), model.getOUTPUT().getORDERNO(), model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", model.getOUTPUT().getTYPENO());
                                    }
                                } else {
                                    // Any ISCHECK other than "1" hides the payment button.
                                    toRechargeBtn.setVisibility(View.INVISIBLE);
                                    ToastUtils.showCLToast("该卡片暂不支持年检");
                                }
                            } else {
                                ToastUtils.showCLToast("卡片类型无效");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取卡年检到期时间
     */
    private void getCheckYear() {
        // Uses the check-date command stored by getWalletApdu; the card must still answer after
        // the final round.
        byte[] njCmd = NFCUtil.HexStringToByteArray(Apdu.APDU_NJ_DATE);   //读取卡有效期的命令
        byte[] njResp = NFCUtil.transceive(isoDep, njCmd);  //返回有效期
        if ("6F00".equals(NFCUtil.bytesToHexString(njResp)) || "6f00".equals(NFCUtil.bytesToHexString(njResp))) {
            ToastUtils.showCSToast("读卡失败");
        } else {
            NFCUtil.bytesToHexString(njResp);
            // The first eight hex digits are reformatted to yyyy.MM.dd and only the date view is
            // updated.
            String checkyear = NFCUtil.bytesToHexString(njResp).substring(0, 8);
            Log.e("----checkyear----", NFCUtil.bytesToHexString(njResp).substring(0, 8));
            String time = DateUtils.getStringDate(checkyear, "yyyyMMdd", "yyyy.MM.dd");
            updateCardInfo(time);
        }
    }

    /**
     * Holds the resume dialog so that a new one can dismiss the old one first.
     */
    AlertDialog alertDialog;

    /**
     * 需要进行人脸识别
     */
    private void showFaceDialog() {
        // Explains the face check. On Android 6 and later, confirming requests camera permission
        // with code 10003 when it is missing. Otherwise it opens FaceLivenessExpActivity under
        // FACE_STATE, whose result uploads the captured image.
        new AlertDialog(NFCCardInspectionActivity.this).builder().setTitle("提示").setMsg("完成年检需先进行用户身份及状态校验，请进行人脸识别验证！！！人脸识别需获取相机权限，如果没有相机权限请开启相机权限！").setPositiveButton("确定", Color.BLACK,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            List<String> permissions = new ArrayList<>();
                            if (!EasyPermissions.hasPermissions(
                                    NFCCardInspectionActivity.this, Manifest.permission.CAMERA)) {
                                PermissionHelper.newInstance(NFCCardInspectionActivity.this).directRequestPermissions(
                                        10003, Manifest.permission.CAMERA);
                            } else {
                                Intent intent = new Intent(NFCCardInspectionActivity.this, FaceLivenessExpActivity.class);
                                startActivityForResult(intent, FACE_STATE);
                            }
                        } else {
                            Intent intent = new Intent(NFCCardInspectionActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, FACE_STATE);
                        }
                    }
                }).setNegativeButton("取消", getResources().getColor(com.belmedor.base.R.color.color_999999),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * 上传人脸照片进行比对
     *
     * @param file 图片文件
     */
    private void upUserImg(File file, String cardNo) {
        // Uploads the face image for matching against cardNo. On a match it records the
        // verification and continues the inspection decision from the last certValidate reply.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().post(ServerCarcodeURL.uploadFaceMatch(file, cardNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String str) {
                if (!StringUtils.isEmpty(str)) {
                    Gson gson = new Gson();
                    ImageModel imageModel = gson.fromJson(str, ImageModel.class);
                    if (imageModel.getResponseStatus().equals("1")) {
                        // Clears the stored image so a later result cannot upload it again.
                        Const.BitmapStr = "";


                        // Replaces the face record with this card, face type 1 and the current
                        // time, so certValidate accepts it on later taps while compareDate passes.
                        mCache.remove("faceType");
                        CardInspectionStatusModel model = new CardInspectionStatusModel();
                        model.setCardNo(cardNo);
                        model.setFaceType(1);
                        model.setTime(DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                        mCache.put("faceType", model);
                        Log.e("---item----", model.toString());
                        // Uses the outer model, the last certValidate reply, and reaches the same
                        // three outcomes as there: resume an unfinished order, start a free
                        // inspection, or show the payment button.
                        if (NFCCardInspectionActivity.this.model.getOUTPUT().getISFINISH().equals("1")) {
                            showInspectionDialog();
                            cardInspection(null, NFCCardInspectionActivity.this.model.getOUTPUT().getCHEAKCHARGE(), NFCCardInspectionActivity.this.model.getOUTPUT().getORDERNO(), NFCCardInspectionActivity.this.model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", NFCCardInspectionActivity.this.model.getOUTPUT().getTYPENO());
                        } else {
                            if ("0".equals(NFCCardInspectionActivity.this.model.getOUTPUT().getCHEAKCHARGE()) || "0.00".equals(NFCCardInspectionActivity.this.model.getOUTPUT().getCHEAKCHARGE())) {
                                ToastUtils.showCLToast("比对校验成功，开始年检，不要移动卡片");
                                showInspectionDialog();
                                cardInspection(null, NFCCardInspectionActivity.this.model.getOUTPUT().getCHEAKCHARGE(), NFCCardInspectionActivity.this.model.getOUTPUT().getORDERNO(), NFCCardInspectionActivity.this.model.getOUTPUT().getNEXTCHECKYEAR(), "0", "00", "1", NFCCardInspectionActivity.this.model.getOUTPUT().getTYPENO());
                            } else {
                                ToastUtils.showCLToast("比对校验成功，去缴纳年检费用年检");
                                toRechargeBtn.setVisibility(View.VISIBLE);
                                NJMoney = NFCCardInspectionActivity.this.model.getOUTPUT().getCHEAKCHARGE();
                            }
                        }
                    } else {
                        ToastUtils.showCSToast(imageModel.getMessage());
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // Upload errors that carry a message are toasted; onFinished closes the loading
                // bar opened at the start of the upload.
                if (!TextUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast("" + ex.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 显示年检弹窗
     */
    private void showInspectionDialog() {
        // Reuses the loading bar with a hold-card message; it closes when cardInspection's reply
        // arrives.
        showLoadingProgressBar("卡片年检中，请不要移动卡片，保持在NFC感应区");
    }
}
