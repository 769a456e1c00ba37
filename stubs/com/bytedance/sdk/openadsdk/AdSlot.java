/*
 * Stand-in for Pangle's AdSlot: the ad unit and the sizes an ad request asks for.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * This stub drops both sizes, while Pangle's AdSlot keeps them for the ad request.
         */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
