// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): a banner
// ad view, loaded as standin.ads.Placeholder describes; it then shows the placeholder and reports
// clicks on it.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnBannerAdListener;

import standin.ads.Placeholder;

/**
 * loadAd posts its result, which is dropped after destroy or with no listener; on success the
 * children are replaced by a clickable placeholder.
 */
public class ExelBidAdView extends FrameLayout {
    private String adUnitId;
    private OnBannerAdListener listener;
    private boolean destroyed;

    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAutoRefreshDisable() {
    }

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String error = Placeholder.loadError(getContext(), adUnitId);
        Placeholder.post(() -> {
            if (destroyed || listener == null) return;
            if (error != null) {
                listener.onAdFailed(new ExelBidError(-1, error), -1);
                return;
            }
            removeAllViews();
            View ad = Placeholder.view(getContext());
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            addView(ad, new LayoutParams(-1, -1));
            listener.onAdLoaded();
        });
    }

    public void onPause() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
