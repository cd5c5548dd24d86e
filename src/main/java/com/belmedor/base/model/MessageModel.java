/*
 * Represents one message as a serializable bean with id, title, content, a time string and a
 * nested ExtraMap. ExtraMap is a static nested Serializable class, and its type, state, price and
 * time are all strings. Any numeric handling of price or time is left to the reader.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/**
 * 消息。
 */
public class MessageModel implements Serializable {
    private String id;
    private String title;//标题
    private String content;//内容
    private String insTime;//时间
    private ExtraMap extraMap;//附加信息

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

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    /**
     * Null when no extra data was set, so callers check it before reading the nested fields.
     */
    public ExtraMap getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(ExtraMap extraMap) {
        this.extraMap = extraMap;
    }

    /**
     * 乘车码消息附加信息
     */
    public static class ExtraMap implements Serializable {
        private String type;//1充值 2消费
        private String state;
        private String price;
        private String time;

        /**
         * Returns the raw string code, e.g. "1"; compare it with equals, not ==.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
