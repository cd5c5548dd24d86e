/*
 * Serializable carrier of one module mark string; the constructor stores its type argument as
 * moduleMark.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class MainTypeModel implements Serializable {

    private String moduleMark;
    public MainTypeModel(String type){
        this.moduleMark=type;
    }

    public String getModuleMark() {
        return moduleMark;
    }

    public void setModuleMark(String moduleMark) {
        this.moduleMark = moduleMark;
    }
}
