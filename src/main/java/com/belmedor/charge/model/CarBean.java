/*
 * Represents one vehicle of the user as text fields plus an int flag, read and written through
 * plain accessors.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 用户的车辆。defaul 为 1 时是默认车辆；productDate 格式 yyyy-MM-dd HH:mm:ss。
 */
public class CarBean implements Serializable {

    private String id;
    private String carNo;    // 车牌号
    private String carType;    // 车型
    /**
     * Held as text; nothing in this class parses it, so a value that does not match the documented
     * pattern is stored without complaint.
     */
    private String productDate;    // 生产日期
    private String life;    // 续航里程
    /**
     * Starts at 0, so a new CarBean counts as not default until setDefaul(1) is called; any other
     * int is stored as well.
     */
    private int defaul;    // 是否默认 1是 0否

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public int getDefaul() {
        return defaul;
    }

    public void setDefaul(int defaul) {
        this.defaul = defaul;
    }

}
