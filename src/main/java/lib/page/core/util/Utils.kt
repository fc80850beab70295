/*
 * Answers questions about permissions and device state through static helpers in the companion
 * object, keeping no state of its own: every call rereads the system or the preferences.
 * getLockScreenStatus combines the permission checks with two preference flags into the single
 * setup step the lock screen is at. It checks in a fixed order: the tutorial, then the overlay and
 * notification permissions, then the manufacturer's own permission on Xiaomi and Huawei devices.
 */
package lib.page.core.util

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import lib.page.core.AppContext
import lib.page.core.Prefs

/**
 * Permission and device state: overlay and notification permission, the lock-screen setup step
 * the app is at, screen on, low-RAM (Android Go) devices.
 */
class Utils {

    /**
     * Setup steps in the order getLockScreenStatus checks them; STATUS_COMPLETE means no step is
     * left.
     */
    enum class LockPermissionStatus {
        STATUS_TUTORIAL, STATUS_PERMISSION, STATUS_XIAOMI_OS, STATUS_HUAWEI_OS, STATUS_COMPLETE
    }

    companion object {
        const val CONST_ONETIME_REQUEST_DONE = "CONST_ONETIME_REQUEST_DONE"
        /**
         * Preference flag read by getLockScreenStatus; while it is false, Xiaomi and Huawei
         * devices stop at their manufacturer step.
         */
        const val CONST_CHINA_LOCKSCREEN_PERMISSION = "CONST_CHINA_LOCKSCREEN_PERMISSION"

        @JvmStatic
        fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

        @JvmStatic
        fun hasNotiPermission(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        /** Both permissions the lock screen needs: drawing over other apps and notifications. */
        @JvmStatic
        fun isRequirePermissionOK(context: Context): Boolean =
            hasOverlay(context) && hasNotiPermission(context)

        /** How many of the two needed permissions are still missing. */
        @JvmStatic
        fun remainPermissionCount(context: Context): Int {
            // Ends at 0, 1 or 2; for example, overlay granted but notifications off gives 1.
            var count = 0
            if (!hasOverlay(context)) count++
            if (!hasNotiPermission(context)) count++
            return count
        }

        /**
         * Converts dp to pixels with the display density and truncates: at density 2.75, 10 dp
         * gives 27.5 and returns 27.
         */
        @JvmStatic
        fun getPixel(context: Context, dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

        @JvmStatic
        fun checkAndroidGo(): Boolean {
            // Uses the app context, so callers need not pass a Context.
            val am = AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return am.isLowRamDevice
        }

        @JvmStatic
        fun isScreenOn(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        /**
         * Compares the manufacturer name ignoring case, so "xiaomi" and "XIAOMI" both match.
         */
        private fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

        private fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

        /** Xiaomi and Huawei systems ask for their own lock-screen permission besides Android's. */
        @JvmStatic
        fun isLockPermissionRequired(): Boolean = isXiaomi() || isHuawei()

        @JvmStatic
        fun getLockScreenStatus(context: Context): LockPermissionStatus {
            // An unfinished tutorial takes precedence over everything else, even missing
            // permissions.
            if (!Prefs.getBoolean("tutorial_complete", false)) return LockPermissionStatus.STATUS_TUTORIAL
            if (!isRequirePermissionOK(context)) return LockPermissionStatus.STATUS_PERMISSION
            // Example: a Huawei device with both permissions but this flag unset returns
            // STATUS_HUAWEI_OS; once the flag is true it returns STATUS_COMPLETE.
            if (!Prefs.getBoolean(CONST_CHINA_LOCKSCREEN_PERMISSION, false)) {
                if (isXiaomi()) return LockPermissionStatus.STATUS_XIAOMI_OS
                if (isHuawei()) return LockPermissionStatus.STATUS_HUAWEI_OS
            }
            return LockPermissionStatus.STATUS_COMPLETE
        }

        /** Opens MIUI's permission page for this app, or the app's system settings elsewhere. */
        @JvmStatic
        fun goToXiaomiPermissions(context: Context) {
            // MIUI's own permission editor; where no activity handles this action, startActivity
            // throws ActivityNotFoundException.
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.packageName)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Falls back to the standard app details screen, addressed by a package: URI.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(android.net.Uri.parse("package:" + context.packageName))
                )
            }
        }
    }
}
