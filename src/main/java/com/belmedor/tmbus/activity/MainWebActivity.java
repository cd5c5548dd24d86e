/*
 * Loads the given URL in a WebView with JavaScript and DOM storage on, and uses back to walk the
 * page history first. When no history is left it finishes, first opening the intro, elder-mode or
 * standard main page if tomain was true.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.databinding.X5webviewBinding;

/**
 * 启动广告的网页: 打开广告链接(url, title); tomain为true时, 返回后进入引导页或主页。
 */
public class MainWebActivity extends BaseViewBindingActivity<X5webviewBinding> {
    private String url;
    private boolean toMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        toMain = getIntent().getBooleanExtra("tomain", false);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        WebView webView = mViewBind.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();
            } else {
                toNext();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 与AdvertisingActivity相同的去向: 第一次进入跳引导页, 否则长辈版或普通版主页
     */
    private void toNext() {
        if (toMain) {
            Intent intent = new Intent();
            // A missing first-load flag counts as "true", so a fresh install goes to
            // IntroduceActivity.
            String isFirstLoad = StringUtils.isEmpty(mCache.getAsString(Contects.ISFIRSTLOAD)) ? "true" : mCache.getAsString(Contects.ISFIRSTLOAD);
            if (isFirstLoad.equals("true")) {
                intent.setClass(this, IntroduceActivity.class);
            } else if (mCache.getAsBoolean(Contects.OLD_AGE)) {
                intent.setClass(this, MainOldAgeActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            startActivity(intent);
        }
        // Finishes in both cases; without tomain the user simply returns to the previous screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity is gone.
        mViewBind.webView.destroy();
    }
}
