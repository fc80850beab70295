/*
 * Provides a base activity that applies the saved locale and seeds game-nudge settings from
 * Firebase Remote Config when created. It also runs a delayed congratulation flow and offers
 * popups for the overlay permission and for turned-off notifications. The congratulation flow runs
 * in order: tryCongratulation checks two preferences and a remote flag on an IO coroutine, waits
 * three seconds, then checkCongratulationCondition shows a custom toast. One second later that
 * method re-checks whether the native ad fragment is present, cancels the toast and, only if the
 * ad is absent, opens the congratulation dialog. The popup helpers keep their last dialog in a
 * field so a repeat call dismisses it before showing a new one.
 */
package lib.wordbit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.BaseActivity2
import lib.page.core.BaseDialog
import lib.page.core.CongratulationConfig
import lib.page.core.DefaultSettings
import kotlinx.coroutines.Dispatchers
import lib.page.core.NotiSync
import lib.page.core.PrefKeys
import lib.page.core.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.TextJoiner
import kotlinx.coroutines.withContext
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutToastCongratulationBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.popup.GameNewsPopupDialogFragment
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.popup.congratulation.DialogCongratulation

abstract class LockScreenActivity2 : BaseActivity2() {
    private var showEventPopup = false
    /**
     * Kept as a field so the same toast instance can be cancelled one second after it is shown,
     * from a later step of the coroutine.
     */
    private var congratulationToast: Toast? = null

    /**
     * Holds the last notification popup; showCautionOffNotificationPopup dismisses it if it is
     * still showing before replacing it.
     */
    private var mNotiDialog: BaseDialog? = null
    /**
     * Shared by both lock-screen popup methods, so calling either one dismisses a lock popup left
     * open by the other.
     */
    private var mWordbitLockDialog: BaseDialog? = null
    private val gameNewsPopupDialogFragmentTag = "GameNewsPopupDialogFragment"

