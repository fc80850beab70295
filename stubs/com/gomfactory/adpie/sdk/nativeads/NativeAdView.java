// Stand-in for the Adpie ad SDK (not served here; its ad server can't be had): the view
// of a loaded native ad: the binder's layout, with the placeholder title and call to action.
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import standin.ads.Placeholder;

public class NativeAdView extends FrameLayout {
    private final NativeAdViewBinder binder;

    public NativeAdView(Context context, NativeAdViewBinder binder, View.OnClickListener onClick) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
        View title = binder.titleId != 0 ? findViewById(binder.titleId) : null;
        View cta = binder.callToActionId != 0 ? findViewById(binder.callToActionId) : null;
        Placeholder.fill(title, cta);
        if (cta != null) cta.setOnClickListener(onClick);
    }

    /** The placeholder has no images to fetch, so its resources are loaded at once. */
    public boolean isResourceLoaded() {
        return true;
    }

    public ImageView getIconImageView() {
        View v = binder.iconImageId != 0 ? findViewById(binder.iconImageId) : null;
        return v instanceof ImageView ? (ImageView) v : null;
    }

    public void destroy() {
        removeAllViews();
    }
}
