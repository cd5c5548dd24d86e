/*
 * Shows toasts through the application instance, so no Activity is needed. The last toast is kept
 * in a static field so each new message cancels the one still on screen.
 */
package com.belmedor.library.util.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.tmkj.library_application.BaseApplication;

/**
 * Toast工具类 (不需要Context, 用Application显示)
 * showCSToast: 居中短时; showCLToast: 居中长时; showBLToast: 底部长时
 */
public class ToastUtils {

    private static Toast toast;

    public static void showCSToast(String msg) {
        show(msg, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void showCLToast(String msg) {
        show(msg, Gravity.CENTER, Toast.LENGTH_LONG);
    }

    public static void showBLToast(String msg) {
        show(msg, Gravity.BOTTOM, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int gravity, int duration) {
        // Blank messages are dropped, and nothing is shown while the application instance is not
        // yet available.
        if (StringUtils.isEmpty(msg) || BaseApplication.getInstance() == null) {
            return;
        }
        // 新消息替换还在显示的旧消息
        if (toast != null) {
            toast.cancel();
        }
        // Toast.makeText needs a thread with a Looper, so these methods are meant to be called on
        // the main thread.
        toast = Toast.makeText(BaseApplication.getInstance(), msg, duration);
        // Centered toasts get no vertical offset, while bottom toasts are raised 100 pixels above
        // the bottom edge.
        toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : 100);
        toast.show();
    }
}
