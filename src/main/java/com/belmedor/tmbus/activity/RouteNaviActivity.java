/*
 * Shows a turn-by-turn navigation screen built on the AMap navigation SDK. onCreate keeps the
 * screen on and drops the title bar. It then switches the shared AMapNavi instance to its travel
 * view, inflates the navi view and registers this activity as both the view listener and the
 * navigation listener. Guidance starts in GPS mode when the "gps" extra is true and in emulator
 * mode otherwise. The lifecycle methods forward to the navi view, onDestroy stops guidance and
 * removes the listener, and of the callbacks only onNaviCancel acts, by finishing the activity.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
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
import com.belmedor.tmbus.R;

public class RouteNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

	AMapNaviView mAMapNaviView;
	AMapNavi mAMapNavi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // A failure here is rethrown unchecked and aborts creation, whereas the same call
            // failing further down is only logged and leaves mAMapNavi null.
            AMapNavi.getInstance(getApplicationContext()).setIsNaviTravelView(true);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The navi view receives the activity's lifecycle by hand, starting here with the saved
        // state; onResume, onPause and onDestroy below continue the forwarding.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);

		try {
			mAMapNavi = AMapNavi.getInstance(getApplicationContext());
			// The listener is added to the application-wide instance, so it outlives this activity
			// unless it is removed in onDestroy.
			mAMapNavi.addAMapNaviListener(this);
			mAMapNavi.setUseInnerVoice(true);
			mAMapNavi.setEmulatorNaviSpeed(60); //设置模拟导航的行车速度
			Intent intent=getIntent();
			// An intent without the extra reads as false, so the default is an emulator run at the
			// speed set above.
			if (intent.getBooleanExtra("gps",false)){
				mAMapNavi.startNavi(NaviType.GPS);
			}else {
				mAMapNavi.startNavi(NaviType.EMULATOR);
			}
		}catch (AMapException e){
			e.printStackTrace();
		}
	}
	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mAMapNaviView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mAMapNaviView.onPause();
	}

	/**
	 *  方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAMapNaviView.onDestroy();
		// Guards the case where getInstance in onCreate threw and the field stayed null.
		if (mAMapNavi!=null){
			mAMapNavi.stopNavi();
			mAMapNavi.removeAMapNaviListener(this);
		}
	}

	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onNaviSetting() {
		
	}

	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onNaviCancel() {
		// Cancelling from the navi view closes the screen; guidance itself is stopped in
		// onDestroy.
		finish();
	}

	/**
	 * Always returns false; no back-press handling is done here.
	 */
	@Override
	public boolean onNaviBackClick() {
		return false;
	}

	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onNaviMapMode(int arg0) {

	}
	
	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onNaviTurnClick() {
		
	}
	
	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onNextRoadClick() {
		
	}
	
	/**
	 * AMapNaviViewListener 的回调函数
	 */
	@Override
	public void onScanViewButtonClick() {
		
	}


	@Override
	public void onLockMap(boolean b) {

	}

	@Override
	public void onNaviViewLoaded() {

	}

	@Override
	public void onNaviViewShowMode(int i) {

	}

	/**
	 * These navigation callbacks, through onEndEmulatorNavi, have empty bodies, so init results,
	 * location, voice text and route updates arrive but are not used.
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
	public void onGetNavigationText(String s) {

	}

	@Override
	public void onGetNavigationText(int i, String s) {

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
	public void onGpsSignalWeak(boolean b) {

	}

	@Override
	public void onNaviInfoUpdate(NaviInfo naviInfo) {

	}

	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

	}

	@Override
	public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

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

	@Override
	public void onCalculateRouteSuccess(int[] ints) {

	}

	@Override
	public void notifyParallelRoad(int i) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

	}

	@Override
	public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

	}

	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

	}

	@Override
	public void onPlayRing(int i) {

	}

	@Override
	public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

	}

	/**
	 * Route calculation outcomes are ignored; guidance is started only once, from onCreate.
	 */
	@Override
	public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

	}

	@Override
	public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

	}

	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onMapTypeChanged(int i) {

	}

	/**
	 * Reaching the end of an emulator run does not close the screen.
	 */
	@Override
	public void onEndEmulatorNavi() {

	}
}
