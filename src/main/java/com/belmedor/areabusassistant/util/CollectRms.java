/*
 * Reads and removes string values by key in the activity's private "CollectRms" preferences; a
 * missing key reads as an empty string rather than null.
 */
package com.belmedor.areabusassistant.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户数据(如uid、username), 存于SharedPreferences "CollectRms"
 */
public class CollectRms {
	private final SharedPreferences sp;

	public CollectRms(Activity activity) {
		sp = activity.getSharedPreferences("CollectRms", Context.MODE_PRIVATE);
	}

	/** 没有保存时为"" */
	public String loadData(String key) {
		return sp.getString(key, "");
	}

	public void removeData(String key) {
		// apply updates the in-memory preferences at once, so a following loadData already sees
		// the key as gone.
		sp.edit().remove(key).apply();
	}
}
