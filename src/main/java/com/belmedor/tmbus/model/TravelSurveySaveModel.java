/*
 * Collects the fields of one travel survey submission: a channel code, a company id, the
 * passenger's name and phone, the start and end stations by id and name, the boarding and
 * alighting times as strings, the coordinates where the passenger boards and alights, and a
 * free-text remark. It only stores values, and nothing checks that ids match names, that times
 * follow a format or that coordinates make sense.
 */
package com.belmedor.tmbus.model;

/**
 * 出行调查提交内容
 */
public class TravelSurveySaveModel {
    /**
     * The channel is an int code whose values are chosen by callers, and it reads 0 until set.
     */
    private int channel;
    private String companyId;
    private String passengerName;
    private String phone;
    /**
     * Station ids are ints that default to 0, so an unset station cannot be told apart from one
     * whose id is 0.
     */
    private int startStationId;
    private String startStationName;
    private int endStationId;
    private String endStationName;
    /**
     * Both times are plain strings with no format enforced here.
     */
    private String upTime;
    private String downTime;
    /**
     * Coordinates default to 0.0 when not set, which is a real point, so a missing position looks
     * the same as one at 0,0.
     */
    private double upLat;
    private double upLng;
    private double downLat;
    private double downLng;
    private String remark;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(int startStationId) {
        this.startStationId = startStationId;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public int getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(int endStationId) {
        this.endStationId = endStationId;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public double getUpLat() {
        return upLat;
    }

    public void setUpLat(double upLat) {
        this.upLat = upLat;
    }

    public double getUpLng() {
        return upLng;
    }

    public void setUpLng(double upLng) {
        this.upLng = upLng;
    }

    public double getDownLat() {
        return downLat;
    }

    public void setDownLat(double downLat) {
        this.downLat = downLat;
    }

    public double getDownLng() {
        return downLng;
    }

    public void setDownLng(double downLng) {
        this.downLng = downLng;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
