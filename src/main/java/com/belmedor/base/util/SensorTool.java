/*
 * Detects a shake from accelerometer readings and reports it to one registered callback.
 * SetShakeListener gets the sensor service, builds one event listener on first use and registers
 * it at game rate, while RemoveShakeListener detaches it. All state is static and shared, so a new
 * callback replaces the old one. Each accepted event updates the stored time and last X, Y, Z
 * values.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 手机重力感应工具类
 *
 */
public class SensorTool {

	// 最近的一次重力感应器X,Y,Z轴的坐标值
	private static float lastX;
	private static float lastY;
	private static float lastZ;

	//速度阀值
	private static final int SPEED_SHRESHOLD = 6000;
	// 两次检测的时间间隔
	private static final int UPTATE_INTERVAL_TIME = 100;
	private static final int SENSOR_VALUE = 15;

	private static ShakeListener shakeListener;
	private static SensorManager sensorManager;
	private static long lastUpdateTime;
	private static SensorEventListener  sensorEvent;

	/**
	 * Unregisters the existing listener before registering it again, so repeated calls never leave
	 * two registrations delivering the same events.
	 */
	public static void SetShakeListener(Context mContext, ShakeListener mShakeListener) {
		if (sensorManager == null)
			sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
		if (sensorEvent != null)
			sensorManager.unregisterListener(sensorEvent);
		shakeListener = mShakeListener;
		if (sensorEvent == null) {
			sensorEvent = new SensorEventListener() {
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
				//重写onSensorChanged方法，主要监听摇一摇
				public void onSensorChanged(SensorEvent event) {
					long currentTime = System.currentTimeMillis();
					// lastUpdateTime starts at 0, so the first event gives a huge diffTime and a
					// speed near zero; it only records the baseline values.
					long diffTime = (currentTime - lastUpdateTime);
					//如果时间间隔小于100毫秒
					if (diffTime < UPTATE_INTERVAL_TIME)return;
					// 将当前时间赋值给lastUpdateTime
					lastUpdateTime = currentTime;
					//获取三个维度的数值
					float x = event.values[0];
					float y = event.values[1];
					float z = event.values[2];
					//计算某一维度上移动的速度
					float deltaX = x - lastX;
					float deltaY = y - lastY;
					float deltaZ = z - lastZ;
					// 赋值运动过程中三个维度要作比较的变量
					lastX = x;
					lastY = y;
					lastZ = z;
					//计算平均速率
					double speed = (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime * 10000);
					// 当速度大于阀值的时候，发出消息
					if (speed >= SPEED_SHRESHOLD) {
						shakeListener.onShake();
					}
				}
			};
		}
		sensorManager.registerListener(sensorEvent, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Keeps the listener object and callback, so a later SetShakeListener can register them again.
	 */
	public static void RemoveShakeListener() {
		if (sensorManager != null && sensorEvent != null)
			sensorManager.unregisterListener(sensorEvent);
	}

	public interface ShakeListener {
		void onShake();
	}
}
