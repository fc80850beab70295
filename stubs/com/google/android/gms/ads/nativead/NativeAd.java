// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): a
// native ad whose assets are those of a plain placeholder ("Ad"), with no icon, rating or video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private boolean destroyed;
    Runnable clickListener;

    NativeAd() {
    }

    /** Used by AdLoader. */
    public static NativeAd create(Runnable onClick) {
        NativeAd ad = new NativeAd();
        ad.clickListener = onClick;
        return ad;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
