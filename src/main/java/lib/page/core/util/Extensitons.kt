/*
 * Holds shared helpers: an immediate Remote Config refresh, drawable lookup by resource name, and
 * lifecycle-bound coroutine launchers. The refresh chains Firebase tasks: a zero-interval setting
 * is applied first, fetchAndActivate runs only if that succeeds, and the 43200-second interval is
 * then set back. Each outcome writes KEY_URGENT_REMOTE_FETCH in Prefs, so other code can see
 * whether the last urgent attempt failed.
 */
package lib.page.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

object Extensitons {

    /**
     * Prefs flag: set true after a failed urgent attempt at either step, false after a successful
     * fetch and activate.
     */
    val KEY_URGENT_REMOTE_FETCH = "urgent_remote_fetch"

    /**
     * onSuccess is called only when fetchAndActivate succeeds. runCatching covers only exceptions
     * thrown while the tasks are being set up; task failures arrive later through the listeners
     * instead.
     */
    fun performUrgentRemoteConfigFetch(onSuccess: (() -> Unit)? = null) {
        runCatching {
            CLog.v("FCM", "performUrgentRemoteConfigFetch")
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val urgentSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L) // 즉시 최신 데이터 요구
                .build()
            val defaultSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(43200L)
                .build()
            remoteConfig.setConfigSettingsAsync(urgentSettings).addOnCompleteListener { settingTask ->
                if (settingTask.isSuccessful) {
                    // Starting the fetch only after the zero interval is in effect keeps it from
                    // being answered from the throttled cache.
                    remoteConfig.fetchAndActivate().addOnCompleteListener { fetchTask ->
                        if (fetchTask.isSuccessful) {
                            Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, false)
                            EventLogger.sendEventLog("Urgent_fetch_success")
                            onSuccess?.invoke()
                        } else {
                            CLog.e("FCM", "Urgent fetch failed")
                            EventLogger.sendEventLog("Urgent_fetch_failed")
                            Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                        }
                        // Restore the normal fetch interval
                        remoteConfig.setConfigSettingsAsync(defaultSettings)
                    }
                } else {
                    // 설정 적용 실패 에러 로그
                    CLog.e("FCM", "Failed to set urgent Remote Config settings")
                    FirebaseCrashlytics.getInstance()
                        .log("Failed to set urgent Remote Config settings")
                    Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                }
            }
        }.onFailure {
            it.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }


    @Suppress("DEPRECATION")
    fun Context.getDrawableByResName(resName: String): Drawable? = try {
        ContextCompat.getDrawable(
            this,
            resources.getIdentifier(resName, "drawable", packageName)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }


    /**
     * launchWhenCreated starts the outer coroutine once, and repeatOnLifecycle runs block whenever
     * the state is at least CREATED, cancelling it on destroy; the launched Job is returned.
     */
    fun LifecycleOwner.repeatOnCreated(
        block: suspend CoroutineScope.() -> Unit
    ) = lifecycleScope.launchWhenCreated {
        repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }



    /**
     * block is cancelled on each stop and launched again on the next start, for as long as the
     * outer Job is active.
     */
    fun LifecycleOwner.repeatOnStarted(
        block: suspend CoroutineScope.() -> Unit
    ) = lifecycleScope.launchWhenStarted {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
