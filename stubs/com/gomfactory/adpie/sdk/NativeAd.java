// Stand-in for the Adpie ad SDK (not served here; its ad server can't be had): a native
// ad, loaded as standin.ads.Placeholder describes (the SDK must be initialised first) into a
// NativeAdView built from its binder.
package com.gomfactory.adpie.sdk;

import android.content.Context;

import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

import standin.ads.Placeholder;

public class NativeAd {
    public interface AdListener {
        void onAdLoaded(NativeAdView adView);

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdClicked();
    }

    private final Context context;
    private final NativeAdViewBinder binder;
    private String slotId;
    private AdListener listener;

    public NativeAd(Context context, NativeAdViewBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean init = AdPieSDK.getInstance().isInitialized();
        String error = init ? Placeholder.loadError(context, slotId) : "not initialized";
        Placeholder.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onAdFailedToLoad(init ? AdView.ERROR_NETWORK : AdView.ERROR_NOT_INITIALIZED);
                return;
            }
            NativeAdView view = new NativeAdView(context, binder, v -> {
                if (listener != null) listener.onAdClicked();
            });
            listener.onAdLoaded(view);
        });
    }

    public void destroy() {
        listener = null;
    }
}
