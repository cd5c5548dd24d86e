// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.AdSlot): what ad to load.
package com.bytedance.sdk.openadsdk;

/**
 * Nothing reads these fields in this stub, and it has no getters, unlike the SDK's AdSlot.
 */
public class AdSlot {
    private String codeId;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
