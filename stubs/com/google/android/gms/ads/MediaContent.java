// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// media of a native ad: the placeholder has no video.
package com.google.android.gms.ads;

public class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 16f / 9f;
    }
}
