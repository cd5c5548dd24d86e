// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.sdk.DCSDKInitConfig): the runtime's settings.
package io.dcloud.feature.sdk;

/**
 * Keeps the settings but gives no way to read them back, and its Builder lacks the real
 * setMenuActionSheetItems.
 */
public class DCSDKInitConfig {
    private boolean capsule;
    private boolean enableBackground;
    private String menuDefFontSize;
    private String menuDefFontColor;
    private String menuDefFontWeight;

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            config.enableBackground = enableBackground;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            config.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            config.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            config.menuDefFontWeight = weight;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
