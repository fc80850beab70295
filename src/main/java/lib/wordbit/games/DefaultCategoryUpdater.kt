/*
 * Toggles the given category in the JSON array stored under DEFAULT_CATEGORY, logs analytics
 * events and writes the array back. A Beginner group stands for several {id, category} entries
 * built from its pairs and is added or removed as a whole. Any other level is a single entry built
 * from its id and name.
 */
package lib.wordbit.games

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class DefaultCategoryUpdater(private val level: GameCategory) {
    suspend fun update()
            {
                val prefKey = "DEFAULT_CATEGORY"
                val raw = Prefs.getPreferences().getString(prefKey, null)
                val updated = if (level is GameCategory.Beginner) {
                    val beginnerCategories = level.categories.map {
                        JsonObject().apply {
                            addProperty("id", it.first)
                            addProperty("category", it.second)
                        }
                    }
                    val saved = Gson().fromJson(raw, JsonArray::class.java).toMutableList()
                    // Matching uses Gson's content equality, so a saved entry counts only when
                    // both its id and its category match.
                    if (saved.containsAll(beginnerCategories)) {
                        EventLogger.sendEventLog("game_main_setting_except_level_50")
                        val savedSorted = saved.sortedBy { it.asJsonObject.get("id").asInt }
                        val targetSorted = beginnerCategories.sortedBy { it.asJsonObject.get("id").asInt }
                        // Equal sorted lists mean the array holds nothing but the Beginner
                        // entries, so they stay. For example, saved ids [1, 2, 7] against target
                        // [1, 2] differ, and removal leaves [7].
                        if (savedSorted != targetSorted) {
                            saved.removeAll(beginnerCategories)
                        }
                    } else {
                        // If any Beginner entry is missing, the missing ones are appended. Entries
                        // already present are kept once.
                        saved.addAll(beginnerCategories.filterNot { it in saved })
                        EventLogger.sendEventLog("game_main_setting_select_level_50")
                    }
                    saved
                } else {
                    val level2 = JsonObject().apply {
                        addProperty("id", level.id)
                        addProperty("category", level.name)
                    }
                    val saved = Gson().fromJson(raw, JsonArray::class.java)
                    EventLogger.sendEventLog("game_main_setting_except_level_${level.id}")
                    if (saved.contains(level2)) {
                        // Removal is skipped when this is the only entry, so this branch never
                        // empties the array.
                        if (saved.size() > 1) saved.remove(level2)
                    } else {
                        saved.add(level2)
                        EventLogger.sendEventLog("game_main_setting_select_level_${level.id}")
                    }
                    saved
                }
                Prefs.putString(prefKey, Gson().toJson(updated))
            }
}
