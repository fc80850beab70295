// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the events
// of a native ad.
package com.onnuridmc.exelbid.common;

public interface OnAdNativeListener {
    void onLoaded();

    void onFailed(ExelBidError error, int code);

    void onClick();

    void onShow();
}
