/*
 * Holds one feedback thread: its id, the user's text, a creation time kept as a string, an int
 * state and the replies as ReplyModel items.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 意见反馈: 内容, 时间, 状态(1为已结束), 回复列表
 */
public class FeedBackModel {
    private String id;
    private String content;
    /**
     * The time is stored as the text it arrives in, and nothing here parses or validates its
     * format.
     */
    private String createTime;
    private int state;
    private List<ReplyModel> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ReplyModel> getReplyList() {
        return replyList;
    }

    /**
     * The given list reference is stored as is, and the field stays null until set, so callers
     * should check for null before iterating.
     */
    public void setReplyList(List<ReplyModel> replyList) {
        this.replyList = replyList;
    }
}
