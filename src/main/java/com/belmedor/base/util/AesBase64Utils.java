/*
 * Converts strings to and from Base64 text with the Bouncy Castle encoder; Contects decodes its
 * stored key strings through the decoding method when the class loads.
 */
package com.belmedor.base.util;

import org.bouncycastle.util.encoders.Base64;

public class AesBase64Utils {

    /**
     * BASE64加密
     *
     * @param key
     * @return
     */
    public static String getEncryptionBASE64(String key) {
        if (key == null) {
            return null;
        } else {
            // getBytes here and new String in the decoder both use the platform default charset,
            // so the two must agree for non-ASCII text to survive the round trip.
            byte[] byteArray = key.getBytes();
            return Base64.toBase64String(byteArray);
        }

    }


    /**
     * BASE64解密，解码失败返回null
     *
     * @param key
     * @return
     */
    public static String getDecryptFromBASE64(String key) {
        if (key == null) {
            return null;
        }
        try {
            byte[] byteArray = null;

            byteArray = Base64.decode(key);

            return new String(byteArray);
        } catch (Exception e) {
            return null;
        }

    }

    public static void main(String args[]) {
        String keyString = getEncryptionBASE64("123456");
        System.out.println(keyString);
        String key = getDecryptFromBASE64(keyString);
        System.out.println(key);
    }

}
