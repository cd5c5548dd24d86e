/*
 * Holds one charge reservation with its station and device names, address and booked time. A
 * nested Status object pairs a code with a display name. The outer bean and Status are filled
 * separately through their setters, and nothing links the code to the name.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电预约。bookTime 格式 yyyy-MM-dd HH:mm:ss；status 为预约状态(名称由服务器给出)。
 */
public class ReservationNewModel implements Serializable {

    private String id;
    private String stationName;     // 充电站
    private String branchName;      // 充电枪
    private String chargerName;     // 充电桩
    private String address;         // 地址
    /**
     * Text only; the class neither parses it nor checks the pattern.
     */
    private String bookTime;        // 预约时间
    /**
     * Null until setStatus runs, so reading the code through getStatus().getCode() needs a null
     * check first.
     */
    private Status status;          // 预约状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 预约状态: code 0 预约中, 1 已完成, 2 已取消, 3 已超时。
     */
    public static class Status implements Serializable {

        /**
         * Defaults to 0, the first listed reservation state, so an unset code reads as that state.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
