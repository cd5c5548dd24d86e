/*
 * Reads a transit card over NFC and recharges its monthly pass by relaying card commands between a
 * server and the card. A tag tap arrives in onNewIntent. After a one-second timer, getCityCardApdu
 * fetches candidate select commands, getWalletApdu finds the one the card answers with 9000, and
 * readCard reads the card's dates, number and ride count before certValidate checks them with the
 * server. A successful check caches SCODE, OPNO, CITYNO and card_type in mCache and may enable the
 * recharge button. The payment screen's result, or a pending order, then starts recharge, which
 * loops: the server returns APDUs, sendRechargeApdu runs them on the card, and the results are
 * posted back until laststep reads "01". Shared fields such as cardNo, cardKind, apduData,
 * laststep and monthCardModel carry state between these steps, so recharge depends on an earlier
 * successful read and check.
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
import com.belmedor.boardingcode.databinding.ActivityNfcMonthlyLayoutBinding;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

/**
 * 月票充值
 */
public class NFCMonthlyPassActivity extends BaseViewBindingActivity<ActivityNfcMonthlyLayoutBinding> implements View.OnClickListener {


    /**
     * These view references start out null and are assigned in _bindViews; onCreate calls it
     * before initView, which reads them at once.
     */
    TextView title_view;//title
    TextView right_btn;
    TextView read_me_btn;//充值说明
    TextView count_balance_view;//本月剩余次数
    TextView effective_date_view;//月票截止
    TextView card_type_view;//卡片类型
    TextView card_no_view;//卡号

    /**
     * Null on a device without NFC; onResume, onPause and the constructor-time setup all test it
     * before use.
     */
    private NfcAdapter nfcAdapter;//nfc适配器
    /**
     * Points back at this same activity with SINGLE_TOP, so tag dispatches arrive through
     * onNewIntent on the running instance rather than a new one.
     */
    private PendingIntent pendingIntent;
    /**
     * The connection to the tag from the most recent tap. readCard, getCardEndDate and
     * sendRechargeApdu all use this field, so a new tap replaces the card that any later step
     * talks to.
     */
    private IsoDep isoDep;

    /**
     * Holds the EXTRA_TAG value of the last dispatched intent, cast to Tag before IsoDep.get.
     */
    private Parcelable parcelable = null;//nfc扫描成功返回到系统的parcelable
    //-------------基础数据------------------
    private String cardMoney = "0";
    /**
     * Hex card number with the trailing two-byte status word removed, set by readCard. While it is
     * empty, onClick refuses to open the recharge page.
     */
    private String cardNo = "";//卡号


    /**
     * Both dates are eight hex characters taken from the month card info response. recharge later
     * sends only their first six characters (year and month).
     */
    private String beginDate = "";//启用日期
    private String endDate = "";//截止日期
    /**
     * Decimal string of the ride count decoded from the month balance response.
     */
    private String balanceNum = "0";//剩余次数
    /**
     * First eight hex characters of the annual check response. It goes to monthCardModel and is
     * sent as ycdate in every recharge request.
     */
    private String checkYear = "";//年检有效日期

    /**
     * Progress marker for the recharge exchange. It is "00" at the start of a recharge and after
     * any failure. It is copied from the server's LASTAPDU after each batch of card commands, and
     * a following success response while it is "01" ends the exchange.
     */
    private String laststep = "00";
    /**
     * Kept so that a new tap or a new validation can dismiss whichever prompt is still on screen.
     */
    private AlertDialog alertDialog = null;

    /**
     * Stays 0 until getWalletApdu matches one of three select commands and sets 1, 2 or 3.
     * sendRechargeApdu uses it to swap the server's select command for the one this card answered.
     */
    private int cardKind = 0;//卡种，根据选择应用的指令区分

    /**
     * Overwritten on every entry examined in getWalletApdu, so it holds the CITYNO of the matching
     * entry when a card is recognised.
     */
    private String cityNo = "";

    /**
     * Full hex of the month card info response, status word included. It is sent to the server,
     * handed to the recharge page, and cleared after a recharge succeeds or fails.
     */
    private String apduData = "";//月票卡片信息
    /**
     * The card picture rocks back and forth while the page waits for a tap; success_img is shown
     * and hidden in step with it.
     */
    ImageView card_img;//正常旋转卡片
    ImageView success_img;//卡片下面的成功图标

    /**
     * Both rotations pivot on the image's bottom-right corner (RELATIVE_TO_SELF 1f, 1f) and sweep
     * between 0 and 70 degrees.
     */
    RotateAnimation rotate_right; //向右旋转70度
    RotateAnimation rotate_left; //向左旋转70度

    /**
     * Single-shot timer that delays the card read after a tap; a new Timer is created on each tap.
     */
    private Timer timer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before initView sets text and listeners on them.
        _bindViews();
        initView();

