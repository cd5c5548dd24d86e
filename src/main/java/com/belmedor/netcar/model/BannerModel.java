/*
 * A Serializable data holder for one carousel banner: an id and title, an image address and a
 * target link, and two int dimensions, all with plain accessors.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class BannerModel implements Serializable {
    /**
     * The id is kept as text rather than as a number.
     */
    private String id;
    private String title;
    private String imgUrl;//图片地址
    private String link;//跳转链接
    /**
     * width and height carry no unit in this class, and both stay 0 until set.
     */
    private int width;
    private int height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}

