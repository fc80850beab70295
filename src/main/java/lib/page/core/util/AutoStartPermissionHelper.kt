package lib.page.core.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Opens the manufacturer's "auto start" settings screen (Xiaomi, Huawei, Oppo, Vivo), where an app
 * must be allowed to start by itself for the lock screen to come up after a reboot.
 */
class AutoStartPermissionHelper private constructor() {

    private val screens = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
    )

    private fun intentOf(component: ComponentName) =
        Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun available(context: Context): List<ComponentName> = screens.filter {
        context.packageManager.queryIntentActivities(intentOf(it), PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }

    /** Whether this device has such a screen. */
    fun isAutoStartPermissionAvailable(context: Context): Boolean = available(context).isNotEmpty()

    /** Opens the screen; false when the device has none or it could not be opened. */
    fun getAutoStartPermission(context: Context): Boolean {
        for (component in available(context)) {
            try {
                context.startActivity(intentOf(component))
                return true
            } catch (e: Exception) {
                CLog.e("autostart : " + e.message)
            }
        }
        return false
    }

    companion object {
        private val helper by lazy { AutoStartPermissionHelper() }

        @JvmStatic
        fun getInstance(): AutoStartPermissionHelper = helper
    }
}
