/*
 * Serializable flat holder of plain fields: String identifiers (id, stationId, chargerId,
 * branchSno, parkingNo, erCode), names, int status and type codes, two voltage limits, the current
 * and next price strings and a list of ChargePriceNewBean rates. It has no logic, only paired
 * accessors declared in a different order from the fields, so every value is stored exactly as set
 * and unset values read as 0 or null.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class TermimalNewModel implements Serializable {

    private String parkingNo;
    /**
     * voltageLowerLimits and voltageUpperLimits are independent ints; nothing here checks that the
     * lower one is not above the upper one.
     */
    private int voltageLowerLimits;
    private int voltageUpperLimits;
    /**
     * isCollect, isFastCharge and newNationalStandard are ints, not booleans, so they hold any
     * value they are given, with 0 when unset.
     */
    private int isCollect;
    /**
     * currentDateQuantum and currentElectricityPrice pair with nextDateQuantum and
     * nextElectricityPrice; all four are Strings, so no time or number in them is parsed or
     * compared in this class.
     */
    private String currentDateQuantum;
    private String currentElectricityPrice;
    private String nextDateQuantum;
    private String nextElectricityPrice;
    /**
     * id, stationId, chargerId and branchSno are separate String keys; nothing ties one to another
     * here.
     */
    private String id;
    private String stationId;
    private String stationName;
    private int isFastCharge;
    private String chargerId;
    private int bmsPowerType;
    private int newNationalStandard;
    /**
     * bbPower is a String while bmsPowerType is an int; neither is converted here.
     */
    private String bbPower;
    private int chargerType;
    private String branchSno;
    private int branchStatus;
    private String branchName;
    private String erCode;
    /**
     * startType, bookType, chargerType and branchStatus are bare int codes with no validation; an
     * unset one reads as 0.
     */
    private int startType;
    /**
     * setElectricityRates stores the caller's list reference, so edits to that list afterwards
     * show through getElectricityRates; null until set.
     */
    private List<ChargePriceNewBean> electricityRates;
    private int bookType;

    public String getBbPower() {
        return bbPower;
    }

    public void setBbPower(String bbPower) {
        this.bbPower = bbPower;
    }

    public int getBmsPowerType() {
        return bmsPowerType;
    }

    public void setBmsPowerType(int bmsPowerType) {
        this.bmsPowerType = bmsPowerType;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchSno() {
        return branchSno;
    }

    public void setBranchSno(String branchSno) {
        this.branchSno = branchSno;
    }

    public int getBranchStatus() {
        return branchStatus;
    }

    public void setBranchStatus(int branchStatus) {
        this.branchStatus = branchStatus;
    }

    public int getChargerType() {
        return chargerType;
    }

    public void setChargerType(int chargerType) {
        this.chargerType = chargerType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNewNationalStandard() {
        return newNationalStandard;
    }

    public void setNewNationalStandard(int newNationalStandard) {
        this.newNationalStandard = newNationalStandard;
    }

    public String getParkingNo() {
        return parkingNo;
    }

    public void setParkingNo(String parkingNo) {
        this.parkingNo = parkingNo;
    }

    public int getVoltageLowerLimits() {
        return voltageLowerLimits;
    }

    public void setVoltageLowerLimits(int voltageLowerLimits) {
        this.voltageLowerLimits = voltageLowerLimits;
    }

    public int getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public void setVoltageUpperLimits(int voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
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

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getIsFastCharge() {
        return isFastCharge;
    }

    public void setIsFastCharge(int isFastCharge) {
        this.isFastCharge = isFastCharge;
    }

    public List<ChargePriceNewBean> getElectricityRates() {
        return electricityRates;
    }

    public void setElectricityRates(List<ChargePriceNewBean> electricityRates) {
        this.electricityRates = electricityRates;
    }

    public String getChargerId() {
        return chargerId;
    }

    public void setChargerId(String chargerId) {
        this.chargerId = chargerId;
    }

    public String getErCode() {
        return erCode;
    }

    public void setErCode(String erCode) {
        this.erCode = erCode;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
