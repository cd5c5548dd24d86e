/*
 * One place found by a search, kept as a serializable bean with a name, a separate display name,
 * an address and a CenterBean coordinate. Name and nickName are independent; nothing here falls
 * back from one to the other.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 地点搜索结果（起终点）。
 */
public class SearchResultModel implements Serializable {
    private String name;//名称
    private String nickName;//显示名
    private String address;//地址
    private CenterBean center;//坐标

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CenterBean getCenter() {
        return center;
    }

    public void setCenter(CenterBean center) {
        this.center = center;
    }

}
