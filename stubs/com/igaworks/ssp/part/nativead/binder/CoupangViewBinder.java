// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): which views
// show the assets of a native ad from Coupang network.
package com.igaworks.ssp.part.nativead.binder;

/**
 * Builder takes the ad view and layout ids and any asset ids, with unset ones left at 0, and build
 * copies them into final public fields without checking any of them.
 */
public class CoupangViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;
    public final int logoViewId;
    public final int callToActionViewId;
    public final int mainImageViewId;
    public final int priceViewId;
    public final int titleViewId;

    private CoupangViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
        logoViewId = b.logoViewId;
        callToActionViewId = b.callToActionViewId;
        mainImageViewId = b.mainImageViewId;
        priceViewId = b.priceViewId;
        titleViewId = b.titleViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int layoutId;
        private int logoViewId;
        private int callToActionViewId;
        private int mainImageViewId;
        private int priceViewId;
        private int titleViewId;

        public Builder(int nativeAdViewId, int layoutId) {
            this.nativeAdViewId = nativeAdViewId;
            this.layoutId = layoutId;
        }

        public Builder logoViewId(int id) {
            logoViewId = id;
            return this;
        }

        public Builder callToActionViewId(int id) {
            callToActionViewId = id;
            return this;
        }

        public Builder mainImageViewId(int id) {
            mainImageViewId = id;
            return this;
        }

        public Builder priceViewId(int id) {
            priceViewId = id;
            return this;
        }

        public Builder titleViewId(int id) {
            titleViewId = id;
            return this;
        }

        public CoupangViewBinder build() {
            return new CoupangViewBinder(this);
        }
    }
}
