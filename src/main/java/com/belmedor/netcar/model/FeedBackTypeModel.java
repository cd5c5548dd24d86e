/*
 * A feedback type with a display name and a value. The picker shows the name, and the value
 * travels with the selected item.
 */
package com.belmedor.netcar.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 意见反馈类型
 */
public class FeedBackTypeModel implements IPickerViewData {
    private String configName;//类型名称
    private String configValue;//类型值

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    @Override
    public String getPickerViewText() {
        // Only configName is displayed; configValue is never shown in the picker.
        return configName;
    }
}
