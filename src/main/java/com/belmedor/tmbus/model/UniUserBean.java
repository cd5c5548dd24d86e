/*
 * User profile handed to the mini program: a user name, a nickname and an avatar string, all plain
 * settable fields.
 */
package com.belmedor.tmbus.model;

/**
 * 给小程序的用户信息
 */
public class UniUserBean {
    private String userName;
    private String nickName;
    /**
     * The avatar is kept exactly as given, and nothing here checks whether it is an address.
     */
    private String avatar;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
