package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 全部线路: 一个分类(标题)及其下的线路. The lines of each group go to FragmentBusLine through a
 * Bundle, so the beans stay Serializable.
 */
public class AllBusLinesBean implements Serializable {
    private String title;
    private List<LinesBean> lines;

    public String getTitle() {
        return title;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    /**
     * 一条线路: 线路编号、名称、首末站和首末班时间. type 1 marks the lines given their own icon.
     */
    public static class LinesBean implements Serializable {
        private String lineNo;
        private String lineName;
        private String firstStation;
        private String lastStation;
        private String firstTime;
        private String lastTime;
        private int type;

        public String getLineNo() {
            return lineNo;
        }

        public String getLineName() {
            return lineName;
        }

        public String getFirstStation() {
            return firstStation;
        }

        public String getLastStation() {
            return lastStation;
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
}
