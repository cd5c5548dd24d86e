/*
 * Parses and reformats the digit-string dates stored on the card, and works out which monthly pass
 * months can be recharged. Every method goes through the private parse and format helpers. These
 * use strict parsing and turn null or unparseable input into null. As a result, the public methods
 * answer with an empty list, false or the input unchanged rather than throwing.
 */
package com.belmedor.boardingcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 卡片日期工具: 卡内日期是 yyyyMMdd / yyyyMM 的数字串
 */
public class DateUtils {

    /**
     * A new formatter is made on each call, since SimpleDateFormat is not thread-safe. Non-lenient
     * parsing rejects values such as month 13 instead of rolling them into the next year.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setLenient(false);
        return sdf;
    }

    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 日期换格式, 如 ("20250615", "yyyyMMdd", "yyyy.MM.dd") 为 "2025.06.15"; 解析不了时原样返回
     */
    public static String getStringDate(String date, String fromFormat, String toFormat) {
        // A null date also comes back as null.
        Date d = parse(date, fromFormat);
        return d == null ? date : format(toFormat).format(d);
    }

    /**
     * 人脸核验是否仍有效: time1 (核验时间) 与 time2 (现在) 是同一天, 格式 yyyy-MM-dd HH:mm:ss
     */
    public static boolean compareDate(String time1, String time2) {
        Date d1 = parse(time1, "yyyy-MM-dd HH:mm:ss");
        Date d2 = parse(time2, "yyyy-MM-dd HH:mm:ss");
        if (d1 == null || d2 == null) {
            return false;
        }
        SimpleDateFormat day = format("yyyyMMdd");
        // Comparing the yyyyMMdd strings ignores the time of day, so two times on the same
        // calendar day match whatever their hours.
        return day.format(d1).equals(day.format(d2));
    }

    /**
     * 本月剩余次数: 月票在有效期内 (beginDate ~ endDate, yyyyMMdd) 时取卡内次数
     * (余额应答的第5~7个十六进制字符), 尚未启用时为整月次数 monthNum, 已过期为0
     */
    public static int getBalanceNum(String balanceData, String beginDate, String endDate, String monthNum) {
        String today = format("yyyyMMdd").format(new Date());
        // Fixed-width digit strings sort in the same order as the dates they hold, so a string
        // comparison is enough. A null end or begin date skips that check.
        if (endDate != null && today.compareTo(endDate) > 0) {
            return 0;
        }
        if (beginDate != null && today.compareTo(beginDate) < 0) {
            // monthNum must be a decimal number, or parseInt throws.
            return Integer.parseInt(monthNum);
        }
        // The three characters at zero-based indexes 5 to 7 of the balance reply go to
        // NFCUtil.decodeHex.
        return NFCUtil.decodeHex(balanceData.substring(5, 8));
    }

    /**
     * 可充值的月份 (yyyy.MM): 从月票截止月的下一个月 (已过期时从本月) 起, 到年检有效月为止
     *
     * @param monthEnd  月票截止月 yyyyMM
     * @param checkYear 年检有效月 yyyyMM
     * @param cardType  卡类型 (各卡类型同一规则)
     */
    public static List<String> getBetweenMonth(String monthEnd, String checkYear, String cardType) {
        List<String> list = new ArrayList<>();
        Date end = parse(monthEnd, "yyyyMM");
        Date last = parse(checkYear, "yyyyMM");
        if (end == null || last == null) {
            return list;
        }
        // start is the month after the pass ends. If that month is already past, start moves up to
        // the current month, set to its first day at midnight so it lines up with the month-start
        // dates that parse returns.
        Calendar start = Calendar.getInstance();
        start.setTime(end);
        start.add(Calendar.MONTH, 1);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_MONTH, 1);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        if (start.before(now)) {
            start = now;
        }
        SimpleDateFormat out = format("yyyy.MM");
        // Months up to and including checkYear are listed. For a pass that ended last month and a
        // check month two months ahead, the result is this month and the next two. If start is
        // after checkYear, the list is empty.
        while (!start.getTime().after(last)) {
            list.add(out.format(start.getTime()));
            start.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * sdate 到 edate (yyyyMM, 含两端) 的每个月, 格式 yyyy.MM
     */
    public static List<String> getMonthBetweenDate(String sdate, String edate) {
        List<String> list = new ArrayList<>();
        Date s = parse(sdate, "yyyyMM");
        Date e = parse(edate, "yyyyMM");
        if (s == null || e == null) {
            return list;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(s);
        SimpleDateFormat out = format("yyyy.MM");
        // Both ends are included. Equal start and end give one month, and a start after the end
        // gives an empty list.
        while (!c.getTime().after(e)) {
            list.add(out.format(c.getTime()));
            c.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * 所选月份 (yyyy.MM) 是本月, 且今天已过20号
     */
    public static boolean isSameMonthAndGreaterThan20(String month) {
        Calendar now = Calendar.getInstance();
        // True only on day 21 or later of the current month.
        return format("yyyy.MM").format(now.getTime()).equals(month) && now.get(Calendar.DAY_OF_MONTH) > 20;
    }
}
