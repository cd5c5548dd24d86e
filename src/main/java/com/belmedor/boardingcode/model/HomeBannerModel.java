/*
 * Plain holder for one banner entry: int ID and SORT plus String URL, LINK, TITLE and DESCRIPTION,
 * with getters and setters. It is not Serializable and has no toString.
 */
package com.belmedor.boardingcode.model;

public class HomeBannerModel {
    /**
     * ID is an int, so an entry never given one reads 0.
     */
    private int ID;
    private String URL;
    private String LINK;
    private String TITLE;
    private String DESCRIPTION;
    /**
     * SORT defaults to 0 when unset. Nothing here orders entries by it, so any ordering and the
     * handling of equal SORT values fall to the caller.
     */
    private int SORT;

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public int getSORT() {
        return SORT;
    }

    public void setSORT(int SORT) {
        this.SORT = SORT;
    }

    public String getLINK() {
        return LINK;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
