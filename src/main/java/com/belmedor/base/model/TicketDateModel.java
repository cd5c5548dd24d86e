/*
 * Serializable holder of a ticket's date data: a list of open types, three lists of date strings,
 * and three DateDetailModel objects for months, weeks and times. It only stores and returns these;
 * any earliest or latest date comes from the DateDetailModel getters.
 */
package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

public class TicketDateModel implements Serializable {

    List<String> openTypes;
    List<String> timeDates;
    List<String> monthDates;
    List<String> weekDates;

    /**
     * Each stays null until its setter runs, and each object works out its own first and last
     * dates lazily when asked.
     */
    DateDetailModel months;
    DateDetailModel weeks;
    DateDetailModel times;

    public List<String> getOpenTypes() {
        return openTypes;
    }

    public void setOpenTypes(List<String> openTypes) {
        this.openTypes = openTypes;
    }

    public List<String> getTimeDates() {
        return timeDates;
    }

    public void setTimeDates(List<String> timeDates) {
        this.timeDates = timeDates;
    }

    public List<String> getMonthDates() {
        return monthDates;
    }

    public void setMonthDates(List<String> monthDates) {
        this.monthDates = monthDates;
    }

    public List<String> getWeekDates() {
        return weekDates;
    }

    public void setWeekDates(List<String> weekDates) {
        this.weekDates = weekDates;
    }

    public DateDetailModel getMonths() {
        return months;
    }

    public void setMonths(DateDetailModel months) {
        this.months = months;
    }

    public DateDetailModel getWeeks() {
        return weeks;
    }

    public void setWeeks(DateDetailModel weeks) {
        this.weeks = weeks;
    }

    public DateDetailModel getTimes() {
        return times;
    }

    public void setTimes(DateDetailModel times) {
        this.times = times;
    }

}
