/*
 * Answers calendar questions about yyyy-MM-dd strings using Calendar and a fresh SimpleDateFormat
 * per call. It covers month bounds, the Monday-based week around a date, whether two dates share a
 * week, the weekday number, and whether a day is Monday to Friday. getWeekStartAndEndByStr calls
 * isSameDate to decide whether the week is the current one. Three of the four parsing methods wrap
 * ParseException in RuntimeException, while isSameDate only prints the trace.
 */
package com.belmedor.base.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间相关工具类
 */
public class BaseTimeUtils {

    /**
     * 获取月末时间
     * 
     * @return
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Day is pinned to 1 before year and month change, so getActualMaximum measures the
        // requested month. Otherwise, on the 31st a lenient month 2 rolls into the following month
        // and that month's length is used.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so callers pass 1 to 12. For month 2 of a leap year the
        // result ends in -02-29.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(c.getTime());
    }

    /**
     * 获取月初时间
     * 
     * @return
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // getMinimum is 1 for DAY_OF_MONTH; the fields resolve only at getTime, so day 1 never
        // overflows.
        c.set(Calendar.DAY_OF_MONTH, c.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(c.getTime());
    }

    /**
     * 通过日期字符串获取当前周的开始与结束
     * @param dateStr 输入格式yyyy-MM-dd
     * @return 获取周一（本周时为当天）与周五、周六或周日时间
     */
    public static String[] getWeekStartAndEndByStr(String dateStr,boolean isSaturday,boolean isSunday) {
        Date date ;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            date = df.parse(dateStr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        //一周的第一天默认为周日，周日归入上一周
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }
        int d = 0;
        d = cal.get(Calendar.DAY_OF_WEEK) -1;

        String[] timeArr = new String[2];
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so d is 1 on Monday and moving by 1-d
        // lands on Monday. A Wednesday has d=3 and moves back 2 days; a Sunday, already shifted to
        // Saturday, has d=6 and moves back 5.
        cal.add(Calendar.DAY_OF_MONTH, -d +1);
        //获取本周开始时间
        String weekBeginDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        Calendar currentCal = Calendar.getInstance();
        // Today is formatted before the Sunday shift below, so on a Sunday a current-week start is
        // the real today, not Saturday.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(currentCal.getTime());
        //周日归入上一周，按周六判断所属周
        if (currentCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            currentCal.add(Calendar.DAY_OF_YEAR, -1);
        }
        String currentWeekDate = new SimpleDateFormat("yyyy-MM-dd").format(currentCal.getTime());
        // When the week's Monday and today share a week, the range starts today instead of Monday,
        // dropping the days already past.
        if(isSameDate(weekBeginDate,currentWeekDate)){
            timeArr[0] = currentDate;
        }else {
            timeArr[0] = weekBeginDate;
        }
        //获取本周结束时间
        String weekEndDate = "";
        // cal still holds Monday, so +6 gives Sunday, +5 Saturday and +4 Friday. isSunday without
        // isSaturday falls to the else and yields Friday.
        if (isSaturday&&isSunday){
            cal.add(Calendar.DAY_OF_MONTH, 6);
        }else if (isSaturday&&!isSunday){
            cal.add(Calendar.DAY_OF_MONTH, 5);
        }else {
            cal.add(Calendar.DAY_OF_MONTH, 4);
        }
        weekEndDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());

        timeArr[1] = weekEndDate;
        return timeArr;
    }

    /**
     * 判断两个日期是否在同一年的同一周
     * @param date1Str
     * @param date2Str
     * @return
     */
    public static boolean isSameDate(String date1Str,String date2Str){
        Date date1 = null;
        Date date2 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date1 = sdf.parse(date1Str);
            date2 = sdf.parse(date2Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        // Both YEAR and WEEK_OF_YEAR must match; WEEK_OF_YEAR follows the default locale's first
        // day of week.
        if( cal1.get(Calendar.YEAR)- cal2.get(Calendar.YEAR)==0 && cal1.get(Calendar.WEEK_OF_YEAR)== cal2.get(Calendar.WEEK_OF_YEAR)){
            return true;
        }

        return false;
    }

    /**
     * 获取日期周
     * @param dateTime 日期
     * @return 日期所属周
     */
    public static int getWeek(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date ;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Returns the Calendar weekday number, from Sunday=1 through Saturday=7.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean checkTimeIsWork(String dateTime){
        boolean isWorkDay = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date ;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Only the weekday decides: Monday to Friday give true, while Saturday, Sunday and any
        // other value give false.
        switch (cal.get(Calendar.DAY_OF_WEEK)){
            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
                isWorkDay = true;
                break;
            case Calendar.SATURDAY:
            case Calendar.SUNDAY:
            default:
                isWorkDay = false;
                break;
        }
        return isWorkDay;
    }
}
