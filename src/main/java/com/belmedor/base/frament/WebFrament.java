/*
 * Shows one web page in a WebView inside a fragment, with JavaScript, DOM storage and geolocation
 * enabled. A host creates it through getIntent, which stores the URL in the arguments. initView
 * reads the URL back, asks for fine location on Android 6.0 and later, configures the WebView and
 * loads the page through CutScreenRefresh. Links open in the same WebView, and a page's
 * geolocation request is granted only when its origin matches the fragment's URL. CutScreenRefresh
 * can be called again to reload, and for one configured URL it appends the current position as lat
 * and lng.
 */
package com.belmedor.base.frament;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.belmedor.base.R;
import com.belmedor.base.databinding.FramentDingzhiWebviewLayoutBinding;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebFrament extends BaseViewBindingFragment<FramentDingzhiWebviewLayoutBinding> implements View.OnClickListener {
    private WebView webView;
    LinearLayout titleLayout;
    String url;
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * The URL travels in the arguments bundle under "url", so it is still there when the system
     * re-creates the fragment.
     */
    public static WebFrament getIntent(String url){
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        WebFrament fragment=new WebFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Runs from BaseFragment.onViewCreated; the URL has to be read before the private initView
        // runs, because CutScreenRefresh at its end uses it.
        url=getArguments().getString("url");
        initView(view);
    }


    private  void initView(View view){
        webView=view.findViewById(R.id.webView);
        titleLayout=view.findViewById(R.id.title_layout);
        setHeight(titleLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //6.0及以上需要动态申请定位权限
            requestLocationPermission();
        }
        // Remote WebView debugging is switched on only for debuggable builds.
        if (0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {//开发调试过程当中允许js调试
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Initial scale 1, together with overview mode and a wide viewport, lets the page open
        // zoomed out to its overview width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new GeoWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebChromeClient(new GeoWebChromeClient());
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // WebView keeps the geolocation permissions it remembers under the app's private
        // "database" directory.
        String dir =getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        CutScreenRefresh();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:{
                // Seeded as granted so that no message appears when the results lack fine
                // location, for example empty arrays after a cancelled request; permissions
                // [ACCESS_FINE_LOCATION] with grants [PERMISSION_DENIED] overwrite the seed and
                // show the toast.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // initial
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                // fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for ACCESS_FINE_LOCATION
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "权限禁止", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:{
                // Any other request code goes to Fragment's default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        // Only permissions not yet granted are collected, so nothing is requested when fine
        // location is already held; the answer arrives in onRequestPermissionsResult under
        // REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS.
        List<String> permissionsList = new ArrayList<>();
        addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionsList.size() > 0) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        // Adds the permission to the list when it is not granted; the return is false only when it
        // is missing and no rationale should be shown, and the caller uses only the list.
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 权限没有打开
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    @Override
    public void CutScreenRefresh() {
        // For this one URL, the stored location is converted by AMapUtil.toGPSPoint and appended;
        // a converted point of 30.5, 114.3 gives url + "&lat=30.5&lng=114.3", so that URL must
        // already carry a query string.
        if(url.equals(HttpUrl.url_bus_chelaile_h5)){
            LatLonPoint latLng= AMapUtil.toGPSPoint(LocationUtil.getLocationModel().getLat(),LocationUtil.getLocationModel().getLng());
            webView.loadUrl(url+"&lat="+latLng.getLatitude()+"&lng="+latLng.getLongitude());
        }else {
            webView.loadUrl(url);
        }
        super.CutScreenRefresh();
    }

    public class GeoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    public class GeoWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is granted only to the page's own origin; the retain flag is false, so
            // the answer is not remembered and the prompt comes again.
            callback.invoke(origin, isPageOrigin(origin), false);
        }
    }

    /**
     * Origins match when scheme and host are equal ignoring case and the ports are identical;
     * Uri.getPort gives -1 when no port is written, so an origin with an explicit default port
     * does not match a URL that leaves the port out.
     */
    private boolean isPageOrigin(String origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri page = Uri.parse(url);
        return requested.getScheme() != null && requested.getScheme().equalsIgnoreCase(page.getScheme())
                && requested.getHost() != null && requested.getHost().equalsIgnoreCase(page.getHost())
                && requested.getPort() == page.getPort();
    }
}
