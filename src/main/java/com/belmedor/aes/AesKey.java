/*
 * Exposes three key strings from the native library belmedor_key, which the static block loads
 * before any native method can run.
 */
package com.belmedor.aes;

public class AesKey {
    static {
        System.loadLibrary("belmedor_key");
    }

    /**
     * 登录密码加密密钥
     */
    public static native String getLoginPublicKey();

    /**
     * 乘车码简单加密密钥
     */
    public static native String getBusDetailDesPass();

    /**
     * 乘车码用户信息加密密钥
     */
    public static native String getBusDetailRsaPass();
}
