/*
 * Holds one business car hire request: an up point and a down point, each with two coordinates and
 * a name; company and branch; contact name and phone; start and return times; an original price;
 * pay type; channel; and a list of BusinessCarTypePostModel details. Every field is private and
 * read or written only through its own getter and setter pair. The class does no validation or
 * conversion, so whatever callers set is what gets passed on. It implements Serializable, so with
 * Java serialization every element in the detail list must itself be serializable.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class SaveBusinessCarTypeModel  implements Serializable {

    /**
     * upLng and upLat go with upName as one point, and downLng and downLat go with downName. Unset
     * doubles stay 0.0, so a zero pair looks the same as a point that was never set.
     */
    private double upLng;

    private double upLat;

    private double downLng;

    private double downLat;

    private String companyId;

    private String upName;

    private String downName;

    private String appendInfo;

    /**
     * startTime and returnTime are plain Strings. No format is checked here, so any parsing is
     * left to the code that reads them.
     */
    private String startTime;

    private String contacts;

    private String contactPhone;

    /**
     * originPrice is a long and stays 0 when never set. Its unit is not stated in this class.
     */
    private long originPrice;

    //商务包车
    private List<BusinessCarTypePostModel> detailList;

    private String returnTime;

    /**
     * branchCode defaults to 0 and branchCompany to null. Nothing here ties the code to the
     * company name.
     */
    private int branchCode;

    private String branchCompany;

    //支付类型
    private int payType;

    //渠道
    private String channel;

    public double getUpLng() {
        return upLng;
    }

    public void setUpLng(double upLng) {
        this.upLng = upLng;
    }

    public double getUpLat() {
        return upLat;
    }

    public void setUpLat(double upLat) {
        this.upLat = upLat;
    }

    public double getDownLng() {
        return downLng;
    }

    public void setDownLng(double downLng) {
        this.downLng = downLng;
    }

    public double getDownLat() {
        return downLat;
    }

    public void setDownLat(double downLat) {
        this.downLat = downLat;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public String getDownName() {
        return downName;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public String getAppendInfo() {
        return appendInfo;
    }

    public void setAppendInfo(String appendInfo) {
        this.appendInfo = appendInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * It is null until setDetailList is called.
     */
    public List<BusinessCarTypePostModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<BusinessCarTypePostModel> detailList) {
        this.detailList = detailList;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public int getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
