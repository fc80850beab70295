// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here):
// loads native placeholder ads as PlaceholderAds describes and hands them to the forNativeAd listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder b) {
        context = b.context;
        adUnitId = b.adUnitId;
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        LoadAdError error = PlaceholderAds.loadError(context, adUnitId);
        loading = true;
        PlaceholderAds.post(() -> {
            loading = false;
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            // The count has no upper bound in this stub, while Google Mobile Ads loads at most
            // five ads per call.
            for (int i = 0; i < Math.max(1, maxNumberOfAds); i++) {
                NativeAd ad = NativeAd.create(() -> {
                    if (adListener != null) adListener.onAdClicked();
                });
                if (nativeListener != null) nativeListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored in this stub, while Google Mobile Ads applies them to the ads,
         * such as AdChoices placement and video options.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
