/*
 * Serializable bean for one bus line: endpoint names, line number, a direction flag, status
 * values, three payment entries, and lists of stations, route points and off-line ranges. Its only
 * logic is that StationListBean orders itself by stationDistance, so a station list can be sorted
 * with Collections.sort. Each nested type and each referenced model (StationTypeModel,
 * StationBusModel, LineRoadModel) also implements Serializable.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * Object fields stay null and numeric fields stay 0 until set, so callers reading the lists must
 * allow for null.
 */
public class LineInfoModel implements Serializable {
    private String firstStation;
    private String lastStation;
    private String lineNo;
    /**
     * Direction is kept as an int, not a boolean, and the class places no limit on its values.
     */
    private int isUpDown;
    private String speed;
    /**
     * speed, smooth and paymentStatus are text, while speedStatus, smoothStatus and comfortStatus
     * are ints; the class does no conversion between them.
     */
    private String smooth;
    private int speedStatus;
    private int smoothStatus;
    private String paymentStatus;
    private int comfortStatus;
    private String icinfo;
    /**
     * The three lists are independent; nothing here links their entries or their order, and only
     * StationListBean defines a comparison.
     */
    private List<StationListBean> stationList;
    private List<PointPreListBean> pointPreList;
    private List<OffLineStationBean> offLineList;
    /**
     * One PayTypeModel per payment channel, each null unless set.
     */
    private PayTypeModel wxpay;
    private PayTypeModel alipay;
    private PayTypeModel ylpay;

    public PayTypeModel getWxpay() {
        return wxpay;
    }

    public void setWxpay(PayTypeModel wxpay) {
        this.wxpay = wxpay;
    }

    public PayTypeModel getAlipay() {
        return alipay;
    }

    public void setAlipay(PayTypeModel alipay) {
        this.alipay = alipay;
    }

    public PayTypeModel getYlpay() {
        return ylpay;
    }

    public void setYlpay(PayTypeModel ylpay) {
        this.ylpay = ylpay;
    }
    /**
     * A range of label numbers with a text and a type. Nothing checks that startLabelNo is not
     * above endLabelNo.
     */
    public static class OffLineStationBean implements Serializable{
        private int startLabelNo;
        private int endLabelNo;
        /**
         * StationListBean has the same two text fields, and this code does not keep the two copies
         * in step.
         */
        private String offLineString;
        private String offBusType;

        public int getStartLabelNo() {
            return startLabelNo;
        }

        public void setStartLabelNo(int startLabelNo) {
            this.startLabelNo = startLabelNo;
        }

        public int getEndLabelNo() {
            return endLabelNo;
        }

        public void setEndLabelNo(int endLabelNo) {
            this.endLabelNo = endLabelNo;
        }

        public String getOffLineString() {
            return offLineString;
        }

        public void setOffLineString(String offLineString) {
            this.offLineString = offLineString;
        }

        public String getOffBusType() {
            return offBusType;
        }

        public void setOffBusType(String offBusType) {
            this.offBusType = offBusType;
        }
    }
    /**
     * Key, title and content strings for one payment channel, stored without validation.
     */
    public static class PayTypeModel implements Serializable{
        private String key;
        private String title;
        private String content;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * One route point: an int sequence number and a longitude/latitude pair stored as doubles.
     */
    public static class PointPreListBean implements Serializable{
        private int pointNo;
        private double pointLng;
        private double pointLat;

        public int getPointNo() {
            return pointNo;
        }

        public void setPointNo(int pointNo) {
            this.pointNo = pointNo;
        }

        public double getPointLng() {
            return pointLng;
        }

        public void setPointLng(double pointLng) {
            this.pointLng = pointLng;
        }

        public double getPointLat() {
            return pointLat;
        }

        public void setPointLat(double pointLat) {
            this.pointLat = pointLat;
        }
    }

