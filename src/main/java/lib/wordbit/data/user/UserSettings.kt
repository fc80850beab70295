package lib.wordbit.data.user

import android.content.Context
import lib.page.core.AppSettings
import lib.page.core.BackupManager
import lib.page.core.NotiSync
import lib.page.core.Prefs
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The user's own settings (theme, study level and goals, sound, alarm, lock pin, text sizes),
 * kept in the app's preferences. The pin keys are the ones GuidePrefs reads.
 */
object UserSettings {
    private const val KEY_THEME_NAME = "theme_name"
    private const val KEY_THEME_INDEX = "theme_index"
    private const val KEY_LEVEL = "user_level"
    private const val KEY_DAILY_TARGET_SECONDS = "daily_target_seconds"
    private const val KEY_STUDY_GOAL = "study_goal"
    private const val KEY_AUTO_PLAY = "auto_play"
    private const val KEY_SOUND_ENABLED = "sound_enabled"
    private const val KEY_ALARM_ENABLED = "alarm_enabled"
    private const val KEY_STUDY_WINDOW = "study_window"
    private const val KEY_SHOW_CONGRATS = "show_congrats"
    private const val KEY_CATEGORY_IDS = "category_ids"
    private const val KEY_MY_LIST_DELIVERY = "my_list_delivery"
    private const val KEY_DAY_LIMIT = "day_limit"
    private const val KEY_PIN_CODE = "pin_code"
    private const val KEY_USE_LOCK = "use_lock"
    private const val KEY_OFF_EXPIRE_TIME = "off_expire_time"
    private const val KEY_ALARM_TIME = "alarm_time"
    private const val KEY_INTERVAL_REVIEW = "interval_review_enabled"
    private const val KEY_STUDY_MODE = "study_mode"
    private const val KEY_REPEAT_ENABLED = "repeat_enabled"
    private const val KEY_MAIN_TEXT_SIZE = "main_text_size"
    private const val KEY_MEAN_TEXT_SIZE = "mean_text_size"
    private const val KEY_TTS_TEXT_SIZE = "tts_text_size"
    private const val KEY_SUB_TEXT_SIZE = "sub_text_size"

    @JvmStatic
    fun getThemeName(): String = Prefs.getString(KEY_THEME_NAME, "theme1") ?: "theme1"

    /** Index into themes.json for custom themes; -1 means random. */
    @JvmStatic
    fun getThemeIndex(): Int = Prefs.getInt(KEY_THEME_INDEX, 0)

    @JvmStatic
    fun getLevel(): Int = Prefs.getInt(KEY_LEVEL, 1)

    /** The kind of content studied; an update moves the old kind 17 to the build's default (ResurrectionReceiver). */
    @JvmStatic
    fun getContentType(): Int = Prefs.getInt("content_type", AppSettings.getConfig().getDefaultContentType())

    @JvmStatic
    fun setContentType(type: Int) = Prefs.putInt("content_type", type)

    @JvmStatic
    fun setLevel(level: Int) = Prefs.putInt(KEY_LEVEL, level)

    @JvmStatic
    fun getDailyTargetSeconds(): Int = Prefs.getInt(KEY_DAILY_TARGET_SECONDS, 900)

    @JvmStatic
    fun setDailyTargetSeconds(seconds: Int) = Prefs.putInt(KEY_DAILY_TARGET_SECONDS, seconds)

    @JvmStatic
    fun getStudyGoal(): Int = Prefs.getInt(KEY_STUDY_GOAL, 0)

    @JvmStatic
    fun setStudyGoal(goal: Int) = Prefs.putInt(KEY_STUDY_GOAL, goal)

    @JvmStatic
    fun getAutoPlay(): Boolean = Prefs.getBoolean(KEY_AUTO_PLAY, false)

    @JvmStatic
    fun setAutoPlay(on: Boolean) = Prefs.putBoolean(KEY_AUTO_PLAY, on)

    /** Whether category study offers the auto-repeat button. */
    @JvmStatic
    fun isRepeatEnabled(): Boolean = Prefs.getBoolean(KEY_REPEAT_ENABLED, true)

