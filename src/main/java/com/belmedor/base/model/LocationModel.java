/*
 * Holds one location fix as a serializable bean: the coordinate pair plus city, point-of-interest
 * name, area name and full address. Unlike CenterBean it also carries descriptive text. The
 * coordinates are primitive doubles and read 0.0 when never set.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 定位结果（JSON缓存在Contects.LOCATION_MODEL下）。
 */
public class LocationModel implements Serializable {
    private double lat;//纬度
    private double lng;//经度
    private String city;//城市
    private String poiName;//兴趣点名称
    private String aoiName;//区域名称
    private String address;//详细地址

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
