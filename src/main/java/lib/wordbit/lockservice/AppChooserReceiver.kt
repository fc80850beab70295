package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import lib.page.core.ShareAppEvent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus

/**
 * Told by the share chooser which app the user picked to share this app with; passes it on as a
 * ShareAppEvent, which opens the reward.
 */
class AppChooserReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        val packageName = chosen?.packageName ?: ""
        CLog.d("AppChooserReceiver : $packageName")
        EventLogger.sendEventLog("share_app_chosen")
        EventBus.getDefault().post(ShareAppEvent(packageName))
    }
}
