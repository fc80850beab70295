/*
 * Runs setup work each time this broadcast arrives. It applies version-specific patches and
 * preference resets, and reports the current notification, overlay and lock-screen state to
 * Firebase Analytics. It also reopens the lock screen after a delay and seeds the new-season
 * prompts. The synchronous part runs in onReceive on the calling thread. The lock-screen launch
 * and the season logic run in separately launched coroutines that finish after onReceive returns,
 * so their Prefs writes can land after the synchronous ones.
 */
package lib.wordbit.lockservice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.ItemDao
import lib.page.core.LockScreenLauncher
import lib.page.core.Prefs
import lib.page.core.SettingsRepository
import lib.page.core.VersionPatch
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.wordbit.MainActivity
import lib.wordbit.data.user.UserSettings
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.ScoreStore

class ResurrectionReceiver : BroadcastReceiver() {

    /**
     * Returns true only when app notifications are on and, from Android O, no channel of the app
     * has importance NONE. A single blocked channel makes the whole result false, while an empty
     * channel list yields true.
     */
    fun isNotificationEnabled(notificationManager: NotificationManagerCompat): Boolean {
        val enabled = notificationManager.areNotificationsEnabled()
        // If the notifications are not enabled we just cant do much
        if (!enabled) {
            return false
        }

        // Android Oreo notification importance
        // If the notifications are disabled we cant do much
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            true
        } else {
            val list = notificationManager.notificationChannels
            var i = 0
            while (i < list.size) {
                val importance = list[i].importance
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
                i++
            }
            true
        }
    }

    /**
     * Analytics client fetched once per receiver instance from the application context in init, so
     * logEvent needs no Context argument.
     */
    val analytics: FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(AppContext.getContext())
    }

    /**
     * Every event sent here carries the app's package name under the PACKAGE key.
     */
    fun logEvent(event: String) {
        val params = Bundle()
        params.putString("PACKAGE", AppContext.getContext().packageName)
        analytics.logEvent(event, params)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val app = AppSettings
        CLog.d("onReceive : " + app.getVersionCode())

        if (context.packageName == "com.example.hanja") {
            if (app.getVersionCode() == 57) {
                CLog.e("YYY")
                VersionPatch.execute(30)
            }
        }

        ItemDao.instance.init()
        // Guide flags are rewritten on every delivery: the guide renewer is set to true and the
        // category guide count to 5. tutorial_complete is only set when sound is enabled;
        // otherwise its stored value is left as it is.
        Prefs.putBoolean(MainActivity.mainGuideRenewer, true)
        Prefs.putInt(MainActivity.categoryGuideCount, 5)
        if (UserSettings.getSoundEnabled()) {
            Prefs.putBoolean("tutorial_complete", true)
        }

        Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)

        // Each of the three checks below sends exactly one event, for notification state, overlay
        // state and lock-screen state in that order.
        val nMgr = NotificationManagerCompat.from(context.applicationContext)
        if (isNotificationEnabled(nMgr)) {
            // 알림 허용
            logEvent("updated_noti_on")
        } else {
            logEvent("updated_noti_off")
        }
        // On Android P and below the overlay permission is not checked, and updated_draw_old is
        // logged instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            logEvent("updated_draw_old")
        } else {
            if (Settings.canDrawOverlays(AppContext.getContext())) {
                // 위에 표시
                logEvent("updated_draw_on")
            } else {
                logEvent("updated_draw_off")
            }
        }
        // An off-expire time of 0 means the lock screen is not switched off;
        // ScreenReceiver.checkTurnOff resets the value to 0 once the off period has passed.
        if (UserSettings.offExpireTime() == 0L) {
            // 잠금화면
            logEvent("updated_lockscreen_on")
        } else {
            logEvent("updated_lockscreen_off")
        }

        // Opens the lock screen with the reason update about five seconds later on the main
        // thread. The scope has no owner, so the launch still happens after onReceive returns and
        // is not cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            delay(5 * 1000L)

            withContext(Dispatchers.Main) {
                LockScreenLauncher.start(context, "update")
            }
        }

        // Only for this exact version code, the main create counter is set to -2.
        if (app.getVersionCode() == 1060000026) {
            Prefs.putInt("MAIN_CREATE_COUNT", -2)
        }

        // The stored content type is replaced with the configured default only when both
        // conditions hold; higher version codes keep whatever is stored.
        if (app.getVersionCode() <= 1060000056 && UserSettings.getContentType() == 17) {
            UserSettings.setContentType(app.getConfig().getDefaultContentType())
        }

        // 새로운 시즌 화면 보여주기 로직
        (runCatching { ProcessLifecycleOwner.get().lifecycleScope }.getOrNull()
            ?: CoroutineScope(SupervisorJob()))
                .launch(
                    // 예외는 무시
                    Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }
                ) {
                    // A failure while reading the first nickname from nickFlow or loading its best
                    // score gives null, which the next step treats as a score of 0.
                    val ownScore = runCatching { // 점수 로드
                        val nick = SettingsRepository().nickFlow().first()
                        ScoreStore.loadBestScore(nick)
                    }.getOrNull()
                    val ownScoreAmt = ownScore?.score?.toLong() ?: 0L // 점수 로드 결과
                    // The user counts as having played if the best score is at least 1 or
                    // HAS_PLAYED_NEW_SEASON_BEFORE is set. For example, with no saved score and no
                    // flag the result is false, so the new-season prompts below are seeded.
                    val hasPlayedNewSeasonBefore = ownScoreAmt >= 1 ||
                        Prefs.getBoolean("HAS_PLAYED_NEW_SEASON_BEFORE", false)
                    with(
                        DeliveryOthersActivity
                    ) {
                        // These three counters are reset for every user, whether or not they have
                        // played.
                        Prefs.putInt(keyCreateCountForCommonMistakes, 10)
                        Prefs.putInt(keyCreateCountForWaddle, 10)
                        Prefs.putInt(keyShowGameTooltipCount, 5)
                    }
                    if (!hasPlayedNewSeasonBefore) {
                        // The banner deadline is written only once, as now plus one calendar day,
                        // so a broadcast on one day at 10:00 gives the next day at 10:00. It is
                        // saved with commit = true, so the write finishes before the coroutine
                        // continues. Later broadcasts keep the first deadline.
                        if (!Prefs.getPreferences().contains("SHOW_NEW_SEASON_BANNER_UNTIL")) {
                            // 내일 날짜로 계산
                            val tomorrow = Calendar.getInstance().apply {
                                time = Date()
                                add(Calendar.DATE, 1)
                            }
                            Prefs.getPreferences().edit(commit = true) { putLong("SHOW_NEW_SEASON_BANNER_UNTIL", tomorrow.time.time) }
                        }
                        // NAVIGATE_TO_NEW_SEASON and START_NEW_SEASON are only set when absent, so
                        // a stored false stays false. SHOULD_POST_NEW_SEASON_NOTIFICATION, by
                        // contrast, is set to true on every pass.
                        if (!Prefs.getPreferences().contains("NAVIGATE_TO_NEW_SEASON")) {
                            Prefs.putBoolean("NAVIGATE_TO_NEW_SEASON", true)
                        }
                        Prefs.putBoolean("SHOULD_POST_NEW_SEASON_NOTIFICATION", true)
                        if (!Prefs.getPreferences().contains("START_NEW_SEASON")) {
                            Prefs.putBoolean("START_NEW_SEASON", true)
                        }
                    }
                }
    }

    companion object {
        const val KEY = "gmldis"
    }
}
