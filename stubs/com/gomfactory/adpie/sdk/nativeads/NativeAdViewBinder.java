// Stand-in for the Adpie ad SDK (not served here; its ad server can't be had): the layout
// of a native ad and which of its views show which assets.
package com.gomfactory.adpie.sdk.nativeads;

public class NativeAdViewBinder {
    final int layoutId, iconImageId, titleId, descriptionId, mainId, callToActionId, optOutId;

    private NativeAdViewBinder(Builder b) {
        layoutId = b.layoutId;
        iconImageId = b.iconImageId;
        titleId = b.titleId;
        descriptionId = b.descriptionId;
        mainId = b.mainId;
        callToActionId = b.callToActionId;
        optOutId = b.optOutId;
    }

    public static class Builder {
        private final int layoutId;
        private int iconImageId, titleId, descriptionId, mainId, callToActionId, optOutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setIconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder setTitleId(int id) {
            titleId = id;
            return this;
        }

        public Builder setDescriptionId(int id) {
            descriptionId = id;
            return this;
        }

        public Builder setMainId(int id) {
            mainId = id;
            return this;
        }

        public Builder setCallToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder setOptOutId(int id) {
            optOutId = id;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
