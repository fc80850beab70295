// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): the
// SDK's start-up and its native page.
package com.taboola.android;

import com.taboola.android.tblnative.TBLNativePage;

public class Taboola {
    private static volatile TBLPublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static boolean isInitialized() {
        return publisherInfo != null;
    }

    public static TBLNativePage getNativePage(String sourceType, String pageUrl) {
        return new TBLNativePage(sourceType, pageUrl);
    }
}
