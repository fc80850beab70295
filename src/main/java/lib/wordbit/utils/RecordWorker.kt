/*
 * A WorkManager coroutine worker that, at most once per calendar day, gathers settings, permission
 * states, device facts and usage counts. It writes them as a new document in a Firestore
 * collection named after today's date. doWork first compares today with the last recorded date in
 * Prefs and stops early on a match. It then reads preferences, repositories and a DataManager
 * cursor into one mutable map, starts the Firestore write and stores today's date. The permission
 * helpers and getYesterDate only feed values into that map. Any exception is reported to
 * Crashlytics and ends the run as failure without storing the date, so a later run that day can
 * try again.
 */
package lib.wordbit.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.DailyFeedPrefs
import lib.page.core.DateFormatter
import lib.page.core.PackageInfoUtils
import lib.page.core.Prefs
import lib.page.core.user.UserRepository as UserRecordRepo
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.page.core.weather.DialogWeatherSettingCore
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.overlay.OverlayDefaults
import lib.wordbit.overlay.OverlaySettings
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

/**
 * appContext is kept as a property because the permission checks, package lookup, power service
 * and advertising ID call all need a Context after construction.
 */
class RecordWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Formats an epoch-millisecond instant as yyyy-MM-dd through DateFormatter. doWork compares
     * the result with the date column of the mime_today_count cursor row.
     */
    private fun getDay(millisec: Long): String {
        return DateFormatter.format("yyyy-MM-dd", Date(millisec))
    }

    /**
     * Prefs key holding the yyyy-MM-dd string of the last run that reached the upload step. It is
     * written only after the map has been built and the write issued.
     */
    val CONST_LAST_RECORD = "LAST_RECORD"

    /**
     * Field names used as keys of the Firestore document map. Renaming one changes the field name
     * in every document written from then on.
     */
    val FIELD_INDEX = "idx"
    val FIELD_VERSION = "version"
    val FIELD_PACKAGE_NAME = "package_name"
    val FIELD_AD_ID = "ad_id"

    val FIELD_STUDY_MODE: String = "setting_study_mode"
    val FIELD_THEME: String = "setting_main_theme"
    val FIELD_DISPLAY_ORDER: String = "setting_onscreen_show_order"
    val FIELD_ABC_ORDER: String = "setting_is_word_position_abc"
    val FIELD_VOICE_TYPE: String = "setting_voice_type"
    val FIELD_OFF_TIMEOUT: String = "setting_onscreen_expire_time_stamp"
    val FIELD_WEB_TTS: String = "setting_default_web_tts"
    val FIELD_WORD_FONT_SIZE: String = "setting_word_word_font_size"
    val FIELD_VOICE_FONT_SIZE: String = "setting_word_voice_font_size"
    val FIELD_WORD_CONCISE_FONT_SIZE: String = "setting_word_concise_font_size"
    val FIELD_WORD_EXAMPLE_FONT_SIZE: String = "setting_word_example_font_size"
    val FIELD_TALK_FONT_SIZE: String = "setting_talk_example_font_size"
    val FIELD_TALK_EXPLAIN_FONT_SIZE: String = "setting_talk_explanation_font_size"
    val FIELD_TALK_WORD_FONT_SIZE: String = "setting_talk_words_font_size"
    val FIELD_USE_PIN: String = "setting_move_to_pin_setting"
    val FIELD_AUTO_TTS: String = "setting_is_autosound"
    val FIELD_LEANLEVEL_BUTTON_SHOW: String = "setting_is_show_learnlevel_button_on_screen"
    /**
     * Unlike the setting_ keys, these two are dotted names, and their values come from
     * DailyFeedPrefs rather than UserSettings.
     */
    val FIELD_REPEAT_ON: String = "DailyFeed.RepeatOn"
    val FIELD_REPEAT_COUNT: String = "DailyFeed.RepeatCount"

    val FIELD_CURRENT_ITEM_ID: String = "current_category_item_id"
    val FIELD_CURRENT_CATEGORY_ID: String = "current_category_id"

    val FIELD_SHOW_BOLD_CONTENT = "bold_content"
    val FIELD_SHOW_CONTENT_SIZE = "size_content"
    val FIELD_SHOW_THEME_TYPE = "theme_type"
    val FIELD_UNLOCK_WROD = "unlock_word"

    val FIELD_SET_OFF_ALARM = "set_off_alarm"
    val FIELD_IS_BUTTON_SWAP = "set_button_swap"

    val FIELD_TODAY_VERSE_COUNT = "today_verse_count"
    val FIELD_YESTERDAY_VERSE_COUNT = "yesterday_verse_count"
    val FIELD_TOTAL_VERSE_COUNT = "total_verse_count"

    val FIELD_INSTALL_DATE = "install_date"
    val FIELD_INSTALL_DATE_DIFFERENT = "install_date_different"

    val FIELD_TIME_SET_OVERLAY_POPUP = "time_set_overlay_popup"
    val FIELD_TIME_SET_WEATHER_DELIVERY = "time_set_weather_delivery"

    /**
     * The three usage_ study and combo fields are not in the initial map. They are added only when
     * the matching row appears in the DataManager info cursor.
     */
    val FIELD_TOTAL_STUDY_COUNT = "usage_total_study_count"
    val FIELD_TODAY_STUDY_COUNT = "usage_today_study_count"
    val FIELD_MAX_COMBO_COUNT = "usage_max_combo_count"

    val FIELD_UNKNOWN_COUNT = "usage_unknown_count"
    val FIELD_UNCERTAIN_COUNT = "usage_uncertain_count"
    val FIELD_LEARNED_COUNT = "usage_learned_count"

    /**
     * Fields holding list-shaped values, sent as the Kotlin toString form, for example "[0, 2]" or
     * "[2, 0, 0, 1]", rather than as Firestore arrays.
     */
    val FIELD_DELIVERY_ON_LIST = "delivery_on_list"
    val FIELD_OTHER_DELIVERY_ON = "on_other_delivery"
    val FIELD_ALREADY_USE_MEMO = "is_already_use_memo"
    val FIELD_NOT_USE_MEMO = "is_not_use_memo"
    val FIELD_USER_DISPLAY_LANGUAGE = "user_display_language"
    val FIELD_USER_CONTRY = "user_contry"
    val FIELD_PRAY_CONTENTS = "pray_contents"
    val FIELD_NOTE_CONTENTS = "note_contents"
    val FIELD_WISH_CONTENTS = "wish_contents"
    val FIELD_TODO_CONTENTS = "todo_contents"
    val FIELD_MEMO_COUNT_LIST = "memo_count_list"
    val FIELD_DELIVERY_TIME_MEMO = "delivery_time_memo_list"
    val FIELD_CURRENT_CATEGORY_ID_LIST = "current_category_id_list"
    var FIELD_YESTERDAY_LEARN_COUNT = "field_yesterday_learn_count"


    /**
     * Permission and device fields. The permission values are sent as the strings "true" or
     * "false", while FIELD_BUILD_SDK and FIELD_BATTERY_WHITE_LIST keep their Int and Boolean
     * types.
     */
    val FIELD_PERMISSION_LOCATION = "FIELD_PERMISSION_LOCATION"
    val FIELD_PERMISSION_OVERLAY = "FIELD_PERMISSION_OVERLAY"
    val FIELD_PERMISSION_CALL = "FIELD_PERMISSION_CALL"
    val FIELD_PERMISSION_NOTIFICATION = "FIELD_PERMISSION_NOTIFICATION"
    val FIELD_LAST_ACTIVE_DATE = "FIELD_LAST_ACTIVE_DATE"
    val FIELD_BUILD_SDK = "FIELD_BUILD_SDK"
    val FIELD_BATTERY_WHITE_LIST = "FIELD_BATTERY_WHITE_LIST"
    val FIELD_DEVICE_MENUFACTOR = "FIELD_DEVICE_MENUFACTOR"
    /**
     * Written only when the stored value is nonzero, and converted from milliseconds to seconds.
     */
    val FIELD_PREV_SECOND_DT = "prev_second_dt"
    val FIELD_MODEL = "FIELD_MODEL"

    val FIELD_GAME_BGM_ENABLED = "game_bgm_enabled"
    val FIELD_GAME_EFFECT_ENABLED = "game_effect_enabled"
    val FIELD_GAME_VIBRATION_ENABLED = "game_vibration_enabled"
    val FIELD_GAME_LEVELS = "game_levels"
    val FIELD_GAME_MOST_PLAYED_LEVEL = "game_most_played_level"
    val FIELD_GAME_PREV_PLAYED_LEVEL = "game_prev_played_level"
    val FIELD_GAME_SIGNED_ACCOUNT = "game_signed_account"
    val FIELD_GAME_SIGNED_NICKNAME = "game_signed_nickname"

    val FIELD_GAME_WORD_SEARCH_DIFFCULTY = "game_word_search_difficulty"
    val FIELD_GAME_WORD_SEARCH_BEST_SCORE = "game_word_search_best_score"
    val FIELD_GAME_WORD_SEARCH_HAMMER_HINT = "game_word_search_hammer_hint"
    val FIELD_GAME_WORD_SEARCH_THUNDER_HINT = "game_word_search_thunder_hint"

    /**
     * Reports location access as granted if either fine or coarse location is granted. On SDK_INT
     * at or below N it returns true without asking the system.
     */
    fun checkLocationPermission(): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val flag1 =
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            val flag2 =
                androidx.core.content.ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            // Either grant is enough, so a user who allowed only approximate location still yields
            // true.
            return if (flag1 == PackageManager.PERMISSION_GRANTED || flag2 == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        } else
            return true
    }


    /**
     * Only on Android S and later is READ_PHONE_STATE actually checked. On older releases the
     * method always returns true.
     */
    fun checkPhoneStatePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_DENIED
            )
                return false
        }
        return true
    }


    /**
     * Runs the daily upload. A second run on the same day returns failure before any reads, and
     * that failure only marks this run's result, not an error.
     */
    override suspend fun doWork(): Result {
        CLog.d("GHLESSS", "111111111111")
        try {
            val t1 = System.currentTimeMillis()

            // One yyyy-MM-dd formatter in the default time zone serves today's collection name,
            // the install date and yesterday's dt: key. All three therefore share one day
            // boundary.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val n1 = simpleDateFormat.format(t1)
            val sequence = Prefs.getString(CONST_LAST_RECORD, "")!!
            // An empty stored value means no upload has been recorded yet, so the run continues.
            // Only an exact match with today stops it.
            if (sequence.isNotEmpty() && sequence == n1) {
                return Result.failure()
            }

            // o1 is the first install time in milliseconds. It feeds both the install date string
            // and the hours-since-install field below.
            val o1 = PackageInfoUtils.getPackageInfo(
                appContext.packageManager,
                appContext.packageName
            ).firstInstallTime
            val o2 = simpleDateFormat.format(o1)

            // The overlay period is sent as text only when the overlay is enabled, and as an empty
            // string otherwise.
            val p1 = if (Prefs.getBoolean(OverlaySettings.keyEnabled(), false)) {
                Prefs.getInt(OverlaySettings.periodKey(), OverlayDefaults.defaultPeriod())
                    .toString()
            } else
                ""

            // Weather delivery counts as enabled unless turned off. The interval falls back to
            // DEFAULT_WEATHER_TIME, and because of the "" + concatenation, a null from both
            // lookups is sent as the text null.
            val q1 =
                if (Prefs.getBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, true)) {
                    "" + Prefs.getString(
                        DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME,
                        Prefs.getString("DEFAULT_WEATHER_TIME", null)
                    )
                } else
                    ""

            //메시지 전송 설정이 켜져 있는 카테고리 리스트
            val deliveryOn = ArrayList<String>()
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.GOAL_ENABLED_KEY,
                    MyMemoDeliverySettingActivity.GOAL_ENABLED_DEFAULT
                )
            )
                deliveryOn.add("0")

            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.NOTE_ENABLED_KEY,
                    MyMemoDeliverySettingActivity.NOTE_ENABLED_DEFAULT
                )
            )
                deliveryOn.add("1")
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.WISH_ENABLED_KEY,
                    MyMemoDeliverySettingActivity.WISH_ENABLED_DEFAULT
                )
            )
                deliveryOn.add("2")
            if (Prefs.getBoolean(
                    MyMemoDeliverySettingActivity.TODO_ENABLED_KEY,
                    MyMemoDeliverySettingActivity.TODO_ENABLED_DEFAULT
                )
            )
                deliveryOn.add("3")

            //카테고리별 메시지 카운트
            val memoCounts = mutableListOf<Int>(0, 0, 0, 0)
            val types1 = UserRecordRepo.getInstance().getDeliveryTypes()
            for (t in types1) {
                when (t) {
                    "goal" -> {
                        memoCounts[0] = memoCounts[0] + 1
                    }
                    "wish" -> {
                        memoCounts[2] = memoCounts[2] + 1
                    }
                    "note" -> {
                        memoCounts[1] = memoCounts[1] + 1
                    }
                    "todo" -> {
                        memoCounts[3] = memoCounts[3] + 1
                    }
                }
            }

            // Same counting as above over the second delivery type list, with the same index
            // order. The result goes to FIELD_NOT_USE_MEMO, while the first list goes to
            // FIELD_ALREADY_USE_MEMO.
            val memoCounts2 = mutableListOf<Int>(0, 0, 0, 0)
            val types2 = UserRecordRepo.getInstance().getDeliveryTypesSecond()
            for (t in types2) {
                when (t) {
                    "goal" -> {
                        memoCounts2[0] = memoCounts2[0] + 1
                    }
                    "wish" -> {
                        memoCounts2[2] = memoCounts2[2] + 1
                    }
                    "note" -> {
                        memoCounts2[1] = memoCounts2[1] + 1
                    }
                    "todo" -> {
                        memoCounts2[3] = memoCounts2[3] + 1
                    }
                }
            }

            //디스플레이 언어 설정
            var userDispLang = ""
            // The locale list API needs Android N or later. Below that, or on any exception, the
            // display language stays an empty string.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val l = AppContext.get().resources.configuration.locales.get(0).toString()
                    userDispLang = l
                }
            } catch (e: Exception) {
                // 실패 시 빈 문자열 유지
            }

            //IO 스레드에서 메모 데이터 로드
            var prayContents: Any? = emptyList<Any>()

            var noteContents: Any? = emptyList<Any>()

            var wishContents: Any? = emptyList<Any>()

            var todoContents: Any? = emptyList<Any>()

            val memoCountList = mutableListOf<Int>(0, 0, 0, 0)

            // All four pending counts and saved counts are read on the IO dispatcher. runBlocking
            // makes doWork wait for them before the map is built.
            runBlocking {
                withContext(Dispatchers.IO) {
                    // countPending results are held as Any? and later sent through toString. The
                    // exact text therefore depends on what the repository returns.
                    prayContents = UserRecordRepo.getInstance().countPending("goal")
                    noteContents = UserRecordRepo.getInstance().countPending("note")
                    wishContents = UserRecordRepo.getInstance().countPending("wish")
                    todoContents = UserRecordRepo.getInstance().countPending("todo")

                    memoCountList[0] = UserRecordRepo.getInstance().countSaved("goal")
                    memoCountList[1] = UserRecordRepo.getInstance().countSaved("note")
                    memoCountList[2] = UserRecordRepo.getInstance().countSaved("wish")
                    memoCountList[3] = UserRecordRepo.getInstance().countSaved("todo")
                }
            }

            // Intervals are stored in milliseconds and sent as whole minutes, with the remainder
            // dropped. For example, 1,800,000 ms divided by 60000 gives 30, and 90,000 ms gives 1.
            val deliveryTimeList = mutableListOf<Int>(0, 0, 0, 0)
            deliveryTimeList[0] = (Prefs.getLong(
                MyMemoDeliverySettingActivity.goalIntervalKey(),
                MyMemoDeliverySettingActivity.goalIntervalDefault()
            ) / 60000L).toInt()

            deliveryTimeList[1] = (Prefs.getLong(
                MyMemoDeliverySettingActivity.noteIntervalKey(),
                MyMemoDeliverySettingActivity.noteIntervalDefault()
            ) / 60000L).toInt()

            deliveryTimeList[2] = (Prefs.getLong(
                MyMemoDeliverySettingActivity.wishIntervalKey(),
                MyMemoDeliverySettingActivity.wishIntervalDefault()
            ) / 60000L).toInt()

            deliveryTimeList[3] = (Prefs.getLong(
                MyMemoDeliverySettingActivity.todoIntervalKey(),
                MyMemoDeliverySettingActivity.todoIntervalDefault()
            ) / 60000L).toInt()


            // Calendar rolls back one day, so the lookup key is "dt:" plus yesterday's date, for
            // example dt:2000-01-01 style. A missing key yields 0.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, -1)

            val prevSecondDt =
                Prefs.getLong("dt:" + simpleDateFormat.format(cal.time), 0)

            val yesterDate = getYesterDate()
            // True when the app is exempt from battery optimizations, sent as
            // FIELD_BATTERY_WHITE_LIST.
            val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val hasWhiteList = powerManager.isIgnoringBatteryOptimizations(appContext.packageName)

            // 오늘 날짜 컬렉션에 기록
            val db = FirebaseFirestore.getInstance()
            // Each day's uploads go to a separate collection named by today's date string n1.
            val userRecord = db.collection(n1)
            val version = AppSettings.getVersionName()

            // FIELD_DISPLAY_ORDER appears twice with the same value, so the map ends with one
            // entry for it. FIELD_THEME and FIELD_SHOW_THEME_TYPE both carry UserSettings.theme().
            val map = mutableMapOf(
                FIELD_VERSION to version,
                FIELD_PACKAGE_NAME to appContext.packageName,
                FIELD_AD_ID to AdvertisingIdClient.getAdvertisingIdInfo(appContext).id,
                FIELD_STUDY_MODE to UserSettings.getStudyMode(),
                FIELD_THEME to UserSettings.theme(),
                FIELD_DISPLAY_ORDER to UserSettings.displayOrder(),
                FIELD_ABC_ORDER to UserSettings.isAbcOrder(),
                FIELD_VOICE_TYPE to UserSettings.voiceType(),
                FIELD_OFF_TIMEOUT to UserSettings.offExpireTime(),
                FIELD_WEB_TTS to UserSettings.isWebTts(),
                FIELD_AUTO_TTS to UserSettings.isAutoTts(),
                FIELD_WORD_FONT_SIZE to UserSettings.wordFontSize(),
                FIELD_VOICE_FONT_SIZE to UserSettings.voiceFontSize(),
                FIELD_WORD_CONCISE_FONT_SIZE to UserSettings.wordConciseFontSize(),
                FIELD_WORD_EXAMPLE_FONT_SIZE to UserSettings.wordExampleFontSize(),
                FIELD_TALK_FONT_SIZE to UserSettings.talkFontSize(),
                FIELD_TALK_EXPLAIN_FONT_SIZE to UserSettings.talkExplainFontSize(),
                FIELD_TALK_WORD_FONT_SIZE to UserSettings.talkWordFontSize(),
                FIELD_USE_PIN to UserSettings.isPincodeOn(),
                FIELD_LEANLEVEL_BUTTON_SHOW to UserSettings.isLeanLevelButtonShow(),
                FIELD_REPEAT_ON to DailyFeedPrefs.get().isRepeatOn,
                FIELD_REPEAT_COUNT to DailyFeedPrefs.get().repeatCount(),
                FIELD_CURRENT_ITEM_ID to DataManager.getItemLevel(),
                FIELD_CURRENT_CATEGORY_ID to DataManager.getCategoryId(),
                FIELD_SHOW_THEME_TYPE to UserSettings.theme(),
                FIELD_DISPLAY_ORDER to UserSettings.displayOrder(),
                FIELD_SET_OFF_ALARM to UserSettings.isSetOffAlarm(),
                FIELD_IS_BUTTON_SWAP to UserSettings.isButtonSwap(),
                FIELD_INSTALL_DATE to o2,
                FIELD_INSTALL_DATE_DIFFERENT to ((t1 - o1) / 3600000).toString(),
                FIELD_TIME_SET_OVERLAY_POPUP to p1,
                FIELD_TIME_SET_WEATHER_DELIVERY to q1,
                FIELD_UNKNOWN_COUNT to UserRepository.instance.countRows(1),
                FIELD_UNCERTAIN_COUNT to UserRepository.instance.countRows(2),
                FIELD_LEARNED_COUNT to UserRepository.instance.countRows(3),
                FIELD_DELIVERY_TIME_MEMO to deliveryTimeList.toString(),
                FIELD_OTHER_DELIVERY_ON to deliveryOn.toString(),
                FIELD_ALREADY_USE_MEMO to memoCounts.toString(),
                FIELD_NOT_USE_MEMO to memoCounts2.toString(),
                FIELD_USER_DISPLAY_LANGUAGE to userDispLang.toString(),
                FIELD_USER_CONTRY to Locale.getDefault().country,
                FIELD_PRAY_CONTENTS to prayContents.toString(),
                FIELD_NOTE_CONTENTS to noteContents.toString(),
                FIELD_WISH_CONTENTS to wishContents.toString(),
                FIELD_TODO_CONTENTS to todoContents.toString(),
                FIELD_MEMO_COUNT_LIST to memoCountList.toString(),
                FIELD_CURRENT_CATEGORY_ID_LIST to DataManager.getCategoryIds().toString(),
                FIELD_YESTERDAY_LEARN_COUNT to (UserRepository.instance.countByPeriod(
                    yesterDate.first,
                    yesterDate.second
                ) + DataManager.getStudyTimeSum(
                    yesterDate.first,
                    yesterDate.second
                )).toString(),
                FIELD_PERMISSION_LOCATION to checkLocationPermission().toString(),
                FIELD_PERMISSION_OVERLAY to Settings.canDrawOverlays(appContext).toString(),
                FIELD_PERMISSION_CALL to checkPhoneStatePermission().toString(),
                FIELD_PERMISSION_NOTIFICATION to Utils.hasNotiPermission(appContext).toString(),
                FIELD_DEVICE_MENUFACTOR to Build.MANUFACTURER,
                FIELD_BUILD_SDK to Build.VERSION.SDK_INT,
                FIELD_BATTERY_WHITE_LIST to hasWhiteList,
                TODAY_MAIN_COUNT to Prefs.getInt(TODAY_MAIN_COUNT, 0),
                YESTERDAY_MAIN_COUNT to Prefs.getInt(YESTERDAY_MAIN_COUNT, 0),

                //게임 필드
                FIELD_GAME_BGM_ENABLED to Prefs.getBoolean("BGM_ENABLED", true),
                FIELD_GAME_EFFECT_ENABLED to Prefs.getBoolean(
                    "EFFECT_SOUND_ENABLED",
                    true
                ),
                FIELD_GAME_VIBRATION_ENABLED to Prefs.getBoolean(
                    "EFFECT_VIBRATION",
                    true
                ),
                FIELD_GAME_LEVELS to Prefs.getString(
                    "DEFAULT_CATEGORY",
                    null
                ),
                FIELD_GAME_MOST_PLAYED_LEVEL to DataManager.getReviewDueCountAlt(),
                FIELD_GAME_PREV_PLAYED_LEVEL to DataManager.getReviewDueCount(),
                FIELD_GAME_WORD_SEARCH_HAMMER_HINT to Prefs.getInt("HAMMER_HINT", 0),
                FIELD_GAME_WORD_SEARCH_THUNDER_HINT to Prefs.getInt(
                    "THUNDER_HINT",
                    0
                ),
                FIELD_GAME_SIGNED_NICKNAME to Prefs.getString("GAME_NICK", ""),
                FIELD_GAME_SIGNED_ACCOUNT to Prefs.getString("SIGNED_EMAIL", ""),
                FIELD_GAME_WORD_SEARCH_DIFFCULTY to Prefs.getString(
                    "CROSS_DIFF",
                    "EASY"
                ),
                FIELD_GAME_WORD_SEARCH_BEST_SCORE to Prefs.getInt("BEST_SCORE", 0),
                FIELD_MODEL to Build.MODEL
            )

            // prevSecondDt is converted from milliseconds to seconds, and the field is omitted
            // entirely when no value was stored for yesterday.
            if (prevSecondDt != 0L)
                map.put(FIELD_PREV_SECOND_DT, prevSecondDt / 1000)


            // The last active date is copied from Prefs only when it is non-blank, so the field is
            // absent for users with no stored date.
            val lastActive =
                Prefs.getString(FIELD_TODAY_YYYYMMDD, "")!!
            if (lastActive.isNotBlank())
                map.put(FIELD_LAST_ACTIVE_DATE, lastActive)
            // Info rows are read by column position: column 1 is the key, column 2 is the value
            // and column 3 is a date or extra value. A value that is not numeric makes toInt
            // throw, and the outer catch then fails the whole run.
            val c = DataManager.getAllInfoCursor()
            if (c.count > 0) {
                while (c.moveToNext()) {
                    val key = c.getString(1)!!
                    if (key == "mime_total_count") {
                        val value = c.getString(2)
                        map.put(FIELD_TOTAL_STUDY_COUNT, value.toInt())
                    } else if (key == "mime_today_count") {
                        val value = c.getString(2)
                        val s1 = c.getString(3)
                        // The today count is sent only when its stored date equals the date 24
                        // hours before now. Otherwise FIELD_TODAY_STUDY_COUNT is left out.
                        if (getDay(System.currentTimeMillis() - 24 * 3600 * 1000) == s1) {
                            map[FIELD_TODAY_STUDY_COUNT] = value.toInt()
                        }
                    } else if (key == "mime_quiz") {
                        // If reading column 3 throws, "0" is used instead, so the combo field is
                        // then sent as 0.
                        val s8 = runCatching { c.getString(3) }.getOrDefault("0")
                        map[FIELD_MAX_COMBO_COUNT] = s8.toInt()
                    }
                }
            }
            // The cursor is closed only on this path. An exception inside the loop jumps to the
            // catch block before this line.
            c.close()


            // document() creates a new auto-named document on every call. The returned Task is not
            // awaited, so the date below is stored once the write is issued, not once it
            // completes.
            userRecord.document().set(map)

            CLog.d("GHLESSS", "22222")

            // Storing today's date here is what makes later runs on the same day return early at
            // the check near the top of doWork.
            Prefs.putString(CONST_LAST_RECORD, n1)

            return Result.success()
        } catch (e: Exception) {
            // Every failure, including a missing advertising ID, a failed parse or a failed
            // lookup, is recorded and returned as failure. Today's date stays unstored in that
            // case.
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.failure()
        }

    }


    /**
     * Returns a pair of epoch milliseconds: yesterday at local midnight and today at local
     * midnight. The pair forms the window for yesterday's learn count.
     */
    @Throws(ParseException::class)
    fun getYesterDate(): Pair<Long, Long> {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, -1)
        // The 00:00:00 in the pattern is literal text. Formatting and then parsing back drops the
        // time of day, so each value lands on midnight of its date in the default time zone.
        val f = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ENGLISH)
        val dt = f.parse(f.format(cal.time))
        val dt2 = f.parse(f.format(Calendar.getInstance().time))
        return Pair(dt.time, dt2.time)
    }


    /**
     * Used in doWork both as Prefs keys to read and as document field names. Being in the
     * companion object lets other code reach them without a worker instance.
     */
    companion object {

        val TODAY_MAIN_COUNT = "TODAY_MAIN_COUNT"
        val YESTERDAY_MAIN_COUNT = "YESTERDAY_MAIN_COUNT"

        val FIELD_TODAY_YYYYMMDD = "FIELD_TODAY_YYYYMMDD"
    }

}