    /**
     * Leaves silently unless the enable-share preference is true and the already-share preference
     * is false. A null config or null isEnabled also ends the flow, because the check is against
     * true. The coroutine is tied to lifecycleScope, so destroying the activity during the
     * three-second delay cancels it.
     */
    fun tryCongratulation() {
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (!Prefs.getBoolean("KEY_IS_SHOW_ENABLE_SHARE", false)) {
                return@launch
            }

            if (Prefs.getBoolean("KEY_IS_SHOW_ALREADY_SHARE", false)) {
                return@launch
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()

            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()

            // A null parse result is handled by the safe call on the next line and counts as
            // disabled.
            val congratulation: CongratulationConfig? = Gson().fromJson(
                remoteConfig.getString("congratulation_study"),
                CongratulationConfig::class.java
            )

            if (congratulation?.isEnabled != true) return@launch

            delay(3000L)

            try {
                if (this is GameActivity) {
                    return@launch
                }

                // The try covers only the condition check and the UI work that follows; any
                // exception there is sent to Crashlytics instead of crashing the coroutine.
                checkCongratulationCondition()
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Returns early when the ad fragment is already on screen. The toast is created on the main
     * thread and shown for LENGTH_SHORT, and the event is logged. After one second the ad check
     * runs again, so an ad that appeared in the meantime suppresses the dialog but still cancels
     * the toast.
     */
    private suspend fun checkCongratulationCondition() {
        if (checkCurrentState()) return

        withContext(Dispatchers.Main) {
            val view = DataBindingUtil.inflate<LayoutToastCongratulationBinding>(
                LayoutInflater.from(this@LockScreenActivity2),
                R.layout.layout_toast_congratulation,
                findViewById<ViewGroup>(R.id.custom_toast_container),
                false
            ).apply {
                // The toast text is bound to the count held by the CongratulationReceiver
                // singleton.
                setCount(CongratulationReceiver.instance.count)
            }

            congratulationToast = Toast(applicationContext) // 인스턴스 할당
            congratulationToast?.duration = Toast.LENGTH_SHORT
            // Places the toast at the bottom, raised by 100 dp converted to pixels for the current
            // screen density.
            congratulationToast?.setGravity(Gravity.BOTTOM, 0, TextJoiner.dpToPx(100))
            congratulationToast?.view = view.root
            congratulationToast?.show()
        }

        EventLogger.sendEventLog("show_congrats_toast")
        delay(1000)

        if (checkCurrentState()) {
            withContext(Dispatchers.Main) {
                congratulationToast?.cancel()
            }
        } else {
            withContext(Dispatchers.Main) {
                congratulationToast?.cancel()
                showDialogCongratulation()
            }
        }
    }

    /**
     * Works on the current top activity rather than on this one, so the dialog attaches to
     * whatever screen is in front. The tag lookup keeps a second dialog from being added while one
     * exists. noti only selects which event name is logged. commitAllowingStateLoss lets the
     * commit go through after the activity has saved its state instead of throwing.
     */
    fun showDialogCongratulation(noti: Boolean = false) {
        if (AppContext.getTopActivity() is GameActivity) return
        val fm = (AppContext.getTopActivity() as FragmentActivity).supportFragmentManager
        if (fm.findFragmentByTag("DialogCongratulation") == null) {
            if (noti) {
                EventLogger.sendEventLog("show_congrats_dialog_noti")
            } else {
                EventLogger.sendEventLog("show_congrats_dialog_toast")
            }

            val transaction =
                (AppContext.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction()
            val newFragment = DialogCongratulation.newInstance()
            // Back press and outside touches do not close the dialog; it must close itself.
            newFragment.isCancelable = false
            transaction.add(newFragment, "DialogCongratulation")
                .commitAllowingStateLoss()
        }
    }

    // true while the native ad fragment is shown in the current activity
    private fun checkCurrentState(): Boolean {
        // The cast throws if the top activity is not a FragmentActivity; the congratulation flow
        // catches that through its try block.
        val fg =
            (AppContext.getTopActivity() as FragmentActivity).supportFragmentManager.findFragmentByTag(
                "ADMOB_NATIVE"
            )
        return fg != null
    }

    private fun initConfig() {
        // 최초 초기값 세팅
        if (!Prefs.getBoolean(PrefKeys.DEFAULT_CONFIG, false) && !Prefs.getBoolean(
                "KEY_REVIEW_CONFIG_APPLY",
                false
            )
        ) {

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()

            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()

            val remoteSettings = remoteConfig.getString("default_settings")
            CLog.d("JHCHOI", "RC SETTINGS :: $remoteSettings")

            val gson = Gson()
            val conf = gson.fromJson(remoteSettings, DefaultSettings::class.java)

            if (conf != null) {
                if (conf.settings != null) {
                    UserSettings.setLevel(conf.settings.level)
                    UserSettings.setDailyTargetSeconds(conf.settings.dailyTargetSeconds)
                    UserSettings.setStudyGoal(conf.settings.studyGoal)
                    UserSettings.setAutoPlay(conf.settings.autoPlay)
                    UserSettings.setSoundEnabled(conf.settings.soundEnabled)
                    UserSettings.setAlarmEnabled(conf.settings.alarmEnabled)
                    UserSettings.setStudyWindow(conf.settings.studyWindow)
                    UserSettings.setShowCongrats(conf.settings.showCongrats)
                    UserSettings.setCategoryIds(conf.settings.categoryIds)
                    UserSettings.setMyListDelivery(conf.settings.myListDelivery)
                    UserSettings.setDayLimit(conf.settings.dayLimit)
                    Prefs.putBoolean("KEY_REVIEW_CONFIG_APPLY", true)
                    Prefs.putBoolean("KEY_DELIVERY_SWITCH_SUBMIT", true)
                    return
                } else {
                    CLog.e("Empty")
                }
            }
        }

        // RC로 세팅값 적용된 사용자는 필요 없음
        if (Prefs.getBoolean("KEY_DELIVERY_SWITCH_SUBMIT", false)) {
            UserSettings.setLevel(UserSettings.getLevel())
            UserSettings.setDailyTargetSeconds(UserSettings.getDailyTargetSeconds())
            UserSettings.setStudyGoal(UserSettings.getStudyGoal())
            UserSettings.setAutoPlay(UserSettings.getAutoPlay())
            UserSettings.setSoundEnabled(UserSettings.getSoundEnabled())
            UserSettings.setAlarmEnabled(UserSettings.getAlarmEnabled())
            Prefs.putBoolean("KEY_DELIVERY_SWITCH_SUBMIT", true)
        }
    }

    /**
     * Runs the parse on every creation until the flag is set. A null parse result leaves the flag
     * false, so the next onCreate tries again. Once it succeeds, the remote nudgeInterval is
     * stored under the interval preference key and this never runs again.
     */
    private fun initMatchNudgeDefaultTimeConfig() {
        if (!Prefs.getBoolean(
                "KEY_MATCH_NUDGE_CONFIG_APPLY",
                false
            )
        ) {

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()

            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()

            val remoteSettings = remoteConfig.getString("default_settings")
            CLog.d("GHLEE", "RC SETTINGS :: $remoteSettings")

            val gson = Gson()
            val conf = gson.fromJson(remoteSettings, DefaultSettings::class.java)

            // remoteConfig interval default 값 세팅 후 KEY 상태 변경
            if (conf != null) {
                Prefs.putBoolean("KEY_MATCH_NUDGE_CONFIG_APPLY", true)
                Prefs.putLong(
                    "SHOW_GAME_NUDGE_INTERVAL_LAST_TIME",
                    conf.nudgeInterval
                )
            }

        }
    }

    /**
     * Any RuntimeException from applying the locale is swallowed so onCreate continues with the
     * default locale.
     */
    private fun setLocale() {
        try {
            NotiSync.applyLocale(this, AppSettings.getConfig().getLocale())
        } catch (ex: java.lang.RuntimeException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied right after super.onCreate so it is in place before any further
        // setup.
        setLocale()
        initMatchNudgeDefaultTimeConfig()

        // Counts creations of MainActivity only while the infinity-popup flag is false and the
        // count is below 10. For example, a count of 9 becomes 10, and after that no further
        // increments happen.
        if (this is MainActivity) {
            if (!Prefs.getBoolean(GameNewsPopupDialogFragment.enableWordSearchInfinityPopup, false) && Prefs.getInt(
                    GameNewsPopupDialogFragment.enableWordSearchInfinityPopupCount,
                    0
                ) < 10
            ) {
                Prefs.putInt(
                    GameNewsPopupDialogFragment.enableWordSearchInfinityPopupCount,
                    Prefs.getInt(
                        GameNewsPopupDialogFragment.enableWordSearchInfinityPopupCount,
                        0
                    ) + 1
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // popup X

    }


    /**
     * Settings.canDrawOverlays needs API 23, hence the annotation. The popup appears only when the
     * system reports no overlay permission, and confirming it starts the permission request with
     * code 10002. Posting with a zero delay to the main looper shows the popup on the next pass of
     * the main message queue. Any exception is swallowed without logging.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun showUseLockScreenPopupOverQ() {
        try {

            if (mWordbitLockDialog != null) {
                if (mWordbitLockDialog!!.isShowing == true) {
                    mWordbitLockDialog!!.dismiss()
                }
            }

            val canDrawSetting = Settings.canDrawOverlays(AppContext.get())
            CLog.d("JHCHOI", "CAN_DRAW :: $canDrawSetting")

            if (canDrawSetting == false) {
                Handler(Looper.getMainLooper()).postDelayed({
                    mWordbitLockDialog =
                        PopupDialogs.showLockPopup(this, object : PopupDialogs.PopupCallback {
                            override fun onConfirm() {
                                AppSettings.startPermissionRequest(10002)
                            }
                        })
                }, 0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Relies on the app's own stored overlay flag rather than a system check. Confirming sets that
     * flag to true, so later calls skip the popup. Exceptions are printed and otherwise ignored.
     */
    fun showUseLockScreenPopupUnderP() {
        try {

            if (mWordbitLockDialog != null) {
                if (mWordbitLockDialog!!.isShowing == true) {
                    mWordbitLockDialog!!.dismiss()
                }
            }

            if (DataManager.isOverlayPermitted() == false) {
                mWordbitLockDialog =
                    PopupDialogs.showLockPopupLegacy(this, object : PopupDialogs.PopupCallback {
                        override fun onConfirm() {
                            DataManager.setOverlayPermission(true)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always shows the popup, even when notifications are on; the caller decides when to call it.
     * Confirming opens the app's notification settings.
     */
    fun showCautionOffNotificationPopup() {
        if (mNotiDialog != null && mNotiDialog!!.isShowing) {
            mNotiDialog!!.dismiss()
        }

        mNotiDialog =
            PopupDialogs.showNotiPopup(this, object : PopupDialogs.PopupCallback {
                override fun onConfirm() {
                    val intent = Intent()
                    // The package is put under both the "app_package"/"app_uid" extras and the
                    // android.provider extra key because different platform versions read
                    // different extras on this settings screen.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", this@LockScreenActivity2.packageName)
                    intent.putExtra("app_uid", this@LockScreenActivity2.applicationInfo.uid)
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        this@LockScreenActivity2.packageName
                    )
                    startActivity(intent)
                }
            })
    }
}
