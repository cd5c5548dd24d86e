package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 发车时刻表: 线路名、首末站、运营起止时间 and the departures grouped by time range
 * (planRange). Passed whole to BusLineTimeDetailActivity, hence Serializable.
 */
public class LineBusTimeModel implements Serializable {
    private String lineName;
    private String firstStation;
    private String lastStation;
    private String startTime;
    private String endTime;
    private List<TimeModel> planRange;

    public String getLineName() {
        return lineName;
    }

    public String getFirstStation() {
        return firstStation;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<TimeModel> getPlanRange() {
        return planRange;
    }

    /**
     * 一个时段: 时段文字 planRange (如 "06:00-09:00"), 高峰/平峰标记 zwType, 该时段的发车时刻
     * time ("HH:mm") and the next departure nextTime (empty when none is left in the range).
     * open is the row's expanded state on screen; the server never sends it.
     */
    public static class TimeModel implements Serializable {
        private String planRange;
        private String zwType;
        private String nextTime;
        private List<String> time;
        private boolean open;

        public String getPlanRange() {
            return planRange;
        }

        public String getZwType() {
            return zwType;
        }

        public String getNextTime() {
            return nextTime;
        }

        public List<String> getTime() {
            return time;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
