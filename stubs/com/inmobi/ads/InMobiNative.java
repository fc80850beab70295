// Stand-in for the InMobi ad SDK (its served release did not download, and its ad server can't be had): a native
// ad, loaded as standin.ads.Placeholder describes (the SDK must be initialised first). Its assets are
// those of the plain placeholder, with no icon and no rating; its primary view is the placeholder.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;

import standin.ads.Placeholder;

public class InMobiNative {
    private final Context context;
    private final long placementId;
    private NativeAdEventListener listener;
    private VideoEventListener videoListener;
    private boolean loaded;
    private boolean impressed;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoListener = listener;
    }

    public void load() {
        String error = !InMobiSdk.isSDKInitialized() ? "SDK not initialized"
                : Placeholder.loadError(context, placementId > 0 ? String.valueOf(placementId) : null);
        Placeholder.post(() -> {
            if (listener == null) return;
            if (error != null) {
                InMobiAdRequestStatus.StatusCode code = !InMobiSdk.isSDKInitialized()
                        ? InMobiAdRequestStatus.StatusCode.SDK_NOT_INITIALIZED
                        : placementId > 0 ? InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE
                        : InMobiAdRequestStatus.StatusCode.REQUEST_INVALID;
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(code, error));
            } else {
                loaded = true;
                listener.onAdLoadSucceeded(this, new AdMetaInfo(String.valueOf(placementId)));
            }
        });
    }

    public String getAdTitle() {
        return loaded ? Placeholder.TITLE : null;
    }

    public String getAdDescription() {
        return loaded ? "" : null;
    }

    public String getAdCtaText() {
        return loaded ? Placeholder.CALL_TO_ACTION : null;
    }

    /**
     * Always null in this stub, which has no icon; InMobi's getAdIconUrl gives the URL of the
     * loaded ad's icon image.
     */
    public String getAdIconUrl() {
        return null;
    }

    /**
     * Always 0 in this stub; InMobi gives the loaded ad's rating here.
     */
    public float getAdRating() {
        return 0f;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        if (!loaded) return null;
        View v = Placeholder.view(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(width, width * 9 / 16));
        if (!impressed && listener != null) {
            impressed = true;
            Placeholder.post(() -> {
                if (listener != null) listener.onAdImpressed(this);
            });
        }
        return v;
    }

    /**
     * In this stub it only reports the click to the listener and opens nothing, whereas InMobi
     * also opens the ad's landing page.
     */
    public void reportAdClickAndOpenLandingPage() {
        if (loaded && listener != null) listener.onAdClicked(this);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        videoListener = null;
        loaded = false;
    }
}
