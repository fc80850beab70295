// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): which views
// show the assets of a native ad from Pangle network.
package com.igaworks.ssp.part.nativead.binder;

/**
 * Builder takes the ad view and layout ids and any asset ids, with unset ones left at 0, and build
 * copies them into final public fields without checking any of them.
 */
public class PangleViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;
    public final int titleViewId;
    public final int descriptionViewId;
    public final int iconViewId;
    public final int mediaViewId;
    public final int creativeButtonViewId;

    private PangleViewBinder(Builder b) {
        nativeAdViewId = b.nativeAdViewId;
        layoutId = b.layoutId;
        titleViewId = b.titleViewId;
        descriptionViewId = b.descriptionViewId;
        iconViewId = b.iconViewId;
        mediaViewId = b.mediaViewId;
        creativeButtonViewId = b.creativeButtonViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int layoutId;
        private int titleViewId;
        private int descriptionViewId;
        private int iconViewId;
        private int mediaViewId;
        private int creativeButtonViewId;

        public Builder(int nativeAdViewId, int layoutId) {
            this.nativeAdViewId = nativeAdViewId;
            this.layoutId = layoutId;
        }

        public Builder titleViewId(int id) {
            titleViewId = id;
            return this;
        }

        public Builder descriptionViewId(int id) {
            descriptionViewId = id;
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

        public Builder creativeButtonViewId(int id) {
            creativeButtonViewId = id;
            return this;
        }

        public PangleViewBinder build() {
            return new PangleViewBinder(this);
        }
    }
}
