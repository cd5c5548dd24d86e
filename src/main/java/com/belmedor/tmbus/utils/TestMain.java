package com.belmedor.tmbus.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TestMain {

    public static void main(String[] args) {

        getBenzhou(2023, 2, 30);

    }

    public static void getBenzhou(int year,int month,int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based as in Calendar, so 2 means March.
        calendar.set(year, month, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Uses Monday as the first day of week, like gc below.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String mondayDate = sdf.format(calendar.getTime()); //星期一

        Calendar gc = Calendar.getInstance();
        gc.set(year, month, dayOfMonth);
        gc.setFirstDayOfWeek(Calendar.MONDAY);  //一个星期第一天从星期一开始
        // MONDAY (2) + 6 gives 8, past SATURDAY (7); the lenient calendar rolls it to the Sunday
        // six days after that Monday.
        gc.set(Calendar.DAY_OF_WEEK, gc.getFirstDayOfWeek() + 6);
        String surndayDate = sdf.format(gc.getTime());   //星期日

        System.out.println("" + mondayDate + "——" + surndayDate);
    }
}
