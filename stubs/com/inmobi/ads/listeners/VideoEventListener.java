// Stand-in for the InMobi ad SDK (its served release did not download, and its ad server can't be had): the video
// events of a native ad (the placeholder ads have no video).
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
    public void onVideoCompleted(InMobiNative ad) {
    }

    public void onVideoSkipped(InMobiNative ad) {
    }

    public void onAudioStateChanged(InMobiNative ad, boolean isMuted) {
    }
}
