/*
 * Holds one reply in a feedback thread: its text, a creation time string and an int userType.
 */
package com.belmedor.tmbus.model;

/**
 * 意见反馈的一条回复: userType 1为用户, 其他为客服
 */
public class ReplyModel {
    private String content;
    private String createTime;
    /**
     * The type defaults to 0 when it is never set, and by the class comment that counts as a
     * service reply, not a user one.
     */
    private int userType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
