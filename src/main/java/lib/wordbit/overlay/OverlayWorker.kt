/*
 * Starts OverlayService with the application context each time the worker runs, and reports
 * success right away without waiting for the service.
 */
package lib.wordbit.overlay

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.util.CLog

class OverlayWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        CLog.d("DEVTAG_OVERLAY :: doWork!!")

        val serviceIntent = Intent(applicationContext, OverlayService::class.java)
        applicationContext.startService(serviceIntent)

        return ListenableWorker.Result.success()
    }
}
