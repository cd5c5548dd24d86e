/*
 * Holds string keys used as action names in the uni protocol, plus one key that asks for an alert
 * dialog.
 */
package com.belmedor.tmbus.utils;

public class UniAppLet {
    //uni协议
    public static final String OPENH5 = "openH5";
    public static final String SHARE = "share";
    public static final String LOGIN = "login";
    public static final String ORDERPAY = "orderPay";
    public static final String GETUSERINFO = "getUserInfo";
    public static final String GOIDENTIFY = "goIdentify";
    //弹框提示
    public static final String showAlter = "showAlter";
}
