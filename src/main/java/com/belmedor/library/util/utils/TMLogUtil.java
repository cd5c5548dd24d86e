/*
 * Thin wrappers over android.util.Log at info and error level. A fixed default tag is used when
 * the caller gives none.
 */
package com.belmedor.library.util.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class TMLogUtil {

    private static final String TAG = "TMLog";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null on to
        // Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
