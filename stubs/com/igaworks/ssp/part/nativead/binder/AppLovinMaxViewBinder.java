// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): which views
// show the assets of a native ad from AppLovin MAX network.
package com.igaworks.ssp.part.nativead.binder;

public class AppLovinMaxViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;
    public final int titleViewId;
    public final int bodyViewId;
    public final int iconViewId;
    public final int mediaViewId;
    public final int ctaViewId;

    private AppLovinMaxViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
        titleViewId = b.titleViewId;
        bodyViewId = b.bodyViewId;
        iconViewId = b.iconViewId;
        mediaViewId = b.mediaViewId;
        ctaViewId = b.ctaViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int layoutId;
        private int titleViewId;
        private int bodyViewId;
        private int iconViewId;
        private int mediaViewId;
        private int ctaViewId;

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

        public Builder iconViewId(int id) {
            iconViewId = id;
            return this;
        }

        public Builder mediaViewId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder ctaViewId(int id) {
            ctaViewId = id;
            return this;
        }

        public AppLovinMaxViewBinder build() {
            return new AppLovinMaxViewBinder(this);
        }
    }
}
