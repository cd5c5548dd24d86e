/*
 * Serializable set of three boolean flags with plain getters and setters.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

public class StationTypeModel implements Serializable {
    /**
     * Each flag is set to false explicitly, the same as the Java default, so a new instance starts
     * with all three off.
     */
    private boolean upClockStatus=false;
    private boolean downClockStatus=false;
    private boolean waitBusStatus=false;

    public boolean isUpClockStatus() {
        return upClockStatus;
    }

    public void setUpClockStatus(boolean upClockStatus) {
        this.upClockStatus = upClockStatus;
    }

    public boolean isDownClockStatus() {
        return downClockStatus;
    }

    public void setDownClockStatus(boolean downClockStatus) {
        this.downClockStatus = downClockStatus;
    }

    public boolean isWaitBusStatus() {
        return waitBusStatus;
    }

    public void setWaitBusStatus(boolean waitBusStatus) {
        this.waitBusStatus = waitBusStatus;
    }
}
