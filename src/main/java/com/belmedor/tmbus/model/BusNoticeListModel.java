/*
 * Serializable bean for one announcement, with id, title, content and publish time all kept as
 * strings; the list adapter shows only title and instime.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * 活动公告: 标题, 内容, 发布时间
 */
public class BusNoticeListModel implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Publish time as the server's string, shown unchanged in the list.
     */
    private String instime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInstime() {
        return instime;
    }

    public void setInstime(String instime) {
        this.instime = instime;
    }
}
