// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): told
// when MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
