package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 换乘方案详情 (TransferModel.SolutionItemsBean.guide): 预计时间 needTime (分钟), 总站数 stops,
 * 换乘次数 transferCount, 步行距离 walkDistance (米) and the legs in order. It travels inside
 * TransferModel through Intents, so every part is Serializable.
 */
public class TransferDetailModel implements Serializable {
    private String needTime;
    private String stops;
    private String transferCount;
    private double walkDistance;
    private List<ItemsBean> items;

    public String getNeedTime() {
        return needTime;
    }

    public String getStops() {
        return stops;
    }

    public String getTransferCount() {
        return transferCount;
    }

    public double getWalkDistance() {
        return walkDistance;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * 一段行程: 步行 (isWalking, distance 米, duration 分钟, start/end position) 或乘车 (线路名
     * name, 线路编号 lineAliasName, 方向 isUpDown, 开往 toStation, 上车站序号 startIndex (0 起),
     * 经过站数 passStopCount (含上车站), 途经站名 stationNames, 首末班时间, lineType 0 = 公交).
     * ifDownMakerType 2 means the next ride boards at the same station this one gets off at.
     */
    public static class ItemsBean implements Serializable {
        private boolean isWalking;
        private double distance;
        private String duration;
        private PositionBean startPosition;
        private PositionBean endPosition;
        private String startStopName;
        private String endStopName;
        private String name;
        private String lineAliasName;
        private int lineType;
        private int isUpDown;
        private String toStation;
        private int startIndex;
        private int passStopCount;
        private List<String> stationNames;
        private String firstTime;
        private String lastTime;
        private int ifDownMakerType;

        public boolean isIsWalking() {
            return isWalking;
        }

        public double getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public PositionBean getStartPosition() {
            return startPosition;
        }

        public PositionBean getEndPosition() {
            return endPosition;
        }

        public String getStartStopName() {
            return startStopName;
        }

        public String getEndStopName() {
            return endStopName;
        }

        public String getName() {
            return name;
        }

        public String getLineAliasName() {
            return lineAliasName;
        }

        public int getLineType() {
            return lineType;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public String getToStation() {
            return toStation;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getPassStopCount() {
            return passStopCount;
        }

        public List<String> getStationNames() {
            return stationNames;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public int getIfDownMakerType() {
            return ifDownMakerType;
        }
    }

    /**
     * 坐标: x 经度, y 纬度.
     */
    public static class PositionBean implements Serializable {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