        // getDefaultAdapter returns null on a device without NFC hardware, which the later null
        // checks rely on.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        /**
         * 自定义pendingIntent，Android 12及以上需要指定可变标志
         */
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 a PendingIntent must declare its mutability. It is mutable here because
            // the system adds the tag extras to it on dispatch.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            // Below API 31 no mutability flag is needed, so flags are 0.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Runs the tap handling on the launching intent, so a launch caused by a tag is read at
        // once. A plain launch carries no EXTRA_TAG and returns after the log line.
        onNewIntent(getIntent());

    }

    /**
     * 控件初识化
     */
    private void _bindViews() {
        // The title comes from view binding. right_btn is looked up in the base module's R and the
        // other views in this module's R, so the ids live in two resource sets.
        title_view = mViewBind.mainTitleLayout.titleView;
        right_btn = findViewById(R.id.right_btn);
        to_recharge_btn = findViewById(com.belmedor.boardingcode.R.id.to_recharge_btn);
        card_img = findViewById(com.belmedor.boardingcode.R.id.card_img);
        success_img = findViewById(com.belmedor.boardingcode.R.id.success_img);
        basic_info_main_view = findViewById(com.belmedor.boardingcode.R.id.basic_info_main_view);
        card_no_view = findViewById(com.belmedor.boardingcode.R.id.card_no_view);
        card_type_view = findViewById(com.belmedor.boardingcode.R.id.card_type_view);
        count_balance_view = findViewById(com.belmedor.boardingcode.R.id.count_balance_view);
        effective_date_view = findViewById(com.belmedor.boardingcode.R.id.effective_date_view);

        recharge_resutl_main_view = findViewById(com.belmedor.boardingcode.R.id.recharge_resutl_main_view);
        order_no_view = findViewById(com.belmedor.boardingcode.R.id.order_no_view);
        recharge_balance_before_view = findViewById(com.belmedor.boardingcode.R.id.recharge_balance_before_view);
        recharge_month_view = findViewById(com.belmedor.boardingcode.R.id.recharge_month_view);
        recharge_effective_after_view = findViewById(com.belmedor.boardingcode.R.id.recharge_effective_after_view);
        recharge_status_view = findViewById(com.belmedor.boardingcode.R.id.recharge_status_view);

        read_me_btn = findViewById(com.belmedor.boardingcode.R.id.read_me_btn);

    }


    /**
     * Recharge button and result-panel views, declared here and assigned in _bindViews.
     */
    TextView to_recharge_btn;

    LinearLayout basic_info_main_view;
    LinearLayout recharge_resutl_main_view;
    TextView order_no_view;
    TextView recharge_balance_before_view;
    TextView recharge_month_view;
    TextView recharge_effective_after_view;
    TextView recharge_status_view;

    //页面恢复时
    @Override
    protected void onResume() {
        super.onResume();

        // If NFC is switched off, the user is told to enable it and foreground dispatch is not
        // registered, so taps do not reach this page until a later resume.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;
        }

        if (nfcAdapter != null) {
            // While in the foreground, this activity receives tags that match NFCUtil.FILTERS and
            // NFCUtil.TECHLISTS ahead of other apps. onPause undoes it, and the two calls must
            // stay paired.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.FILTERS, NFCUtil.TECHLISTS);
        }
    }

    //初始化界面
    private void initView() {

        title_view.setText("NFC月票充值");

        // The records button gets a label and listener but stays hidden, so its branch in onClick
        // is reachable only if it is made visible.
        right_btn.setVisibility(View.GONE);
        right_btn.setText("充值记录");
        right_btn.setOnClickListener(this);
        //顺时针旋转
        rotate_right = new RotateAnimation(0, 70, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        // Each swing takes 1500 ms, with an accelerate-then-decelerate curve.
        rotate_right.setDuration(1500);
        rotate_right.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the image at the end angle, so the next swing starts where the last one
        // stopped instead of jumping back.
        rotate_right.setFillAfter(true);

        //逆时针旋转
        rotate_left = new RotateAnimation(70, 0, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        rotate_left.setDuration(1500);
        rotate_left.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_left.setFillAfter(true);


        // Starts the loop: the end of each rotation starts the other, so the card swings
        // continuously.
        card_img.startAnimation(rotate_right);

        /**
         * 监听顺时针动画
         */
        rotate_right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //当顺时针旋转完成后 立即开启逆时针动画
                card_img.startAnimation(rotate_left);
                // success_img is hidden while the card swings back to 0 degrees and shown again
                // when it arrives.
                success_img.setVisibility(View.GONE);

                // The offset is set after the first clockwise run has finished, so only later
                // clockwise runs wait 500 ms before moving.
                rotate_right.setStartOffset(500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        /**
         * 监听逆时针动画
         */
        rotate_left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The offset is set once the first counter-clockwise run has already begun, so the
                // 500 ms pause applies to its later runs.
                rotate_left.setStartOffset(500);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //当逆时针旋转完成后 立即开启顺时针动画
                card_img.startAnimation(rotate_right);
                success_img.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        to_recharge_btn.setOnClickListener(this);

        // Both info panels stay hidden until certValidate fills the card panel or a recharge
        // finishes.
        basic_info_main_view.setVisibility(View.GONE);
        recharge_resutl_main_view.setVisibility(View.GONE);

        read_me_btn.setOnClickListener(this);


        // The recharge button starts grey and unclickable. certValidate enables it only after a
        // valid card with no pending order.
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);

    }


    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.right_btn) {//到充值记录
            intent = new Intent(this, NFCRechargeRecordActivity.class);
            startActivity(intent);
        } else if (id == com.belmedor.boardingcode.R.id.to_recharge_btn) {//到充值

            // Without a card number from readCard there is nothing to recharge.
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请先进行读卡操作");
                return;
            }
            // Card types 1, 13, 3 and 14, as cached by certValidate from CMTYPE, are refused
            // monthly recharge.
            if (mCache.getAsString("card_type").equals("1") || mCache.getAsString("card_type").equals("13") || mCache.getAsString("card_type").equals("3") || mCache.getAsString("card_type").equals("14")) {
                ToastUtils.showCSToast("非月票卡类型不能进行月票充值！");
                return;
            }
            // Resets the exchange marker so the recharge that follows the payment page starts from
            // the first step.
            laststep = "00";
            intent = new Intent();
            // The payment page gets the raw month card data and the model built by
            // setMonthCardModel. Its answer returns through onActivityResult under
            // REQUEST_TO_RECHARGE_CARCODE.
            intent.putExtra("fromType", 6);
            intent.putExtra("apduData", apduData);
            intent.putExtra("monthCardModel", monthCardModel);
            intent.setClass(this, MonthlyToRechargeActivity.class);
            startActivityForResult(intent, Contects.REQUEST_TO_RECHARGE_CARCODE);


            // Greys the button again once the payment page opens, so a second recharge needs a
            // fresh read and validation.
            to_recharge_btn.setClickable(false);
            to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);
        } else if (id == com.belmedor.boardingcode.R.id.read_me_btn) {//充值说明
            // Opens the recharge help page in the shared WebActivity.
            intent = new Intent();
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", HttpUrl.url_nfc_recharge_illustration);
            intent.putExtra("title", "NFC充值说明");

            startActivity(intent);
        }
    }

    //页面onPause 时
    @Override
    protected void onPause() {
        super.onPause();


        if (nfcAdapter != null) {
            // Stops foreground dispatch while paused, matching the enable call in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    //当手机靠近nfc卡片时的回调
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A null intent or one without EXTRA_TAG is only logged, so launches without a tag do
        // nothing.
        if (intent == null) {
            TMLogUtil.e("NFCTAG", "没有intent");
            return;
        }


        parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (parcelable == null) {
            TMLogUtil.e("NFCTAG", "没有parcelable");
            return;
        }
        // IsoDep.get returns null for a tag that does not support ISO-DEP, which leads to the
        // unsupported-card toast below.
        isoDep = IsoDep.get((Tag) parcelable);
        if (isoDep != null) {
            try {
                // A connect failure is only printed; the later steps test isConnected and try to
                // connect again.
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        if (isoDep == null) {
            ToastUtils.showCLToast("不支持该卡充值，请到网点处理");
        } else {
            try {

                // The loader stays up across the server call and card reads. Each end path of
                // getCityCardApdu, getWalletApdu, readCard and certValidate closes it.
                showLoadingProgressBar("读卡中，请勿移动卡片");
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    alertDialog = null;
                }

                // The read starts 1000 ms after the tap on the Timer's own thread, not the UI
                // thread. readTimer.cancel ends the timer after this single run.
                timer = new Timer();
                final Timer readTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        readTimer.cancel();
                        try {

                            // sendApdu only sends the HTTP request; the card itself is read inside
                            // that request's callback. If the tag has been closed by then,
                            // getWalletApdu reconnects.
                            sendApdu();//发送读卡命令

                            isoDep.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closes the tag right after the task is scheduled. The timed read therefore
                    // depends on the reconnect in getWalletApdu.
                    isoDep.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //发送读卡指令
    private void sendApdu() {

        // Reading always goes through the city card APDU list from the server.
        getCityCardApdu(isoDep);

    }

    /**
     * 读取 城市卡
     *
     * @param isoDep
     */
    private void getCityCardApdu(final IsoDep isoDep) {
        // Fetches the list of candidate select commands. On RESULT 9000 with a non-empty list the
        // card is probed; an empty list or a failed request only closes the loader, and any other
        // RESULT shows RESMSG.
        HttpUtils.getSington().get(ServerCarcodeURL.getCardApdus(), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean isSuccess, String result) {


                if (isSuccess) {

                    Log.e("---result---", result);
                    CardBaseModel cardBaseModel = new Gson().fromJson(result, CardBaseModel.class);

                    if (cardBaseModel.getRESULT().equals("9000")) {
                        List<ApduListModel> data = cardBaseModel.getOUTPUT().getAPDULIST();
                        if (data != null && data.size() > 0) {
                            //读卡指令需顺序执行
                            getWalletApdu(isoDep, data);
                        } else {
                            closeLoadingProgressBar();
                        }
                    } else {
                        //错误
                        ToastUtils.showCSToast(cardBaseModel.getRESMSG() + "，请重新读卡");
                        closeLoadingProgressBar();
                    }


                } else {

                    closeLoadingProgressBar();

                }

            }


        });
    }

    /**
     * 读取 城市卡
     *
     * @param isoDep
     */
    private void getWalletApdu(final IsoDep isoDep, List<ApduListModel> data) {
        // Reopens the tag when it has been closed since the tap, before any transceive is
        // attempted.
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 城市卡轮询读卡片
         */
        for (int i = 0; i < data.size(); i++) {

            // Each APDU field is a comma-separated triple: the select command, a second value
            // unused here, and the command that reads the card number. Entries are tried in list
            // order.
            cityNo = data.get(i).getCITYNO();
            String selecetApdu = data.get(i).getAPDU().split(",")[0];//选择应用
            String cardResponde = data.get(i).getAPDU().split(",")[1];
            String cardNoSign = data.get(i).getAPDU().split(",")[2];//读取卡号标识

            //交易返回值是byte数组，记得自己转换成Hex String
            byte[] isoDepTransceiveSystemCode = NFCUtil.transceive(isoDep,
                    NFCUtil.HexStringToByteArray(selecetApdu));

            Log.e("读卡命令是：", selecetApdu);

            // Hex form of the card's reply. Only its last four characters (the status word) decide
            // the branch.
            String RESPONSECODE = NFCUtil.bytesToHexString(isoDepTransceiveSystemCode);
            //【1】返回以9000结尾说明是该卡，否则进入下一张卡的判断
            if (NFCUtil.bytesToHexString(isoDepTransceiveSystemCode).endsWith("9000")) {

                Log.e("--success", "success");
                // Stores this entry's card-number command in the shared static that readCard uses
                // in its second step.
                Apdu.APDU_CARD_NUMBER = cardNoSign;

                // A match on this select command means the card must be upgraded first, so reading
                // stops here.
                if (selecetApdu.equals("00A404000B6668956968698095658080")) {
                    ToastUtils.showCSToast("请升级此卡片！");
                    closeLoadingProgressBar();
                    break;
                }

                // Records which of three select commands matched; any other matching command
                // leaves cardKind at its previous value.
                if (selecetApdu.equals("00A4040008A000000632010105")) {
                    cardKind = 1;
                } else if (selecetApdu.equals("00A4040009A00000000386980701")) {
                    cardKind = 2;
                } else if (selecetApdu.equals("00A4040008544D594B542E3031")) {
                    cardKind = 3;
                }
                Log.e("--cardKind---", cardKind + "");

                // Reads the rest of the card at once, inside this HTTP callback, and ends probing.
                readCard();
                break;

            } else {
                //【2】判断返回数据 如果是 6a82 或者682 进入下一轮循环
                if ("6a82".equals(RESPONSECODE)
                        || "682".equals(RESPONSECODE)
                ) {
                    //进入下一轮循环
                    if (i == data.size() - 1) {
                        // 6a82 and 682 mean "not this application", so the next entry is tried.
                        // The loader closes without a message only when the last entry also
                        // answers this way; for example, with three entries where the first two
                        // give 6a82 and the third gives 9000, readCard runs on the third.
                        closeLoadingProgressBar();
                    }
                } else if ("6F00".equals(RESPONSECODE) || "6f00".equals(RESPONSECODE)) {
                    // 6F00 in either letter case, 9303 and 6A81 each stop probing with their own
                    // message; any other code stops with the generic card-fault message.
                    ToastUtils.showCSToast("读卡异常，请重新读卡");
                    closeLoadingProgressBar();
                    break;
                } else if ("9303".equals(RESPONSECODE)) {
                    ToastUtils.showCSToast("应用被锁定，无法操作");
                    closeLoadingProgressBar();
                    break;
                } else if ("6A81".equals(RESPONSECODE)) {
                    ToastUtils.showCSToast("功能不支持，或应用被锁定");
                    closeLoadingProgressBar();
                    break;
                } else {
                    ToastUtils.showCLToast("卡片异常，请去公交网点处理");
                    closeLoadingProgressBar();

                    break;
                }
            }
        }
    }


    /**
     * 读取卡片信息
     */
    private void readCard() {

        //1  查询年检有效日期，返回6f00需重新读卡
        byte[] checkCardresult = NFCUtil.transceive(isoDep,
                NFCUtil.HexStringToByteArray(Apdu.APDU_NJ_DATE));

        // Step one reads the annual check date. Steps one, three, four and five treat an exact
        // 6F00 reply in either case as a failure, while step two instead requires a 9000 suffix.
        TMLogUtil.e(String.format("读取卡年检有效截止日期命令是 %s %n"
                + "读卡年检有效截止日期命令返回的数据是 %s", Apdu.APDU_NJ_DATE, NFCUtil.bytesToHexString(checkCardresult)));

        if ("6F00".equals(NFCUtil.bytesToHexString(checkCardresult)) || "6f00".equals(NFCUtil.bytesToHexString(checkCardresult))) {
            ToastUtils.showCSToast("读卡失败");
            closeLoadingProgressBar();
        } else {

            // Keeps the first eight hex characters, which are the first four bytes of the reply.
            checkYear = NFCUtil.bytesToHexString(checkCardresult).substring(0, 8);

            Log.e("----checkyear----", NFCUtil.bytesToHexString(checkCardresult).substring(0, 8));

            DateUtils.getStringDate(checkYear, "yyyyMMdd", "yyyy.MM.dd");

            Log.e("----年检日期---", balanceNum + "");


            //2、读取卡内安全信息（获取卡号）
            byte[] readCardNumresult = NFCUtil.transceive(isoDep,
                    NFCUtil.HexStringToByteArray(Apdu.APDU_CARD_NUMBER));
            TMLogUtil.e(String.format("读取卡号命令是 %s %n"
                    + "读卡号命令返回的数据是 %s", Apdu.APDU_CARD_NUMBER, NFCUtil.bytesToHexString(readCardNumresult)));

            if (!NFCUtil.bytesToHexString(readCardNumresult).endsWith("9000")) {
                ToastUtils.showCSToast("读卡失败，请重新读卡");
                closeLoadingProgressBar();
            } else {
                // Drops the last four hex characters (the status word). For a reply ending in
                // "...1234569000", cardNo becomes "...123456".
                cardNo = NFCUtil.bytesToHexString(readCardNumresult).substring(0, NFCUtil.bytesToHexString(readCardNumresult).length() - 4);


                //3、读卡片月票钱包
                byte[] ischeckYuetiaoresult = NFCUtil.transceive(isoDep,
                        NFCUtil.HexStringToByteArray(Apdu.APDU_ELECTRONIC_WALLET_MONTH));

                TMLogUtil.e(String.format("读取卡片月票钱包命令是 %s %n"
                        + "读卡片月票钱包命令返回的数据是 %s", Apdu.APDU_ELECTRONIC_WALLET_MONTH, NFCUtil.bytesToHexString(ischeckYuetiaoresult)));


                if ("6F00".equals(NFCUtil.bytesToHexString(ischeckYuetiaoresult)) || "6f00".equals(NFCUtil.bytesToHexString(ischeckYuetiaoresult))) {
                    ToastUtils.showCSToast("读卡失败，请重新读卡");
                    closeLoadingProgressBar();
                } else {


                    // Cleared before the month info read, so a failure in that step leaves no
                    // stale card data for the recharge page.
                    apduData = "";

                    //4、读月票卡片基本信息
                    byte[] ismonthCardInforesult = NFCUtil.transceive(isoDep,
                            NFCUtil.HexStringToByteArray(Apdu.APDU_MONTH_CARD_MSG));

                    TMLogUtil.e(String.format("读取月票卡片信息命令是 %s %n"
                            + "读月票卡片信息返回的数据是 %s", Apdu.APDU_MONTH_CARD_MSG, NFCUtil.bytesToHexString(ismonthCardInforesult)));

                    if ("6F00".equals(NFCUtil.bytesToHexString(ismonthCardInforesult)) || "6f00".equals(NFCUtil.bytesToHexString(ismonthCardInforesult))) {
                        ToastUtils.showCSToast("读卡失败，请重新读卡");
                        closeLoadingProgressBar();
                    } else {

                        // The whole reply, status word included, is kept for the server. After the
                        // last four characters are removed, hex positions 8–15 give the start date
                        // and 16–23 the end date, each as eight yyyyMMdd digits.
                        apduData = NFCUtil.bytesToHexString(ismonthCardInforesult);

                        //启用日期
                        beginDate = apduData.substring(0, apduData.length() - 4).substring(8, 16);

                        //截止日期
                        endDate = apduData.substring(0, apduData.length() - 4).substring(16, 24);

                        Log.e("--月票启用和截止日期--", "月票启动日期：" + beginDate + "  月票截止日期：" + endDate);


                        //5、查询月票剩余次数
                        byte[] ismonthBalanceresult = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(Apdu.APDU_MONTH_CARD_BALANCE_NUM));

                        TMLogUtil.e(String.format("读取月票剩余次数命令是 %s %n"
                                + "读月票剩余次数命令返回的数据是 %s", Apdu.APDU_MONTH_CARD_BALANCE_NUM, NFCUtil.bytesToHexString(ismonthBalanceresult)));

                        if ("6F00".equals(NFCUtil.bytesToHexString(ismonthBalanceresult)) || "6f00".equals(NFCUtil.bytesToHexString(ismonthBalanceresult))) {
                            ToastUtils.showCSToast("读卡失败，请重新读卡");
                            closeLoadingProgressBar();
                        } else {

                            // The ride count comes from three hex characters at positions 5–7,
                            // decoded by NFCUtil.decodeHex. The whole raw reply is still passed on
                            // to certValidate.
                            String balanceData = NFCUtil.bytesToHexString(ismonthBalanceresult);
                            //计算月票剩余次数
                            int monthNumInt = NFCUtil.decodeHex(balanceData.substring(5, 8));

                            balanceNum = monthNumInt + "";
                            Log.e("----月票剩余次数-卡内--", balanceNum + "");

                            // This summary is only logged and is not shown on screen.
                            String basicInfoContent = "<b>基本信息：</b>"
                                    + "<br/>卡号："
                                    + cardNo
                                    + "<br/>卡片类型："
                                    + "<br/>本月剩余次数：" + balanceNum + "元"
                                    + "<br/>月票截止：" + endDate;
                            TMLogUtil.i("" + basicInfoContent);

                            // Sends the read data for server validation; an exception thrown while
                            // starting the request is printed and the read ends there.
                            try {
                                //验证
                                certValidate(cardNo, cityNo, "", apduData, balanceData, beginDate, endDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 获取卡片月票截止日期
     *
     * @param isoDep
     * @return
     */
    private String getCardEndDate(IsoDep isoDep) {
        /**
         * 当有充值成功后，重新读取更新卡片截止日期
         */

        //读卡片月票钱包
        byte[] ischeckSuccessyueTiaoresult = NFCUtil.transceive(isoDep,
                NFCUtil.HexStringToByteArray(Apdu.APDU_ELECTRONIC_WALLET_MONTH));


        // Runs after the final recharge step to re-read the wallet and month info. It returns
        // "start 至 end" with both dates in yyyy.MM.dd, or null when either read answers 6F00.
        TMLogUtil.e(String.format("读取卡片月票钱包命令是 %s %n"
                + "读卡片月票钱包命令返回的数据是 %s", Apdu.APDU_ELECTRONIC_WALLET_MONTH, NFCUtil.bytesToHexString(ischeckSuccessyueTiaoresult)));

        if ("6F00".equals(NFCUtil.bytesToHexString(ischeckSuccessyueTiaoresult)) || "6f00".equals(NFCUtil.bytesToHexString(ischeckSuccessyueTiaoresult))) {
            ToastUtils.showCSToast("读卡失败，请重新读卡");
            closeLoadingProgressBar();
            return null;

        } else {
            //读月票卡片基本信息
            byte[] monthCardInfoResult = NFCUtil.transceive(isoDep,
                    NFCUtil.HexStringToByteArray(Apdu.APDU_MONTH_CARD_MSG));

            TMLogUtil.e(String.format("读取月票卡片信息命令是 %s %n"
                    + "读月票卡片信息返回的数据是 %s", Apdu.APDU_MONTH_CARD_MSG, NFCUtil.bytesToHexString(monthCardInfoResult)));

            if ("6F00".equals(NFCUtil.bytesToHexString(monthCardInfoResult)) || "6f00".equals(NFCUtil.bytesToHexString(monthCardInfoResult))) {
                ToastUtils.showCSToast("读卡失败，请重新读卡");
                closeLoadingProgressBar();
                return null;
            }

            // After the status word is removed, positions 8–15 and 16–23 hold the new start and
            // end dates. Positions 30–37 hold the recharge date, which is combined with the
            // phone's current HHmmss to make a 14-digit yyyyMMddHHmmss value.
            String msgInfoYueTiao = NFCUtil.bytesToHexString(monthCardInfoResult);
            //启用日期
            String beginDate = msgInfoYueTiao.substring(0, msgInfoYueTiao.length() - 4).substring(8, 16);

            //截止日期
            String endDate = msgInfoYueTiao.substring(0, msgInfoYueTiao.length() - 4).substring(16, 24);
            //充值日期，拼接当前时分秒
            String rechangeDate = msgInfoYueTiao.substring(0, msgInfoYueTiao.length() - 4).substring(30, 38)
                    + DateTimeUitl.getCurrentDate("HHmmss");


            Log.e("--充值后月票启用和截止日期--", "充值后月票启动日期：" + beginDate + "  充值后月票截止日期：" + endDate + " 充值日期：" + rechangeDate);

            //设置日期格式
            String beiginDateFormat = DateUtils.getStringDate(beginDate, "yyyyMMdd", "yyyy.MM.dd");
            String endDateFormat = DateUtils.getStringDate(endDate, "yyyyMMdd", "yyyy.MM.dd");

            // Overwrites the raw end date that setMonthCardModel stored with the formatted value,
            // and adds the start date and recharge time, so the success page shows the
            // post-recharge state.
            monthCardModel.setMonthStartDate(beiginDateFormat);
            monthCardModel.setMonthEndDate(endDateFormat);
            monthCardModel.setRechargeTime(DateUtils.getStringDate(rechangeDate, "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss"));

            return beiginDateFormat + " 至 " + endDateFormat;
        }

    }

    /**
     * Built by setMonthCardModel after a successful validation. It is handed to the payment page
     * and later completed and sent to the success page, and it stays null until a validation
     * succeeds.
     */
    private SuccessCardModel monthCardModel;//月票卡信息

    private void setMonthCardModel(CertValidateModel model, String cardNo) {

        // A new model is created on each validation, so data from an earlier card is not carried
        // over.
        monthCardModel = new SuccessCardModel();
        monthCardModel.setCardNo(cardNo);//卡号
        monthCardModel.setCmType(model.getOUTPUT().getCMTYPE());//月票卡类型
        monthCardModel.setMonthMoney(model.getOUTPUT().getMONTHMONEY());//购票金额
        monthCardModel.setMonthNum(model.getOUTPUT().getMONTHNUM());
        monthCardModel.setTypeName(model.getOUTPUT().getTYPENAME());//卡片类型名称
        monthCardModel.setCheckYear(checkYear);
        // Stores the card's raw yyyyMMdd end date; getCardEndDate replaces it after a recharge.
        monthCardModel.setMonthEndDate(endDate);//月票截止
    }

    //验证
    private void certValidate(String cardNo, String cityNo, String txnType, String apduData, String cardBalance, String beginDate, String endDate) {


        // Disables recharge while validation runs; only the success branch with no pending order
        // enables it again.
        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Sends card number, city number, an empty txnType and the month card data to the server;
        // the response decides what the user may do next.
        HttpUtils.getSington().post(ServerCarcodeURL.getMonthCertValidateParams(cardNo, cityNo, txnType, apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                // The loader is closed before parsing. onFinished closes it again, which covers
                // the error paths.
                closeLoadingProgressBar();

                CertValidateModel certValidateModel = new Gson().fromJson(result, CertValidateModel.class);

                if (certValidateModel != null) {
                    if (certValidateModel.getRESULT().equals("9000")) {
                        try {
                            laststep = "00";

                            basic_info_main_view.setVisibility(View.GONE);
                            recharge_resutl_main_view.setVisibility(View.GONE);

                            // SCODE, OPNO and CITYCODE feed every recharge request, and onDestroy
                            // blanks them. card_type is read by onClick to refuse non-monthly
                            // cards.
                            mCache.put(Contects.NFC_SIGN_SCODE, certValidateModel.getOUTPUT().getSCODE());
                            mCache.put(Contects.NFC_OPNO, certValidateModel.getOUTPUT().getOPNO());//商户号
                            mCache.put(Contects.NFC_CITYNO, certValidateModel.getOUTPUT().getCITYCODE());//城市编码
                            mCache.put("card_type", certValidateModel.getOUTPUT().getCMTYPE());//缓存卡类型


                            setMonthCardModel(certValidateModel, cardNo);//给卡片信息实体类赋值

                            DateUtils.getStringDate(certValidateModel.getOUTPUT().getCSDATE(), "yyyyMMdd", "yyyy.MM.dd");


                            /**
                             * 判断剩余次数
                             */

                            String balance = DateUtils.getBalanceNum(cardBalance, beginDate, endDate, certValidateModel.getOUTPUT().getMONTHNUM()) + "";
                            // The displayed count comes from DateUtils.getBalanceNum, which uses
                            // the raw card reply, the pass dates and MONTHNUM; it is not the
                            // balanceNum field decoded in readCard.
                            Log.e("----月票剩余次数-判断后--", balance);

                            // Card details are shown before the state checks, so a blocked card
                            // still displays its information.
                            updateCardInfo(cardNo, certValidateModel.getOUTPUT().getTYPENAME(), balance, endDate, certValidateModel.getOUTPUT().getMONTHNUM());


                            //CSTATE 0未启用、1启用、3挂失、4已退卡、7退卡登记、11挂失退卡
                            if ("0".equals(certValidateModel.getOUTPUT().getCSTATE())) {
                                // CSTATE 0, 3, 4, 7 and 11 each show a message and return with
                                // recharge disabled. Only 1 shows the success toast, and a value
                                // not listed falls through silently to the rechargeability checks.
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
                                ToastUtils.showCSToast("读卡成功");
                            }

                            // Recharge is refused when RECHARGEABLE is "1" or ISMONTHRECHARGE is
                            // "0". Otherwise DSTATUS "1" means an order is already open, and any
                            // other DSTATUS enables the button.
                            if (certValidateModel.getOUTPUT().getRECHARGEABLE().equals("1")) {//1 不支持充值
                                ToastUtils.showCSToast("该卡片暂不支持充值操作");
                            } else {
                                if (certValidateModel.getOUTPUT().getISMONTHRECHARGE().equals("0")) {//0 不支持月票充值
                                    ToastUtils.showCSToast("该卡片暂不支持月票充值操作");

                                } else {

                                    /**
                                     * DSTATUS为1说明有未完成的订单，需继续完成充值
                                     * 否则可以进行充值操作
                                     */
                                    if (certValidateModel.getOUTPUT().getDSTATUS().equals("1")) {

                                        // The prompt cannot be dismissed by a touch outside it.
                                        // Confirming resumes the open order with the server's
                                        // MONEY, ORDERNO, SDATE and EDATE, starting at step "0"
                                        // with lastApdu "00"; cancelling closes the page.
                                        alertDialog = new AlertDialog(NFCMonthlyPassActivity.this).builder()
                                                .setTitle("提示").setMsg("有一笔未完成的订单，请将卡片保持在NFC感应区，完成订单")
                                                .setCanceledOnTouchOutside(false).setCancelable(false).setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        showRechargeDialog();


                                                        recharge(null, certValidateModel.getOUTPUT().getMONEY(), certValidateModel.getOUTPUT().getORDERNO(), "", "0", "00",
                                                                certValidateModel.getOUTPUT().getSDATE(), certValidateModel.getOUTPUT().getEDATE(), beginDate, endDate, checkYear);

                                                    }
                                                }).setNegativeButton("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        finish();
                                                    }
                                                });
                                        alertDialog.show();


                                    } else {
                                        // Only reached for an active, rechargeable card with no
                                        // open order.
                                        to_recharge_btn.setClickable(true);
                                        to_recharge_btn.setBackgroundResource(R.drawable.shape_login_btn);

                                    }
                                }

                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else if (certValidateModel.getRESULT().equals("9444")) {
                        // RESULT 9444 leads to a prompt whose confirmation asks the server to
                        // return the order for this card.
                        ifNeedReturnOrder(cardNo, certValidateModel.getRESMSG());
                    } else {

                        ToastUtils.showCSToast(certValidateModel.getRESMSG());
                    }
                } else {

                    // A null parse result is reported as a read failure.
                    ToastUtils.showCSToast("读卡失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                closeLoadingProgressBar();

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                closeLoadingProgressBar();

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                closeLoadingProgressBar();

            }
        });
    }

    private void ifNeedReturnOrder(String cardNo, String RESMSG) {
        // Type 1 makes the dialog's confirm button send the return request for this card number.
        showAlertDialog(1, RESMSG, cardNo);


    }

    private void updateCardInfo(String cardNo, String typeName, String balanceNum, String endDate, String MONTHNUM) {

        basic_info_main_view.setVisibility(View.VISIBLE);

        card_no_view.setText(cardNo);//卡号

        String TYPENAME = "";

        // MONTHNUM must parse as an integer; certValidate's try block catches the exception if it
        // does not. For example, typeName "学生" with MONTHNUM "60" shows "学生（60次卡）", while "0"
        // shows only the type name.
        int monthNum = Integer.parseInt(MONTHNUM);
        if (monthNum > 0) {
            TYPENAME = typeName + "（" + MONTHNUM + "次卡" + "）";
        } else {
            TYPENAME = typeName;
        }

        card_type_view.setText(TYPENAME);//卡片类型
        // Shows the count from DateUtils.getBalanceNum with the unit 次 added.
        count_balance_view.setText(balanceNum + "次");//本月剩余次数

        effective_date_view.setText(DateUtils.getStringDate(endDate, "yyyyMMdd", "yyyy.MM.dd"));//月票截止日期
    }


    /**
     * 充值成功 更新界面
     *
     * @param orderNo
     * @param sdate
     * @param edate
     * @param effectiveAfter
     * @param rechargeMoney
     */
    private void updateRechargeResultInfo(final String orderNo, String sdate, String edate, String effectiveAfter, String rechargeMoney) {
        // Fills the result panel, completes monthCardModel, then opens the success page and
        // finishes this one.
        recharge_resutl_main_view.setVisibility(View.VISIBLE);

        order_no_view.setText("" + orderNo);//订单号

        // When DateUtils.getMonthBetweenDate reports exactly one month, that month is shown.
        // Otherwise both ends are reformatted from yyyyMM to yyyy.MM and joined with a dash; for
        // example, sdate 202207 and edate 202209 give "2022.07-2022.09".
        if (DateUtils.getMonthBetweenDate(sdate, edate).size() > 0 && DateUtils.getMonthBetweenDate(sdate, edate).size() == 1) {

            recharge_month_view.setText((CharSequence) DateUtils.getMonthBetweenDate(sdate, edate).get(0));//充值月份
        } else {

            String sdateFormat = DateUtils.getStringDate(sdate, "yyyyMM", "yyyy.MM");
            String edateFormat = DateUtils.getStringDate(edate, "yyyyMM", "yyyy.MM");

            recharge_month_view.setText(sdateFormat + "-" + edateFormat);//充值月份

        }


        recharge_effective_after_view.setText(effectiveAfter);//现有月票截止

        recharge_status_view.setText("充值成功");

        //充值成功后重置参数
        laststep = "00";
        apduData = "";

        to_recharge_btn.setClickable(false);
        to_recharge_btn.setBackgroundResource(com.belmedor.boardingcode.R.drawable.shape_gray_btn);

        closeLoadingProgressBar();

        monthCardModel.setOrderNo(orderNo);//订单号
        monthCardModel.setRechargeType("月票充值");
        monthCardModel.setRechargeStatus("充值成功");


        //充值月份
        String rechargeMonth = recharge_month_view.getText().toString();
        monthCardModel.setRechargeMonth(rechargeMonth);

        //充值金额（单位元）

        Log.e("--money---", rechargeMoney);

        // The amount arrives in hundredths and is divided by 100, then formatted with two
        // decimals: "3000" becomes "30.00" and "5" becomes "0.05".
        double moneys = new Double(rechargeMoney).doubleValue() / 100;

        DecimalFormat df = new DecimalFormat("#0.00");
        df.format(moneys);

        Log.e("---moneys--sss--", df.format(moneys) + "");
        monthCardModel.setRechargeMoney(df.format(moneys) + "");


        // The success page receives the completed model, and this page finishes so that going back
        // does not return to the spent state.
        Intent intent = new Intent(NFCMonthlyPassActivity.this, NFCRechargeSuccessActivity.class);
        intent.putExtra("successCardModel", monthCardModel);
        startActivity(intent);
        finish();

    }

    /**
     * 页面回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment page's result code is handled. A paid result starts recharge at once;
        // any other result asks the server for an amount already paid and recharges with that.
        if (requestCode == Contects.REQUEST_TO_RECHARGE_CARCODE && resultCode == Contects.RESULT_TO_RECHARGE_CARCODE) {
            boolean isSuccess = data.getExtras().getBoolean("isSuccess", false);
            String apduData = data.getStringExtra("apduData");
            data.getExtras().getInt("from");
            if (isSuccess) {
                String paymoney = data.getExtras().getString("payMoney");
                String orderno = data.getExtras().getString("ORDERNO", "");
                String startMonth = data.getExtras().getString("startMonth", "");
                String endMonth = data.getExtras().getString("endMonth", "");


                //在线支付
                laststep = "00";
                // Shows the recharge loader first; recharge's callbacks close it on both success
                // and failure.
                showRechargeDialog();

                // A null inapdu with step "0" and lastApdu "00" opens a new exchange for the paid
                // order.
                recharge(null, paymoney, orderno, "", "0", "00",
                        startMonth, endMonth, beginDate, endDate, checkYear);

            } else {

                queryRechargableMoney(cardNo, apduData);
            }


        }
    }

    /**
     * 查询可充值金额并继续充值
     *
     * @param cardNo
     * @param apduData
     */
    private void queryRechargableMoney(final String cardNo, String apduData) {
        // Common and network errors give feedback; other failures end silently with the loader
        // unchanged.
        HttpUtils.getSington().get(ServerCarcodeURL.queryRechargableMonthParams(cardNo, apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RechargableMoneyModel rechargableMoneyModel = new Gson().fromJson(result, RechargableMoneyModel.class);
                // A null parse ends without a message, and the loader is left as it was.
                if (rechargableMoneyModel != null) {
                    String MONEY = rechargableMoneyModel.getData().getMONEY();
                    rechargableMoneyModel.getData().getRECHARGEDATE();
                    String ORDERNO = rechargableMoneyModel.getData().getORDERNO();

                    String sdate = rechargableMoneyModel.getData().getSDATE();
                    String edate = rechargableMoneyModel.getData().getEDATE();

                    // Starts a new exchange for the order the server reports, using the card dates
                    // from the last read.
                    laststep = "00";
                    showRechargeDialog();

                    recharge(null, MONEY, ORDERNO, "", "0", "00",
                            sdate, edate, beginDate, endDate, checkYear);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showCSToast("查询可充值金额失败，请重新读卡");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * 充值
     */

    private void recharge(InapduModel inapduModel, String MONEY, String orderNo, String serNo, String step, String lastApdu, String sdate, String edate, String cardStartTime, String cardEndTime, String checkYear) {
        // Builds the request envelope. Merchant number and signature code come from the mCache
        // entries certValidate wrote, so recharge must follow a successful validation on this
        // page.
        InModel inModel = new InModel();
        inModel.setBtype("7108");
        inModel.setOpno(mCache.getAsString(Contects.NFC_OPNO));//商户号
        inModel.setScode(mCache.getAsString(Contects.NFC_SIGN_SCODE));
        inModel.setTerno("999999999999999999999999");//终端号

        // Trade number is the millisecond timestamp with its first three digits removed; for
        // example, "1656000000123" becomes "6000000123".
        String currentTime = new Date().getTime() + "";//根据时间戳得到的交易号
        inModel.setTradeno(currentTime.substring(3, currentTime.length()));

        InputModel inputModel = new InputModel();
        inputModel.setInapdu(inapduModel);//传送APDU
        inputModel.setStep(step);
        inputModel.setOrderno(orderNo);
        inputModel.setSerno(serNo);

        // The card number comes from the field set by readCard, not from a parameter, so the last
        // card read is the one charged.
        inputModel.setAppsid(cardNo);
        inputModel.setCityno(mCache.getAsString(Contects.NFC_CITYNO));
        inputModel.setSdate(sdate);//有效期起始
        inputModel.setEdate(edate);//有效期截止

        // Only yyyyMM of the card's start and end dates is sent, so both fields must already hold
        // at least six characters from readCard.
        inputModel.setQmtsdate(cardStartTime.substring(0, 6));//卡内月票启用年月
        inputModel.setQmtedate(cardEndTime.substring(0, 6));

        inputModel.setYcdate(checkYear);
        inputModel.setLastapdu(lastApdu);
        inModel.setInput(inputModel);

        // The envelope is serialised with Gson and handed to nfcRechargeParams as the request
        // body.
        String params = new Gson().toJson(inModel);
        Log.e("--请求参数--params-----", params);

        HttpUtils.getSington().post(ServerCarcodeURL.nfcRechargeParams(params), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    OutModel outModel = new Gson().fromJson(result, OutModel.class);

                    Log.e("--请求返回结果-----", result);

                    // Any RESULT other than 9000 ends the exchange, resets its state and asks the
                    // user to tap again.
                    if (!outModel.getRESULT().equals("9000")) {//不是返回9000 充值失败

                        laststep = "00";
                        apduData = "";
                        closeLoadingProgressBar();
                        ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");

                    } else {

                        OutputModel OUTPUT = outModel.getOUTPUT();

                        // A success while laststep is "01" means the previous batch was the last
                        // one. The card is re-read for its new dates and the result page is shown
                        // instead of sending more commands.
                        if (laststep.equals("01")) {
                            ToastUtils.showCLToast("充值成功");

                            //重新读取卡片截止日期，更新界面
                            updateRechargeResultInfo(orderNo, sdate, edate, getCardEndDate(isoDep), MONEY);

                            return;
                        }

                        // Each server APDU is sent to the card in order. The first reply that is
                        // empty or does not end in 9000 stops the exchange with a message and no
                        // further request.
                        if (OUTPUT.getOUTAPDU().getAPDU() != null && OUTPUT.getOUTAPDU().getAPDU().size() > 0) {
                            Log.e("---getApdu()---", OUTPUT.getOUTAPDU().getAPDU().toString());


                            InapduModel inapduModel = new InapduModel();

                            List<ApduModel> apduList = new ArrayList<>();

                            // apduNum counts every command that ran, but only entries whose
                            // DATAFLAG is not "00" go into apduList. For example, three commands
                            // flagged "00", "01" and "01" give apdusum "3" with two entries.
                            int apduNum = 0;
                            for (int i = 0; i < OUTPUT.getOUTAPDU().getAPDU().size(); i++) {
                                String apdu = sendRechargeApdu(OUTPUT.getOUTAPDU().getAPDU().get(i).getAPDUDATA(), isoDep, serNo, orderNo);

                                Log.e("--执行结果-data---", apdu);
                                //9000结尾才需要继续提交
                                if (StringUtils.isEmpty(apdu) || !apdu.endsWith("9000")) {
                                    ToastUtils.showCLToast("充值出现异常，请重新放卡");
                                    closeLoadingProgressBar();
                                    return;
                                } else {
                                    apduNum += 1;
                                    // Splits a reply into data and status word: "ABCD9000" gives
                                    // retdata "ABCD" and apdusw "9000".
                                    String retData = apdu.substring(0, apdu.length() - 4);
                                    String apdusw = apdu.substring(apdu.length() - 4, apdu.length());
                                    ApduModel inapdu = new ApduModel();
                                    inapdu.setApdusw(apdusw);
                                    inapdu.setRetdata(retData);
                                    inapdu.setApdudata(OUTPUT.getOUTAPDU().getAPDU().get(i).getAPDUDATA());
                                    if (!OUTPUT.getOUTAPDU().getAPDU().get(i).getDATAFLAG().equals("00")) {
                                        // Inserting at the current size appends, so the list keeps
                                        // the order in which the commands ran.
                                        apduList.add(apduList.size(), inapdu);
                                    }
                                }

                            }
                            inapduModel.setApdu(apduList);
                            inapduModel.setApdusum(apduNum + "");

                            // LASTAPDU is both sent as lastApdu and kept for the check at the top
                            // of the next success response.
                            laststep = OUTPUT.getOUTAPDU().getLASTAPDU();

                            // Posts the results back with the server's SERNO and STEP. This
                            // repeats until a success arrives with laststep "01" or an error ends
                            // it.
                            Log.e("---lastStep---", laststep);
                            //再次调用充值接口提交指令执行结果
                            recharge(inapduModel, MONEY, orderNo, OUTPUT.getSERNO(), OUTPUT.getSTEP(), laststep, sdate, edate, cardStartTime, cardEndTime, checkYear);

                        } else {
                            // A success carrying no commands, while the exchange has not reached
                            // its last step, is treated as a failure.
                            ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
                            laststep = "00";
                            apduData = "";
                            closeLoadingProgressBar();
                        }
                    }

                } catch (Exception e) {
                    // Any exception while handling the response, such as a missing OUTPUT, closes
                    // the loader without further message.
                    e.printStackTrace();
                    closeLoadingProgressBar();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network error resets the step marker and tells the user to tap again.
                laststep = "00";
                closeLoadingProgressBar();
                ToastUtils.showCLToast("卡片充值遇到异常，请重新放卡充值或到网点处理！");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                closeLoadingProgressBar();

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }
        });
    }

    private String sendRechargeApdu(String APDU, IsoDep isoDep, String s, String orderNo) {

        // Reopens the tag when it has been closed, before the command is sent.
        if (!isoDep.isConnected() && isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The server's select command is replaced with the one that matched during reading, chosen
        // by cardKind. With cardKind 0 or any other command, the APDU is sent unchanged.
        String apdu = APDU;
        //选择应用指令按读卡时识别的卡种替换
        if ("00A4040008A000000632010105".equals(APDU)) {
            if (cardKind == 1) {
                apdu = "00A4040008A000000632010105";
            } else if (cardKind == 2) {
                apdu = "00A4040009A00000000386980701";
            } else if (cardKind == 3) {
                apdu = "00A4040008544D594B542E3031";
            }
        }

        byte[] isoDepTransceiveSystemCode = NFCUtil.transceive(isoDep,
                NFCUtil.HexStringToByteArray(apdu));
        //交易返回值是byte数组，记得自己转换成Hex String
        TMLogUtil.i(String.format("执行充值命令是 %s %n命令返回的数据是 %s",
                apdu, NFCUtil.bytesToHexString(isoDepTransceiveSystemCode)));


        Log.e("----循环执行命令结果---", String.format("执行充值命令是 %s %n命令返回的数据是 %s",
                apdu, NFCUtil.bytesToHexString(isoDepTransceiveSystemCode)));

        // An exact 6F00 reply resets the exchange, shows a message and returns null instead of the
        // reply hex.
        if ("6F00".equals(NFCUtil.bytesToHexString(isoDepTransceiveSystemCode)) || "6f00".equals(NFCUtil.bytesToHexString(isoDepTransceiveSystemCode))) {
            laststep = "00";
            apduData = "";
            closeLoadingProgressBar();
            ToastUtils.showCLToast("充值出现异常，请重新放卡");
            return null;
        } else {
            return NFCUtil.bytesToHexString(isoDepTransceiveSystemCode);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the cached signature code, merchant number and city code so they do not outlive
        // this page; card_type is left in the cache.
        mCache.put(Contects.NFC_SIGN_SCODE, "");
        mCache.put(Contects.NFC_OPNO, "");
        mCache.put(Contects.NFC_CITYNO, "");
    }

    /**
     * 充值中 loading框
     */
    private void showRechargeDialog() {

        // Uses the shared loader with a recharge-specific message; recharge's callbacks close it.
        showLoadingProgressBar("卡片充值中，请不要移动卡片，保持在NFC感应区");
    }

    /**
     * 数据处理
     */
    private void dealData() {

        // Applies the same offsets as readCard and getCardEndDate to fixed sample strings and only
        // logs the results; it stores and returns nothing.
        String sampleRecord = "000036302022070120220731006e0020220622000000000000000000000000009000";

        String recordData = sampleRecord.substring(0, 64);
        String cardStartTime = recordData.substring(8, 16);

        String cardEndTime = recordData.substring(16, 24);

        String chargedate = recordData.substring(30, 38);

        Log.e("--月票启用和截止日期--", "月票启动日期：" + cardStartTime + "  月票截止日期：" + cardEndTime);

        String sampleData = "00e6d0359000".substring(0, 8);

        Log.e("---转换---", NFCUtil.hexStr2Str(sampleData.substring(2, 5)));

        Log.e("--月票充值--", "月票充值日期：" + chargedate);

        int remainingCount = NFCUtil.decodeHex("035");

        String cardStr = "00e6d0359000";

        String cardData = cardStr.substring(0, 8);

        String slicedHex = cardData.substring(2, 5);

        Log.e("--截取---", slicedHex);

        //开始转换  先高低转换


        String invertedHex = NFCUtil.hexTurnOver(cardData.substring(2, 5));


        // The number is split by 18: the quotient is logged as the year and the remainder as the
        // type. A remainder from 1 to 12 is logged as a month type; for example, 40 gives 2 and 4.
        int invertedNum = NFCUtil.decodeHex(invertedHex);
        int years = invertedNum / 18;
        int month = invertedNum % 18;


        Log.e("----月票剩余次数---", remainingCount + "");


        Log.e("----16进制取反码---", invertedHex);
        Log.e("----16进制反码转10进制---", invertedNum + "");

        Log.e("----取整后年份---", years + "");
        Log.e("----取余后类型---", month + "");

        if (month >= 1 && month <= 12) {
            Log.e("---月票月份---", month + "是月票类型");
        }


    }


    //申请退单
    private void rechargeMonthReturn(String cardNo) {
        // The loader is closed by onFinished or by the error callbacks.
        showLoadingProgressBar("申请退单中...");
        HttpUtils.getSington().post(ServerCarcodeURL.rechargableMonthReturn(cardNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A success response whose RESULT is not 9000 shows RESMSG; any other shows the
                // accepted message.
                Log.e("----退单结果---", result);
                CertValidateModel returnModel = new Gson().fromJson(result, CertValidateModel.class);
                // A missing or null result falls through to the accepted message, just like a 9000
                // result.
                if (returnModel != null && returnModel.getRESULT() != null && !"9000".equals(returnModel.getRESULT())) {
                    ToastUtils.showCSToast(returnModel.getRESMSG());
                    return;
                }
                // Type 2 makes the confirm button close this page.
                showAlertDialog(2, "退单业务已受理成功，我们将在2个工作日内将订单金额退还到原充值账号，具体以实际到账为准！", "");
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCLToast("" + errorResultModel.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                closeLoadingProgressBar();
            }
        });
    }


    //展示提示框
    private void showAlertDialog(final int type, String content, final String cardNo) {
        // The dialog cannot be cancelled or dismissed by a touch outside it, so the confirm button
        // is the only way out. Type 1 sends the return request when a card number is present,
        // otherwise asks for a new read; type 2 finishes the page.
        alertDialog = new AlertDialog(this).builder()
                .setTitle("提示").setMsg(content)
                .setCanceledOnTouchOutside(false).setCancelable(false).setPositiveButton("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (type == 1) {
                            //申请退单

                            if (!cardNo.equals("") && cardNo != null) {
                                rechargeMonthReturn(cardNo);
                            } else {
                                ToastUtils.showCSToast("未检测到卡号，请重新读卡");
                            }


                        } else if (type == 2) {
                            finish();
                        }
                    }
                });
        alertDialog.show();
    }


}
