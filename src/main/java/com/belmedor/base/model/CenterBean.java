/*
 * Serializable latitude/longitude pair, used as the coordinate field of MyHomeAndCompanyModel and
 * SearchResultModel.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 经纬度中心点。
 */
public class CenterBean implements Serializable {
    private double lat;//纬度
    private double lng;//经度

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

}
