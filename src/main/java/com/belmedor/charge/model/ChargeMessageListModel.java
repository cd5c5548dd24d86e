/*
 * Wraps one page of messages in a list field that is null until setList runs; getList returns that
 * same list instance.
 */
package com.belmedor.charge.model;

import com.belmedor.base.model.MessageModel;
import java.util.List;

/**
 * 充电消息分页结果。
 */
public class ChargeMessageListModel {

    private List<MessageModel> list;    // 消息列表

    public List<MessageModel> getList() {
        return list;
    }

    public void setList(List<MessageModel> list) {
        this.list = list;
    }

}
