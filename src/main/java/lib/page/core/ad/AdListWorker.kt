/*
 * Reads the string stored under "KEY_APP_AD" in Prefs and, if one exists, passes it to
 * AdManager.setAppAd; the work always reports success.
 */
package lib.page.core.ad

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AdManager
import lib.page.core.Prefs
import lib.page.core.util.CLog

class AdListWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        CLog.e("AdListWorker Start")
        Prefs.getString("KEY_APP_AD", null)?.let {
            AdManager.getInstance().setAppAd(it)
        }

        return Result.success()
    }
}
