package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 所选站点的一班车. code: "1" 已进站, "2" 即将到站, "3" 在途 (msg is the value and its unit,
 * e.g. "3站" or "5分"), "4" 未发车 (note is the departure time), "5" 等待发车, "6" 不在运营时间.
 * note is the expected arrival or departure time. display chooses which bus number is shown:
 * "busNo" the fleet number, otherwise the plate busNoChar. comfortIndex is the crowding level.
 */
public class LineFlightModel implements Serializable {
    private String code;
    private String msg;
    private String note;
    private String busNo;
    private String busNoChar;
    private String display;
    private int comfortIndex;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public String getNote() {
        return note;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getBusNoChar() {
        return busNoChar;
    }

    public String getDisplay() {
        return display;
    }

    public int getComfortIndex() {
        return comfortIndex;
    }
}
