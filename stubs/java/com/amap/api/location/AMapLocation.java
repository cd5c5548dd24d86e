// Stand-in for AMap location SDK (com.amap.api.location.AMapLocation): a located position (GCJ-02)
// with its city, district, address, POI and AOI names; error code 0 means located.
package com.amap.api.location;

import android.location.Location;

/**
 * Keeps only these names and codes, while AMap's class also carries province, street, adcode and
 * more.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String district;
    private String city;
    private String address;
    private String poiName;
    private String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
