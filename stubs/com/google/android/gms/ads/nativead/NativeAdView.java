// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// frame of a native ad; it knows its asset views and reports clicks on them to the ad's listener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView;
    private View headlineView;
    private View bodyView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // In this stub the media view always gets the plain placeholder block, whatever the ad
        // holds, unlike Google Mobile Ads, which fills it with the ad's own media content.
        if (mediaView != null) mediaView.showPlaceholder();
        OnClickListener click = v -> {
            if (nativeAd != null && nativeAd.clickListener != null) nativeAd.clickListener.run();
        };
        for (View v : new View[]{callToActionView, headlineView, bodyView, iconView}) {
            if (v != null) v.setOnClickListener(click);
        }
    }

    public void destroy() {
        nativeAd = null;
    }
}
