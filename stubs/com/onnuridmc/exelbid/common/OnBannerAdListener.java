// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the events
// of a banner ad.
package com.onnuridmc.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int code);

    void onAdClicked();
}
