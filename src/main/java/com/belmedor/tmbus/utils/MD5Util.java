/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex, and on an exception it
 * prints the stack trace and returns an empty result.
 */
package com.belmedor.tmbus.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要(32位小写十六进制)
 */
public class MD5Util {

    public static String string2MD5(String inStr) {
        try {
            // A null input throws NullPointerException here, because that exception is not caught
            // below.
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(inStr.getBytes("UTF-8"));
            StringBuilder hexValue = new StringBuilder();
            for (byte b : md5Bytes) {
                // Masking with 0xff maps a negative byte to 0..255, and the zero pad keeps each
                // byte to two digits, e.g. 10 gives 0a, so the output always has 32 characters.
                int val = b & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
