// Stand-in for the Adpie ad SDK (not served here; its ad server can't be had): a banner
// ad view, loaded as standin.ads.Placeholder describes (the SDK must be initialised first); it then
// shows the placeholder and reports clicks on it.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import standin.ads.Placeholder;

public class AdView extends FrameLayout {
    public static final int ERROR_NOT_INITIALIZED = 100;
    public static final int ERROR_NETWORK = 200;

    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();
    }

    private String slotId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean init = AdPieSDK.getInstance().isInitialized();
        String error = init ? Placeholder.loadError(getContext(), slotId) : "not initialized";
        Placeholder.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onAdFailedToLoad(init ? ERROR_NETWORK : ERROR_NOT_INITIALIZED);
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

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
