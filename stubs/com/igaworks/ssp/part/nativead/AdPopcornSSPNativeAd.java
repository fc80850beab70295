// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): a native
// ad view. Every network of the mediation is answered by the one placeholder ad: a load succeeds or
// fails as standin.ads.Placeholder describes, and on success the views named by the AdPopcorn SSP
// binder show the placeholder title and call to action; a click on the call to action is reported.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder;
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder;
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

import standin.ads.Placeholder;

public class AdPopcornSSPNativeAd extends FrameLayout {
    private String placementId;
    private AdPopcornSSPViewBinder viewBinder;
    private INativeAdEventCallbackListener listener;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder binder) {
        this.viewBinder = binder;
    }

    public void setAdFitViewBinder(AdFitViewBinder binder) {
    }

    public void setPangleViewBinder(PangleViewBinder binder) {
    }

    public void setAppLovinMaxViewBinder(AppLovinMaxViewBinder binder) {
    }

    public void setCoupangViewBinder(CoupangViewBinder binder) {
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String error = Placeholder.loadError(getContext(), placementId);
        Placeholder.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onNativeAdLoadFailed(new SSPErrorCode(
                        placementId == null || placementId.trim().isEmpty() ? SSPErrorCode.NO_AD : SSPErrorCode.NETWORK_ERROR, error));
                return;
            }
            View title = null, cta = null;
            if (viewBinder != null) {
                View adView = viewBinder.nativeAdViewId != 0 ? findViewById(viewBinder.nativeAdViewId) : null;
                if (adView != null) adView.setVisibility(VISIBLE);
                title = viewBinder.titleViewId != 0 ? findViewById(viewBinder.titleViewId) : null;
                cta = viewBinder.callToActionId != 0 ? findViewById(viewBinder.callToActionId) : null;
            }
            Placeholder.fill(title, cta);
            if (cta != null) cta.setOnClickListener(v -> {
                if (listener != null) listener.onClicked();
            });
            listener.onNativeAdLoadSuccess();
            listener.onImpression();
        });
    }
}
