package lib.page.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import lib.page.core.util.CLog

/**
 * The app's settings: the configuration ([getConfig]), the review and matching-game timing kept
 * in preferences, and the settings screens' actions that open other screens.
 */
object AppSettings {
    const val DEFAULT_MATCHING_GAME_TIME = 0L
    const val FIRST_RUN_KEY = "REVIEW_FIRST_RUN"

    private const val KEY_REVIEW_ITEM_LIMIT = "KEY_REVIEW_POPUP_ITEM_LIMIT"
    private const val KEY_REVIEW_INTERVAL = "REVIEW_INTERVAL"
    private const val KEY_REVIEW_TIME = "REVIEW_TIME_"
    private const val KEY_INTERVAL_COUNT = "INTERVAL_COUNT"
    private const val KEY_INTERVAL_CURRENT_COUNT = "INTERVAL_CURRENT_COUNT"
    private const val KEY_INTERVAL_REVIEW_READY = "INTERVAL_REVIEW_READY"
    private const val KEY_INTERVAL_MODE = "INTERVAL_MODE"
    private const val KEY_MEANING_MODE = "MEANING_MODE"
    private const val KEY_DELIVERY_PAUSED = "DELIVERY_PAUSED"
    private const val KEY_MATCHING_ACTIVATED = "MATCHING_GAME_ACTIVATED"
    private const val KEY_MATCHING_TIME = "MATCHING_GAME_TIME"
    private const val KEY_MATCHING_INTERVAL = "MATCHING_GAME_INTERVAL"
    private const val KEY_MATCHING_FOUR_HOUR_AT_FIRST = "MATCHING_INTERVAL_FOUR_HOUR_AT_FIRST"
    private const val KEY_PREVIEW_ACTIVATED = "PREVIEW_MATCHING_GAME_ACTIVATED"
    private const val KEY_PREVIEW_TIME = "PREVIEW_MATCHING_GAME_TIME"
    private const val KEY_PREVIEW_INTERVAL = "PREVIEW_MATCHING_GAME_INTERVAL"
    private const val KEY_NUDGE_TIME = "SHOW_GAME_NUDGE_TIME"
    /** LockScreenActivity2 stores the remote nudge interval under this key. */
    private const val KEY_NUDGE_INTERVAL = "SHOW_GAME_NUDGE_INTERVAL_LAST_TIME"
    private const val KEY_LAUNCH_COUNT = "LAUNCH_COUNT"
    private const val KEY_LAST_LAUNCH_TIME = "LAST_LAUNCH_TIME"

    private const val ONE_HOUR = 60 * 60 * 1000L
    private const val DEFAULT_GAME_INTERVAL = 4 * ONE_HOUR

    private val config = AppConfig()

    @JvmStatic
    fun getConfig(): AppConfig = config

    // Review

    /** How many items one review shows (3, 5, 10, 20 or 100). */
    @JvmStatic
    fun getReviewItemLimit(): Int = Prefs.getInt(KEY_REVIEW_ITEM_LIMIT, 3)

    @JvmStatic
    fun setReviewItemLimit(limit: Int) = Prefs.putInt(KEY_REVIEW_ITEM_LIMIT, limit)

    @JvmStatic
    fun getReviewInterval(): Int = Prefs.getInt(KEY_REVIEW_INTERVAL, 1)

    @JvmStatic
    fun setReviewInterval(interval: Int) = Prefs.putInt(KEY_REVIEW_INTERVAL, interval)

    @JvmStatic
    fun setReviewTime(type: Int, time: Long) = Prefs.putLong(KEY_REVIEW_TIME + type, time)

    // Interval review: after every getIntervalCount() learned items

    @JvmStatic
    fun getIntervalCount(): Int = Prefs.getInt(KEY_INTERVAL_COUNT, 10)

    @JvmStatic
    fun getIntervalCurrentCount(): Int = Prefs.getInt(KEY_INTERVAL_CURRENT_COUNT, 0)

    @JvmStatic
    fun setIntervalCurrentCount(count: Int) = Prefs.putInt(KEY_INTERVAL_CURRENT_COUNT, count)

    /** How many times an item is seen before the interval review leaves it out. */
    @JvmStatic
    fun getIntervalThreshold(): Int = 3

    @JvmStatic
    fun isIntervalReviewReady(): Boolean = Prefs.getBoolean(KEY_INTERVAL_REVIEW_READY, false)

    @JvmStatic
    fun setIntervalReviewReady(ready: Boolean) = Prefs.putBoolean(KEY_INTERVAL_REVIEW_READY, ready)

    @JvmStatic
    fun setIntervalMode(on: Boolean) = Prefs.putBoolean(KEY_INTERVAL_MODE, on)

    @JvmStatic
    fun isMeaningMode(): Boolean = Prefs.getBoolean(KEY_MEANING_MODE, false)

    @JvmStatic
    fun isDeliveryPaused(): Boolean = Prefs.getBoolean(KEY_DELIVERY_PAUSED, false)

