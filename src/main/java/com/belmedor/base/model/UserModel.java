/*
 * Holds the signed-in user's profile as one serializable object: names, mobile and avatar,
 * birthday and region, two verification state codes, points, a coupon count and the tickets
 * granted at registration. Every field has a matching getter and setter and there is no other
 * logic. Java serialization covers the ticket list as well, so each BusTicketsModel in it must
 * itself be Serializable.
 */
package com.belmedor.base.model;

import java.util.List;
import java.io.Serializable;

/**
 * 登录用户（AppCacheUtil以对象缓存在"user"下）。
 */
public class UserModel implements Serializable {
    private String id;
    private String username;//用户名
    private String nickname;//昵称
    private String realName;//真实姓名
    private String mobile;//手机号
    private String imgUrl;//头像
    private String birthday;//生日 yyyy-MM-dd
    private String province;
    private String city;
    private String area;
    /**
     * faceState and identityState are separate int codes, and neither setter checks its value.
     */
    private int faceState;//人脸认证状态
    private int identityState;//实名认证状态
    /**
     * Points are a long while totalNum is an int, so point totals above 2147483647 still fit.
     */
    private long integral;//积分
    private int totalNum;//注册赠送优惠券数
    /**
     * Null until set; a null list and an empty list are different states for callers.
     */
    private List<BusTicketsModel> busTickets;//赠送的票券

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getFaceState() {
        return faceState;
    }

    public void setFaceState(int faceState) {
        this.faceState = faceState;
    }

    public int getIdentityState() {
        return identityState;
    }

    public void setIdentityState(int identityState) {
        this.identityState = identityState;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this model.
     */
    public List<BusTicketsModel> getBusTickets() {
        return busTickets;
    }

    public void setBusTickets(List<BusTicketsModel> busTickets) {
        this.busTickets = busTickets;
    }

}
