package lib.wordbit.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AppContext
import lib.page.core.LockScreenLauncher
import lib.page.core.NotificationHelper
import lib.page.core.util.CLog

class PeriodWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        CLog.e("PeriodWork Start")

        // Core state is initialised first because the worker can run without any app screen having
        // started.
        AppContext.init(appContext)

        // Up to Android 11 the lock-screen service is started unconditionally; from 12 on, starting
        // it needs overlay permission or a battery-optimization exemption, otherwise a permission
        // notification is shown instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            LockScreenLauncher.start(appContext, "worker")
        } else {
            val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isAlertPermit = Settings.canDrawOverlays(appContext)
            val isIgnorePermit =
                powerManager.isIgnoringBatteryOptimizations(appContext.packageName)

            if (!isAlertPermit && !isIgnorePermit) {
                // 다른 앱 위에 표시 권한과 배터리 최적화 예외가 모두 없는 경우
                NotificationHelper.showLockscreenPermissionNoti()
            } else {
                // 둘 중 하나 이상 허용된 경우
                LockScreenLauncher.start(appContext, "worker")
            }
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
