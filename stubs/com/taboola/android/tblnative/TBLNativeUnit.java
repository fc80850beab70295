// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): a native
// unit. Its recommendations are fetched as standin.ads.Placeholder describes (Taboola must be
// initialised and the publisher named); a fetch gives as many placeholder items as were asked for.
package com.taboola.android.tblnative;

import android.app.ActivityThread;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLNativeListener;

import java.io.IOException;

import standin.ads.Placeholder;

public class TBLNativeUnit {
    private final String placementName;
    private final TBLPublisherInfo publisherInfo;
    private final TBLRequestData requestData;
    private TBLNativeListener listener;

    TBLNativeUnit(String placementName, TBLPublisherInfo publisherInfo, TBLRequestData requestData,
                  TBLNativeListener listener) {
        this.placementName = placementName;
        this.publisherInfo = publisherInfo;
        this.requestData = requestData;
        this.listener = listener;
    }

    public void fetchRecommendations(TBLRecommendationRequestCallback callback) {
        // The SDK finds the application by itself; so does the stand-in.
        String error = !Taboola.isInitialized() ? "Taboola is not initialized"
                : Placeholder.loadError(ActivityThread.currentApplication(),
                publisherInfo == null ? null : publisherInfo.getPublisherName());
        Placeholder.post(() -> {
            if (error != null) {
                callback.onRecommendationsFailed(new IOException(error));
                return;
            }
            TBLRecommendationsResponse response = new TBLRecommendationsResponse();
            TBLPlacement placement = new TBLPlacement(placementName);
            int count = requestData == null ? 1 : Math.max(1, requestData.getRecCount());
            for (int i = 0; i < count; i++) {
                String itemId = placementName + "-" + i;
                placement.getItems().add(new TBLRecommendationItem(() -> {
                    if (listener != null) listener.onItemClick(placementName, itemId, null, false, null);
                }));
            }
            response.getPlacementsMap().put(placementName, placement);
            callback.onRecommendationsFetched(response);
        });
    }

    public void clear() {
        listener = null;
    }
}
