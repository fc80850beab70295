// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): the
// recommendations fetched, by placement name.
package com.taboola.android.tblnative;

import java.util.HashMap;

public class TBLRecommendationsResponse {
    private final HashMap<String, TBLPlacement> placementsMap = new HashMap<>();

    public HashMap<String, TBLPlacement> getPlacementsMap() {
        return placementsMap;
    }
}
