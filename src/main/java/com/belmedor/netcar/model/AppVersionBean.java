package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * 最新版本信息: 下载地址, 更新说明, 是否强制更新(ifCompel==1)
 */
public class AppVersionBean implements Serializable {
    private String url;
    private String describe;
    private int ifCompel;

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