    // Matching game and preview matching game: next time (epoch ms) and interval (ms)

    @JvmStatic
    fun isMatchingGameActivated(): Boolean = Prefs.getBoolean(KEY_MATCHING_ACTIVATED, true)

    @JvmStatic
    fun setMatchingGameActivated(on: Boolean) = Prefs.putBoolean(KEY_MATCHING_ACTIVATED, on)

    @JvmStatic
    fun getMatchingGameTime(): Long = Prefs.getLong(KEY_MATCHING_TIME, DEFAULT_MATCHING_GAME_TIME)

    @JvmStatic
    fun setMatchingGameTime(time: Long) = Prefs.putLong(KEY_MATCHING_TIME, time)

    @JvmStatic
    fun getMatchingGameInterval(): Long = Prefs.getLong(KEY_MATCHING_INTERVAL, DEFAULT_GAME_INTERVAL)

    @JvmStatic
    fun setMatchingGameInterval(interval: Long) = Prefs.putLong(KEY_MATCHING_INTERVAL, interval)

    @JvmStatic
    fun isUserSetMatchIntervalFourHourAtFirst(): Boolean =
        Prefs.getBoolean(KEY_MATCHING_FOUR_HOUR_AT_FIRST, false)

    @JvmStatic
    fun clearUserSetMatchIntervalFourHourAtFirst() = Prefs.remove(KEY_MATCHING_FOUR_HOUR_AT_FIRST)

    @JvmStatic
    fun isPreviewMatchingGameActivated(): Boolean = Prefs.getBoolean(KEY_PREVIEW_ACTIVATED, true)

    @JvmStatic
    fun setPreviewMatchingGameActivated(on: Boolean) = Prefs.putBoolean(KEY_PREVIEW_ACTIVATED, on)

    @JvmStatic
    fun getPreviewMatchingGameTime(): Long = Prefs.getLong(KEY_PREVIEW_TIME, DEFAULT_MATCHING_GAME_TIME)

    @JvmStatic
    fun setPreviewMatchingGameTime(time: Long) = Prefs.putLong(KEY_PREVIEW_TIME, time)

    @JvmStatic
    fun getPreviewMatchingGameInterval(): Long = Prefs.getLong(KEY_PREVIEW_INTERVAL, DEFAULT_GAME_INTERVAL)

    @JvmStatic
    fun setPreviewMatchingGameInterval(interval: Long) = Prefs.putLong(KEY_PREVIEW_INTERVAL, interval)

    @JvmStatic
    fun getNudgeGameTime(): Long = Prefs.getLong(KEY_NUDGE_TIME, 0L)

    @JvmStatic
    fun setNudgeGameTime(time: Long) = Prefs.putLong(KEY_NUDGE_TIME, time)

    @JvmStatic
    fun getNudgeDefalutGameTime(): Long = Prefs.getLong(KEY_NUDGE_INTERVAL, DEFAULT_GAME_INTERVAL)

    // Launches

    @JvmStatic
    fun getLaunchCount(): Int = Prefs.getInt(KEY_LAUNCH_COUNT, 0)

    @JvmStatic
    fun updateLaunchInfo() {
        Prefs.putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1)
        Prefs.putLong(KEY_LAST_LAUNCH_TIME, System.currentTimeMillis())
    }

    /** First launches: the games become due one interval from now. */
    @JvmStatic
    fun initDefaults() {
        val now = System.currentTimeMillis()
        if (!Prefs.getPreferences().contains(KEY_MATCHING_TIME)) {
            setMatchingGameTime(now + getMatchingGameInterval())
        }
        if (!Prefs.getPreferences().contains(KEY_PREVIEW_TIME)) {
            setPreviewMatchingGameTime(now + getPreviewMatchingGameInterval())
        }
    }

    @JvmStatic
    fun getVersionName(): String {
        val context = AppContext.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    // Screens

    /** Opens the edited-items list of the bundle's "edit_level". */
    @JvmStatic
    fun startEditLevel(bundle: Bundle) {
        startScreen("lib.wordbit.editedlist.EditedListActivity", bundle)
    }

    /** Asks for the overlay permission; the result comes back to the activity on top. */
    @JvmStatic
    fun startOverlayRequest(requestCode: Int) {
        val activity = AppContext.getTopActivity() ?: return
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openOverlaySettings() {
        val context = AppContext.getContext()
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.packageName)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the app's system settings, where its permissions are granted. */
    @JvmStatic
    fun startPermissionRequest(requestCode: Int) {
        val activity = AppContext.getTopActivity() ?: return
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivityForResult(intent, requestCode)
    }

    private fun startScreen(className: String, extras: Bundle?) {
        val context = AppContext.getTopActivity() ?: AppContext.getContext()
        val intent = Intent().setClassName(context, className)
        if (extras != null) intent.putExtras(extras)
        if (context === AppContext.getContext()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CLog.d("AppSettings", "start $className")
        context.startActivity(intent)
    }
}
