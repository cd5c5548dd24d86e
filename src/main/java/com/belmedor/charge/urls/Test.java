/*
 * main prints meterTokm for 122 meters, which divides by 1000, formats with pattern "0.00", parses
 * the text back and rounds up with Math.ceil.
 */
package com.belmedor.charge.urls;

import com.belmedor.library.util.utils.StringUtils;

/**
 * 测试用类
 */
public class Test {


    public static void main(String[] args) {

        double meters=122.0;
        System.out.println(String.valueOf(meterTokm(meters)));

    }


    public static int meterTokm(double meters) {

        String num = StringUtils.getFomartNumber(meters / 1000, "0.00");

        System.out.println("=="+num);

        return (int) Math.ceil(Double.parseDouble(num));
    }
}
