package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 附近站点上的一条线路(一个方向): 名称、开往、本站序号 labelNo, direction isUpDown, the
 * real-time state of its next bus (status / statusInfo, same codes as StationLinesBean.LinesBean),
 * first and last departure times and the line type (1 = the type given its own icon).
 */
public class LineBusModel implements Serializable {
    private String lineNo;
    private String name;
    private int labelNo;
    private int isUpDown;
    private String toStation;
    private int status;
    private String statusInfo;
    private String firstTime;
    private String lastTime;
    private int type;

    public String getLineNo() {
        return lineNo;
    }

    public String getName() {
        return name;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getToStation() {
        return toStation;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getType() {
        return type;
    }
}
