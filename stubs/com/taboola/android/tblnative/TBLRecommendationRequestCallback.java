// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): the result
// of a recommendation request.
package com.taboola.android.tblnative;

public interface TBLRecommendationRequestCallback {
    void onRecommendationsFetched(TBLRecommendationsResponse response);

    void onRecommendationsFailed(Throwable error);
}
