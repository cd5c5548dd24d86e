/*
 * Shows the page from the "url" extra in a WebView with JavaScript on and a JsOperator bridge
 * exposed as "JsInteraction". The title comes from the "title" extra, or from the page when that
 * extra is empty. mWebViewClient routes each navigation: tel: links to a dial dialog, http and
 * https inside the view, and app payment schemes out to the system through ACTION_VIEW.
 * mChromeClient drives the progress bar, the close button, geolocation prompts and full-screen
 * video. The back key and the back button both call goBack, which closes the screen after a
 * payment success page or for the line-buy URL, and otherwise steps back through history.
 */
package com.belmedor.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmedor.base.R;
import com.belmedor.base.databinding.ActivityDingzhiWebviewLayoutBinding;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.JsOperator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebActivity extends BaseViewBindingActivity<ActivityDingzhiWebviewLayoutBinding> implements View
	    .OnClickListener{
	private ImageView back_view;
	private TextView title_view;
	private TextView rightBtn;
	private WebView mWebView;
	private ProgressBar bar;
	private String url;
	private int mHeaderHeight;
	private int mWidth;
	private String title;
	/**
	 * Set once any navigation URL contains the payment success page path, and never cleared. From
	 * then on goBack finishes instead of walking history.
	 */
	boolean paySuccess=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView assigns mWebView and url, so it must run before the bridge, listener and
		// settings are attached.
		initView();
		/**
		 * JsInteraction是供JS调用的接口名称
		 */
		mWebView.addJavascriptInterface(new JsOperator(this), "JsInteraction");
		//实现下载监听
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, final String userAgent, final String
				contentDisposition, final String mimetype,
				final long contentLength) {
				// Downloads are not fetched in the WebView; the URL is handed to whatever app
				// handles ACTION_VIEW for it.
				final Uri uri = Uri.parse(url);
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		// Settings and both clients are installed before loadUrl, so the first page already runs
		// with JavaScript and the custom routing.
		initSettings();
		mWebView.loadUrl(url);
	}
	private void initView() {
		url = getIntent().getStringExtra("url");
		title=getIntent().getStringExtra("title");
		back_view = (ImageView) findViewById(R.id.back_view);
		back_view.setOnClickListener(this);
		title_view =mViewBind.mainTitleLayout.titleView;
		// A missing title extra turns into the text "null" here. The title field stays null in
		// that case, so onReceivedTitle replaces it with the page title.
		title_view.setText(""+title);
		mWebView = (WebView) findViewById(R.id.webView);
		bar = (ProgressBar) findViewById(R.id.myProgressBar);
		rightBtn = (TextView) findViewById(R.id.right_btn);
		// onProgressChanged shows this close button only while the WebView has history to go back
		// to.
		rightBtn.setBackgroundResource(R.mipmap.icon_close);
		rightBtn.setOnClickListener(this);
	}
	private void initSettings() {
		WebSettings mWebSettings = mWebView.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		//设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setPluginState(WebSettings.PluginState.ON);
		mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		//是否支持通过JS打开新窗口
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWebSettings.setAllowFileAccessFromFileURLs(true);
		//混合内容只加载图片等被动内容，不加载不安全的脚本
		mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		mWebView.setWebChromeClient(mChromeClient);
		mWebView.setWebViewClient(mWebViewClient);
	}
	//WebViewClient主要帮助WebView处理各种通知、请求事件的辅助类.比如显示错误，页面加载等操作
	//shouldOverrideUrlLoading返回true表示由WebViewClient处理，返回false则交给WebView内核处理
	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Checked before scheme routing, so an http success URL both sets the flag and then
			// loads normally.
			if(url.contains("alipay/mobile_success.jsp"))
				paySuccess=true;
			if (url.startsWith("tel:")) {
				// Strips the four-character "tel:" prefix, so "tel:5551234" shows "5551234" in the
				// dial dialog.
				showDialog2btn(url.substring(4, url.length()));
			} else if (url.startsWith("http:") || url.startsWith("https:")) {
				// Below API 26 the URL is loaded into the same view by hand and the event is
				// consumed. From API 26 on, returning false lets the WebView load it itself.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
					mWebView.loadUrl(url);
					return true;
				}else{
					return false;
				}
			}else if (url.startsWith("alipays:")||url.startsWith("alipay")){
				try {
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				}catch (Exception e){
				}
				return true;
			}else if (url.startsWith("weixin://wap/pay?")) {
				try {
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Every non-http URL, including tel: and any unmatched scheme, is consumed here, so
			// the WebView never tries to load it.
			return true;
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Any certificate error cancels the load, and the user gets no way to proceed.
			handler.cancel();//证书校验失败时取消加载
		}
	};
	//辅助WebView处理Javascript对话框，网站图标，网站标题等等
	private WebChromeClient mChromeClient = new WebChromeClient() {
		private View myView = null;
		private CustomViewCallback myCallback = null;
		//设置网站加载的进度条
		@Override
		public void onProgressChanged(WebView view, int newProgress)
		{
			// At 100 the bar hides. Below that it is made visible if needed and set to the current
			// value.
			if (newProgress == 100) {
				bar.setVisibility(View.GONE);//加载完网页进度条消失
			} else {
				if (View.VISIBLE != bar.getVisibility()) {
					bar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
				}
				bar.setProgress(newProgress);//设置进度值
			}
			super.onProgressChanged(view, newProgress);
			// The close button appears once the WebView can go back. The early return skips
			// setting visibility again when it is already visible.
			if (mWebView.canGoBack()) {
				if(rightBtn.getVisibility()==View.VISIBLE){
					return;
				}
				rightBtn.setVisibility(View.VISIBLE);
			}else{
				rightBtn.setVisibility(View.GONE);
			}
		}
		//获取定位权限
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			// The user's choice goes to the callback with retain false, so the page asks again on
			// its next request.
			new AlertDialog(WebActivity.this).builder().setMsg("是否允许 " + origin + " 获取您的位置？").setPositiveButton(
				"允许", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callback.invoke(origin, true, false);
					}
				}).setNegativeButton("拒绝", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callback.invoke(origin, false, false);
					}
				}).show();
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback){
			// While a custom view is already showing, a new request only releases the held
			// callback and returns, without showing the new view.
			if (myCallback != null) {
				myCallback.onCustomViewHidden();
				myCallback = null;
				return;
			}
			// Swaps the WebView out of its parent for the full-screen view on a black background.
			// onHideCustomView reverses this swap.
			ViewGroup parent = (ViewGroup)mWebView.getParent();
			parent.setBackgroundResource(android.R.color.black);
			parent.removeView(mWebView);
			parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
				.LayoutParams.MATCH_PARENT));
			myView = view;
			myCallback = callback;
			mChromeClient = this;
		}
		@Override
		public void onHideCustomView(){
			// Puts the WebView back into the custom view's parent and restores the content
			// background. This only happens when a custom view was actually shown.
			if (myView != null) {
				if (myCallback != null) {
					myCallback.onCustomViewHidden();
					myCallback = null;
				}
				ViewGroup parent = (ViewGroup) myView.getParent();
				parent.setBackgroundResource(R.color.dingzhi_background_content);
				parent.removeView(myView);
				parent.addView(mWebView);
				myView = null;
			}
		}
		//获取加载title
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The page title is used only when no title extra was given.
			if(TextUtils.isEmpty(WebActivity.this.title)) {
				title_view.setText("" + title);
			}
		}
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, and goBack decides whether to step back or close.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 在Activity的onResume()和onPause()时同时调用WebView的onResume()和onPause()
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(mWebView!=null){
			mWebView.onResume();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(mWebView!=null){
			mWebView.onPause();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mWebView!=null){
			mWebView.destroy();
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back_view) {
			goBack();
		} else if (id == R.id.right_btn) {
			finish();
		}
	}
	/**
	 * The checks run in order: payment flag, then the starting URL containing
	 * HttpUrl.url_line_buy, then history. For example, a starting URL containing the line-buy path
	 * closes on back even when the WebView has history.
	 */
	public void goBack(){
		if(paySuccess){
			finish();
		}else if(url.contains(HttpUrl.url_line_buy)){
			finish();
		}else{
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			}else {
				finish();
			}
		}
	}
	/**
	 * Shows the number as the message. Confirming opens the dialer, and the cancel listener does
	 * nothing further.
	 */
	private void showDialog2btn(final String phone) {
		new AlertDialog(this).builder().setMsg(phone).setPositiveButton(
			"拨打", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callPhone(phone);
				}
			}).setNegativeButton("取消", getResources().getColor(R.color.color_333333),new View
			.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		}).show();
	}
	public void callPhone(String phoneNum){
		// ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
		// needed.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phoneNum);
		intent.setData(data);
		startActivity(intent);
	}
	/**
	 * Fetches the page synchronously with Jsoup and returns the text of the first title element in
	 * head. Any failure, including a network error or a missing element, yields "". Because it
	 * does network I/O, callers must run it off the main thread.
	 */
	public static String getWebTitle(String url) {
		try {
			Document doc = Jsoup.connect(url).get();
			return doc.select("head").get(0).select("title").get(0).text();
		}catch (Exception e){
			return "";
		}
	}
}
