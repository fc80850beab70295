// Stand-in for the Adpie ad SDK (not served here; its ad server can't be had): the
// SDK's start-up, which needs no server here.
package com.gomfactory.adpie.sdk;

import android.content.Context;

public class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private String mediaId;

    private AdPieSDK() {
    }

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isInitialized() {
        return mediaId != null;
    }
}
