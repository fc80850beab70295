// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): a native
// ad, loaded as standin.ads.Placeholder describes and shown in the views that its NativeViewBinder
// names: the placeholder title and call to action; a click on the call to action is reported.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.view.View;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeAsset;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

import standin.ads.Placeholder;

public class ExelBidNative {
    private final Context context;
    private final String unitId;
    private OnAdNativeListener listener;
    private NativeViewBinder binder;
    private boolean ready;
    private boolean destroyed;

    public ExelBidNative(Context context, String unitId, OnAdNativeListener listener) {
        this.context = context;
        this.unitId = unitId;
        this.listener = listener;
    }

    public void setTestMode(boolean testMode) {
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
        this.binder = binder;
    }

    public void setRequiredAsset(NativeAsset[] assets) {
    }

    public void loadAd() {
        String error = Placeholder.loadError(context, unitId);
        Placeholder.post(() -> {
            if (destroyed || listener == null) return;
            if (error != null) {
                listener.onFailed(new ExelBidError(-1, error), -1);
            } else {
                ready = true;
                listener.onLoaded();
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show() {
        if (!isReady() || binder == null || binder.getRoot() == null) return;
        View root = binder.getRoot();
        View title = binder.getTitleTextViewId() != 0 ? root.findViewById(binder.getTitleTextViewId()) : null;
        View cta = binder.getCallToActionButtonId() != 0 ? root.findViewById(binder.getCallToActionButtonId()) : null;
        Placeholder.fill(title, cta);
        if (cta != null) cta.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
        });
        if (listener != null) listener.onShow();
    }

    public void onDestroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
