/*
 * Keeps one shared AMap location client for the process and publishes each successful fix through
 * static fields and a broadcast. startLoction builds the client, options and listener on first use
 * and starts updates; stopLoction pauses them, and disposeLoction also destroys the client so the
 * next start creates a new one. Each fix updates isLocation, geoPointGCJ02 and districtName and
 * sends Constants.locationBroadcast; the first fix of the process also reports the position to the
 * server. getDistance is a separate great-circle helper.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.supermap.android.maps.Point2D;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.AppContext;

import java.math.BigDecimal;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationUtil {

    private static Context appContext;
    // 定位
    private static AMapLocationClient mLocationClient;
    /**
     * Tracks only start and stop calls made through this class; isStarted() returns this flag, not
     * the client's own state.
     */
    private static boolean isStarted = false;
    private static AMapLocationClientOption option;
    private static AMapLocationListener locationListener;
    public static boolean isLocation = false;
    /**
     * x holds longitude and y latitude; this default stays until the first successful fix, and
     * isLocation is false until then.
     */
    public static Point2D geoPointGCJ02 = new Point2D(113.6548802282204,34.7646717478449);
    public static String districtName = "";
    /**
     * Static, so the server report runs once per process; disposeLoction does not reset it.
     */
    private static boolean isFirstLocate = true;

    // 防止创建此类
    private LocationUtil() {
    }

    public static AMapLocationClient getLocationClient() {
        return mLocationClient;
    }

    /**
     * High-accuracy mode with address data, so fixes can carry a district name, and a callback
     * every 10 * 1000 = 10000 ms.
     */
    public static AMapLocationClientOption initDefLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true); // 允许获取地址信息
        option.setInterval(10 * 1000); // 设置回调时间间隔
        return option;
    }

    public static void stopLoction() { // 暂停定位服务
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
            isStarted = false;
        }
    }

    /**
     * Does nothing when the client is not started, so after stopLoction the client stays allocated
     * and the next startLoction reuses it.
     */
    public static void disposeLoction() { // 停止定位服务并注销对象
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            isStarted = false;
            mLocationClient = null;
        }
    }

    public static void startLoction(Context context) { // 开启定位服务
        // Overwrites the stored context on every call; the listener broadcasts through whichever
        // context came last.
        appContext = context;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(appContext);
        }
        if (option == null) {
            option = initDefLocationClientOption();
        }
        
        if (locationListener == null) {
            locationListener = new MyAMapLocationListener();
        }
        // Option and listener are applied on every call, even when the client already existed.
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(locationListener);

        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
            isStarted = true;
        }
    }

    public static boolean isStarted() {
        return isStarted;
    }

    static class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 means success; other codes are only logged and leave the previous
                // position unchanged.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    LocationUtil.isLocation = true;
                    LocationUtil.geoPointGCJ02 = new Point2D(amapLocation.getLongitude(), amapLocation.getLatitude());
                    // An empty district keeps the name from an earlier fix.
                    if (!TextUtils.isEmpty(amapLocation.getDistrict())) {
                        LocationUtil.districtName = amapLocation.getDistrict();
                    }
                    
                    Log.i("MSG", amapLocation.getLongitude() + "---" + amapLocation.getLatitude() + " / "
                            + districtName);
                    
                    appContext.sendBroadcast(new Intent(Constants.locationBroadcast));
                    if (isFirstLocate) {
                        isFirstLocate = false;
                        firstLocateExecution();
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.i("MSG", "高德定位 Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }

    private static void firstLocateExecution() {
        // The point sent is the one WGSTOGCJ02.huoXing2GPS returns for the current GCJ-02
        // position, with x as lng and y as lat.
        Point2D geoPointWGS84 = WGSTOGCJ02.huoXing2GPS(geoPointGCJ02);
        final AjaxParams params = new AjaxParams();
        params.put("lng", geoPointWGS84.x + "");
        params.put("lat", geoPointWGS84.y + "");
        params.put("districtName", districtName);
        params.put("versionCode", AppContext.getInstance().getAppVersionName());
        params.put("type", "0"); // 入参类型 ：0 表示启动应用时调用
        Log.i("MSG", "params.getParamString()  " + params.getParamString());
        HttpUtils.getSington(appContext).post(ServerURL.url_sendLocation, params, new HttpUtils.ResultCallBack() {

            // Counts attempts: every post calls onStart and retries reuse this callback, so the
            // first send sets count to 1 and one retry sets it to 2, after which count < 2 stops
            // further sends.
            int count = 0;

            @Override
            public void onStart() {
                count++;
            }

            @Override
            public void onSuccess(Object t) {
                try {
                    Log.i("MSG", "result  " + t.toString());
                    if (!StringUtils.isEmpty(t.toString())) {
                        JSONObject jsonObject = new JSONObject(t.toString());
                        int resultCode = jsonObject.getInt("resultCode");
                        // Retries on a non-zero resultCode here, on a missing resultCode or bad
                        // JSON in the catch branch, and on any request failure in onFailure.
                        if (resultCode != 0 && count < 2) { // 非0时重试，最多发送两次
                            HttpUtils.getSington(appContext).post(ServerURL.url_sendLocation, params, this);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (count < 2) {
                        HttpUtils.getSington(appContext).post(ServerURL.url_sendLocation, params, this);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                Log.i("MSG", "result " + t.toString() + " errorNo " + errorNo + " strMsg " + strMsg);
                if (count < 2) {
                    HttpUtils.getSington(appContext).post(ServerURL.url_sendLocation, params, this);
                }
            }
        });
    }
    
    /**
     * Haversine distance in metres on a sphere of radius 6378137 m, arguments in degrees with
     * longitude first, rounded half-up to two decimals. For example (0,0) to (1,0): b = 0.0174533
     * rad, sin(b/2) = 0.0087265, and 2 * 6378137 * asin(0.0087265) gives 111319.49.
     */
    public static double getDistance(double long1, double lat1, double long2,
            double lat2) {
        double a, b, R;
        R = 6378137; // 地球半径
        lat1 = lat1 * Math.PI / 180.0;
        lat2 = lat2 * Math.PI / 180.0;
        a = lat1 - lat2;
        b = (long1 - long2) * Math.PI / 180.0;
        double d;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        d = 2
                * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1) * Math.cos(lat2)
                        * sb2 * sb2));
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
