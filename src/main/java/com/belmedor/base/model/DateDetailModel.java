/*
 * Holds three lists of date strings and derives the earliest and latest date from the ends of the
 * work-day and rest-day lists. getFirstTimeStr and getLastTimeStr compute a value only while their
 * cached string is null or empty, and keep returning it after that; the setters override the
 * cache. Dates are compared as yyyy-MM-dd through DateTimeUitl.compareDate.
 */
package com.belmedor.base.model;

import com.belmedor.library.util.utils.DateTimeUitl;

import java.io.Serializable;
import java.util.List;

public class DateDetailModel implements Serializable {
    List<String> workDays;
    List<String> restDays;
    List<String> noBuyTicketDay;

    public List<String> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(List<String> workDays) {
        this.workDays = workDays;
    }

    public List<String> getRestDays() {
        return restDays;
    }

    public void setRestDays(List<String> restDays) {
        this.restDays = restDays;
    }

    public List<String> getNoBuyTicketDay() {
        return noBuyTicketDay;
    }

    public void setNoBuyTicketDay(List<String> noBuyTicketDay) {
        this.noBuyTicketDay = noBuyTicketDay;
    }

    String firstTimeStr;
    String lastTimeStr;

    public String getFirstTimeStr() {
        // Compares only the first work day with the first rest day: a compareDate result of 1
        // picks the rest day and any other result picks the work day. If one list is empty, the
        // other list's first entry is used; if both are empty, the value stays unset.
        if(firstTimeStr==null||"".equals(firstTimeStr)){
            String workDay,restDay;
            if(getWorkDays().size()>0&& getRestDays().size()>0){
                 workDay=getWorkDays().get(0);
                 restDay=getRestDays().get(0);
                int result=DateTimeUitl.compareDate(workDay,restDay,"yyyy-MM-dd");
                if(result==1){
                    firstTimeStr=restDay;
                }else {
                    firstTimeStr=workDay;
                }
            }else if(getWorkDays().size()==0&& getRestDays().size()>0){
                firstTimeStr=getRestDays().get(0);
            }else if(getWorkDays().size()>0&& getRestDays().size()==0){
                firstTimeStr=getWorkDays().get(0);
            }
        }
        return firstTimeStr;
    }

    public void setFirstTimeStr(String firstTimeStr) {
        this.firstTimeStr = firstTimeStr;
    }

    public String getLastTimeStr() {
        // Mirrors getFirstTimeStr but uses the last entries: with work days [.., A] and rest days
        // [.., B], compareDate(A, B) = 1 gives A, and any other result gives B.
        if(lastTimeStr==null||"".equals(lastTimeStr)){
            String workDay,restDay;
            if(getWorkDays().size()>0&& getRestDays().size()>0){
                workDay=getWorkDays().get(getWorkDays().size()-1);
                restDay=getRestDays().get(getRestDays().size()-1);
                int result=DateTimeUitl.compareDate(workDay,restDay,"yyyy-MM-dd");
                if(result==1){
                    lastTimeStr=workDay;
                }else {
                    lastTimeStr=restDay;
                }
            }else if(getWorkDays().size()==0&& getRestDays().size()>0){
                lastTimeStr=getRestDays().get(getRestDays().size()-1);
            }else if(getWorkDays().size()>0&& getRestDays().size()==0){
                lastTimeStr=getWorkDays().get(getWorkDays().size()-1);
            }
        }
        return lastTimeStr;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }
}
