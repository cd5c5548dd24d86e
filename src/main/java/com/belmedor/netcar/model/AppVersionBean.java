/*
 * Holds update details for the app. Being Serializable, it can be written to a Bundle or an object
 * stream.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class AppVersionBean implements Serializable {
    private String url;//下载地址
    private String describe;//更新说明
    /**
     * Any value other than 1, including the default 0, marks the update as not forced.
     */
    private int ifCompel;//是否强制更新 1强制

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getIfCompel() {
        return ifCompel;
    }

    public void setIfCompel(int ifCompel) {
        this.ifCompel = ifCompel;
    }

}

