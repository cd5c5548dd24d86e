/*
 * Serializable holder for one filter tag, pairing an id with a display name; both values are read
 * and written only through plain getters and setters.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 筛选标签(经营性质/充电接口/充电方式)。
 */
public class SearchConditionTagBean implements Serializable {

    private String id;
    private String tagName;    // 名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
