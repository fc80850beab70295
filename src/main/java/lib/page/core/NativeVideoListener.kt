/*
 * Logs three video events of a native ad (mute changes, completion and skip), each after the base
 * listener has handled it; NativeAdBanner attaches it before loading.
 */
package lib.page.core

import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.VideoEventListener

import lib.page.core.util.CLog

class NativeVideoListener : VideoEventListener() {
    override fun onAudioStateChanged(inMobiNative: InMobiNative, isMuted: Boolean) {
        super.onAudioStateChanged(inMobiNative, isMuted)

        CLog.d("gmldus", "Audio state changed")
    }


    override fun onVideoCompleted(ad: InMobiNative) {
        super.onVideoCompleted(ad)

        CLog.d("gmldus", "Video completed")
    }

    override fun onVideoSkipped(ad: InMobiNative) {
        super.onVideoSkipped(ad)

        CLog.d("gmldus", "Video skipped")
    }

}
