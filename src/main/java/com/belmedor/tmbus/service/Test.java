/*
 * Parses two timestamps one minute apart, adds fifteen minutes in milliseconds to the earlier one,
 * and prints what remains after the later one: fourteen minutes.
 */
package com.belmedor.tmbus.service;

import com.belmedor.library.util.utils.DateTimeUitl;

class Test {
    public static void main(String[] args){
        long currentTime = DateTimeUitl.getTime("2021-09-26 17:00:55", "yyyy-MM-dd HH:mm:ss");
        long nextTime = DateTimeUitl.getTime("2021-09-26 16:59:55", "yyyy-MM-dd HH:mm:ss") + 15 * 60 * 1000L;


        long surplus=nextTime-currentTime;
        System.out.println("剩余=="+surplus);
    }
}
