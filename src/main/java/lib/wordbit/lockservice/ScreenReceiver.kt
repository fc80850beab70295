/*
 * Supplies this app's rules to BaseLockScreenReceiver: whether a PIN is required, whether the lock
 * screen is temporarily off, and whether the alarm window is active. It also defines how the PIN
 * screen appears and what happens after boot. Each check reads UserSettings at call time, and
 * onReceive sets MainActivity as the main class before the base class handles the broadcast.
 */
package lib.wordbit.lockservice

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import lib.page.core.AppContext
import lib.page.core.LockScreenLauncher
import lib.page.core.PinCodeScreen
import lib.page.core.TimeUtils
import lib.page.core.util.BaseLockScreenReceiver
import lib.wordbit.MainActivity
import lib.wordbit.data.user.UserSettings

class ScreenReceiver : BaseLockScreenReceiver<MainActivity>() {
    override fun checkPinCode(): Boolean {
        // A PIN counts only when the switch is on and a non-empty code is stored.
        return UserSettings.isPincodeOn() && UserSettings.getPinCode().isNotEmpty()
    }

    /**
     * Returns true while the off period lasts. Once the current time passes the stored expiry, the
     * value is reset to 0 and false is returned. A stored 0 is always in the past, so 0 means the
     * lock screen is not turned off.
     */
    override fun checkTurnOff(): Boolean {
        val keyValue = UserSettings.offExpireTime()
        // turn off
        if (System.currentTimeMillis() > keyValue) {
            UserSettings.setOffExpireTime(0L)
            return false
        }
        return true
    }

    override fun showPinCodeUI(context: Context) {
        // Finishes the current top activity, if there is one, before showing the PIN screen
        // instance for this context.
        AppContext.getTopActivity()?.finish()
        PinCodeScreen.getInstance(context).show()
    }

    override fun checkAlarmTime(): Boolean {
        val alarmOn = UserSettings.getAlarmEnabled()

        val alarmTime = UserSettings.getAlarmTime() // ex 23:50~07:00

        // Expects exactly HH:MM~HH:MM; any other length returns false. For 22:00~23:30 the parts
        // are 22:00 and 23:30, and the result is true only when the alarm is enabled and the
        // current minute lies between the two converted values inclusive.
        if (alarmTime.length == 11) {
            val from = alarmTime.substring(0, 5)
            val to = alarmTime.substring(6, 11)

            val current = TimeUtils.currentMinutes()
            val fromTimeMin = TimeUtils.toMinutes(from, true)
            val toTimeMin = TimeUtils.toMinutes(to, false)

            if (alarmOn.and(current >= fromTimeMin).and(current <= toTimeMin)) {
                return true
            }
        }
        return false
    }

    /**
     * With overlay permission the lock screen UI is shown directly. Without it, Android O and
     * later also get a full-screen intent, and LockScreenLauncher is started with the reason boot
     * in every case without permission.
     */
    override fun bootComplete(context: Context) {
        if (Settings.canDrawOverlays(context)) {
            showLockScreenUi(context)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 or higher  - Full Intent
                startFullScreenIntent(context)
            }
            LockScreenLauncher.start(context, "boot")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.setMainClass(MainActivity::class.java)
        super.onReceive(context, intent)
    }
}
