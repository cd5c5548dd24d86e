/*
 * Carries one city's settings for one service as a serializable bean: the service id, type and
 * name, the accepted payment methods, and the certification deposit amount with its explanatory
 * texts. Values are set and read through getters and setters; nothing here parses or validates
 * them.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 城市服务配置（缓存在Contects.CITY_MODEL_KEY下的列表项）。
 */
public class CityConfigModel implements Serializable {
    private String id;
    private String type;//服务类型
    private String serviceName;//服务名称
    private String payType;//支持的支付方式，逗号分隔
    private double certifiedAmount;//认证押金金额
    private String certifiedNote;//押金说明
    private String depositBackNote;//退押金说明

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * The value comes back unsplit, so a caller checking for one method must split it on commas
     * first.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The amount is a double, while DepositModel.lowestAmount is a long.
     */
    public double getCertifiedAmount() {
        return certifiedAmount;
    }

    public void setCertifiedAmount(double certifiedAmount) {
        this.certifiedAmount = certifiedAmount;
    }

    public String getCertifiedNote() {
        return certifiedNote;
    }

    public void setCertifiedNote(String certifiedNote) {
        this.certifiedNote = certifiedNote;
    }

    public String getDepositBackNote() {
        return depositBackNote;
    }

    public void setDepositBackNote(String depositBackNote) {
        this.depositBackNote = depositBackNote;
    }

}
