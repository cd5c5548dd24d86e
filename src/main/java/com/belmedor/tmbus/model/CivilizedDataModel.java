/*
 * Plain data holder for one civilized-service report, with a title, a text body and an int state
 * code, and no logic beyond its accessors.
 */
package com.belmedor.tmbus.model;

/**
 * 文明服务上报记录: 标题, 内容, 处理状态
 */
public class CivilizedDataModel {
    private String title;
    private String content;
    /**
     * The state is an int code whose values are not defined in this class, and it reads 0 until
     * set.
     */
    private int state;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
