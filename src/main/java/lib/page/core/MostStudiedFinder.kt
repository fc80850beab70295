package lib.page.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.data.user.UserDatabaseHelper

/**
 * The word level the user has studied most (most rows in the study history), or 0 when nothing is
 * studied yet. Unless [includeBeginnerLevels], a beginner level (50 to 99) answers -1, the id of
 * the games' Beginner entry that gathers them.
 */
class MostStudiedFinder {
    suspend fun find(includeBeginnerLevels: Boolean): Int = withContext(Dispatchers.IO) {
        val id = UserDatabaseHelper.getInstance().readableDatabase.rawQuery(
            "SELECT category_id, COUNT(*) AS study_count FROM history WHERE category_id IS NOT NULL " +
                "GROUP BY category_id ORDER BY study_count DESC LIMIT 1", null
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        toGameLevel(id, includeBeginnerLevels)
    }
}

/** A beginner level counts as the Beginner entry (-1) unless [includeBeginnerLevels]. */
internal fun toGameLevel(id: Int, includeBeginnerLevels: Boolean): Int =
    if (!includeBeginnerLevels && id in 50..99) -1 else id