    /**
     * Station on the line. Comparable makes a list of these sort by stationDistance ascending, a
     * field separate from distance.
     */
    public static class StationListBean implements Serializable ,Comparable<StationListBean>{
        private int stationId;
        private String stationName;
        private double lng;
        private double lat;
        /**
         * LineRoadModel and StationBusModel also carry a labelNo int; nothing in these classes
         * links the values.
         */
        private int labelNo;
        private String firstBusTime;
        private double distance;
        private StationTypeModel stationType;
        private String offLineString;
        private String offBusType;
        /**
         * Two StationBusModel lists, each null until set and never checked here.
         */
        private List<StationBusModel> onStationBusList;
        private List<StationBusModel> outStationBusList;
        private LineRoadModel lineRoadMode;
        /**
         * The only field compareTo reads; distance plays no part in ordering.
         */
        private double stationDistance;
        public String getFirstBusTime() {
            return firstBusTime;
        }

        public void setFirstBusTime(String firstBusTime) {
            this.firstBusTime = firstBusTime;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getLabelNo() {
            return labelNo;
        }

        public void setLabelNo(int labelNo) {
            this.labelNo = labelNo;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public StationTypeModel getStationType() {
            return stationType;
        }

        public void setStationType(StationTypeModel stationType) {
            this.stationType = stationType;
        }

        public String getOffLineString() {
            return offLineString;
        }

        public void setOffLineString(String offLineString) {
            this.offLineString = offLineString;
        }

        public String getOffBusType() {
            return offBusType;
        }

        public void setOffBusType(String offBusType) {
            this.offBusType = offBusType;
        }

        public List<StationBusModel> getOnStationBusList() {
            return onStationBusList;
        }

        public void setOnStationBusList(List<StationBusModel> onStationBusList) {
            this.onStationBusList = onStationBusList;
        }

        public List<StationBusModel> getOutStationBusList() {
            return outStationBusList;
        }

        public void setOutStationBusList(List<StationBusModel> outStationBusList) {
            this.outStationBusList = outStationBusList;
        }

        public LineRoadModel getLineRoadMode() {
            return lineRoadMode;
        }

        public void setLineRoadMode(LineRoadModel lineRoadMode) {
            this.lineRoadMode = lineRoadMode;
        }

        public double getStationDistance() {
            return stationDistance;
        }

        public void setStationDistance(double stationDistance) {
            this.stationDistance = stationDistance;
        }

        /**
         * Example: stations at 120.5 and 300.0 compare negative, so the 120.5 one comes first;
         * equal values return 0, and NaN sorts after every number.
         */
        @Override
        public int compareTo(StationListBean stationListBean) {
            // Compares the double values directly, so fractional differences keep their order.
            return Double.compare(this.getStationDistance(), stationListBean.getStationDistance());
        }

    }

    public String getFirstStation() {
        return firstStation;
    }

    public void setFirstStation(String firstStation) {
        this.firstStation = firstStation;
    }

    public String getLastStation() {
        return lastStation;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSmooth() {
        return smooth;
    }

    public void setSmooth(String smooth) {
        this.smooth = smooth;
    }

    public int getSpeedStatus() {
        return speedStatus;
    }

    public void setSpeedStatus(int speedStatus) {
        this.speedStatus = speedStatus;
    }

    public int getSmoothStatus() {
        return smoothStatus;
    }

    public void setSmoothStatus(int smoothStatus) {
        this.smoothStatus = smoothStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getComfortStatus() {
        return comfortStatus;
    }

    public void setComfortStatus(int comfortStatus) {
        this.comfortStatus = comfortStatus;
    }

    public String getIcinfo() {
        return icinfo;
    }

    public void setIcinfo(String icinfo) {
        this.icinfo = icinfo;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show in this
     * object.
     */
    public List<StationListBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationListBean> stationList) {
        this.stationList = stationList;
    }

    public List<PointPreListBean> getPointPreList() {
        return pointPreList;
    }

    public void setPointPreList(List<PointPreListBean> pointPreList) {
        this.pointPreList = pointPreList;
    }

    public List<OffLineStationBean> getOffLineList() {
        return offLineList;
    }

    public void setOffLineList(List<OffLineStationBean> offLineList) {
        this.offLineList = offLineList;
    }
}
