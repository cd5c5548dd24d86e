package com.belmedor.netcar.model;

/**
 * 意见反馈类型
 */
public class FeedBackTypeModel {
    private String configValue;//类型名称

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

}

