/*
 * Shows a ride QR code that changes over time, picked from a list of codes that the server issues
 * and that is cached per user. The window stays on, is set to full brightness and is kept out of
 * screenshots. A Handler runs setQrcode about once a second. Each run finds the current entry from
 * the time elapsed since the list was fetched (qrTime) plus a tap offset kept in the cache under
 * "number", and draws it. When that index passes the list or its time window, getQrcodeData
 * fetches a new list. Tapping the code moves the offset forward. A server error opens a dialog
 * whose button goes to the step matching the error code.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.MainTypeModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityScanCodeRideBinding;
import com.belmedor.boardingcode.model.QrcodeModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.BitMapUtil;
import com.belmedor.boardingcode.util.CodeCreator;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class ScanCodeRideActivity extends BaseViewBindingActivity<ActivityScanCodeRideBinding> {
    /**
     * One shared Runnable, so removeCallbacks can cancel a pending tick before another is posted;
     * each setQrcode run schedules the next one.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setQrcode();
        }
    };
    ImageView ivQrcode;
    /**
     * Time the current list was fetched, in "yyyy-MM-dd HH:mm:ss" form, read from the cache;
     * elapsed time is measured from it.
     */
    String qrTime;

    UserModel userModel;
    TextView rightBtn, titleView;
    AlertDialog dialog;
    List<QrcodeModel> qrcodeModelList;
    /**
     * Tap offset in code slots, mirrored to the cache key "number" so it carries between runs;
     * taps never push it past 10.
     */
    int number = 0;
    /**
     * Index of the code now drawn, -1 when none; it stops the same code being redrawn every tick
     * and is reset to -1 when a new list arrives.
     */
    int lastPosition = -1;

    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不息屏，屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = Float.valueOf(1);
        getWindow().setAttributes(lp);
        mCache = CacheUtils.get(this);
        userModel = AppCacheUtil.getUserModel();
        __bindViews();
        __bindClicks();
        titleView.setText("乘车码");
        rightBtn.setBackgroundResource(R.mipmap.image_more);
        rightBtn.setText("");
        CityConfigModel cityConfigModel = Contects.getServeByType(Contects.carcode);
        // The more button shows only when the city config's certified amount is positive and is
        // hidden, while keeping its space, when it is zero; with no config, the layout's own
        // visibility stays.
        if (cityConfigModel != null && cityConfigModel.getCertifiedAmount() > 0) {
            rightBtn.setVisibility(View.VISIBLE);
        } else if (cityConfigModel != null && cityConfigModel.getCertifiedAmount() == 0) {
            rightBtn.setVisibility(View.INVISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = ivQrcode.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(this);
        // Makes the code image a square whose side is the screen width less the pixel value
        // ScreenUtils returns for 80.
        layoutParams.width = width - ScreenUtils.dp2px(this, 80);
        layoutParams.height = layoutParams.width;
        ivQrcode.setLayoutParams(layoutParams);
        status = getIntent().getStringExtra("status");
        qrTime = mCache.getAsString("qrcodeTime");
        // The list is cached per user id; a missing or unparsable entry leaves qrcodeModelList
        // null, and the first tick then fetches from the server.
        String json = mCache.getAsString(("qrcode" + userModel.getId()));
        try {
            qrcodeModelList = new Gson().fromJson(json, new TypeToken<ArrayList<QrcodeModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing any pending tick first keeps returning to the screen from starting a second
        // loop; the first tick runs after one second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    private void __bindClicks() {
        (findViewById(com.belmedor.base.R.id.right_btn)).setOnClickListener(this);
        (findViewById(R.id.iv_qr_code)).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        ivQrcode = (findViewById(R.id.iv_qr_code));
        rightBtn = (findViewById(com.belmedor.base.R.id.right_btn));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.belmedor.base.R.id.right_btn) {//关闭乘车服务
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
            actionSheetDialog.addSheetItem("关闭乘车服务", getResources().getColor(com.belmedor.base.R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    Intent intent = new Intent(ScanCodeRideActivity.this, OpenAndCloseServiceActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }).show();
        } else if (id == R.id.iv_qr_code) {//点击二维码，切换到下一个
            // Reads the offset from the cache, or 0 if absent, adds one while it is below 10 and
            // saves it, then cancels the pending tick and redraws at once; setQrcode rereads the
            // cache, so the new offset takes effect right away.
            if (StringUtils.isEmpty(mCache.getAsString("number"))) {
                number = 0;
            } else {
                number = Integer.parseInt(mCache.getAsString("number"));
            }
            if (number < 10)
                number++;
            mCache.put("number", String.valueOf(number));
            handler.removeCallbacks(runnable);
            setQrcode();
        }
    }


    private void getQrcodeData() {
        showLoadingProgressBar("请稍后");
        HttpUtils.getSington().get(ServerCarcodeURL.getQrcodeAvailable(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String obj) {
                try {
                    // Clearing lastPosition before parsing forces the next tick to draw even if it
                    // lands on the same index as before.
                    lastPosition = -1;
                    qrcodeModelList = new Gson().fromJson(obj, new TypeToken<ArrayList<QrcodeModel>>() {
                    }.getType());
                    // Only a non-empty list is cached, stamped with the current time as qrTime and
                    // given a zero offset; the next tick is scheduled whether or not the list had
                    // entries.
                    if (qrcodeModelList != null && qrcodeModelList.size() > 0) {
                        mCache.put("qrcode" + userModel.getId(), obj);
                        mCache.put("qrcodeTime", DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                        qrTime = mCache.getAsString("qrcodeTime");
                        number = 0;
                        mCache.put("number", String.valueOf(number));
                    }
                    handler.postDelayed(runnable, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // Maps the error code to the positive button's label; 700004 and unknown codes
                // keep the default label.
                TMLogUtil.i("在线二维码错误：" + ex.getError());
                String errorMsg = "确定";
                switch (ex.getError()) {
                    case "700001":
                        errorMsg = "一键认证";
                        break;
                    case "700002":
                        errorMsg = "缴纳保证金";
                        break;
                    case "700003":
                        errorMsg = "充值";
                        break;
                    case "700005":
                        errorMsg = "开通免密支付";
                        break;
                    case "700006":
                        errorMsg = "去支付";
                        break;
                    case "700007":
                        errorMsg = "绑卡";
                        break;
                    case "700004":
                    default:
                        break;
                }

                // The dialog can't be closed by touching outside it, and its negative button
                // closes the screen. The positive button acts on the code: 700001 and 700003 jump
                // to routes, 700002 opens OpenAndCloseServiceActivity with type 1, and 700006
                // posts an "order_list" event without closing. 700005 and 700007 toast and then
                // close, and 700004 and any other code close.
                dialog = new AlertDialog(ScanCodeRideActivity.this);
                dialog.builder();
                dialog.setTitle("温馨提示");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMsg(ex.getMessage());
                dialog.setNegativeButton("取消", getResources().getColor(com.belmedor.base.R.color.color_333333), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                dialog.setPositiveButton(errorMsg, getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (ex.getError()) {
                            case "700001"://一键认证
                                ArouterJumpUtil.jump("/main/VerifiedActivity");
                                break;
                            case "700002"://缴纳保证金
                                Intent intent = new Intent();
                                intent.putExtra("type", 1);
                                intent.setClass(ScanCodeRideActivity.this, OpenAndCloseServiceActivity.class);
                                startActivity(intent);
                                break;
                            case "700003"://充值
                                ArouterJumpUtil.jump("/main/AccountBalanceActivity");
                                break;
                            case "700004":
                                finish();
                                break;
                            case "700005"://开通免密支付
                                ToastUtils.showCSToast("功能完善中");
                                finish();
                                break;
                            case "700006"://去支付
                                EventBus.getDefault().post(new MainTypeModel("order_list"));
                                break;
                            case "700007"://绑卡
                                ToastUtils.showCSToast("功能完善中");
                                finish();
                                break;
                            default:
                                finish();
                                break;
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    void setQrcode() {
        if (StringUtils.isEmpty(mCache.getAsString("number"))) {
            number = 0;
        } else {
            number = Integer.parseInt(mCache.getAsString("number"));
        }
        // Elapsed value between now and qrTime; the code treats it as the same unit as
        // QRCODELAPSETIME and the entries' getTime.
        int time = DateTimeUitl.getPeriodDate(DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"), qrTime, "yyyy-MM-dd HH:mm:ss");
        // A slot is still valid while elapsed time plus the offset in slots does not pass the last
        // entry's time; otherwise, or with no list, the tick loop stops and a fetch starts.
        if (qrcodeModelList != null && !qrcodeModelList.isEmpty() && (time + (number * Contects.QRCODELAPSETIME)) <= qrcodeModelList.get(qrcodeModelList.size() - 1).getTime()) {
            // Current index is whole slots elapsed plus the tap offset. Example: if
            // QRCODELAPSETIME were 60, elapsed 130 with offset 2 gives 130/60 = 2, plus 2, so
            // index 4.
            int position = (time / Contects.QRCODELAPSETIME) + number;
            // Draws only when the index changes and is below 10; above 10 it fetches. An index of
            // exactly 10 matches neither branch and just waits for the next tick.
            if (lastPosition != position && position < 10) {
                System.out.println("第" + position + "个二维码");
                // With fewer than 10 entries, reaching the list size means there is no entry to
                // draw, so it fetches and returns without rescheduling; getQrcodeData posts the
                // next tick on success.
                if (position == qrcodeModelList.size()) {
                    getQrcodeData();
                    return;
                }
                Bitmap bitmap;
                try {
                    // If encoding throws, the old image stays but lastPosition still moves, so
                    // this index isn't retried until the index changes.
                    bitmap = BitMapUtil.fillet(CodeCreator.createQRCode(qrcodeModelList.get(position).getCode(), 0, this, 1), 10, 15);
                    ivQrcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                lastPosition = position;
            } else if (position > 10) {
                getQrcodeData();
                return;
            }
            handler.postDelayed(runnable, 1000);
        } else {
            // Cancelling first stops a stray tick from running next to the one getQrcodeData posts
            // after a successful fetch.
            handler.removeCallbacks(runnable);
            getQrcodeData();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the offset one slot further, still capped at 10, stops the ticks and overwrites
        // this user's cached list with an empty string.
        if (number < 10) {
            number++;
            mCache.put("number", String.valueOf(number));
        }
        handler.removeCallbacks(runnable);
        mCache.put("qrcode" + userModel.getId(), "");
    }
}
