/*
 * Splash advertising screen. It reads a cached JSON list of banners, shows the first banner's
 * image with a skip countdown, then moves on to the intro or a main screen. If the cache is empty,
 * cannot be parsed or holds no banners, it goes straight to toNext without showing anything.
 * Tapping the image opens the banner's link in a web page, tapping the timer skips, and the end of
 * the countdown also calls toNext. Skip cancels the timer first, and onDestroy cancels it as well.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAdvertisingBinding;
import com.belmedor.tmbus.model.HomeBannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description:启动广告页
 **/
public class AdvertisingActivity extends BaseViewBindingActivity<ActivityAdvertisingBinding> {


    ImageView ivBackground;
    TextView tvTime;

    List<HomeBannerModel> bannerList;

    /**
     * Countdown length in seconds, passed to startTimer.
     */
    int timeOut = 5;//倒计时秒数
    CountDownTimer payTimer;
    /**
     * Whole seconds left, updated on each tick for the skip label.
     */
    int countDownTime;//倒计时


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        setAdvertising();
    }


    private void __bindClicks() {
        // Both clicks are handled by the onClick override below.
        findViewById(R.id.iv_background).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }


    private void __bindViews() {
        ivBackground = findViewById(R.id.iv_background);
        tvTime = findViewById(R.id.tv_time);
    }

    /**
     * 设置广告
     */
    private void setAdvertising(){
        // The cache key holds a JSON array of banners, and only the first entry is used.
        if (!StringUtils.isEmpty(mCache.getAsString("advertisingPng"))){
            try {
                bannerList=new Gson().fromJson(mCache.getAsString("advertisingPng"), new TypeToken<ArrayList<HomeBannerModel>>() {
                }.getType());
                if (bannerList!=null&&bannerList.size()>0){
                    String url="";
                    // The image address depends on the app's package name. Two packages join the
                    // server base, a fixed path and the URL field; one joins the base and imgUrl;
                    // all others use imgUrl as a full address.
                    if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")||getPackageName().equals("com.belmedor.tmbus.huhehaote")){
                        url= UrlApi.url_base+"/public/fusions/"+bannerList.get(0).getURL();
                    }else if(getPackageName().equals("com.belmedor.tmbus.jinan")){
                        url= UrlApi.url_base+bannerList.get(0).getImgUrl();
                    }else {
                        url=bannerList.get(0).getImgUrl();
                    }
                    System.out.println("=============="+"广告url=="+url);
                    setIVBG(url);
                    startTimer(timeOut);
                }else {
                    toNext();
                }

            }catch (Exception e){
                e.printStackTrace();
                toNext();
            }
        }else {
            // With no cached ad, both the ad entry and its request time are written as empty
            // strings before moving on.
            mCache.put("advertisingPng", "");
            mCache.put("advertisingRequestTime", "");
            System.out.println("========333333333");
            toNext();
        }
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source and the resized image on disk. The view is made
     * visible at once, before the image arrives.
     */
    private void setIVBG(String url) {
        Glide.with(this)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivBackground);
        ivBackground.setVisibility(View.VISIBLE);
    }

    void toNext() {
        Intent intent =new Intent();
        // A missing first-load flag counts as "true", so a first run goes to the intro screen. Any
        // other stored value leads to a main screen chosen by the old-age flag.
        String isFirstLoad=StringUtils.isEmpty(mCache.getAsString(Contects.ISFIRSTLOAD))?"true":mCache.getAsString(Contects.ISFIRSTLOAD);
        if (isFirstLoad.equals("true")){//第一次进入
            //第一次进入跳新用户引导页
            intent.setClass(this,IntroduceActivity.class);
        } else {
            if (mCache.getAsBoolean(Contects.OLD_AGE)){
                intent.setClass(this,MainOldAgeActivity.class);
            }else {
                //普通模式
                intent.setClass(this,MainActivity.class);
            }
        }
        startActivity(intent);
        // finish removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_background) {//广告页点击
            // Clicks do nothing when no banner was parsed or the link is empty. The link field
            // read (LINK or link) also depends on the package name, and tomain is passed as true.
            if (bannerList!=null&&bannerList.size()>0){
                if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")||getPackageName().equals("com.belmedor.tmbus.huhehaote")){
                    if (!StringUtils.isEmpty(bannerList.get(0).getLINK())){
                        Intent intent =new Intent(this,MainWebActivity.class);
                        intent.putExtra("title",bannerList.get(0).getTITLE());
                        intent.putExtra("url",bannerList.get(0).getLINK());
                        intent.putExtra("tomain",true);
                        startActivity(intent);
                        // finish leads to onDestroy, which cancels the running countdown.
                        finish();
                    }
                }else {
                    if (!StringUtils.isEmpty(bannerList.get(0).getLink())){
                        Intent intent =new Intent(this,MainWebActivity.class);
                        intent.putExtra("title",bannerList.get(0).getTITLE());
                        intent.putExtra("url",bannerList.get(0).getLink());
                        intent.putExtra("tomain",true);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } else if (id == R.id.tv_time) {//点击跳过
            // Cancelling before navigating stops onFinish from calling toNext a second time.
            if (payTimer != null) {
                payTimer.cancel();
                payTimer = null;
            }
            toNext();
        }
    }


    /**
     * 开启倒数计时
     */
    public void startTimer(int maxTime) {
        // Cancels any running timer so only one countdown drives the label.
        if (payTimer != null) {
            payTimer.cancel();
        }

        // For maxTime 5 this runs 5000 ms with a tick every second. The label shows millis divided
        // by 1000 rounded down, so 4999 ms shows 4.
        payTimer = new CountDownTimer(maxTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTime = (int) (millisUntilFinished / 1000);
                tvTime.setText(
                        String.format(
                                "跳过("+countDownTime+"秒)"));
            }

            @Override
            public void onFinish() {
                // On expiry the screen moves on just as it does when skipped.
                toNext();
            }
        };
        payTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
    }
}
