// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): the
// recommendations of one placement.
package com.taboola.android.tblnative;

import java.util.ArrayList;

public class TBLPlacement {
    private final String name;
    private final ArrayList<TBLRecommendationItem> items = new ArrayList<>();

    TBLPlacement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<TBLRecommendationItem> getItems() {
        return items;
    }
}
