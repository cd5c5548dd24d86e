/*
 * Serializable description of one business-car vehicle type. It holds display name, spec and
 * image, the seat count as a String, and four long pricing figures (beginPrice, kiloBase,
 * beginDistance, overPrice). It also holds a car count and three separate identifiers: id, modelId
 * and vehicleModelId. The accessors do no checks, so a field never set keeps its Java default,
 * null for Strings and 0 for numbers.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarTypeModel implements Serializable {
    private String id;
    private String modelName;
    private String modelSpec;
    private String modelImage;
    /**
     * Stored as a String here, while BusinessCarTypePostModel keeps peopleNum as an int, so a
     * value moved between them has to be parsed.
     */
    private String peopleNum;
    /**
     * The price and distance figures are whole numbers in longs, and this class fixes no unit for
     * them.
     */
    private long beginPrice;
    private long kiloBase;
    private long beginDistance;
    private long overPrice;
    private int carNum;
    /**
     * Kept independently of id and modelId; no accessor derives one identifier from another.
     */
    private String vehicleModelId;
    private String modelId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelSpec() {
        return modelSpec;
    }

    public void setModelSpec(String modelSpec) {
        this.modelSpec = modelSpec;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public long getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(long beginPrice) {
        this.beginPrice = beginPrice;
    }

    public long getBeginDistance() {
        return beginDistance;
    }

    public void setBeginDistance(long beginDistance) {
        this.beginDistance = beginDistance;
    }

    public long getOverPrice() {
        return overPrice;
    }

    public void setOverPrice(long overPrice) {
        this.overPrice = overPrice;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public long getKiloBase() {
        return kiloBase;
    }

    public void setKiloBase(long kiloBase) {
        this.kiloBase = kiloBase;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
