// Stand-in for the Brightcove SSAI plugin (not served by any registry): which countdowns the ad overlay shows.
package com.brightcove.ssai.ui;

public class AdOverlayConfig {
    private final boolean remainingAdBreakDurationEnabled;
    private final boolean numberOfRemainingAdsEnabled;
    private final boolean remainingAdDurationEnabled;

    private AdOverlayConfig(Builder builder) {
        this.remainingAdBreakDurationEnabled = builder.remainingAdBreakDurationEnabled;
        this.numberOfRemainingAdsEnabled = builder.numberOfRemainingAdsEnabled;
        this.remainingAdDurationEnabled = builder.remainingAdDurationEnabled;
    }

    /**
     * The time left in the whole ad break.
     */
    public boolean isRemainingAdBreakDurationEnabled() {
        return remainingAdBreakDurationEnabled;
    }

    /**
     * "Ad n of m".
     */
    public boolean isNumberOfRemainingAdsEnabled() {
        return numberOfRemainingAdsEnabled;
    }

    /**
     * The time left in the ad on screen.
     */
    public boolean isRemainingAdDurationEnabled() {
        return remainingAdDurationEnabled;
    }

    /**
     * Every countdown starts disabled.
     */
    public static class Builder {
        private boolean remainingAdBreakDurationEnabled;
        private boolean numberOfRemainingAdsEnabled;
        private boolean remainingAdDurationEnabled;

        public Builder setRemainingAdBreakDurationEnabled(boolean enabled) {
            this.remainingAdBreakDurationEnabled = enabled;
            return this;
        }

        public Builder setNumberOfRemainingAdsEnabled(boolean enabled) {
            this.numberOfRemainingAdsEnabled = enabled;
            return this;
        }

        public Builder setRemainingAdDurationEnabled(boolean enabled) {
            this.remainingAdDurationEnabled = enabled;
            return this;
        }

        public AdOverlayConfig build() {
            return new AdOverlayConfig(this);
        }
    }
}
