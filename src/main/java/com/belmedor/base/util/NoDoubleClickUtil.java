/*
 * Debounces clicks across the app with one shared static timestamp: a call less than three seconds
 * after the last accepted call counts as a fast click.
 */
package com.belmedor.base.util;

/**
 * description : 防止重复点击
 */
public class NoDoubleClickUtil {

    private static long mlastClickTime;
    private static final int SPACE_TIME = 3 * 1000;

    /**
     * 是否快速点击
     * @return true 快速点击  false不是快速点击
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - mlastClickTime;
        if (0 < deltaTime && deltaTime < SPACE_TIME) {
            return true;
        }
        // Only accepted clicks move the timestamp, so rapid repeats do not extend the window.
        mlastClickTime = currentTime;
        return false;
    }

}
