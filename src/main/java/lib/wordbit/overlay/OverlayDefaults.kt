package lib.wordbit.overlay

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import lib.page.core.Prefs
import lib.wordbit.R

/**
 * Picker of the overlay period. The choice is saved (OverlaySettings.periodKey) and turns the card
 * over other apps on, with OverlayWorker running every period, or off.
 */
class OverlayDefaults(private val context: Context) {

    private var listener: ((Int) -> Unit)? = null

    fun setOnSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun show() {
        val current = Prefs.getInt(OverlaySettings.periodKey(), defaultPeriod())
        val labels = PERIODS.map { OverlaySettings.formatPeriod(context, it) }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.setting_overlay_continuous_use, OverlaySettings.formatPeriod(context, current)))
            .setSingleChoiceItems(labels, PERIODS.indexOf(current)) { dialog, which ->
                select(context, PERIODS[which])
                listener?.invoke(PERIODS[which])
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /** Minutes; 0 turns the card off. WorkManager runs periodic work at most every 15 minutes. */
        private val PERIODS = listOf(0, 30, 60, 120, 180)

        private const val WORK_NAME = "_overlay"

        @JvmStatic
        fun defaultPeriod(): Int = 60

        /** Saves the period and enqueues OverlayWorker for it, or cancels it for 0. */
        @JvmStatic
        fun select(context: Context, minutes: Int) {
            Prefs.putInt(OverlaySettings.periodKey(), minutes)
            Prefs.putBoolean(OverlaySettings.keyEnabled(), minutes > 0)
            val workManager = WorkManager.getInstance(context)
            if (minutes > 0) {
                val request = PeriodicWorkRequest.Builder(OverlayWorker::class.java, minutes.toLong(), TimeUnit.MINUTES)
                    .setInitialDelay(minutes.toLong(), TimeUnit.MINUTES)
                    .build()
                workManager.enqueueUniquePeriodicWork(context.packageName + WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request)
            } else {
                workManager.cancelUniqueWork(context.packageName + WORK_NAME)
            }
        }
    }
}
