/*
 * Keeps each field of the grammar game under its own preferences key, numbers as longs and ints
 * and lists as Gson JSON strings. The getters of UserData read preferences on every access, so
 * nothing is cached. loadUserData decides from the quiz-list key alone whether a play exists.
 */
package lib.page.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The saved play of the grammar game, in the app preferences: each setter of [UserData] writes its
 * value at once, and a new [UserData] reads what is stored.
 */
object GrammarGameStore {
    private const val KEY_FIRST_TIME = "GRAMMAR_FIRST_TIME"
    private const val KEY_ACCUM_TIME = "GRAMMAR_ACCUM_TIME"
    private const val KEY_QUIZ_LIST = "GRAMMAR_QUIZ_LIST"
    private const val KEY_CORRECT_LIST = "GRAMMAR_CORRECT_LIST"
    private const val KEY_FAILED_LIST = "GRAMMAR_FAILED_LIST"
    private const val KEY_STAGE = "GRAMMAR_STAGE"
    private const val KEY_HINT_PAIR = "GRAMMAR_SHOW_HINT_PAIR"

    class UserData {
        val firstTime: Long get() = Prefs.getLong(KEY_FIRST_TIME, 0L)
        val accumTime: Long get() = Prefs.getLong(KEY_ACCUM_TIME, 0L)
        val quizList: List<Int>? get() = readList(KEY_QUIZ_LIST)
        val correctList: List<Int>? get() = readList(KEY_CORRECT_LIST)
        val failedList: List<Int>? get() = readList(KEY_FAILED_LIST)
        val stage: Int get() = Prefs.getInt(KEY_STAGE, 0)
        val showHintPair: List<String>? get() = readList(KEY_HINT_PAIR)

        fun setFirstAccTime(time: Long) = Prefs.putLong(KEY_FIRST_TIME, time)
        fun setAccumTime(time: Long) = Prefs.putLong(KEY_ACCUM_TIME, time)
        fun setQuizList(list: List<Int>?) = writeList(KEY_QUIZ_LIST, list)
        fun setCurrectList(list: List<Int>?) = writeList(KEY_CORRECT_LIST, list)
        fun setFailedList(list: List<Int>?) = writeList(KEY_FAILED_LIST, list)
        fun setStage(stage: Int) = Prefs.putInt(KEY_STAGE, stage)
        fun setShowHintPair(list: List<String>?) = writeList(KEY_HINT_PAIR, list)
    }

    /**
     * The stored play, or null when no quiz list was ever saved.
     */
    fun loadUserData(): UserData? {
        // Only the quiz list decides: after setQuizList(null) this returns null even when stage or
        // times are still stored.
        if (Prefs.getString(KEY_QUIZ_LIST, null) == null) return null
        return UserData()
    }

    private inline fun <reified T> readList(key: String): List<T>? {
        val json = Prefs.getString(key, null) ?: return null
        // The reified T gives the TypeToken the element type, so "[3,5]" reads back as a List of
        // Int.
        return Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)
    }

    private fun writeList(key: String, list: List<*>?) {
        // Null removes the key rather than storing "null", so the matching getter returns null
        // again.
        if (list == null) Prefs.remove(key) else Prefs.putString(key, Gson().toJson(list))
    }
}
