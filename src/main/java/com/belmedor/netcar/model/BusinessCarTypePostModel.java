/*
 * Serializable carrier for a chosen business-car type together with the trip's passenger count,
 * distance and number of cars. Its modelId, modelName and vehicleModelId mirror fields of
 * BusinessCarTypeModel, but nothing here copies them across.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarTypePostModel implements Serializable {
    private String modelId;
    /**
     * An int here, whereas BusinessCarTypeModel stores the seat count as a String and
     * BusinessCarEstimateMoneyModel stores peopleNum as a double.
     */
    private int peopleNum;
    private double distance;
    private int carNum;
    private String modelName;
    private String vehicleModelId;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
