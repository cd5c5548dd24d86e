package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 站点详情: 经过该站的线路, each with the real-time state of its next bus at this station.
 */
public class StationLinesBean implements Serializable {
    private List<LinesBean> lines;

    public List<LinesBean> getLines() {
        return lines;
    }

    /**
     * 经过本站的一条线路(一个方向). labelNo is this station's number on the line, isUpDown the
     * direction; both go to BusLineDetailActivity. status picks the colour of statusInfo:
     * 0 已到站, 1 即将到站, 2 在途(N站/N分钟), 3 等待发车, 4 未发车/停运, 5 其它.
     */
    public static class LinesBean implements Serializable {
        private String lineNo;
        private String name;
        private int labelNo;
        private int isUpDown;
        private String toStation;
        private int status;
        private String statusInfo;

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
    }
}
