// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): a page
// of native recommendation units.
package com.taboola.android.tblnative;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.listeners.TBLNativeListener;

public class TBLNativePage {
    final String sourceType;
    final String pageUrl;

    public TBLNativePage(String sourceType, String pageUrl) {
        this.sourceType = sourceType;
        this.pageUrl = pageUrl;
    }

    public TBLNativeUnit build(String placementName, TBLPublisherInfo publisherInfo, TBLRequestData requestData,
                               TBLNativeListener listener) {
        return new TBLNativeUnit(placementName, publisherInfo, requestData, listener);
    }
}
