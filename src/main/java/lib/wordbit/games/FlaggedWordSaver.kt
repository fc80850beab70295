/*
 * Collects flagged words from a flow and persists each one. It reads the JSON list stored under
 * FLAGGED_WORDS, adds the word, and writes the set back with a synchronous commit.
 */
package lib.wordbit.games

import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.Prefs

/**
 * 표시된 단어 저장 유스케이스입니다.
 */
object FlaggedWordSaver : FlowCollector<FlaggedWord> {
    suspend override fun emit(value: FlaggedWord) {
        saveFlaggedWord(value)
    }

    /**
     * 표시된 단어를 SharedPreferences에 저장합니다.
     * [word] 단어 객체입니다.
     */
    private suspend fun saveFlaggedWord(word: FlaggedWord) {
        // -1 is the receiver's value for a missing item id, so such words are never stored.
        if (word.itemId == -1)
            return

        val prefs = Prefs.getPreferences()
        val remoteRaw = prefs.getString("FLAGGED_WORDS", null)
        val gson = Gson()

        // Gson returns null for a missing preference, which orEmpty turns into an empty list.
        val remoteSet = gson.fromJson<List<FlaggedWord>>(
            remoteRaw,
            FlaggedWordListType().type
        ).orEmpty().toMutableSet()

        remoteSet.add(word)
        val raw = gson.toJson(remoteSet)
        prefs.edit(commit = true) {
            putString("FLAGGED_WORDS", raw)
        }
    }
}
