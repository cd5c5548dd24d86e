/*
 * Shows the agreement sentence with two tappable titles that open WebActivity, and a checkbox that
 * must be ticked before the agree button works. Agreeing stores the consent flag and app version
 * in mCache, passes privacy consent to the push and map SDKs, and returns RESULT_OK. Refusing, or
 * pressing back, returns RESULT_CANCELED and finishes this activity together with those below it
 * in the task.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.maps.MapsInitializer;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAuthorizationBinding;

/**
 * 用户协议和隐私政策授权页: LoadingActivity在未同意(或版本更新后)时以请求码102打开。
 * 同意: 记下同意标记和当前版本号(LoadingActivity按这两个值判断), 返回RESULT_OK;
 * 不同意: 退出应用。
 */
public class AuthorizationActivity extends BaseViewBindingActivity<ActivityAuthorizationBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAgreementText();
        mViewBind.tvAgain.setOnClickListener(this);
        mViewBind.tvOut.setOnClickListener(this);
    }

    /**
     * 《用户协议》《隐私政策》可点击, 打开对应的网页
     */
    private void setAgreementText() {
        String text = "我已经阅读并同意《用户协议》《隐私政策》";
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        // Offsets count characters of text: the 20-character string has 《用户协议》 at 8..14 and 《隐私政策》
        // at 14..20, so changing the sentence means moving every offset here and in both link
        // spans.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_bar_color)), 8, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            // Leaving the body empty also skips the default link colour, so the
            // ForegroundColorSpan colour set above stays on the titles.
            @Override
            public void updateDrawState(TextPaint ds) {  //事件没下划线
            }

            @Override
            public void onClick(View widget) {
                openWeb(HttpUrl.url_agree_index, "用户协议");
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {  //事件没下划线
            }

            @Override
            public void onClick(View widget) {
                openWeb(HttpUrl.url_privacy_policy_service, "隐私政策");
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBind.registerServiceAgreement.setText(sp);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        mViewBind.registerServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_again) {//同意
            // The checkbox gates only the agree path; refusing needs no tick.
            if (!mViewBind.ckbOk.isChecked()) {
                ToastUtils.showCSToast("请先阅读并勾选《用户协议》《隐私政策》");
                return;
            }
            agree();
        } else if (id == R.id.tv_out) {//不同意并退出
            refuse();
        }
    }

    private void agree() {
        mCache.put(Contects.IS_AGREEMENT, "true");
        // LoadingActivity比较这个版本号: 版本变了要重新同意
        mCache.put("appversion", AppUtil.getVersionName(this));
        // Consent reaches the JiGuang collection SDK and the AMap SDK only here; refusal leaves
        // both untouched.
        JCollectionAuth.setAuth(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 不同意: 关闭本页和下面的启动页, 退出应用
     */
    private void refuse() {
        setResult(RESULT_CANCELED);
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        refuse();
    }
}
