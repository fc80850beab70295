// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): told
// when a recommendation is clicked; answering true lets the SDK handle the click.
package com.taboola.android.listeners;

public abstract class TBLNativeListener {
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
        return true;
    }
}