    @JvmStatic
    fun getSoundEnabled(): Boolean = Prefs.getBoolean(KEY_SOUND_ENABLED, true)

    @JvmStatic
    fun setSoundEnabled(on: Boolean) = Prefs.putBoolean(KEY_SOUND_ENABLED, on)

    @JvmStatic
    fun getAlarmEnabled(): Boolean = Prefs.getBoolean(KEY_ALARM_ENABLED, false)

    @JvmStatic
    fun setAlarmEnabled(on: Boolean) = Prefs.putBoolean(KEY_ALARM_ENABLED, on)

    /** The quiet window "HH:mm~HH:mm" in which the lock screen stays away; empty when none. */
    @JvmStatic
    fun getAlarmTime(): String = Prefs.getString(KEY_ALARM_TIME, "") ?: ""

    @JvmStatic
    fun setStudyWindow(window: Int) = Prefs.putInt(KEY_STUDY_WINDOW, window)

    @JvmStatic
    fun setShowCongrats(on: Boolean) = Prefs.putBoolean(KEY_SHOW_CONGRATS, on)

    @JvmStatic
    fun setCategoryIds(ids: String?) = Prefs.putString(KEY_CATEGORY_IDS, ids)

    @JvmStatic
    fun setMyListDelivery(on: Boolean) = Prefs.putBoolean(KEY_MY_LIST_DELIVERY, on)

    @JvmStatic
    fun setDayLimit(limit: Int) = Prefs.putInt(KEY_DAY_LIMIT, limit)

    @JvmStatic
    fun getPinCode(): String = Prefs.getString(KEY_PIN_CODE, "") ?: ""

    @JvmStatic
    fun setPincode(pin: String) = Prefs.putString(KEY_PIN_CODE, pin)

    /** Whether the lock screen asks for the pin. */
    @JvmStatic
    fun isPincodeOn(): Boolean = Prefs.getBoolean(KEY_USE_LOCK, false)

    @JvmStatic
    fun setPincodeOn(on: Boolean) = Prefs.putBoolean(KEY_USE_LOCK, on)

    /** Whether the interval review comes up after every few learned items. */
    @JvmStatic
    fun isIntervalReviewEnabled(): Boolean = Prefs.getBoolean(KEY_INTERVAL_REVIEW, true)

    @JvmStatic
    fun setIntervalReviewEnabled(on: Boolean) = Prefs.putBoolean(KEY_INTERVAL_REVIEW, on)

    /** Time (epoch ms) until which the lock screen is off; 0 when it is not turned off. */
    @JvmStatic
    fun offExpireTime(): Long = Prefs.getLong(KEY_OFF_EXPIRE_TIME, 0L)

    @JvmStatic
    fun setOffExpireTime(time: Long) = Prefs.putLong(KEY_OFF_EXPIRE_TIME, time)

    /** Backs the user's data up to the Drive of the signed-in account, and brings it back. */
    @JvmStatic
    fun createBackupManager(context: Context, account: String): BackupManager? = BackupManager(context, account)

    /** "study", "cover", "quiz" or "random". */
    @JvmStatic
    fun getStudyMode(): String = Prefs.getString(KEY_STUDY_MODE, "study") ?: "study"

    @JvmStatic
    fun saveSelectedMode(mode: String) = Prefs.putString(KEY_STUDY_MODE, mode)

    @JvmStatic
    fun getMainTextSize(): Float = Prefs.getInt(KEY_MAIN_TEXT_SIZE, 28).toFloat()

    @JvmStatic
    fun getMeanTextSize(): Float = Prefs.getInt(KEY_MEAN_TEXT_SIZE, 16).toFloat()

    @JvmStatic
    fun getTtsTextSize(): Float = Prefs.getInt(KEY_TTS_TEXT_SIZE, 14).toFloat()

    @JvmStatic
    fun subTextSize(): Int = Prefs.getInt(KEY_SUB_TEXT_SIZE, 14)

