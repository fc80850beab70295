// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): what a
// recommendation request asks for.
package com.taboola.android.tblnative;

public class TBLRequestData {
    private int recCount = 1;
    private boolean available = true;

    public TBLRequestData setRecCount(int recCount) {
        this.recCount = recCount;
        return this;
    }

    public TBLRequestData setAvailable(boolean available) {
        this.available = available;
        return this;
    }

    public int getRecCount() {
        return recCount;
    }
}
