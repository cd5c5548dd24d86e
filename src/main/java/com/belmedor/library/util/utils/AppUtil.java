/*
 * Reads this app's own PackageInfo and exposes its version code and version name. Lookup failures
 * become 0 or an empty string.
 */
package com.belmedor.library.util.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the result is null, which the public getters turn
            // into their defaults.
            return null;
        }
    }

    /**
     * 版本号 (取不到时为0)
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 版本名 (取不到时为"")
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
