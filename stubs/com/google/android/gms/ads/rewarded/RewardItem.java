// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// reward that a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
