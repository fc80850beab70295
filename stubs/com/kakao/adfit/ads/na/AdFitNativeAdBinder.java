// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): a loaded
// native ad, which binds the placeholder's assets into a layout.
package com.kakao.adfit.ads.na;

import standin.ads.Placeholder;

public class AdFitNativeAdBinder {
    private AdFitNativeAdLayout bound;

    AdFitNativeAdBinder() {
    }

    public void bind(AdFitNativeAdLayout layout) {
        unbind();
        bound = layout;
        Placeholder.fill(layout.titleView, layout.callToActionButton);
        if (layout.bodyView != null) layout.bodyView.setText("");
        if (layout.profileNameView != null) layout.profileNameView.setText("");
        if (layout.mediaView != null) layout.mediaView.showPlaceholder();
    }

    public void unbind() {
        if (bound != null && bound.mediaView != null) bound.mediaView.clear();
        bound = null;
    }
}
