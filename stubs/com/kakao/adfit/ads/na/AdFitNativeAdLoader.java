// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): loads
// native ads as standin.ads.Placeholder describes.
package com.kakao.adfit.ads.na;

import android.content.Context;

import standin.ads.Placeholder;

public class AdFitNativeAdLoader {
    public static final Companion Companion = new Companion();
    public static final int ERROR_NO_AD = 302;
    public static final int ERROR_NETWORK = 601;

    private final Context context;
    private final String adUnitId;

    private AdFitNativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * This stub ignores the request, whereas AdFit applies its ad-info icon position and video
     * autoplay policy to the loaded ad.
     */
    public boolean loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        String error = Placeholder.loadError(context, adUnitId);
        Placeholder.post(() -> {
            if (error != null) listener.onAdLoadError(adUnitId == null || adUnitId.trim().isEmpty() ? ERROR_NO_AD : ERROR_NETWORK);
            else listener.onAdLoaded(new AdFitNativeAdBinder());
        });
        return true;
    }

    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);

        void onAdLoadError(int errorCode);
    }

    public static final class Companion {
        private Companion() {
        }

        public AdFitNativeAdLoader create(Context context, String adUnitId) {
            return new AdFitNativeAdLoader(context, adUnitId);
        }
    }
}
