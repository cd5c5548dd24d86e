/*
 * Shows the intent's "title" extra in the title bar and renders its "str" extra as HTML in the
 * WebView. The progress bar is hidden because the content is passed inline, not fetched.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.belmedor.base.databinding.ActivityDingzhiWebviewLayoutBinding;

/**
 * 显示一段HTML文字（如服务协议）：标题取"title"，内容取"str"。
 */
public class WebByStrActivity extends BaseViewBindingActivity<ActivityDingzhiWebviewLayoutBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String str = getIntent().getStringExtra("str");
        mViewBind.mainTitleLayout.titleView.setText(title == null ? "" : title);
        mViewBind.myProgressBar.setVisibility(View.GONE);
        WebSettings settings = mViewBind.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // The base URL and history URL are null, and a missing "str" extra loads an empty page.
        mViewBind.webView.loadDataWithBaseURL(null, str == null ? "" : str, "text/html", "utf-8", null);
    }
}