    // The settings screen's rows

    private const val KEY_SENTENCE_SIZE = "sentence_size"
    private const val KEY_PHRASE_MEAN_SIZE = "phrase_mean_size"
    private const val KEY_DETAIL_SIZE = "detail_size"
    private const val KEY_USE_MARKS = "use_marks"
    private const val KEY_OK_BUTTON_NEXT = "ok_button_next"
    private const val KEY_BUTTON_SWAP = "button_swap"
    private const val KEY_TTS_TYPE = "tts_type"
    private const val KEY_AUTO_TTS = "auto_tts"
    private const val KEY_VOICE_TYPE = "voice_type"
    private const val KEY_STRESS_MARK_MODE = "stress_mark_mode"
    private const val KEY_CONTENT_CLICK_MODE = "content_click_mode"
    private const val KEY_SORT_WORD = "sort_word"

    @JvmStatic
    fun saveTheme(name: String) = Prefs.putString(KEY_THEME_NAME, name)

    @JvmStatic
    fun setAlarmTime(window: String) = Prefs.putString(KEY_ALARM_TIME, window)

    /** Font sizes (sp) of the phrase card. */
    var sentenceSize: Int
        get() = Prefs.getInt(KEY_SENTENCE_SIZE, 22)
        set(size) = Prefs.putInt(KEY_SENTENCE_SIZE, size)

    var meanSize: Int
        get() = Prefs.getInt(KEY_PHRASE_MEAN_SIZE, 16)
        set(size) = Prefs.putInt(KEY_PHRASE_MEAN_SIZE, size)

    var detailSize: Int
        get() = Prefs.getInt(KEY_DETAIL_SIZE, 14)
        set(size) = Prefs.putInt(KEY_DETAIL_SIZE, size)

    fun isUseMarks(): Boolean = Prefs.getBoolean(KEY_USE_MARKS, true)

    fun setUseMarks(on: Boolean) = Prefs.putBoolean(KEY_USE_MARKS, on)

    /** The OK button moves on to the next word. */
    fun isOkButtonNext(): Boolean = Prefs.getBoolean(KEY_OK_BUTTON_NEXT, false)

    fun setOkButtonNext(on: Boolean) = Prefs.putBoolean(KEY_OK_BUTTON_NEXT, on)

    fun isButtonSwap(): Boolean = Prefs.getBoolean(KEY_BUTTON_SWAP, false)

    fun setButtonSwap(on: Boolean) = Prefs.putBoolean(KEY_BUTTON_SWAP, on)

    /** "web" or "sys". */
    fun isWebTts(): Boolean = Prefs.getString(KEY_TTS_TYPE, "web") == "web"

    fun setTtsType(type: String) = Prefs.putString(KEY_TTS_TYPE, type)

    fun isAutoTts(): Boolean = Prefs.getBoolean(KEY_AUTO_TTS, false)

    fun setAutoTts(on: Boolean) = Prefs.putBoolean(KEY_AUTO_TTS, on)

    /** "us" or "uk". */
    fun getVoiceType(): String = Prefs.getString(KEY_VOICE_TYPE, "us") ?: "us"

    fun setVoiceType(type: String) = Prefs.putString(KEY_VOICE_TYPE, type)

    fun getStressMarkMode(): String = Prefs.getString(KEY_STRESS_MARK_MODE, "") ?: ""

    fun setStressMarkMode(mode: String) = Prefs.putString(KEY_STRESS_MARK_MODE, mode)

    fun getContentClickMode(): String = Prefs.getString(KEY_CONTENT_CLICK_MODE, "") ?: ""

    fun setContentClickMode(mode: String) = Prefs.putString(KEY_CONTENT_CLICK_MODE, mode)

    /**
     * The word order ("random", "planned" or "alphabet") and the flashcard's font sizes (sp).
     * The sizes are the ones the flashcard reads: word = main text, pronunciation = TTS text,
     * meaning = mean text, example = sub text.
     */
    object SortWordSetting {
        @JvmStatic
        fun isAlphabeticalSort(): Boolean = getSortWord() == "alphabet"

