// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): where
// the ad-info icon sits.
package com.kakao.adfit.ads.na;

public enum AdFitAdInfoIconPosition { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }
