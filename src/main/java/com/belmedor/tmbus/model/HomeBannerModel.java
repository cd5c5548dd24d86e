/*
 * Adds only the imgUrl and link fields and their accessors, and inherits everything else unchanged
 * from the parent class of the same simple name.
 */
package com.belmedor.tmbus.model;

/**
 * 启动广告/轮播图: 大写字段(ID, URL, LINK, TITLE, DESCRIPTION, SORT)沿用boardingcode的同名模型,
 * 另有imgUrl(图片地址)和link(点击链接)两种写法。
 */
public class HomeBannerModel extends com.belmedor.boardingcode.model.HomeBannerModel {
    private String imgUrl;
    private String link;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
