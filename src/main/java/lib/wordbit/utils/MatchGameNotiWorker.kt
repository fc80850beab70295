/*
 * A WorkManager job that, each time it runs, logs a marker and posts the match notification
 * through NotificationHelper. It then returns success, so WorkManager does not retry it.
 */
package lib.wordbit.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.NotificationHelper

class MatchGameNotiWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        Log.d("JHCHOI_WORK", "EMOTION_NOTI!!")

        NotificationHelper.showMatchNoti(appContext)

        val result = Result.success()
        // Indicate whether the work finished successfully with the Result
        return result
    }
}
