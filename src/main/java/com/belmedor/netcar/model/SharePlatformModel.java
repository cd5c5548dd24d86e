/*
 * Describes one share target by id, type, name and an int platRes value. All four are filled at
 * once by the only constructor, so the class cannot be built empty.
 */
package com.belmedor.netcar.model;

public class SharePlatformModel {
    private String platId;
    private int platType;
    private String platName;
    private int platRes;

    public String getPlatId() {
        return platId;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public int getPlatType() {
        return platType;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }

    public String getPlatName() {
        return platName;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public int getPlatRes() {
        return platRes;
    }

    public void setPlatRes(int platRes) {
        this.platRes = platRes;
    }

    /**
     * Arguments are stored in order with no checks, so a null platId or platName is kept as given.
     */
    public SharePlatformModel(String platId, int platType, String platName, int platRes) {
        this.platId = platId;
        this.platType = platType;
        this.platName = platName;
        this.platRes = platRes;
    }
}
