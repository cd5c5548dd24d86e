/*
 * Holds one coupon as a serializable bean: identity and owner, source and entrance, type and
 * display text, amount, times, state, activity data, usage scope and claim limits. Each setter
 * stores its argument and each getter returns it unchanged, and nothing checks that state, type or
 * scope fall within the values named in the field comments. Some numbers that callers compare or
 * count, such as the claim limits, are held as text and need parsing before arithmetic.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/*
 * 卡卷
 */
public class CouponModel implements Serializable {

    private String id; //编号
    private String ticketConfigId;
    private String accId;
    private String ticketCode;
    private String ticketSource;
    /**
     * Primitive int, so an unset entrance code reads 0.
     */
    private int entranceCode;
    private String entranceName;
    private String ticketType; //优惠卷类型：M满减券；固定扣减金额
    private String displayContent; //优惠卷显示内容
    /**
     * Long, so amounts are whole numbers, and a fractional amount needs a scale chosen by the
     * caller.
     */
    private long ticketAmount; //使用额度
    /**
     * Times are kept as text and are not parsed here, so an expiry check must parse expirationTime
     * in a format the caller knows.
     */
    private String insTime; //生成时间
    private String expirationTime; //失效时间
    /**
     * Reads 0 when never set, which is the unused code, so a coupon built without setTicketState
     * counts as unused.
     */
    private int ticketState; //优惠卷状态：0：未使用；1已使用；2已过期
    private String activityId; //活动编号
    private String activityName; //活动名称
    /**
     * Also reads 0 by default, which falls on the first listed scope rather than on an unknown
     * value.
     */
    private int useType; //使用场景，0不通用；1电费；2服务
    private String useRule; //使用规则
    private String picturePath; //优惠活动图片地址
    private String ticketTitle; //活动标题
    /**
     * Both claim limits are String, so as text "10" sorts before "3" unless they are parsed with
     * Integer.parseInt, which throws NumberFormatException on null or non-digit input.
     */
    private String numb; //可领取数量
    private String useNumb; //每天可领取



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getTicketConfigId() {
        return ticketConfigId;
    }

    public void setTicketConfigId(String ticketConfigId) {
        this.ticketConfigId = ticketConfigId;
    }


    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }


    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketSource() {
        return ticketSource;
    }

    public void setTicketSource(String ticketSource) {
        this.ticketSource = ticketSource;
    }


    public int getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(int entranceCode) {
        this.entranceCode = entranceCode;
    }


    public String getEntranceName() {
        return entranceName;
    }

    public void setEntranceName(String entranceName) {
        this.entranceName = entranceName;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }


    public long getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(long ticketAmount) {
        this.ticketAmount = ticketAmount;
    }


    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }


    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }


    public int getTicketState() {
        return ticketState;
    }

    public void setTicketState(int ticketState) {
        this.ticketState = ticketState;
    }


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getNumb() {
        return numb;
    }

    public void setNumb(String numb) {
        this.numb = numb;
    }

    public String getUseNumb() {
        return useNumb;
    }

    public void setUseNumb(String useNumb) {
        this.useNumb = useNumb;
    }
}
