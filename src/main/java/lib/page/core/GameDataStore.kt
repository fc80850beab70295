/*
 * Saves, restores and clears one in-progress common-mistakes play as a single Gson JSON string
 * under one preferences key; each save overwrites the earlier play.
 */
package lib.page.core

import com.google.gson.Gson

/**
 * The saved play of the common-mistakes game, kept as JSON in the app preferences.
 */
object GameDataStore {
    private const val KEY_COMMON_MISTAKES = "COMMON_MISTAKES_DATA"

    /**
     * Gson fills these fields by name, so after a rename, older saved JSON loads that field with
     * its default.
     */
    class CommonMistakesData {
        var start: Long = 0L
        var duration: Long = 0L
        var totalList: List<Int>? = null
        var correctList: List<Int>? = null
        var failList: List<Int>? = null
        var questionIndex: Int = 0
        var hintList: List<String>? = null
        var combo: Int = 0
        var maxCombo: Int = 0
    }

    fun loadCommonMistakes(): CommonMistakesData? {
        // Null means no play is saved; a stored string that is not valid JSON makes Gson throw.
        val json = Prefs.getString(KEY_COMMON_MISTAKES, null) ?: return null
        return Gson().fromJson(json, CommonMistakesData::class.java)
    }

    fun saveCommonMistakes(data: CommonMistakesData) {
        Prefs.putString(KEY_COMMON_MISTAKES, Gson().toJson(data))
    }

    fun clearCommonMistakes() {
        Prefs.remove(KEY_COMMON_MISTAKES)
    }
}
