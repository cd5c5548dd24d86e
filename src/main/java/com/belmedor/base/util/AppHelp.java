/*
 * Opens the password-login route through ArouterJumpUtil, passing the caller's fromType in a
 * Bundle.
 */
package com.belmedor.base.util;

import android.os.Bundle;

import com.belmedor.arouter.ArouterJumpUtil;

public class AppHelp {
    /**
     * 跳转到登录页面
     */
    public static void ToLogin(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        ArouterJumpUtil.jump("/main/LoginByPassActivity",bundle);
    }
}
