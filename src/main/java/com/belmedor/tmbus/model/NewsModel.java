/*
 * Holds one home news item as four plain strings: a title, an image address, a link and an update
 * time, none of them parsed or checked.
 */
package com.belmedor.tmbus.model;

/**
 * 首页资讯
 */
public class NewsModel {
    private String title;
    private String imgUrl;
    private String link;
    /**
     * The update time is kept as received text, so any sorting or formatting of it is left to the
     * caller.
     */
    private String updateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
