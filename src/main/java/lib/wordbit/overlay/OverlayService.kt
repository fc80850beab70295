package lib.wordbit.overlay

import android.app.Service
import android.content.Intent
import android.os.IBinder
import lib.page.core.OverlayManager
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.isBackground
import lib.wordbit.data.user.UserSettings

class OverlayService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        CLog.d("DEVTAG_OVERLAY :: onBind")

        return null
    }

    // Returns true while the stored limit time is still ahead; resets it once passed
    fun isAdAllowed(): Boolean {
        val limit = UserSettings.getLimitTime()
        val current = System.currentTimeMillis()
        // A limit of 0 is always in the past, so it reads as not allowed.
        if( current > limit ) {
            UserSettings.setLimitTime(0)
            return false
        }

        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CLog.d("DEVTAG_OVERLAY :: onStartCommand")
        // The overlay is considered only while the app is in the background; in the foreground a
        // card still shown is removed.
        if( isBackground(this)) {

            if (Prefs.getBoolean(OverlaySettings.keyEnabled(), false) == true) {
                val view = OverlaySettings().buildView(30)
                // The view is shown only when it exists and isAdAllowed() is false.
                if( view == null || isAdAllowed() ) {

                }
                else {
                    OverlayManager.addOverlay(view)
                }
            }

            // The service stops itself after one check, whether or not anything was shown.
            stopSelf()
        }
        else {
            OverlaySettings.hideOverlay()
        }

        return super.onStartCommand(intent, flags, startId)
    }

}
