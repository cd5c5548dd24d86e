/*
 * Reads a transit card over NFC and shows its recharge records fetched from the server. Foreground
 * dispatch delivers each tapped tag to onNewIntent, which opens an IsoDep connection and asks the
 * server for a list of candidate APDU command sets. When that request returns, getWalletApdu tries
 * each set's select command on the card until one answers 9000. readCard then sends that set's
 * card-number command, and getCardRecord fetches the trades for that number. Results land in mList
 * and a Handler pushes them to the list adapter, while a looping pair of rotation animations
 * prompts the user to tap the card.
 */
package com.belmedor.boardingcode.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.BaseHttpCallBack;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.RechargeRecordAdapter;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeRecordLayoutBinding;
import com.belmedor.boardingcode.model.ApduListModel;
import com.belmedor.boardingcode.model.CardBaseModel;
import com.belmedor.boardingcode.model.CardRecordModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.Apdu;
import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取交易记录
 */
public final class NFCRechargeRecordActivity extends BaseViewBindingActivity<ActivityNfcRechargeRecordLayoutBinding> implements
        View.OnClickListener {

    private TextView title_view;
    private ImageView card_img,success_img;
    /**
     * Two opposite 70-degree swings that restart each other through their listeners, forming an
     * endless tap prompt.
     */
    RotateAnimation rotate_right, rotate_left;
    //列表
    private PullToRefreshListView pull_refresh_listView;
    private RechargeRecordAdapter adapter = null;
    /**
     * Trade rows from the last successful record query; cleared and refilled on each success and
     * handed to the adapter by mHandler.
     */
    private List<CardRecordModel.CardRecordBean> mList = new ArrayList<>();

    private IsoDep isoDep;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * Card number taken from the card-number response with its trailing status word removed.
     */
    private String cardNo="";
    /**
     * Set by which select command the card accepted: 1, 2 or 3 for the three matched commands. Any
     * other accepted command leaves the earlier value, which starts at 0.
     */
    private int cardKind = 0;
    /**
     * City number of the candidate APDU set tried last in getWalletApdu.
     */
    private String cityNo= "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 初始化NFC信息
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From API 31 a PendingIntent must state its mutability, and FLAG_MUTABLE lets the system
        // add the tag extras to this intent. SINGLE_TOP makes a tag dispatched to this running
        // activity arrive through onNewIntent instead of starting a new instance.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Handles a tag that may have launched the activity; an intent without a tag extra is only
        // logged.
        onNewIntent(getIntent());
    }


    private void initView(){
        title_view = mViewBind.mainTitleLayout.titleView;
        title_view.setText("充值记录");

        card_img=(ImageView)findViewById(R.id.card_img);
        success_img=(ImageView)findViewById(R.id.success_img);
        // Only a build with this exact package name swaps in a different card picture.
        if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
            card_img.setBackgroundResource(R.mipmap.nfc_bb_pk);
        }

        // A pivot at (1f, 1f) relative to the view is its bottom-right corner, so the card image
        // swings about that corner. fillAfter holds it at 70 degrees until the return swing
        // starts.
        rotate_right = new RotateAnimation(0, 70,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        rotate_right.setDuration(1500);
        rotate_right.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_right.setFillAfter(true);

        rotate_left = new RotateAnimation(70, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        rotate_left.setDuration(1500);
        rotate_left.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate_left.setFillAfter(true);


        // The first swing starts at once, and the listeners give every later swing a 500 ms start
        // offset. A cycle is therefore 1500 ms out, a pause, then 1500 ms back. success_img is
        // shown when a return swing ends and hidden when the next outward swing ends.
        card_img.startAnimation(rotate_right);
        rotate_right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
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


        pull_refresh_listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        adapter = new RechargeRecordAdapter(this);
        pull_refresh_listView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the list only changes when a card is read.
        pull_refresh_listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null adapter means the device has no NFC, so there is no dispatch to disable.
        if(nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // With NFC switched off the user is told to enable it and dispatch is not registered. Taps
        // are not caught until a later resume finds NFC on.
        if(nfcAdapter != null && !nfcAdapter.isEnabled()) {
            ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
            return;

        }
        if(nfcAdapter != null) {
            // Registered on each resume and removed in onPause, since foreground dispatch may only
            // be active while the activity is in the foreground. NFCUtil.FILTERS and TECHLISTS
            // decide which tags are routed here.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, NFCUtil.FILTERS, NFCUtil.TECHLISTS);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(intent == null) {
            TMLogUtil.e("NFCTAG", "没有intent");
            return;
        }
        // 取出封装在intent中的TAG
        Parcelable parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if(parcelable == null) {
            TMLogUtil.e("NFCTAG", "没有parcelable");
            return;
        }
        // IsoDep.get returns null for a tag without ISO-DEP support, which ends with the
        // read-error toast. A failed connect is only logged, and getWalletApdu checks the
        // connection again before sending.
        isoDep = IsoDep.get((Tag) parcelable);
        if(isoDep != null) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (null == isoDep) {
            ToastUtils.showCSToast("该卡读取异常，请到网点处理");
            return;
        }

        // The connection is closed here whatever sendApdu does. If the server request completes
        // after this close, getWalletApdu reopens the connection before sending.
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

    private void sendApdu() {
        getCityCardApdu(isoDep);


    }

    /**
     * 获取城市卡apdu
     */
    private void getCityCardApdu(final IsoDep isoDep) {
        // The server returns the candidate APDU sets as JSON. Only a RESULT of "9000" with a
        // non-empty APDULIST moves on to the card; any other outcome ends without a message.
        HttpUtils.getSington().get(ServerCarcodeURL.getCardApdus(), new BaseHttpCallBack() {
            @Override
            public void onResult(boolean issuccess, String result) {
                if (issuccess) {
                    Log.e("---result---",result);
                    CardBaseModel model = new Gson().fromJson(result, CardBaseModel.class);
                    if (model.getRESULT().equals("9000")){
                        List<ApduListModel> apduModels = model.getOUTPUT().getAPDULIST();
                        if (apduModels != null && apduModels.size() > 0){
                            getWalletApdu(isoDep, apduModels);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取钱包apdu
     */
    private void getWalletApdu(IsoDep isoDep, List<ApduListModel> mList) {
        // The connection may already have been closed by onNewIntent when this callback runs, so
        // it is reopened. If that fails the user is asked to tap again and nothing is sent.
        if (!isoDep.isConnected() && null != isoDep) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showCSToast("读卡异常，请重新读卡");
                return;
            }
        }
        //循环发送指令。如果发送成功跳出循环，继续执行下一步动作
        String statusHex = "";
        // Sets are tried in server order. Each APDU value must hold at least three comma-separated
        // hex commands: select, info and card number. Only the select is sent here, and the
        // card-number command is stored for readCard.
        for (int i = 0; i < mList.size(); i++) {
            cityNo = mList.get(i).getCITYNO();
            String COM1=mList.get(i).getAPDU().split(",")[0];//选应用
            String COM2=mList.get(i).getAPDU().split(",")[1];//获取信息
            String COM3=mList.get(i).getAPDU().split(",")[2];//获取卡号

            byte[] result = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(COM1));
            Log.e("读卡命令是：",COM1);
            statusHex = NFCUtil.bytesToHexString(result);

            // Success is judged only by the trailing status word 9000. The first command below is
            // refused with an upgrade prompt even though the card accepted it.
            if (NFCUtil.bytesToHexString(result).endsWith("9000")) {
                Log.e("--success","success");
                Apdu.APDU_CARD_NUMBER = COM3;//获取卡号命令
                if (COM1.equals("00A404000B6668956968698095658080")){
                    ToastUtils.showCSToast("请升级此卡片！");
                    break;
                }else if (COM1.equals("00A4040008A000000632010105")){
                    cardKind=1;
                }else if (COM1.equals("00A4040009A00000000386980701")){
                    cardKind=2;
                }else if (COM1.equals("00A4040008544D594B542E3031")){
                    cardKind=3;
                }
                Log.e("--cardKind---",""+cardKind);
                readCard();
                break;
            } else if ("6a82".equals(statusHex) || "682".equals(statusHex)) {
                continue;
            } else if ("6F00".equals(statusHex) || "6f00".equals(statusHex)) {
                ToastUtils.showCSToast("读卡异常，请重新读卡");
                break;
            } else if ("9303".equals(statusHex)) {
                ToastUtils.showCSToast("应用被锁定，无法操作");
                break;
            } else if ("6A81".equals(statusHex)) {
                ToastUtils.showCSToast("功能不支持，或应用被锁定");
                break;
            } else {
                ToastUtils.showCLToast("卡片异常，请去公交网点处理");
                break;
            }
        }
        // Closes the connection on every path out of the loop. readCard's card exchange has
        // already finished by now because it runs synchronously inside the loop.
        try {
            isoDep.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷卡
     */
    private void readCard() {
        //芯片卡刷卡
        //发送获取卡号指令
        byte[] response = NFCUtil.transceive(isoDep, NFCUtil.HexStringToByteArray(Apdu.APDU_CARD_NUMBER));
        // A response that does not end in 9000 stops here with a failure toast and no record
        // request.
        if (!NFCUtil.bytesToHexString(response).endsWith("9000")) {
            ToastUtils.showCSToast("读卡失败");
        } else {
            Log.e("---result6---",NFCUtil.bytesToHexString(response));
            // The response is hex data followed by the two-byte status word. For "123456789000"
            // the last four characters are dropped, so cardNo becomes "12345678".
            cardNo = NFCUtil.bytesToHexString(response).substring(0, NFCUtil.bytesToHexString(response).length() - 4);
            //获取卡号成功
            getCardRecord(cardNo);
        }
    }

    /**
     * 读取交易记录
     */
    private void getCardRecord(String cardNo){
        // Each callback below closes this progress bar, including onFinished, so it goes away on
        // any outcome.
        showLoadingProgressBar("读取中...");
        HttpUtils.getSington().get(ServerCarcodeURL.getCardRecord(cardNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                try{
                    CardRecordModel model = new Gson().fromJson(result,CardRecordModel.class);
                    // Only a RESULT of "9000" replaces the list. A parse error or any other result
                    // leaves the shown records unchanged.
                    if (model != null && model.getRESULT().equals("9000")){
                        List<CardRecordModel.CardRecordBean> list = new ArrayList<>();
                        list = model.getOUTPUT().getTRADES();
                        mList.clear();
                        mList.addAll(list);
                        // The list refresh and the success toast go through mHandler rather than
                        // being done here.
                        mHandler.sendEmptyMessage(10);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast(""+ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Ignores the message code. Any message makes the adapter show mList again and reports
     * success.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setList(mList);
            adapter.notifyDataSetChanged();
            ToastUtils.showCSToast("读取充值记录成功");
        }
    };





}
