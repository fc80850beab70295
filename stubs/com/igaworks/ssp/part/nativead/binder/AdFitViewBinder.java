// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): which views
// show the assets of a native ad from Kakao AdFit network.
package com.igaworks.ssp.part.nativead.binder;

public class AdFitViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;
    public final int titleViewId;
    public final int bodyViewId;
    public final int profileIconViewId;
    public final int callToActionButtonId;
    public final int mediaViewId;

    private AdFitViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
        titleViewId = b.titleViewId;
        bodyViewId = b.bodyViewId;
        profileIconViewId = b.profileIconViewId;
        callToActionButtonId = b.callToActionButtonId;
        mediaViewId = b.mediaViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int layoutId;
        private int titleViewId;
        private int bodyViewId;
        private int profileIconViewId;
        private int callToActionButtonId;
        private int mediaViewId;

        public Builder(int nativeAdViewId, int layoutId) {
            this.nativeAdViewId = nativeAdViewId;
            this.layoutId = layoutId;
        }

        public Builder titleViewId(int id) {
            titleViewId = id;
            return this;
        }

        public Builder bodyViewId(int id) {
            bodyViewId = id;
            return this;
        }

        public Builder profileIconViewId(int id) {
            profileIconViewId = id;
            return this;
        }

        public Builder callToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public Builder mediaViewId(int id) {
            mediaViewId = id;
            return this;
        }

        /**
         * Setting test mode has no effect in this stub: the flag is dropped and the built binder
         * carries no test setting, unlike the SDK, where it asks the AdFit network for test ads.
         */
        public Builder testMode(boolean testMode) {
            return this;
        }

        public AdFitViewBinder build() {
            return new AdFitViewBinder(this);
        }
    }
}
