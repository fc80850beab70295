// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): which views
// show the assets of a native ad from AdPopcorn SSP's own network.
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;
    public final int iconImageViewId;
    public final int descViewId;
    public final int mainImageViewId;
    public final int titleViewId;
    public final int callToActionId;

    private AdPopcornSSPViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
        iconImageViewId = b.iconImageViewId;
        descViewId = b.descViewId;
        mainImageViewId = b.mainImageViewId;
        titleViewId = b.titleViewId;
        callToActionId = b.callToActionId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int layoutId;
        private int iconImageViewId;
        private int descViewId;
        private int mainImageViewId;
        private int titleViewId;
        private int callToActionId;

        public Builder(int nativeAdViewId) {
            this.nativeAdViewId = nativeAdViewId;
        }

        public Builder iconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder descViewId(int id) {
            descViewId = id;
            return this;
        }

        public Builder mainImageViewId(int id) {
            mainImageViewId = id;
            return this;
        }

        public Builder titleViewId(int id) {
            titleViewId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder(this);
        }
    }
}
