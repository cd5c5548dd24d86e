// Stand-in for AMap 3D map SDK (com.amap.api.maps.MapsInitializer): keeps the privacy consent the
// app reports.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
