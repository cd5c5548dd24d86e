/*
 * Formats, parses and compares date strings through SimpleDateFormat patterns given by the caller.
 * It also does a few Calendar calculations. Parsing failures become null, 0 or the original
 * string, depending on the method, so callers never see a ParseException.
 */
package com.belmedor.library.util.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类 (format 为 SimpleDateFormat 的格式, 如 "yyyy-MM-dd HH:mm:ss")
 */
public class DateTimeUitl {

    private static SimpleDateFormat format(String format) {
        // SimpleDateFormat is not thread-safe, so a new instance is created for each call.
        return new SimpleDateFormat(format, Locale.CHINA);
    }

    /**
     * 当前时间
     */
    public static String getCurrentDate(String format) {
        return format(format).format(new Date());
    }

    public static String getDateToString(Date date, String format) {
        return format(format).format(date);
    }

    public static String long2String(long time, String format) {
        return format(format).format(new Date(time));
    }

    /**
     * 字符串转日期, 格式不对时为null
     */
    public static Date StringToDate(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            return format(format).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 字符串转毫秒数, 格式不对时为0
     */
    public static long getTime(String date, String format) {
        Date d = StringToDate(date, format);
        // A failed parse gives 0, which is the epoch instant.
        return d == null ? 0 : d.getTime();
    }

    /**
     * 把一种格式的时间换成另一种格式, 格式不对时原样返回
     */
    public static String StringToStringFomart(String date, String fromFormat, String toFormat) {
        Date d = StringToDate(date, fromFormat);
        return d == null ? date : format(toFormat).format(d);
    }

    public static String stringToStringFomart(String date, String fromFormat, String toFormat) {
        return StringToStringFomart(date, fromFormat, toFormat);
    }

    /**
     * 比较两个时间: date1晚于date2为1, 早于为-1, 相同 (或无法解析) 为0
     */
    public static int compareDate(String date1, String date2, String format) {
        // An unparseable date counts as the epoch. If only date2 fails, a valid date1 after 1970
        // gives 1.
        long diff = getTime(date1, format) - getTime(date2, format);
        return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
    }

    /**
     * 两个时间相差的秒数 (date1 - date2)
     */
    public static int getPeriodDate(String date1, String date2, String format) {
        // Integer division truncates toward zero, so a difference of 1500ms gives 1 second.
        return (int) ((getTime(date1, format) - getTime(date2, format)) / 1000);
    }

    /**
     * date之后day天的日期
     */
    public static Date getDateAfter(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }

    /**
     * 某月的天数; year 与 Date.getYear() 一样是减去1900的年份, month 从0开始
     */
    public static int getDateNum(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing the calendar first removes the current time fields, so only the given year and
        // month matter.
        calendar.clear();
        calendar.set(year + 1900, month, 1);
        // This returns the real length of that month, so February gives 29 in a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 数字前补0到length位, 如 addZero(5, 2) 为 "05"
     */
    public static String addZero(int number, int length) {
        StringBuilder sb = new StringBuilder(String.valueOf(number));
        while (sb.length() < length) {
            // Zeros are prepended until the length is reached. A number already at or above the
            // length is returned unchanged, so addZero(123, 2) gives "123".
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
