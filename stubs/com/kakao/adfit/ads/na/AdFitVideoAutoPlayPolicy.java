// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): when
// video ads play by themselves (the placeholder ads have no video).
package com.kakao.adfit.ads.na;

public enum AdFitVideoAutoPlayPolicy { NONE, WIFI_ONLY, ALWAYS }