        @JvmStatic
        fun getSortWord(): String = Prefs.getString(KEY_SORT_WORD, "planned") ?: "planned"

        @JvmStatic
        fun setSortWord(key: String) = Prefs.putString(KEY_SORT_WORD, key)

        @JvmStatic
        fun wordFontSize(): Int = getMainTextSize().toInt()

        @JvmStatic
        fun setWordFontSize(size: Int) = Prefs.putInt(KEY_MAIN_TEXT_SIZE, size)

        @JvmStatic
        fun voiceFontSize(): Int = getTtsTextSize().toInt()

        @JvmStatic
        fun setVoiceFontSize(size: Int) = Prefs.putInt(KEY_TTS_TEXT_SIZE, size)

        @JvmStatic
        fun defineFontSize(): Int = getMeanTextSize().toInt()

        @JvmStatic
        fun setDefineFontSize(size: Int) = Prefs.putInt(KEY_MEAN_TEXT_SIZE, size)

        @JvmStatic
        fun exampleFontSize(): Int = subTextSize()

        @JvmStatic
        fun setExampleFontSize(size: Int) = Prefs.putInt(KEY_SUB_TEXT_SIZE, size)

        /** A finished review (a DateReviewStore type, 0 today to 4 study) keeps its delivery on. */
        @JvmStatic
        fun setDeliveryOnOff(type: Int) {
            val name = REVIEW_NAMES.getOrNull(type) ?: return
            Prefs.putBoolean(KEY_REVIEW_ON + name, true)
        }

        /** The time of day ("HH:mm") that the review of this type is delivered at, or "". */
        @JvmStatic
        fun deliveryTimeText(context: Context, type: Int): String = when (type) {
            0 -> todayTime()
            1 -> yesterdayTime()
            2 -> weekTime()
            3 -> monthTime()
            4 -> studyTime()
            else -> ""
        }
    }
    private val REVIEW_NAMES = arrayOf("today", "yesterday", "week", "month", "study")
    private const val KEY_GOAL_ENABLED = "goal_enabled"
    private const val KEY_PROGRESS_ENABLED = "progress_enabled"
    private const val KEY_SORT_WORD_MODE = "sort_word_mode"
    private const val KEY_LEVEL_SELECTION = "level_selection"
    private const val KEY_REVIEW_ON = "review_on_"

    /** Whether studied items count toward the current goal (UserDatabaseHelper.updateProgress). */
    @JvmStatic
    fun isGoalEnabled(): Boolean = Prefs.getBoolean(KEY_GOAL_ENABLED, false)

    @JvmStatic
    fun isProgressEnabled(): Boolean = Prefs.getBoolean(KEY_PROGRESS_ENABLED, false)

    /** In sort-word mode next/previous step from category to category. */
    @JvmStatic
    fun isSortWordMode(): Boolean = Prefs.getBoolean(KEY_SORT_WORD_MODE, false)

    /** The selected learn level, as UserRepository parses it ("1" to "6"). */
    @JvmStatic
    fun getLevelSelection(): String = Prefs.getString(KEY_LEVEL_SELECTION, "1") ?: "1"


    @JvmField
    val sortWordSetting = SortWordSetting

    /**
     * One review kind (a DateReviewStore type: 0 today, 1 yesterday, 2 week, 3 month, 4 study): whether
     * it is on, and today's date (yyyyMMdd).
     */
    class SettingEntry(val type: Int, val isEnabled: Boolean, val date: String)

    @JvmStatic
    fun getReviewSetting(type: Int): SettingEntry? = SettingEntry(
        type, Prefs.getBoolean(KEY_REVIEW_ON + REVIEW_NAMES[type], true),
        SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(NotiSync.getDateAfterDays(0))
    )

    @JvmStatic
    fun getTodayReviewSetting(): SettingEntry? = getReviewSetting(0)

    @JvmStatic
    fun getYesterdayReviewSetting(): SettingEntry? = getReviewSetting(1)

