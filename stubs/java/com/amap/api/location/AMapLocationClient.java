// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): this host has no GPS
// or network location, so the client reports the position a setting gives: the system properties
// amap.location.lat, amap.location.lng, amap.location.city, amap.location.district,
// amap.location.address, amap.location.poi and amap.location.aoi, by default the app's default
// city position (LoadingActivity's default_lat/default_lng: Tongliao, 43.652784 / 122.24337,
// city 通辽市, district 科尔沁区; no address, POI or AOI). startLocation reports on the main thread, then every interval unless the
// option asks for one location only.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final double DEFAULT_LAT = 43.652784;
    static final double DEFAULT_LNG = 122.24337;
    static final String DEFAULT_DISTRICT = "科尔沁区";
    static final String DEFAULT_CITY = "通辽市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(current());
            }
            if (!option.isOnceLocation() && option.getInterval() > 0) {
                handler.postDelayed(this, option.getInterval());
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    static AMapLocation current() {
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", String.valueOf(DEFAULT_LAT))));
        l.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng", String.valueOf(DEFAULT_LNG))));
        l.setDistrict(System.getProperty("amap.location.district", DEFAULT_DISTRICT));
        l.setCity(System.getProperty("amap.location.city", DEFAULT_CITY));
        l.setAddress(System.getProperty("amap.location.address", ""));
        l.setPoiName(System.getProperty("amap.location.poi", ""));
        l.setAoiName(System.getProperty("amap.location.aoi", ""));
        l.setAccuracy(30f);
        l.setTime(System.currentTimeMillis());
        l.setErrorCode(0);
        return l;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
