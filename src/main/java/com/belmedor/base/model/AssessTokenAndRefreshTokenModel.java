/*
 * Holds the token pair returned by login and its lifetime as a serializable bean with getters and
 * setters and no logic.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 登录返回的令牌；整段JSON缓存在AppCacheUtil.getLoginTokan()下，请求头取accessToken。
 */
public class AssessTokenAndRefreshTokenModel implements Serializable {
    private String accessToken;//访问令牌
    private String refreshToken;//刷新令牌
    private long expires;//有效时长（毫秒）
    private String expiresTime;//过期时间 yyyy-MM-dd HH:mm:ss

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The value is returned as stored; this class does not derive expiresTime from the millisecond
     * value or check the two against each other.
     */
    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

}