    @JvmStatic
    fun getWeekReviewSetting(): SettingEntry? = getReviewSetting(2)

    @JvmStatic
    fun getMonthReviewSetting(): SettingEntry? = getReviewSetting(3)

    @JvmStatic
    fun getStudyReviewSetting(): SettingEntry? = getReviewSetting(4)

    // Review delivery: the time of day ("HH:mm") and the switch of each dated review, read by
    // AlarmScheduler and set from the delivery settings.
    @JvmStatic
    fun todayTime(): String = Prefs.getString("review_time_today", "21:00") ?: "21:00"

    @JvmStatic
    fun setTodayTime(time: String) = Prefs.putString("review_time_today", time)

    @JvmStatic
    fun yesterdayTime(): String = Prefs.getString("review_time_yesterday", "08:00") ?: "08:00"

    @JvmStatic
    fun setYesterdayTime(time: String) = Prefs.putString("review_time_yesterday", time)

    @JvmStatic
    fun weekTime(): String = Prefs.getString("review_time_week", "12:00") ?: "12:00"

    @JvmStatic
    fun setWeekTime(time: String) = Prefs.putString("review_time_week", time)

    @JvmStatic
    fun monthTime(): String = Prefs.getString("review_time_month", "18:00") ?: "18:00"

    @JvmStatic
    fun setMonthTime(time: String) = Prefs.putString("review_time_month", time)

    @JvmStatic
    fun studyTime(): String = Prefs.getString("review_time_study", "20:00") ?: "20:00"

    @JvmStatic
    fun setStudyTime(time: String) = Prefs.putString("review_time_study", time)

    @JvmStatic
    fun isTodayEnabled(): Boolean = Prefs.getBoolean("review_on_today", true)

    @JvmStatic
    fun setTodayEnabled(on: Boolean) = Prefs.putBoolean("review_on_today", on)

    @JvmStatic
    fun isYesterdayEnabled(): Boolean = Prefs.getBoolean("review_on_yesterday", true)

    @JvmStatic
    fun setYesterdayEnabled(on: Boolean) = Prefs.putBoolean("review_on_yesterday", on)

    @JvmStatic
    fun isWeekEnabled(): Boolean = Prefs.getBoolean("review_on_week", true)

    @JvmStatic
    fun setWeekEnabled(on: Boolean) = Prefs.putBoolean("review_on_week", on)

    @JvmStatic
    fun isMonthEnabled(): Boolean = Prefs.getBoolean("review_on_month", true)

    @JvmStatic
    fun setMonthEnabled(on: Boolean) = Prefs.putBoolean("review_on_month", on)

    @JvmStatic
    fun isStudyEnabled(): Boolean = Prefs.getBoolean("review_on_study", true)

    @JvmStatic
    fun setStudyEnabled(on: Boolean) = Prefs.putBoolean("review_on_study", on)

    // The overlay card is held back until this time (epoch ms).
    @JvmStatic
    fun getLimitTime(): Long = Prefs.getLong("overlay_limit_time", 0L)

    @JvmStatic
    fun setLimitTime(time: Long) = Prefs.putLong("overlay_limit_time", time)

    fun theme(): String = getThemeName()

    fun displayOrder(): String = SortWordSetting.getSortWord()

    fun isAbcOrder(): Boolean = SortWordSetting.isAlphabeticalSort()

    fun voiceType(): String = getVoiceType()

    fun wordFontSize(): Int = SortWordSetting.wordFontSize()

    fun voiceFontSize(): Int = SortWordSetting.voiceFontSize()

    fun wordConciseFontSize(): Int = SortWordSetting.defineFontSize()

    fun wordExampleFontSize(): Int = SortWordSetting.exampleFontSize()

    fun talkFontSize(): Int = sentenceSize

    fun talkExplainFontSize(): Int = meanSize

    fun talkWordFontSize(): Int = detailSize

    fun isLeanLevelButtonShow(): Boolean = Prefs.getBoolean("learnlevel_button_show", true)

    fun isSetOffAlarm(): Boolean = getAlarmEnabled()
}
