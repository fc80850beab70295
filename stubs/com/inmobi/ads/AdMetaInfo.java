// Stand-in for the InMobi ad SDK (its served release did not download, and its ad server can't be had): what is
// known of a loaded ad.
package com.inmobi.ads;

public class AdMetaInfo {
    private final String creativeID;

    AdMetaInfo(String creativeID) {
        this.creativeID = creativeID;
    }

    public String getCreativeID() {
        return creativeID;
    }

    public double getBid() {
        return 0;
    }
}
