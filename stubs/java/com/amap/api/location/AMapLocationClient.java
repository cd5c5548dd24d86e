// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): this host has no GPS
// or network location, so the client reports the position a setting gives: the system properties
// amap.location.lat, amap.location.lng and amap.location.district, by default the app's default
// city position (LoadingActivity's default_lat/default_lng: Tongliao, 43.652784 / 122.24337,
// district 科尔沁区). startLocation reports on the main thread, then every interval unless the
// option asks for one location only.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final double DEFAULT_LAT = 43.652784;
    static final double DEFAULT_LNG = 122.24337;
    static final String DEFAULT_DISTRICT = "科尔沁区";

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
