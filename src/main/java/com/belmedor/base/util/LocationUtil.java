/*
 * Wraps the AMap location client. The first startLoction() call builds and starts a client with
 * repeated updates, and each successful fix replaces a static LocationModel that any code can read
 * through getLocationModel(). Helpers turn the current fix or a given place into SearchResultModel
 * start and end points. Static helpers compute great-circle distance and convert units.
 */
package com.belmedor.base.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.LocationModel;
import com.belmedor.base.model.SearchResultModel;

import java.math.BigDecimal;

/**
 * 高德定位：startLoction后持续定位，最新位置存在getLocationModel()（未定位时经纬度为0）；
 * 并由当前位置/给定地点构造换乘查询的起点、终点。
 */
public class LocationUtil {
    private static final String TAG = "LocationUtil";
    private static LocationUtil instance;
    /**
     * Static and shared by every caller. It is replaced as a whole on each good fix and never
     * changed in place, so a reference already read stays consistent.
     */
    private static LocationModel locationModel = new LocationModel();

    private final Context context;
    private AMapLocationClient mLocationClient;

    private LocationUtil(Context context) {
        this.context = context;
    }

    public static LocationUtil getInstance(Activity activity) {
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    // The application context is kept instead of the Activity, so the long-lived
                    // singleton does not hold on to a screen.
                    instance = new LocationUtil(activity.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** 最近一次定位结果；尚未定位成功时经纬度为0。 */
    public static LocationModel getLocationModel() {
        return locationModel;
    }

    /** 开启定位（高精度，需要地址，10秒一次）；已开启时不重复开启。 */
    public void startLoction() {
        // The client and its listener are created only once. Later calls skip this block and only
        // restart the client if it is stopped.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setInterval(10 * 1000);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null callback is ignored, and the previous model stays in place.
                    if (amapLocation == null) {
                        return;
                    }
                    // An error code of 0 means success. Failed fixes are only logged, so readers
                    // keep seeing the last good location.
                    if (amapLocation.getErrorCode() == 0) {
                        LocationModel model = new LocationModel();
                        model.setLat(amapLocation.getLatitude());
                        model.setLng(amapLocation.getLongitude());
                        model.setCity(amapLocation.getCity());
                        model.setAddress(amapLocation.getAddress());
                        model.setPoiName(amapLocation.getPoiName());
                        model.setAoiName(amapLocation.getAoiName());
                        locationModel = model;
                    } else {
                        Log.i(TAG, "高德定位 Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            });
        }
        // isStarted() prevents a second startLocation() on a client that is already running.
        if (!mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
    }

    /** 以当前位置为起点。 */
    public SearchResultModel getMyLocation() {
        // An empty or null POI name falls back to the default label. Coordinates are read from
        // whatever model is current, so they are 0 before the first fix.
        String name = TextUtils.isEmpty(locationModel.getPoiName()) ? "我的位置" : locationModel.getPoiName();
        return buildSearchResult(name, locationModel.getLat(), locationModel.getLng(), locationModel.getAddress());
    }

    /** 以给定地点为终点。 */
    public SearchResultModel getEndLocation(String name, double lat, double lng) {
        // A destination built from a name and coordinates alone has an empty address.
        return buildSearchResult(name, lat, lng, "");
    }

    private SearchResultModel buildSearchResult(String name, double lat, double lng, String address) {
        SearchResultModel model = new SearchResultModel();
        model.setName(name);
        model.setAddress(address);
        CenterBean center = new CenterBean();
        center.setLat(lat);
        center.setLng(lng);
        model.setCenter(center);
        return model;
    }

    /** 两点间球面距离（米，保留两位小数）。 */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula using a radius of 6378137 m. Example: two points 1 degree of latitude
        // apart on one meridian give r·π/180, about 111319.49 m.
        double r = 6378137; // 地球半径
        double radLat1 = lat1 * Math.PI / 180.0;
        double radLat2 = lat2 * Math.PI / 180.0;
        double a = radLat1 - radLat2;
        double b = (lng1 - lng2) * Math.PI / 180.0;
        double sa2 = Math.sin(a / 2.0);
        double sb2 = Math.sin(b / 2.0);
        double d = 2 * r * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(radLat1) * Math.cos(radLat2) * sb2 * sb2));
        // Rounds half-up to two decimals, so 1234.565 becomes 1234.57.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 米换算为千米，保留两位小数。 */
    public static double meterTokm(double meter) {
        // Example: 1234.5 m gives 1.2345, which is stored as 1.23 km.
        return new BigDecimal(meter / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
