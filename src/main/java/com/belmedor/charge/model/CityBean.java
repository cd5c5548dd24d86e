/*
 * Holds one selectable city as an id, a display name and a pinyin spelling.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 可选城市；pinyin 用于排序和分组(取首字母)。
 */
public class CityBean implements Serializable {

    private String id;
    private String name;    // 城市名称
    /**
     * Nothing here derives it from name or takes its first letter, so callers must handle null
     * before grouping.
     */
    private String pinyin;    // 拼音

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

}
