/*
 * Read-only holder for one watched line at a waiting station. It carries the line, direction,
 * station and destination, plus the display texts for the next two buses. Only getters are
 * declared.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 一条候车关注: 关注记录 id (用于删除), 线路、方向、候车站及其序号, 开往, and the real-time
 * texts of the next two buses (firstWaitInfo, secondWaitInfo).
 */
public class WaitingForAttentionModel implements Serializable {
    /**
     * This is the id of the watch record itself, separate from lineNo, so two watches on the same
     * line stay distinct.
     */
    private String id;
    private String lineNo;
    private String lineName;
    /**
     * The station number is given per direction, so it is read together with isUpDown.
     */
    private int labelNo;
    private int isUpDown;
    private String stationName;
    private String toStation;
    private String firstWaitInfo;
    private String secondWaitInfo;

    public String getId() {
        return id;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getStationName() {
        return stationName;
    }

    public String getToStation() {
        return toStation;
    }

    public String getFirstWaitInfo() {
        return firstWaitInfo;
    }

    public String getSecondWaitInfo() {
        return secondWaitInfo;
    }
}
