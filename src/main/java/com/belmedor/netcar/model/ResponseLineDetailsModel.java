/*
 * Carries the details of one carpool line run: end stations with ids, departure and server times,
 * purchase mode and dates, distance, duration, prices, passenger counts, trip status, remaining
 * pooling time, the stops and the assigned vehicle. startTime holds only a time of day while
 * systemTime holds a full date and time, so comparing them means putting startTime on a date
 * first. The vehicle type is TripDetailModel.TripVo.Bus, so changes to that nested class affect
 * this model too.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 拼车线路（班次）详情；价格单位为分
 */
public class ResponseLineDetailsModel implements Serializable {
    private String id;//线路id
    private String startStationId;
    private String startStationName;
    private String endStationId;
    private String endStationName;
    private String startTime;//发车时间 HH:mm
    private String systemTime;//服务器时间 yyyy-MM-dd HH:mm:ss
    private String buyType;//time按次 week按周 month按月
    private List<String> buyDates;//乘车日期 yyyy-MM-dd
    /**
     * Metres; divide by 1000 for kilometres, e.g. 12500 gives 12.5 km.
     */
    private double length;//全程(米)
    /**
     * Seconds, e.g. 5400 is 90 minutes.
     */
    private double time;//全程用时(秒)
    /**
     * Cents stored as a double, e.g. 1990 is 19.90 yuan.
     */
    private double originPrice;//原价(分)
    private double realPrice;//优惠价(分)
    private int people;//已购票人数
    /**
     * Counts only paid passengers, so it is at most people, which counts every ticket bought.
     */
    private int validPeople;//有效(已支付)人数
    /**
     * Stays 0 until set, which matches none of the listed states.
     */
    private int tripStatus;//行程状态 1待拼 10已拼成 20待发车 30 40 94已取消
    /**
     * A duration, not a timestamp; CountDownView.setStopTime takes this kind of
     * remaining-milliseconds value and adds it to the current time.
     */
    private long poolRemainTime;//剩余拼车时间(毫秒)
    /**
     * Each entry carries its own sort value; the list keeps the order it was set in, so sort by
     * that value when the sequence matters.
     */
    private List<StationIdBean> stations;//站点
    private TripDetailModel.TripVo.Bus bus;//派车

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public List<String> getBuyDates() {
        return buyDates;
    }

    public void setBuyDates(List<String> buyDates) {
        this.buyDates = buyDates;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public int getValidPeople() {
        return validPeople;
    }

    public void setValidPeople(int validPeople) {
        this.validPeople = validPeople;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public long getPoolRemainTime() {
        return poolRemainTime;
    }

    public void setPoolRemainTime(long poolRemainTime) {
        this.poolRemainTime = poolRemainTime;
    }

    public List<StationIdBean> getStations() {
        return stations;
    }

    public void setStations(List<StationIdBean> stations) {
        this.stations = stations;
    }

    public TripDetailModel.TripVo.Bus getBus() {
        return bus;
    }

    public void setBus(TripDetailModel.TripVo.Bus bus) {
        this.bus = bus;
    }

}

