/*
 * Routes the app's HTTP traffic through one lazily created FinalHttp client held by a process-wide
 * singleton. post and get share one flow: call onStart, optionally answer from an ACache entry
 * keyed by URL, params and method, otherwise send the request (with a time-based token header for
 * ServerURL.IP_MAIN addresses) and pass a non-empty body to the caller's ResultCallBack, caching
 * it when asked. It also downloads an update package and reads a server's clock from its Date
 * header.
 */
package com.belmedor.areabusassistant.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.belmedor.base.util.SecurityUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class HttpUtils {

	private FinalHttp finalHttp;
	private static HttpUtils httpUtils;
	private ACache aCache;
	
	private Context context;
	

	private static final int HTTPS_PORT = 443;
	private static final String SCHEME_HTTPS = "https";
	private static final String KEY_STORE_PASSWORD = "";
	private static final String KEY_STORE_CLIENT_PATH = "client.p12";
	private static final String KEY_STORE_TRUST_PATH = "client.truststore";
	private static final String KEY_STORE_TRUST_PASSWORD = "";
	private static final String KEY_STORE_TYPE_P12 = "PKCS12";
	private static final String KEY_STORE_TYPE_BKS = "";
	private static KeyStore keyStore;
	private static KeyStore trustStore;
	private HttpUtils(Context context) {
		aCache=ACache.get(context);
		this.context = context;
	}

	/**
	 * Creates the instance on the first call and keeps the application context, not the caller's,
	 * so every later call gets the same object whatever context it passes.
	 */
	public static HttpUtils getSington(Context context) {
		if (httpUtils == null) {
			httpUtils = new HttpUtils(context.getApplicationContext());
		}
		return httpUtils;
	}

	/**
	 * 根据当前时间生成请求令牌
	 * @return
	 */
	public static String convertToken() {
		// Each digit of the current epoch milliseconds is XORed with 'u': '1' (0x31) becomes 'D'
		// (0x44) and '0' (0x30) becomes 'E' (0x45), and XORing again with 'u' restores the digits.
		String inStr = "" + new Date().getTime();
		char[] a = inStr.toCharArray();
		for (int i = 0; i < a.length; i++)
			a[i] = (char) (a[i] ^ 'u');
		return new String(a);
	}

	/**
	 * 不需要做缓存的
	 * 
	 * @param url
	 * @param params
	 * @param resultCallBack
	 */
	public void post(String url, AjaxParams params,
			ResultCallBack resultCallBack) {
		post(url, params, false, resultCallBack);
	}
	public void post(final String url, final AjaxParams params, final boolean isCache,
			final ResultCallBack resultCallBack) {
		
		// onStart fires before the cache lookup and network check, so callers such as JsOperator
		// can set up UI state that onSuccess and onFailure later rely on.
		resultCallBack.onStart();
		if (isCache) { 
			String cache=aCache.getAsString(getLabel(url, params, "post"));
			// A cache hit delivers the stored String and skips the network, including the offline
			// check below.
			if(!TextUtils.isEmpty(cache)){
				resultCallBack.onSuccess(cache);
				return;
			}
		}
		
		// Offline POSTs fail at once with errorNo 0; get has no such check and leaves offline
		// errors to FinalHttp.
		if (isNetworkConnected(context) == false){
			resultCallBack.onFailure(new Exception(""), 0, "");
			return;
		}
		if(finalHttp==null){
			finalHttp=new FinalHttp();
		}
		if(url.startsWith(ServerURL.IP_MAIN)){
			finalHttp.addHeader("User-Agent", "BusXing/Android");
			finalHttp.addHeader("token", convertToken());
		}
		finalHttp.post(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// An empty body ends here without calling onSuccess or onFailure, and is never
				// cached.
				if(!TextUtils.isEmpty(t.toString())){
					if (ServerURL.url_getBusWaiting.equals(url)) {
						try {
							// Only the bus-waiting response goes through SecurityUtils.desEncrypt;
							// if that throws, the raw body is delivered. The converted value is
							// what gets cached, so cache hits need no second conversion.
							t = SecurityUtils.desEncrypt(t.toString());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					resultCallBack.onSuccess(t);
					
					if (isCache) {
						// A body that is just an empty JSON array is not cached, so an empty
						// result is fetched again next time; stored entries get 300 as their save
						// time.
						if(!TextUtils.isEmpty(t.toString()) && !t.toString().trim().equals("[]"))
							aCache.put(getLabel(url, params, "post"), t.toString(), 300);
					}
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				resultCallBack.onFailure(t, errorNo, strMsg);
			}
		});
	}
	public void get(String url, AjaxParams params, ResultCallBack resultCallBack) {
		get(url, params, false, resultCallBack);
	}
	public void get(String url, boolean isCache, ResultCallBack resultCallBack) {
		get(url, null, isCache, resultCallBack );
	}
	public void get(String url, ResultCallBack resultCallBack) {
		get(url, null, false, resultCallBack);
	}
	private void get(final String url, final AjaxParams params, final boolean isCache,
			final ResultCallBack resultCallBack) {
		resultCallBack.onStart();
		if (isCache) {
			String cache=aCache.getAsString(getLabel(url, params, "get"));
			if(!TextUtils.isEmpty(cache)){
				resultCallBack.onSuccess(cache);
				return;
			}
		}
		if(finalHttp==null){
			finalHttp=new FinalHttp();
		}
		if(url.startsWith(ServerURL.IP_MAIN)){
			finalHttp.addHeader("token", convertToken());
			finalHttp.addHeader("User-Agent", "BusXing/Android");
		}
		finalHttp.get(url, params, new AjaxCallBack<Object>() {
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				if (!TextUtils.isEmpty(t.toString())) {					
					resultCallBack.onSuccess(t);
					
					if (isCache) {
						if(!TextUtils.isEmpty(t.toString()) && !t.toString().trim().equals("[]"))
						aCache.put(getLabel(url, params, "get"), t.toString(), 300);
					}
				}
				
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				resultCallBack.onFailure(t, errorNo, strMsg);
			}
		});
	}
	public void downLoadApk(String url,AjaxCallBack<File> callback){
		if(finalHttp==null){
			finalHttp=new FinalHttp();
		}
		if(url.startsWith(ServerURL.IP_MAIN)){
			finalHttp.addHeader("token", convertToken());
		}
		// No onStart, cache or network check here, and only the token header is added; the file is
		// written as tongliaoxing.apk in the app's external files directory, with progress going
		// to the caller's AjaxCallBack.
		finalHttp.download(url, context.getExternalFilesDir(null).getAbsolutePath() + "/tongliaoxing.apk", callback);
	}
	/**
	 * Key is url, then params.toString() when params is not null, then the method name, so a GET
	 * and a POST to the same URL never share an entry.
	 */
	private String getLabel(String url, AjaxParams params,String requestType){
		StringBuffer str=new StringBuffer();
		str.append(url);
		if(params!=null)
		str.append(params.toString());
		str.append(requestType);
		return str.toString();
		
	}

	public interface ResultCallBack {

		public void onStart();

		public void onSuccess(Object t);

		public void onFailure(Throwable t, int errorNo, String strMsg);
	}

	/**
	 * 判断是否连接网络
	 * 
	 * @return
	 */
	@SuppressLint("InlinedApi")
	public boolean isNetworkConnected(Context context) {
		// Returns false for a null context or when there is no active network; otherwise reports
		// whether the active network is available.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 获取百度时间
	 * @param format
	 * @param callBack
	 */
	public void getBaiduDatetime(String format, ResultCallBack callBack){
		getNetDatetime("http://www.baidu.com", format, callBack);
	}
	/**
	 * 获取网络时间  
	 * @param webUrl
	 * @param format 默认为毫秒
	 * @param callBack
	 */
	public void getNetDatetime(String webUrl, String format,
			ResultCallBack callBack) {
		// Connects on the calling thread, so this must run off the Android main thread; callBack
		// never gets onStart.
		try {
			URL url = new URL(webUrl);
			URLConnection uc = url.openConnection();
			uc.connect();
			long ld = uc.getDate();
			// getDate returns 0 when the Date header is absent, so the device clock is used
			// instead.
			if(ld == 0)
				ld = new Date().getTime();
			Date date = new Date(ld);
			// With a format the result is a Locale.CHINA formatted String; with a null or empty
			// format it is the epoch milliseconds as a long.
			if(!TextUtils.isEmpty(format)){
				SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
				callBack.onSuccess(sdf.format(date.getTime()));
			}else {
				callBack.onSuccess(date.getTime());
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			callBack.onFailure(e, 0, e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			callBack.onFailure(e, 0, e.getMessage());
		}
	}
	
}
