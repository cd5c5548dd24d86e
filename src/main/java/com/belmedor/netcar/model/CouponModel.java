/*
 * A data holder for one coupon's name, description, expiry time and used flag.
 */
package com.belmedor.netcar.model;

/**
 * 拼车可用优惠券
 */
public class CouponModel {
    private String name;//名称
    private String description;//说明
    /**
     * Kept as a string, so comparing expiry dates requires the caller to parse it first.
     */
    private String expirationTime;//到期时间
    /**
     * Defaults to 0 until set, so an unset coupon reads as not used.
     */
    private int used;//1已使用

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

}

