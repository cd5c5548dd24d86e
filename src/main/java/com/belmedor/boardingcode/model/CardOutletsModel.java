/*
 * Serializable holder for one outlet record whose fields are all Strings: number, name, address,
 * coordinates, contacts, state and work time. It has plain accessors and a toString. Nothing is
 * validated or converted on the way in or out.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardOutletsModel implements Serializable {
    private String outletsNo;
    private String outletsName;
    private String outletsAddress;
    /**
     * lng and lat are kept as text. Numeric use needs Double.parseDouble, which throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String lng;
    private String lat;
    private String contacts;
    private String contactNum;
    /**
     * outletsState is a String, so any state check has to compare with equals against the expected
     * text.
     */
    private String outletsState;
    /**
     * workTime has accessors but is not printed by toString, so logs built from toString never
     * show it.
     */
    private String workTime;

    public String getOutletsNo() {
        return outletsNo;
    }

    public void setOutletsNo(String outletsNo) {
        this.outletsNo = outletsNo;
    }

    public String getOutletsName() {
        return outletsName;
    }

    public void setOutletsName(String outletsName) {
        this.outletsName = outletsName;
    }

    public String getOutletsAddress() {
        return outletsAddress;
    }

    public void setOutletsAddress(String outletsAddress) {
        this.outletsAddress = outletsAddress;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getOutletsState() {
        return outletsState;
    }

    public void setOutletsState(String outletsState) {
        this.outletsState = outletsState;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public String toString() {
        return "CardOutletsModel{" +
                "outletsNo='" + outletsNo + '\'' +
                ", outletsName='" + outletsName + '\'' +
                ", outletsAddress='" + outletsAddress + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", contacts='" + contacts + '\'' +
                ", contactNum='" + contactNum + '\'' +
                ", outletsState='" + outletsState + '\'' +
                '}';
    }
}
