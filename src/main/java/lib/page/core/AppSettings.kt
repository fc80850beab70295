package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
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
    private const val KEY_GOAL_ID = "GOAL_ID"

    private const val ONE_HOUR = 60 * 60 * 1000L
    private const val DEFAULT_GAME_INTERVAL = 4 * ONE_HOUR

    private var host: java.lang.ref.WeakReference<Activity>? = null

    /** The screen that opens the settings' screens while it is alive. */
    fun attach(activity: Activity) {
        host = java.lang.ref.WeakReference(activity)
    }

    private val config = AppConfig()

    @JvmStatic
    fun getConfig(): AppConfig = config

    fun getImageBaseUrl(): String = "https://media.example/img/"

    /** item_id of the favorite set's seed row in the edited table. */
    @JvmStatic
    fun getFavoriteSeedItemId(): Int = config.getFirstSpecialItemId()

    /** item_id of the wrong-answer set's seed row in the edited table. */
    @JvmStatic
    fun getWrongSeedItemId(): Int = config.getSecondSpecialItemId()

    /** The id of the goal that studied items count toward. */
    @JvmStatic
    fun getGoalId(): String = Prefs.getString(KEY_GOAL_ID, "") ?: ""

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
    fun setMeaningMode(on: Boolean) = Prefs.putBoolean(KEY_MEANING_MODE, on)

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
    fun getVersionCode(): Int {
        val context = AppContext.getContext()
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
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

    /** Opens the settings screen with [flag] set, so that it opens the dialog the flag names. */
    @JvmStatic
    fun setFlag(context: Context, flag: String) {
        context.startActivity(Intent().setClassName(context, "lib.wordbit.setting.SettingActivity").putExtra(flag, true))
    }

    private fun startScreen(className: String, extras: Bundle?) {
        val context = AppContext.getTopActivity() ?: host?.get() ?: AppContext.getContext()
        val intent = Intent().setClassName(context, className)
        if (extras != null) intent.putExtras(extras)
        if (context === AppContext.getContext()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CLog.d("AppSettings", "start $className")
        context.startActivity(intent)
    }

    // Settings screens, tutorial and search

    private const val KEY_SEARCH_DRAWER_OPEN = "SEARCH_DRAWER_OPEN"
    private const val KEY_SEARCH_SERVER = "SEARCH_SERVER"
    private const val DEFAULT_SEARCH_SERVER = "https://search.example"

    /** The content's language pair as the search server names it, e.g. "enkr". */
    class ContentLanguage(private val value: String) {
        fun code(): String = value
    }

    /** The prefix of the content's remote config keys ("<prefix>_banner", "<prefix>_icon"). */
    @JvmStatic
    fun getConfigPrefix(): String = config.getPackageString()

    @JvmStatic
    fun currentLanguage(): ContentLanguage = ContentLanguage(config.getPackageString())

    /** Base address of the web search server (scheme, host and port). */
    @JvmStatic
    fun getSearchServer(): String = Prefs.getString(KEY_SEARCH_SERVER, DEFAULT_SEARCH_SERVER) ?: DEFAULT_SEARCH_SERVER

    @JvmStatic
    fun setSearchServer(address: String) = Prefs.putString(KEY_SEARCH_SERVER, address)

    @JvmStatic
    fun setSearchDrawerOpen(open: Boolean) = Prefs.putBoolean(KEY_SEARCH_DRAWER_OPEN, open)

    @JvmStatic
    fun isSearchDrawerOpen(): Boolean = Prefs.getBoolean(KEY_SEARCH_DRAWER_OPEN, false)

    @JvmStatic
    fun startTutorial() {
        startScreen("lib.wordbit.tutorial.TutorialActivity", null)
    }

    /** The tutorial is over: the main screen, which closed itself to show it, opens again. */
    @JvmStatic
    fun onTutorialFinished() {
        val context = AppContext.getContext()
        val intent = Intent(context, AppContext.getMainClass())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /** A screen opened from a notification closes onto the main screen. */
    @JvmStatic
    fun onNotificationFinish(activity: Activity) {
        activity.startActivity(Intent(activity, AppContext.getMainClass()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    @JvmStatic
    fun showVocabFontSetting() {
        startScreen("lib.wordbit.setting.general.scale.vocab.VocabSizeActivity", null)
    }

    @JvmStatic
    fun showPhraseFontSetting() {
        startScreen("lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity", null)
    }

    /** The main screen (shown over the lock screen) in front again. */
    @JvmStatic
    fun openLockScreen(activity: Activity) {
        val intent = Intent(activity, AppContext.getMainClass())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /** Leaving the settings: with reload, the main screen shows its item again with the settings as they are now. */
    @JvmStatic
    fun onCloseSetting(activity: Activity, reload: Boolean) {
        CLog.d("AppSettings", "close ${activity.localClassName}")
        if (reload) RefreshHelper.get().refresh()
    }

    @JvmStatic
    fun onResumeSetting(activity: Activity) {
        CLog.d("AppSettings", "resume ${activity.localClassName}")
    }

    /** The screen is rebuilt, and so reads the chosen theme again. */
    @JvmStatic
    fun reloadTheme(activity: Activity) {
        activity.recreate()
    }

    /** Opens one item's card (the bundle's "item_id", "stage", "icon", "title"). */
    @JvmStatic
    fun showItemDetail(bundle: Bundle) {
        startScreen("lib.wordbit.editedlist.ContentPopupActivity", bundle)
    }

    /** Back to the main screen to study; with [passDelivery] it skips its automatic delivery once. */
    @JvmStatic
    fun openStudy(activity: Activity, passDelivery: Boolean) {
        activity.startActivity(Intent(activity, AppContext.getMainClass())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("delivery_pass", passDelivery))
    }

    /** Back to the main screen, which shows the next due delivery. */
    @JvmStatic
    fun openDelivery(activity: Activity) {
        activity.startActivity(Intent(activity, AppContext.getMainClass())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("delivery_reset", true))
    }

    /** A screen that shows dialogs without a context registers itself when it resumes. */
    @JvmStatic
    fun register(activity: Activity) {
        CLog.d("AppSettings", "register ${activity.localClassName}")
    }

    @JvmStatic
    fun openTtsSettings() {
        startScreen(Intent("com.android.settings.TTS_SETTINGS"))
    }

    @JvmStatic
    fun installTts() {
        startScreen(Intent(android.speech.tts.TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA))
    }

    /** Opens the quiz header's shop link in the browser. */
    @JvmStatic
    fun openCoupang(url: String) {
        startScreen(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun startScreen(intent: Intent) {
        val context = AppContext.getTopActivity() ?: host?.get() ?: AppContext.getContext()
        if (context === AppContext.getContext()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            CLog.e("AppSettings", "no screen for ${intent.action}")
        }
    }
}
