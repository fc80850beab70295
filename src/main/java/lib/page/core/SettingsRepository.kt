package lib.page.core

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * Exposes selected preference keys as flows that emit the current value first and then every later
 * change to that key.
 */
class SettingsRepository {
    val preferences: SharedPreferences by lazy { Prefs.getPreferences() }

    fun nickFlow(): Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            when(key) {
                "GAME_NICK" ->
                    trySend(prefs.getString("GAME_NICK", null))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Registered before this first read, so a change made between the two is still delivered
        // and not missed.
        trySend(preferences.getString("GAME_NICK", null))
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.map {
        if (it.isNullOrEmpty()) {
            // nextInt(Int.MAX_VALUE) returns 0 to 2147483646, so adding one yields 1 to 2147483647
            // without overflow, e.g. "Player_1" to "Player_2147483647".
            val newName = "Player_" + (Random.nextInt(Int.MAX_VALUE) + 1)
            // This write fires the listener, so the generated name is emitted once more; being
            // non-empty, it passes through the else branch unchanged.
            preferences.edit(commit = true) {
                putString("GAME_NICK", newName)
            }
            newName
        } else {
            it
        }
    }.flowOn(Dispatchers.IO)

    fun categoryFlow(): Flow<List<Pair<Int, String>>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            when(key) {
                "DEFAULT_CATEGORY" ->
                    trySend(prefs.getString("DEFAULT_CATEGORY", null))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferences.getString("DEFAULT_CATEGORY", null))
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.map {
        // A missing or empty value seeds a single-entry array built from a category picked out of
        // the loaded list, and stores it before parsing.
        val jsonArray = if (it.isNullOrEmpty()) {
            val category = ImageSizeHelper.pickCategory(CategoryProvider().load(true))

            val arr = JsonArray()
            val obj = JsonObject()
            obj.addProperty("id", category.id)
            obj.addProperty("category", category.name)
            arr.add(obj)
            val categoryMap = Gson().toJson(arr)
            preferences.edit(commit = true) {
                putString("DEFAULT_CATEGORY", categoryMap)
            }
            // Reads the stored value back, with the just-built JSON as the fallback if the key is
            // absent.
            val data = preferences.getString("DEFAULT_CATEGORY", categoryMap)
            Gson().fromJson(data, JsonArray::class.java)
        } else {
            Gson().fromJson(it, JsonArray::class.java)
        }
        // Each element must be an object with an integer "id" and a string "category"; any other
        // shape throws here and ends the flow with that error.
        jsonArray!!
            .map { it.asJsonObject }
            .map { it.get("id").asInt to it.get("category").asString }
    }.mapLatest { list ->
        // "entr" packages hide excluded categories and fall back to a default entry when none remain
        if (AppSettings.getConfig().packageString.startsWith("entr")) {
            // Excluded ids are read from AppConfig on every emission, so a change there shows up
            // on the next preference change.
            val newList = list.filter {
                it.first !in AppSettings.getConfig().excludedCategoryIds
            }
            // Keeps the list non-empty even when every stored category is excluded.
            newList.ifEmpty { listOf(100 to "A1") }
        } else {
            list
        }
    }.flowOn(Dispatchers.IO)

    fun hammerRewardFlow(): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            when(key) {
                "IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE" ->
                    trySend(prefs.getBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", true))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // An absent key reads as true, so the reward counts as available until it is explicitly
        // stored as false.
        trySend(preferences.getBoolean("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE", true))
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Removes all listed keys in a single synchronous commit, then notifies ResetHandler.
     */
    suspend fun clearPreferences(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            preferences.edit(commit = true) {
                remove("BGM_ENABLED")
                remove("EFFECT_SOUND_ENABLED")
                remove("EFFECT_VIBRATION")
                remove("DEFAULT_CATEGORY")
                remove("IS_HAMMER_REWARD_FOR_SHARE_AVAILABLE")
                remove("HAS_PLAYED_TIME_ATTACK_BEFORE")
                remove("HAS_PLAYED_INFINITE_BEFORE")
                remove("HAS_VISITED_LEADER_BOARD_BEFORE")
                remove("SHOW_TIME_ATTACK_TUTORIAL")
                remove("BEST_SCORE")
                remove("CROSS_DIFF")
                remove("HAMMER_LAST_UPDATE_TIME")
                remove("HAMMER_HINT")
                remove("THUNDER_LAST_UPDATE_TIME")
                remove("THUNDER_HINT")
                remove("GAME_PLAY_COUNT")
                remove("FLAGGED_WORDS")
                remove("INFINITY_SELECTED_CATEGORY")
                remove("SHOW_PLAY_INFINITE_TOOLTIP_COUNT")
                remove("WORD_SEARCH_INFINITY_SHOW_INFO_START")
                remove("SHOW_INFINITY_TUTORIAL")
                remove("SHOW_REVIEW_STAGE_TUTORIAL")
                remove("CAN_CLAIM_TUTORIAL_REWARD")
                remove("WORD_SEARCH_INFINITY_CRR_LEVEL")
                remove("TTS_ENABLED")
                remove("SHOW_TTS_TUTORIAL")
                remove("FEATURE_EXPANDED")
                remove("WADDLE_CRR_LEVEL")
                remove("WADDLE_BACKGROUND_IMAGE_URIS")
                remove("WADDLE_BACKGROUND_IMAGE_INDEX")
                remove("WADDLE_BACKGROUND_IMAGE_TYPE")
                remove("WADDLE_SHOW_HINT")
                remove("SHOW_WADDLE_TUTORIAL")
                remove("WADDLE_ERASER_HINT_COUNT")
                remove("WADDLE_BULB_HINT_COUNT")
                remove("HAS_PLAYED_WADDLE_BEFORE")
                remove("SHOW_PLAY_WADDLE_TOOLTIP_COUNT")
                remove("SHOW_PLAY_COMMON_MISTAKE_TOOLTIP_COUNT")
                remove("SHOW_COMMON_MISTAKE_TUTORIAL")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX")
                remove("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE")
                remove("COMMON_MISTAKE_HINT_COUNT")
            }
            // The returned Result reflects only this call: an exception from the handler becomes a
            // failure instead of propagating to the caller.
            runCatching { ResetHandler.onPreferencesCleared() }
        }
    }
}
