/*
 * Stores strings in private SharedPreferences with an expiry. put writes the value plus a
 * companion key ending in "#deadline" that holds an absolute time in milliseconds. getAsString
 * returns null and deletes both entries once that time has passed. A single shared instance is
 * created lazily from the application context.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 带有效期的字符串缓存(HttpUtils缓存接口报文用), 存于SharedPreferences "ACache"
 */
public class ACache {
	private static ACache instance;
	private final SharedPreferences sp;

	private ACache(Context context) {
		sp = context.getApplicationContext().getSharedPreferences("ACache", Context.MODE_PRIVATE);
	}

	public static synchronized ACache get(Context context) {
		if (instance == null) {
			instance = new ACache(context);
		}
		return instance;
	}

	/**
	 * @param saveTime 有效期(秒)
	 */
	public void put(String key, String value, int saveTime) {
		// Seconds become milliseconds as a long, e.g. saveTime 60 stores now + 60000.
		sp.edit().putString(key, value).putLong(key + "#deadline", System.currentTimeMillis() + saveTime * 1000L).apply();
	}

	/** 没有或已过期时为null */
	public String getAsString(String key) {
		// A key never stored has deadline 0, so it counts as expired and reads as null.
		if (System.currentTimeMillis() > sp.getLong(key + "#deadline", 0)) {
			sp.edit().remove(key).remove(key + "#deadline").apply();
			return null;
		}
		return sp.getString(key, null);
	}
}
