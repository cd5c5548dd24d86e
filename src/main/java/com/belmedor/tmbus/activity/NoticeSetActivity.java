/*
 * Lets the user turn push notifications on or off with a single image toggle. When the screen
 * opens, it reads the saved choice from the cache and draws the selected or unselected image. Each
 * tap flips the choice, saves 1 or 0, and then resumes or stops the push service.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityNoticeSettingBinding;

public class NoticeSetActivity extends BaseViewBindingActivity<ActivityNoticeSettingBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("通知设置");
    }


    private void __bindClicks() {
        cbOldVersion = mViewBind.cbOldVersion;
        boolean ifNeedAd = false;
        // A stored 1 or the value -100 both count as enabled; any other value, including the 0
        // written when switching off, shows the toggle as disabled.
        if (mCache.getAsInt(Contects.ACCEPT_NOTICE_NEW) == 1 || mCache.getAsInt(Contects.ACCEPT_NOTICE_NEW) == -100) {
            ifNeedAd = true;
        }
        ifNotice = ifNeedAd;
        if(ifNotice){
            cbOldVersion.setImageResource(R.mipmap.cb_old_age_select_bg);
        }else {
            cbOldVersion.setImageResource(R.mipmap.cb_old_age_unselect_bg);
        }
        cbOldVersion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ifNotice=!ifNotice;
                // The value saved here is always 1 or 0, and the check above reads it back the
                // next time the screen opens.
                mCache.put(Contects.ACCEPT_NOTICE_NEW, ifNotice?1:0);
                if(ifNotice){
                    cbOldVersion.setImageResource(R.mipmap.cb_old_age_select_bg);
                    // Turning on resumes and re-initialises push, then calls
                    // AppCacheUtil.setJpushTag to set the tags again.
                    JPushInterface.resumePush(NoticeSetActivity.this);
                    JPushInterface.init(NoticeSetActivity.this);
                    AppCacheUtil.setJpushTag(NoticeSetActivity.this);
                }else {
                    cbOldVersion.setImageResource(R.mipmap.cb_old_age_unselect_bg);
                    JPushInterface.stopPush(NoticeSetActivity.this);
                }
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
    }

    TextView titleView;
    ImageView cbOldVersion;

   /**
    * Starts as true but is overwritten from the cache in __bindClicks before any tap can read it.
    */
   boolean ifNotice = true;
}
