/*
 * Wraps one page of messages as a list of MessageModel items from the base package, null until
 * setList runs.
 */
package com.belmedor.tmbus.model;

import com.belmedor.base.model.MessageModel;
import java.util.List;

/**
 * 消息列表(一页)
 */
public class MessageListModel {
    private List<MessageModel> list;

    public List<MessageModel> getList() {
        return list;
    }

    public void setList(List<MessageModel> list) {
        this.list = list;
    }
}
