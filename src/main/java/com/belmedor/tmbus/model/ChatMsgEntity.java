/*
 * Chat message with getters only. The first constructor builds a text message and leaves both
 * lists null, the second builds a list message and leaves content null, so readers must choose
 * fields by type.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 智能客服的一条聊天消息。type: 0问题列表, 1电话列表, 2文字, 3答案列表; comMeg为true时是客服一侧(左边)
 */
public class ChatMsgEntity {
    private int type;
    private String content;
    private List<QuestionModel> questionList;
    private List<PhoneModel> phoneList;
    private boolean comMeg;

    public ChatMsgEntity(int type, String content, boolean comMeg) {
        this.type = type;
        this.content = content;
        this.comMeg = comMeg;
    }

    /**
     * Either list may be null when the message carries only the other kind.
     */
    public ChatMsgEntity(int type, List<QuestionModel> questionList, List<PhoneModel> phoneList, boolean comMeg) {
        this.type = type;
        this.questionList = questionList;
        this.phoneList = phoneList;
        this.comMeg = comMeg;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }

    public List<PhoneModel> getPhoneList() {
        return phoneList;
    }

    public boolean isComMeg() {
        return comMeg;
    }
}
