/*
 * Turns a yyyy-MM-dd date string into a Chinese label relative to today. getDateDetail parses
 * today and the given date, then counts whole days between them. showDateDetail maps 0, 1 and 2 to
 * today, tomorrow and the day after. Any other offset maps to the weekday name. main runs the
 * chain on one sample date.
 */
package com.belmedor.netcar.utils;

import com.belmedor.library.util.utils.DateTimeUitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Constant {

    public static final String WEDNESDAY = "周三";
    public static final String THURSDAY = "周四";
    public static final String FRIDAY = "周五";
    public static final String SATURDAY = "周六";
    public static final String SUNDAY = "周日";
    public static final String MONDAY = "周一";
    public static final String TUESDAY = "周二";
    public static final String TODAY = "今天";
    public static final String TOMORROW = "明天";
    public static final String YESTERDAY = "昨天";
    public static final String AFTER_TOMORROW = "后天";
    public static final String BEFORE_YESTERDAY = "前天";

    /**
     * 返回日期对应显示的中文内容
     *
     * @param date， 格式 yyyy-MM-dd
     * @return String
     */
    public static String getDateDetail(String date) {
        int i = 0;
        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Today is built by formatting the current date as yyyy-MM-dd and parsing it back,
            // which drops the time of day. Parsing a date-only pattern already gives midnight, so
            // the following field resets keep 00:00:00.
            today.setTime(sf.parse(DateTimeUitl.getCurrentDate("yyyy-MM-dd")));
            today.set(Calendar.HOUR, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            cal.setTime(sf.parse(date));
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // Worked example: a date two days after today differs by 2 × 86,400,000 ms. Divided by
        // 86,400,000 that gives 2, which becomes 后天. A date before today gives a negative count,
        // for example -1 for yesterday. Integer division truncates, so a span just short of a
        // whole-day multiple counts one day less.
        i = (int) ((cal.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        return showDateDetail(i, cal);
    }


    private static String showDateDetail(int i, Calendar cal) {
        String result = "";
        switch (i) {
            case 0:
                result = TODAY;
                break;
            case 1:
                result = TOMORROW;
                break;
            case 2:
                result = AFTER_TOMORROW;
                break;
            // Any other offset shows cal's weekday. This covers negative offsets for past dates
            // and offsets of 3 or more. For example, a date 5 days ahead that falls on a Monday
            // gives 周一.
            default:
                switch (cal.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        result = SUNDAY;
                        break;
                    case Calendar.MONDAY:
                        result = MONDAY;
                        break;
                    case Calendar.TUESDAY:
                        result = TUESDAY;
                        break;
                    case Calendar.WEDNESDAY:
                        result = WEDNESDAY;
                        break;
                    case Calendar.THURSDAY:
                        result = THURSDAY;
                        break;
                    case Calendar.FRIDAY:
                        result = FRIDAY;
                        break;
                    case Calendar.SATURDAY:
                        result = SATURDAY;
                        break;
                    default:
                        result = null;
                        break;
                }
                break;
        }
        return result;
    }

    /**
     * Prints the label for a fixed sample date. The output depends on the day it runs, since the
     * offset is taken from the current date.
     */
    public static void main(String[] args) {
        String dateDetail = getDateDetail("2023-11-09");
        System.out.println(dateDetail);
    }
}
