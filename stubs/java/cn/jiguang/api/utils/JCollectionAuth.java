// Stand-in for JPush/JCore (cn.jiguang.api.utils.JCollectionAuth): keeps the consent flag the app sets.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth = true;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
