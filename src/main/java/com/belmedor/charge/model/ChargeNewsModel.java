/*
 * Holds one news item with a title, summary, picture path and detail link, all plain strings
 * stored as given.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 充电资讯。imgUrl 相对 url_base，link 为空时不打开详情。
 */
public class ChargeNewsModel implements Serializable {

    private String title;    // 标题
    private String simpleDesc;    // 摘要
    private String imgUrl;    // 图片
    /**
     * May be null or empty; the bean does not check it, so code that opens details must test it
     * first.
     */
    private String link;    // 详情地址

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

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
