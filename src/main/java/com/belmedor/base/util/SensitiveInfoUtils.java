/*
 * Masks personal text for display by keeping a few leading or trailing characters and replacing
 * the rest with asterisks.
 */
package com.belmedor.base.util;

import android.text.TextUtils;

/**
 * 敏感信息脱敏显示。
 */
public class SensitiveInfoUtils {

    /**
     * 中文姓名：只显示第一个汉字，其余以*代替，如 张** 
     */
    public static String chineseName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        // Works on UTF-16 chars, so a one-character name comes back unchanged with no asterisks.
        String name = fullName.substring(0, 1);
        StringBuilder sb = new StringBuilder(name);
        for (int i = 1; i < fullName.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * 手机号：显示前三位与后四位，如 138****1234
     */
    public static String mobilePhone(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        // Numbers shorter than 7 are shown unmasked. At exactly 7 the loop runs zero times, so the
        // result equals the input.
        if (num.length() < 7) {
            return num;
        }
        StringBuilder sb = new StringBuilder(num.substring(0, 3));
        // Example with 11 digits: indexes 3 to 6 become four asterisks, between the first three
        // digits and the last four.
        for (int i = 3; i < num.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(num.substring(num.length() - 4)).toString();
    }
}
