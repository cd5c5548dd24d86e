/*
 * Serializable holder for two UpDownBean records, up and down, each carrying a station name, line
 * identifiers, an int isUpDown and a count; the outer bean only stores and returns them, with no
 * link between the two.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

public class UpDownRemindBean implements Serializable {
    /**
     * Both are null until set, so callers reading either one must check for null.
     */
    private UpDownBean up;
    private UpDownBean down;

    public UpDownBean getUp() {
        return up;
    }

    public void setUp(UpDownBean up) {
        this.up = up;
    }

    public UpDownBean getDown() {
        return down;
    }

    public void setDown(UpDownBean down) {
        this.down = down;
    }

    /**
     * Fields have no checks; unset ints read as 0 and unset strings as null.
     */
    public static class UpDownBean implements Serializable {
        private String stationName;
        private int labelNo;
        private String lineNo;
        private int isUpDown;
        /**
         * A plain int with no range check; zero or negative values are stored as given.
         */
        private int count;
        private String lineName;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public int getLabelNo() {
            return labelNo;
        }

        public void setLabelNo(int labelNo) {
            this.labelNo = labelNo;
        }

        public String getLineNo() {
            return lineNo;
        }

        public void setLineNo(String lineNo) {
            this.lineNo = lineNo;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public void setIsUpDown(int isUpDown) {
            this.isUpDown = isUpDown;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }
    }
}
