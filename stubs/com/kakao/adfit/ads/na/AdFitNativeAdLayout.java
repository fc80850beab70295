// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): the views
// that show a native ad's assets.
package com.kakao.adfit.ads.na;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AdFitNativeAdLayout {
    final AdFitNativeAdView containerView;
    final TextView titleView, bodyView, profileNameView;
    /**
     * This stub's binder keeps this view but never fills it, whereas AdFit shows the advertiser's
     * profile image in it.
     */
    final ImageView profileIconView;
    final AdFitMediaView mediaView;
    final Button callToActionButton;

    private AdFitNativeAdLayout(Builder b) {
        containerView = b.containerView;
        titleView = b.titleView;
        bodyView = b.bodyView;
        profileNameView = b.profileNameView;
        profileIconView = b.profileIconView;
        mediaView = b.mediaView;
        callToActionButton = b.callToActionButton;
    }

    public AdFitNativeAdView getContainerView() {
        return containerView;
    }

    public static class Builder {
        private final AdFitNativeAdView containerView;
        private TextView titleView, bodyView, profileNameView;
        private ImageView profileIconView;
        private AdFitMediaView mediaView;
        private Button callToActionButton;

        public Builder(AdFitNativeAdView containerView) {
            this.containerView = containerView;
        }

        public Builder setTitleView(TextView v) {
            titleView = v;
            return this;
        }

        public Builder setBodyView(TextView v) {
            bodyView = v;
            return this;
        }

        public Builder setProfileIconView(ImageView v) {
            profileIconView = v;
            return this;
        }

        public Builder setProfileNameView(TextView v) {
            profileNameView = v;
            return this;
        }

        public Builder setMediaView(AdFitMediaView v) {
            mediaView = v;
            return this;
        }

        public Builder setCallToActionButton(Button v) {
            callToActionButton = v;
            return this;
        }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout(this);
        }
    }
}
