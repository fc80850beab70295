package lib.page.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.data.user.UserDatabaseHelper

/** The word level studied last, with the same beginner rule as [MostStudiedFinder]. */
class RecentlyStudiedFinder {
    suspend fun find(includeBeginnerLevels: Boolean): Int = withContext(Dispatchers.IO) {
        val id = UserDatabaseHelper.getInstance().readableDatabase.rawQuery(
            "SELECT category_id FROM history WHERE category_id IS NOT NULL ORDER BY update_at DESC LIMIT 1", null
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        toGameLevel(id, includeBeginnerLevels)
    }
}
