/*
 * Holds a saved charging station with its name, address, picture, rating and coordinates. It also
 * keeps three int codes, for parking, payment and operation type. All values are stored as given,
 * and the class neither relates nor checks them.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 收藏的充电站。stationOperateType: 1 自营, 2 合作, 3 互联；payMent: 1 支付宝, 2 微信, 3 两者；parkFree 为 1 时免停车费。
 */
public class ChargeStationNewModel implements Serializable {

    private String stationName;    // 电站名称
    private String address;    // 地址
    private String pictures;    // 图片地址
    private int commentLevel;    // 评分
    /**
     * Both coordinates are primitive doubles and read 0.0 when unset, which is a valid point on
     * the map, so a missing position cannot be told from a real one.
     */
    private double lat;    // 纬度
    private double lon;    // 经度
    private int parkFree;    // 是否免停车费
    /**
     * The listed code 3 stands for both options, so a test for one payment method has to accept 3
     * as well as that method's own code.
     */
    private int payMent;    // 支付方式
    private int stationOperateType;    // 运营类型

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getParkFree() {
        return parkFree;
    }

    public void setParkFree(int parkFree) {
        this.parkFree = parkFree;
    }

    public int getPayMent() {
        return payMent;
    }

    public void setPayMent(int payMent) {
        this.payMent = payMent;
    }

    public int getStationOperateType() {
        return stationOperateType;
    }

    public void setStationOperateType(int stationOperateType) {
        this.stationOperateType = stationOperateType;
    }

}
