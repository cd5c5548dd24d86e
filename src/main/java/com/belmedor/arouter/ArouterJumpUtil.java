/*
 * Thin wrappers over ARouter that build a route path and navigate to it, optionally attaching a
 * Bundle of extras.
 */
package com.belmedor.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class ArouterJumpUtil {



    public static void jump(String route) {
        ARouter.getInstance()
                .build(route)
                .navigation();
    }

    public static void jump(String route, Bundle bundle) {
        ARouter.getInstance()
                .build(route)
                .with(bundle)
                .navigation();
    }

    /**
     * With an Activity and requestCode, ARouter starts the target for a result, which returns to
     * that activity's onActivityResult.
     */
    public static void jump(String route, Activity activity,int requestCode) {
        ARouter.getInstance()
                .build(route)
                .navigation(activity,requestCode);
    }

    public static void jump(String route, Activity activity,Bundle bundle, int requestCode) {
        ARouter.getInstance()
                .build(route)
                .with(bundle)
                .navigation(activity,requestCode);
    }



}
