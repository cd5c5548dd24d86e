/*
 * Holds a snapshot of a charging session's readings and costs as a serializable bean, plus one
 * nested status entry. Voltage, current and power are kept as text, state of charge as int and the
 * money figures as double, and all are stored and returned as set with no conversion. The nested
 * RunStatusBean is a separate serializable index, name and value triple, reached through
 * runStatus.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/*
 * 充电详情实体类
 */
public class ChargeDetailNewModel implements Serializable {

    private String branchName; //桩名称
    private String chargerValue; //电压·电流
    private String vout; //输出电压
    private String iout; //输出电流
    private String power; //充电功率
    /**
     * Primitive int, so an unset state of charge reads 0, the same value as an empty battery.
     */
    private int soc; //荷电状态
    /**
     * Money is double here, while ChargeOrderDetailBean in this package keeps its elecPrice as
     * long, so a caller copying values between them must choose the rounding or scaling.
     */
    private double elecPrice; //电费

    private double serviceFee; //服务费
    private String chargerLength; //续航时长
    private String remainTime; //剩余时间

    private String maxBatteryOc; //电池限制电压
    private String maxAllowableVout; //输出限制压

    /**
     * Stored, not computed: setting elecPrice or serviceFee leaves it unchanged, so callers must
     * keep it in step themselves.
     */
    private double totalPrice; //需要支付的总额

    /**
     * Holds a single status entry, not a list, and is null until set.
     */
    private RunStatusBean runStatus;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getChargerValue() {
        return chargerValue;
    }

    public void setChargerValue(String chargerValue) {
        this.chargerValue = chargerValue;
    }

    public String getVout() {
        return vout;
    }

    public void setVout(String vout) {
        this.vout = vout;
    }

    public String getIout() {
        return iout;
    }

    public void setIout(String iout) {
        this.iout = iout;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getChargerLength() {
        return chargerLength;
    }

    public void setChargerLength(String chargerLength) {
        this.chargerLength = chargerLength;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getMaxBatteryOc() {
        return maxBatteryOc;
    }

    public void setMaxBatteryOc(String maxBatteryOc) {
        this.maxBatteryOc = maxBatteryOc;
    }

    public String getMaxAllowableVout() {
        return maxAllowableVout;
    }

    public void setMaxAllowableVout(String maxAllowableVout) {
        this.maxAllowableVout = maxAllowableVout;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public RunStatusBean getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(RunStatusBean runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * Static nested, so it needs no outer instance and can be built and serialized on its own. It
     * must stay Serializable, because the outer model serializes the non-transient field that
     * refers to it.
     */
    public static class RunStatusBean implements Serializable {
        /**
         * index : 0
         * name : 充电枪连接状态
         * value : 1
         */

        private int index;
        private String name;
        private String value;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Value is text, so the sample value 1 above arrives as the string "1" and must be
         * compared with equals, not as a number.
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
