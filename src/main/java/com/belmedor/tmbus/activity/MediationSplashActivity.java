/*
 * Shows a full-screen splash ad at launch, then sends the user to the next screen. onCreate binds
 * the container and cache, and loadAndShowSplashAd builds the ad request. It registers two
 * listeners made by initListeners: one for load and render results, the other for show, click and
 * close. A rendered ad view is placed in the FrameLayout. When the ad closes, or loading or
 * rendering fails, the cached first-launch flag picks the intro screen or MainActivity and this
 * activity finishes. On failure only, a cached "advertisingPng" value sends the user to
 * AdvertisingActivity instead, and onDestroy releases the ad's mediation manager if an ad was
 * rendered.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.UIUtils;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.utils.TTAdManagerHolder;

public class MediationSplashActivity extends Activity {
    private FrameLayout mSplashContainer;
    /**
     * Set only when rendering succeeds and read by onDestroy to release the ad, so it stays null
     * if loading or rendering failed.
     */
    private CSJSplashAd mCsjSplashAd;
    String TAG="--MediationSplashActivity--";
    /**
     * Key-value cache that both exit paths read to choose the next screen; it is assigned in
     * onCreate before the ad load that triggers any callback.
     */
    public CacheUtils mCache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        mSplashContainer = (FrameLayout) findViewById(R.id.fl_content);
        mCache = CacheUtils.get(this);
        //获取开屏广告
         loadAndShowSplashAd();
    }

    /**
     * Requests an image sized to the full screen in pixels, under the ad slot id held in a string
     * resource.
     */
    private void loadAndShowSplashAd() {
        AdSlot adSlot=new AdSlot.Builder()
                .setCodeId(getResources().getString(com.belmedor.base.R.string.splash_media_id_formal))
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .build();

        TTAdNative ttAdNative= TTAdManagerHolder.get().createAdNative(this);
        // Must run before the load call: the listener fields are passed by value, so loading first
        // would hand the SDK a null listener.
        initListeners();
        //加载广告
        ttAdNative.loadSplashAd(adSlot,mCSJSplashAdListener,3500);
    }
    /**
     * 初始化ad监听器
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            public void onSplashLoadSuccess() {
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: "+ error.getMsg());
                // On this failure path a non-empty cached "advertisingPng" value takes priority
                // over first-launch routing; the close path below has no such check.
                if(!StringUtils.isEmpty(mCache.getAsString("advertisingPng"))){
                    Intent intent=new Intent();
                    intent.setClass(MediationSplashActivity.this, AdvertisingActivity.class);
                    startActivity(intent);
                    MediationSplashActivity.this.finish();
                }else{
                    String isfirstload="";
                    //判断是否第一次加载app
                    if(StringUtils.isEmpty(mCache.getAsString(Contects.ISFIRSTLOAD))){
                        isfirstload="true";
                    }else{
                        isfirstload=mCache.getAsString(Contects.ISFIRSTLOAD);
                    }
                    Intent intent=new Intent();
                    if(isfirstload.equals("true")){//跳转到引导页面
                        intent.setClass(MediationSplashActivity.this, IntroduceActivity.class);
                    }else{
                        intent.setClass(MediationSplashActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    // finish() takes the splash off the back stack, so Back from the next screen
                    // does not return to it.
                    MediationSplashActivity.this.finish();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                mCsjSplashAd = ad;
                //设置开屏广告交互监听器
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                //获取开屏视图，显示
                View view = ad.getSplashView();

                // A View that already has a parent cannot be added to another ViewGroup, so it is
                // detached first, and removeAllViews clears any earlier view from the container.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                //将SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
            }

            // A render failure leaves the splash the same way a load failure does.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: "+ error.getMsg());
                onSplashLoadFail(error);
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
            }
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
            }
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // closeType only changes the log message. Every close value, including values
                // outside 1 to 3, leads to the same routing below.
                if(closeType == 1){
                    Log.d(TAG, "开屏广告点击跳过");
                } else if(closeType == 2){
                    Log.d(TAG, "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d(TAG, "点击跳转");
                }
                // Uses the same first-launch routing as the failure path, without the cached
                // advertising check.
                String isfirstload="";
                //判断是否第一次加载app
                if(StringUtils.isEmpty(mCache.getAsString(Contects.ISFIRSTLOAD))){
                    isfirstload="true";
                }else{
                    isfirstload=mCache.getAsString(Contects.ISFIRSTLOAD);
                }
                Intent intent=new Intent();
                if(isfirstload.equals("true")){//跳转到引导页面
                    intent.setClass(MediationSplashActivity.this, IntroduceActivity.class);
                }else{
                    intent.setClass(MediationSplashActivity.this, MainActivity.class);
                }
                startActivity(intent);
                MediationSplashActivity.this.finish();
            }
        };
    }



    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is null until a render succeeds, and the mediation manager is also null-checked
        // before destroy is called.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }
}
