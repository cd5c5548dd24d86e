/*
 * Describes one charging station: location, opening hours, counts of charging points, prices,
 * tags, pictures, pay types and the station's terminals. Most members are plain stored values, but
 * compareTo orders stations by the distance field, so Collections.sort on a list of them puts the
 * smallest distance first. Distance is never computed here, so a caller must set it before
 * sorting, or every station compares at its default of 0. Several text fields start as empty
 * strings rather than null, and some counters and ratings start at fixed defaults.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeStationNewBean implements Serializable, Comparable<ChargeStationNewBean> {
    /**
     * Starts as an empty string, like stationNo, stationName, address, localName and the two
     * opening times, so these never read as null unless a setter is passed null.
     */
    private String id = "";
    private String stationNo = "";
    private String stationName = "";
    private double lon;                                   // 经度
    private double lat;                                   // 纬度
    /**
     * Unlike the text fields above, starts as null.
     */
    private String localNo;                                 // 城市编号
    private String address="";
    private String localName = "";
    /**
     * Idle and total counts are independent ints; nothing here checks that idle stays at or below
     * total, or that they agree with the fast and slow counts further down.
     */
    private int idleNumBranch = 0;
    private int totalNumBranch = 0;
    private String startOpenTime = "";                      // 起始营业时间
    private String endOpenTime = "";                        // 结束营业时间
    private int serviceFree;
    private List<ChargePriceNewBean> electricityRates;
    private String elecCaseId;
    /**
     * Set from outside and never computed here; compareTo reads it through getDistance, so a
     * subclass that overrides that getter changes the sort order.
     */
    private double distance;                              // 与当前用户的距离
    private List<StationTagBean> tags;
    private List<String> picUrls;

    private List<String> payTypes;
    /**
     * The terminal list is held by reference and is null until set; the getter returns the same
     * list the setter received.
     */
    private List<TermimalNewModel> stationBranchBeans;

    /**
     * The current and next time ranges and prices are all text; nothing here parses them or moves
     * the next values into the current ones when a period ends.
     */
    private String currentDateQuantum;
    private String nextDateQuantum;  //下个价格时间

    private String nextElectricityPrice;  //下个价格时间  和价格

    private String currentElectricityPrice;
    private String currentElectricityPriceDisCount;
    private String serviceTel;

    /**
     * A station with no rating set reports 5, not 0.
     */
    private int commentLevel = 5;                          // 用户评分
    /**
     * Starts at 5, which is neither code 10 nor 20, so a caller that tests only for 10 and 20 must
     * also handle a station whose status was never set.
     */
    private int stationStatue = 5;    //充电站状态：10,启用;20,停用
    private String filaName;                            // 电站编号 后3位

    /**
     * The fast and slow counts are set separately from totalNumBranch and idleNumBranch, and the
     * class does not sum them, so each must be set on its own.
     */
    private int fastTotalNumBranch;                       //快充数量
    private int fastIdleNumBranch;                        //快充空闲
    private int slowTotalNumBranch;                       //慢充枪数量
    private int slowIdleNumBranch;                        //慢充枪空闲


    /**
     * Int flag that reads 0 when unset; nothing here limits it to particular values.
     */
    private int isCollect;                                //收藏标识


    /**
     * Compares by distance only, in ascending order. For 1.5 against 2.0 the first two tests fail
     * and the third returns -1, so the 1.5 station sorts first; equal distances return 0. When
     * either distance is NaN every comparison is false and the last branch returns 0, so that
     * station ties with all others and its position after sorting is not set by distance.
     */
    @Override
    public int compareTo(ChargeStationNewBean rhs) {
        if (getDistance() > rhs.getDistance()) {
            return 1;
        } else if (getDistance() == rhs.getDistance()) {
            // Two distinct stations at the same distance compare as 0, so a TreeSet or TreeMap
            // ordered by this method keeps only one of them.
            return 0;
        } else if (getDistance() < rhs.getDistance()) {
            return -1;
        } else {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLocalNo() {
        return localNo;
    }

    public void setLocalNo(String localNo) {
        this.localNo = localNo;
    }

    public int getServiceFree() {
        return serviceFree;
    }

    public void setServiceFree(int serviceFree) {
        this.serviceFree = serviceFree;
    }

    public String getCurrentDateQuantum() {
        return currentDateQuantum;
    }

    public void setCurrentDateQuantum(String currentDateQuantum) {
        this.currentDateQuantum = currentDateQuantum;
    }

    public String getCurrentElectricityPrice() {
        return currentElectricityPrice;
    }

    public void setCurrentElectricityPrice(String currentElectricityPrice) {
        this.currentElectricityPrice = currentElectricityPrice;
    }

    public String getStartOpenTime() {
        return startOpenTime;
    }

    public void setStartOpenTime(String startOpenTime) {
        this.startOpenTime = startOpenTime;
    }

    public String getEndOpenTime() {
        return endOpenTime;
    }

    public void setEndOpenTime(String endOpenTime) {
        this.endOpenTime = endOpenTime;
    }

    public int getTotalNumBranch() {
        return totalNumBranch;
    }

    public void setTotalNumBranch(int totalNumBranch) {
        this.totalNumBranch = totalNumBranch;
    }

    public int getIdleNumBranch() {
        return idleNumBranch;
    }

    public void setIdleNumBranch(int idleNumBranch) {
        this.idleNumBranch = idleNumBranch;
    }

    public String getElecCaseId() {
        return elecCaseId;
    }

    public void setElecCaseId(String elecCaseId) {
        this.elecCaseId = elecCaseId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<StationTagBean> getTags() {
        return tags;
    }

    public void setTags(List<StationTagBean> tags) {
        this.tags = tags;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFilaName() {
        return filaName;
    }

    public void setFilaName(String filaName) {
        this.filaName = filaName;
    }

    public int getFastTotalNumBranch() {
        return fastTotalNumBranch;
    }

    public void setFastTotalNumBranch(int fastTotalNumBranch) {
        this.fastTotalNumBranch = fastTotalNumBranch;
    }

    public int getFastIdleNumBranch() {
        return fastIdleNumBranch;
    }

    public void setFastIdleNumBranch(int fastIdleNumBranch) {
        this.fastIdleNumBranch = fastIdleNumBranch;
    }

    public int getSlowTotalNumBranch() {
        return slowTotalNumBranch;
    }

    public void setSlowTotalNumBranch(int slowTotalNumBranch) {
        this.slowTotalNumBranch = slowTotalNumBranch;
    }

    public int getSlowIdleNumBranch() {
        return slowIdleNumBranch;
    }

    public void setSlowIdleNumBranch(int slowIdleNumBranch) {
        this.slowIdleNumBranch = slowIdleNumBranch;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public List<ChargePriceNewBean> getElectricityRates() {
        return electricityRates;
    }

    public void setElectricityRates(List<ChargePriceNewBean> electricityRates) {
        this.electricityRates = electricityRates;
    }

    public List<String> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<String> payTypes) {
        this.payTypes = payTypes;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public List<TermimalNewModel> getStationBranchBeans() {
        return stationBranchBeans;
    }

    public void setStationBranchBeans(List<TermimalNewModel> stationBranchBeans) {
        this.stationBranchBeans = stationBranchBeans;
    }


    public String getNextDateQuantum() {
        return nextDateQuantum;
    }

    public void setNextDateQuantum(String nextDateQuantum) {
        this.nextDateQuantum = nextDateQuantum;
    }

    public String getNextElectricityPrice() {
        return nextElectricityPrice;
    }

    public void setNextElectricityPrice(String nextElectricityPrice) {
        this.nextElectricityPrice = nextElectricityPrice;
    }

    public int getStationStatue() {
        return stationStatue;
    }

    public void setStationStatue(int stationStatue) {
        this.stationStatue = stationStatue;
    }

    public String getCurrentElectricityPriceDisCount() {
        return currentElectricityPriceDisCount;
    }

    public void setCurrentElectricityPriceDisCount(String currentElectricityPriceDisCount) {
        this.currentElectricityPriceDisCount = currentElectricityPriceDisCount;
    }
}
