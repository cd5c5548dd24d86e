/*
 * Entry screen that decides where the app goes first. onCreate seeds the cache with default
 * values, and onResume checks the stored agreement flag: if it is "true" it starts InitService and
 * the ad path, otherwise it opens AuthorizationActivity for request 102, whose RESULT_OK re-enters
 * the same path. getAdvertisingPng either starts the ad SDK, which on success hands over to
 * MediationSplashActivity, or fires the gray-status and banner requests and schedules goToNext.
 * goToNext then picks AdvertisingActivity, IntroduceActivity, MainOldAgeActivity or MainActivity
 * after 2000 ms. isHaveAdv is written by the banner callback and read by the timer task, so the
 * route depends on whether a non-empty banner response arrived before the delay ran out.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.maps.MapsInitializer;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityLoadingLayoutBinding;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.utils.TTAdManagerHolder;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

public class LoadingActivity extends BaseViewBindingActivity<ActivityLoadingLayoutBinding> {
    /**
     * Pending navigation timer; goToNext replaces it and onPause cancels it, so leaving the screen
     * within 2 s stops the jump.
     */
    private Timer timer = null;
    /**
     * Becomes true only when the banner request returns a non-empty list; read once when the
     * goToNext task fires.
     */
    private boolean isHaveAdv = false;
    /**
     * Set by onActivityResult, which runs before the onResume that follows it, so that onResume
     * does not repeat InitService.start and getAdvertisingPng.
     */
    private boolean isStartedByResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These defaults are written on every onCreate, overwriting whatever was cached under the
        // same keys.
        mCache.put(Contects.SHARE_NAME_KAY, getString(R.string.app_name));
        mCache.put(Contects.SELECT_CITY_CODE_KEY, "150500");
        mCache.put(Contects.SELECT_CITY_NAME_KEY,"通辽市");
        mCache.put(Contects.SHOW_IFLYTEK,"0");
        mCache.put(Contects.SHARE_WECHAT_ID, "YOUR_WECHAT_APP_ID");
        mCache.put(Contects.DEFAULT_LNG, "122.24337");
        mCache.put(Contects.DEFAULT_LAT, "43.652784");
    }

    /**
     * Schedules a single navigation 2000 ms later on the Timer's own thread; the target is chosen
     * from isHaveAdv and cached flags at firing time, not at scheduling time.
     */
    private void goToNext(){
        // 同意协议后onActivityResult和onResume都会走到这里: 只保留最后一次计时, 不重复跳转
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside the task ends the Timer after this one run.
                timer.cancel();
                if (isHaveAdv) {
                    Intent it = new Intent();
                    it.setClass(LoadingActivity.this, AdvertisingActivity.class);
                    startActivity(it);
                    finish();
                }else{
                    Intent it = new Intent();
                    // A missing or empty ISFIRSTLOAD counts as "true", so a fresh install goes to
                    // IntroduceActivity; only the exact string "true" matches, any other stored
                    // value falls through.
                    if ((StringUtils.isEmpty(mCache.getAsString(Contects.ISFIRSTLOAD)) ?  "true" : mCache.getAsString(Contects.ISFIRSTLOAD)).equals("true")) {
                        it.setClass(LoadingActivity.this, IntroduceActivity.class);
                    } else if(mCache.getAsBoolean(Contects.OLD_AGE)){
                        it.setClass(LoadingActivity.this, MainOldAgeActivity.class);
                    }else{
                        it.setClass(LoadingActivity.this, MainActivity.class);
                    }
                    startActivity(it);
                    finish();
                }
            }
        }, 2000);
    }

    /**
     * If the ad manager reports it is initialized, start() hands control to the SDK; otherwise the
     * fallback is the same three calls that start() makes on SDK failure.
     */
    private void getAdvertisingPng() {
        if (TTAdManagerHolder.issInit()){
            start();
        }else {
            getGrayStatus();
            getBanner();
            goToNext();
        }
    }

    void getBanner() {
        getBannerList();
    }

    //获取广告轮播图
    private void getBannerList() {
        // An empty body or "[]" means no ads; any other body is cached raw under "advertisingPng"
        // and enables the AdvertisingActivity route.
        HttpUtils.getSington().get(ServerBaseURL.getBannerListParams("1", null, null, "0"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (StringUtils.isEmpty(response)||"[]".equals(response)){
                    isHaveAdv = false;
                }else {
                    mCache.put("advertisingPng", response);
                    isHaveAdv = true;
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // On error isHaveAdv keeps its current value, which is false unless an earlier
                // response set it.
                e.printStackTrace();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Caches "grayStatus" as the response string, or "false" on an empty body, "[]", a network
     * error or a server error; a cancelled request writes nothing.
     */
    private void getGrayStatus() {
        HttpUtils.getSington().get(ServerAppURL.getGrayStatus("isGrey"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (StringUtils.isEmpty(response)||"[]".equals(response)){
                    mCache.put("grayStatus", "false");
                }else {
                    mCache.put("grayStatus", ""+response);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                mCache.put("grayStatus", "false");
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                mCache.put("grayStatus", "false");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other results or request codes do nothing here; the next onResume reads the agreement
        // flag again and decides afresh.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                InitService.start(this);
                getAdvertisingPng();
                isStartedByResult = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //开发微信或网站跳转到APP的时候
        Uri uri = getIntent().getData();
        // A deep-link URI is stored in Contects.uri and then removed from the intent so a later
        // resume does not pick it up again.
        if(uri != null) {
            Contects.uri = uri;
            getIntent().setData(null);
        }

        // A version name that differs from the cached "appversion" resets the agreement and
        // first-load flags, so the agreement and the introduction are shown again after an update
        // (a fresh install, with no cached version, counts as changed).
        if(!AppUtil.getVersionName(this).equals(CacheUtils.get(this).getAsString("appversion"))){
            mCache.put(Contects.IS_AGREEMENT, "false");
            mCache.put(Contects.ISFIRSTLOAD, "true");
        }

        // A missing agreement flag is treated as "false"; on agreement the map SDK's privacy
        // display and consent are set before any further work starts.
        if((StringUtils.isEmpty(mCache.getAsString(Contects.IS_AGREEMENT)) ? "false" : mCache.getAsString(Contects.IS_AGREEMENT)).equals("true")){
            if (!isStartedByResult) InitService.start(this);
            MapsInitializer.updatePrivacyShow(this,true,true);
            MapsInitializer.updatePrivacyAgree(this,true);
            if (!isStartedByResult) getAdvertisingPng();
        }else {
            // Collection authorization is switched off before consent is asked for.
            JCollectionAuth.setAuth(this, false);
            Intent it = new Intent(this, AuthorizationActivity.class);
            startActivityForResult(it, 102);
        }
        // Reset here so only the single onResume right after a successful result is skipped.
        isStartedByResult = false;

        getIntent().setData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the held intent so onResume reads the new intent's data.
        setIntent(intent);
    }

    /**
     * Returns without action unless TTAdManagerHolder.sInit is set; on SDK success this screen is
     * replaced by MediationSplashActivity, on failure it falls back to the banner and timer path.
     */
    public void start() {
        if (!TTAdManagerHolder.sInit)  return;

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                startActivity();
            }
            @Override
            public void fail(int code, String msg) {
                Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
                getGrayStatus();
                getBanner();
                goToNext();
            }
        });
    }

    public void startActivity() {
        Intent intent = new Intent(this, MediationSplashActivity.class);
        startActivity(intent);
        finish();
    }

}
