/*
 * Checks and formats strings: a blank test, a DecimalFormat wrapper, and regex-based phone and ID
 * number checks. The 18-character ID check runs a format regex, then a strict birth-date parse,
 * then a weighted checksum that uses the two static tables.
 */
package com.belmedor.library.util.utils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");
    /** 身份证前17位的加权因子 */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 校验码 (加权和 mod 11 对应的字符) */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 判断字符串是否为空: null、空串或只有空白字符
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }

    /**
     * 按格式格式化数字, 如 getFomartNumber(1.5, "0.00") 得到 "1.50"
     */
    public static String getFomartNumber(double number, String pattern) {
        // A new DecimalFormat is built on each call, so no formatter state is shared between
        // threads. Its default rounding is HALF_EVEN, and an invalid pattern throws
        // IllegalArgumentException.
        return new DecimalFormat(pattern).format(number);
    }

    /**
     * 手机号校验: 1开头的11位数字
     */
    public static boolean isPhoneValidate(String phone) {
        // Trimming first means leading or trailing spaces do not make the match fail.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 身份证号校验: 15位数字, 或18位且出生日期有效、末位校验码正确; 出生日期无法解析时抛出 ParseException
     */
    public static boolean isIDCardValidate(String idCard) throws java.text.ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        // A 15-digit number passes on its format alone, with no date or checksum test.
        if (ID_CARD_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        java.text.SimpleDateFormat birthday = new java.text.SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing makes an impossible date, such as month 13 or February 30, throw
        // instead of rolling over into the next month.
        birthday.setLenient(false);
        // substring(6, 14) takes the eight yyyyMMdd digits. The parsed Date is discarded; only the
        // possible exception matters.
        birthday.parse(id.substring(6, 14));
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees that the first 17 characters are digits, so subtracting '0'
            // always gives 0 to 9.
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // The last character is uppercased so that 'x' matches 'X'. For example, a weighted sum of
        // 200 gives 200 % 11 = 2, so the last character must equal ID_CHECK[2], which is 'X'.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK[sum % 11];
    }
}
