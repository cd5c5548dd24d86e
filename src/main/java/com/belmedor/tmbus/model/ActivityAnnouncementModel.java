/*
 * Wraps one page of announcement entries; getList returns null until a list is set.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 活动公告列表(一页)
 */
public class ActivityAnnouncementModel implements Serializable {
    private List<BusNoticeListModel> list;

    public List<BusNoticeListModel> getList() {
        return list;
    }

    public void setList(List<BusNoticeListModel> list) {
        this.list = list;
    }
}
