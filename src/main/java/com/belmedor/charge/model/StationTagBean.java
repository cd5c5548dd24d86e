/*
 * Serializable holder for a single station tag name, exposed through one getter and one setter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电站标签。
 */
public class StationTagBean implements Serializable {

    private String tagName;    // 名称

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
