/*
 * Flips one level's membership in a JSON array of id and category objects stored in Prefs, logs
 * which way it went, and writes the whole array back. A Beginner level stands for several pairs
 * that are added or removed together, while a Normal level is a single object. The stored array is
 * read fresh on each call.
 */
package lib.wordbit.games

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

/**
 * 기본 카테고리 목록(DEFAULT_CATEGORY)에 선택한 카테고리를 넣거나 뺀다.
 */
class DefaultCategoryToggle(private val level: GameCategory) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val p = Prefs.getPreferences()
        val defaultCategories: Iterable<JsonElement> = when (level) {
            is GameCategory.Beginner -> {
                val list = level.categories.map { item ->
                    JsonObject().apply {
                        addProperty("id", item.first)
                        addProperty("category", item.second)
                    }
                }
                // The stored string is parsed straight into a JsonArray and copied into a mutable
                // list.
                val selected: MutableList<JsonElement> = Gson().fromJson(p.getString("DEFAULT_CATEGORY", null), JsonArray::class.java).toMutableList()
                // Entries are compared as JSON values, so a pair only matches when both id and
                // category are equal.
                if (selected.containsAll(list)) {
                    EventLogger.sendEventLog("game_main_setting_except_level_50")
                    // Removal happens only when the stored entries, sorted by id, differ from the
                    // group. If the array holds exactly this group, it stays, so this branch never
                    // empties it, although the except event was already logged.
                    if (selected.sortedWith { a, b -> compareValues(a.asJsonObject.get("id").asInt, b.asJsonObject.get("id").asInt) } != list.sortedWith { a, b -> compareValues(a.asJsonObject.get("id").asInt, b.asJsonObject.get("id").asInt) })
                        selected.removeAll(list)
                } else {
                    // Only pairs not already stored are added, so a partly selected group is
                    // completed without duplicates.
                    selected.addAll(list.filterNot { selected.contains(it) })
                    EventLogger.sendEventLog("game_main_setting_select_level_50")
                }
                selected
            }
            is GameCategory.Normal -> {
                val levelGameCategory = JsonObject().apply {
                    addProperty("id", level.id)
                    addProperty("category", level.name)
                }
                val categories = Gson().fromJson(p.getString("DEFAULT_CATEGORY", null), JsonArray::class.java)
                if (categories.contains(levelGameCategory)) {
                    EventLogger.sendEventLog("game_main_setting_except_level_${level.id}")
                    // A lone remaining entry is kept so the array never becomes empty here, even
                    // though the except event was already sent.
                    if (categories.size() > 1)
                        categories.remove(levelGameCategory)
                } else {
                    categories.add(levelGameCategory)
                    EventLogger.sendEventLog("game_main_setting_select_level_${level.id}")
                }
                categories
            }
        }
        Prefs.putString("DEFAULT_CATEGORY", Gson().toJson(defaultCategories))
    }
}
