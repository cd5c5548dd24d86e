/*
 * Base for map screens. It inflates the subclass's ViewBinding by reflection and uses it as the
 * content view. On each resume it pads the main_title_layout view under the status bar. It
 * supplies do-nothing implementations of the AMap route-search, navigation and polyline-click
 * listener methods, so subclasses override only those they need. Route-search results only print a
 * marker line to standard output unless overridden.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.umeng.commonsdk.statistics.common.MLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseGaoDeViewBindingActivity<BIND extends ViewBinding>  extends BaseActivity implements RouteSearch.OnRouteSearchListener,AMapNaviListener, AMap.OnPolylineClickListener {


    /**
     * Assigned in onCreate and read by onResume and subclasses; it stays null if the reflective
     * inflate fails.
     */
    protected BIND mViewBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so AppManager registration and the immersive bars are in
        // place before the layout is inflated.
        super.onCreate(savedInstanceState);
        //取泛型第一个参数的类型
        Class<BIND> bindClass = (Class<BIND>) ((ParameterizedType)
                getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type argument comes from the direct superclass: class MapActivity extends
        // BaseGaoDeViewBindingActivity<ActivityMapBinding> yields ActivityMapBinding, but a
        // subclass of MapActivity sees a plain Class there and the ParameterizedType cast throws
        // outside this try.
        try {
            //反射生成viewBinding对象
            final Method inflate = bindClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // Generated binding classes declare a static inflate(LayoutInflater), so the receiver
            // passed to invoke is null.
            mViewBind = (BIND) inflate.invoke(null, getLayoutInflater());
            //将binding根布局设为contentView
            setContentView(mViewBind.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Failures are only logged; no content view is set and mViewBind stays null.
            MLog.e("BaseActivity","ViewBind反射异常",e);
        }
    }

    @Override
    protected void onResume() {
        // super.onResume already ran setHeight with the title_main_layout id; this then overwrites
        // that field with the view found by main_title_layout inside the binding root.
        super.onResume();
        //找到父类定义好的标题布局id
        title_main_layout = (LinearLayout) mViewBind.getRoot()
                .findViewById(R.id.main_title_layout);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Layouts without main_title_layout keep their padding unchanged.
        if (title_main_layout != null) {
            title_main_layout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Each route-search callback only prints a marker; the int result code and the result itself
     * are ignored here.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        System.out.println("=======1111111111111");
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        System.out.println("=======222222222");
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        System.out.println("=======33333333333333");
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        System.out.println("=======4444444444");
    }

    /**
     * The navigation callbacks below are empty stubs that AMapNaviListener requires; a subclass
     * overrides only the ones it uses.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * Both onCalculateRouteSuccess overloads are empty, so a subclass that starts route
     * calculation must override them to act on the route.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * Route failures are silently dropped unless a subclass overrides this or the int overload.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * Polyline taps are ignored unless a subclass overrides this; nothing here registers the
     * activity as a map's listener.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {

    }
}
