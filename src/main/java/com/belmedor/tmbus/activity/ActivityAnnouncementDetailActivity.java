/*
 * Shows one announcement. The title and publish time come from the list item passed in the intent,
 * and the body is fetched by that item's id and rendered as HTML in a WebView. onCreate reads the
 * extra before getNoticeList runs, because the request URL is built from model.getId(). The
 * fetched content is wrapped by getFormateHtml in a page with fixed CSS before it is loaded.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.databinding.ActivityAnnouncementDetailBinding;
import com.belmedor.tmbus.model.BusNoticeListModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class ActivityAnnouncementDetailActivity extends BaseViewBindingActivity<ActivityAnnouncementDetailBinding> {
    TextView titleView;
    TextView noticeTitle;
    TextView noticeTime;
    WebView noticeWebview;

    BusNoticeListModel model;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("活动公告");
        // Expects the serializable extra under "bean"; the list screen puts the tapped adapter
        // item there.
        model = (BusNoticeListModel) getIntent().getSerializableExtra("bean");
        noticeTitle.setText(model.getTitle());
        noticeTime.setText("发布时间:"+model.getInstime());
        /*获取并设置WebSettings对象*/
        WebSettings settings = noticeWebview.getSettings();
        /*设置webview是否支持js*/
        settings.setJavaScriptEnabled(true);
        /*设置WebView是否支持 DOM storage API*/
        settings.setDomStorageEnabled(true);
        /*不使用缓存*/
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /*设置是否允许访问资源文件*/
        settings.setAllowFileAccess(true);
        /*开启插件支持*/
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        /*允许js自动打开窗口*/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        getNoticeList();
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        noticeTitle = findViewById(R.id.notice_title);
        noticeTime = findViewById(R.id.notice_time);
        noticeWebview = findViewById(R.id.notice_webview);
    }




    /**
     * 获取公告详情
     */
    private void getNoticeList() {
        showLoadingProgressBar("加载中...");
        // Requests the detail by the id of the item received in the intent.
        HttpUtils.getSington().get(ServerAppURL.getNoticeDetail(model.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Only the content field of the parsed detail is used. An empty response leaves
                // the WebView blank without any message.
                if (!StringUtils.isEmpty(result)){
                    BusNoticeListModel busNoticeListModel = new Gson().fromJson(result,BusNoticeListModel.class);
                    // The HTML is loaded inline with a null base URL and UTF-8 encoding.
                    noticeWebview.loadDataWithBaseURL(null,getFormateHtml(busNoticeListModel.getContent()),"text/html", "utf-8",null);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showCSToast("加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("加载失败");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
    /**
     * 格式化信息
     */
    private String getFormateHtml(String html) {
        // Wraps the fragment in a full page: paragraphs are justified, and images take the full
        // width with automatic height so they scale with the screen. The fragment is inserted as
        // it is, without escaping.
        String format = "<html><head><style type='text/css'>p{text-align:justify;border-style: none;" +
                "border-top-width: 2px;" +
                "border-right-width: 2px;" +
                "border-bottom-width: 2px;" +
                "border-left-width: 2px;}img{height:auto;width: auto;width:100%;}</style></head><body>" + html + "</body></html>";
        return format;
    }
}
