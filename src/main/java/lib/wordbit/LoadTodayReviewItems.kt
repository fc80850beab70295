/*
 * Loads today's review items as a list; any exception yields an empty list instead.
 */
package lib.wordbit

import lib.wordbit.data.user.DataManager

suspend fun loadTodayReviewItems(): List<QuizRouterModel> {
    return try {
        DataManager.getTodayReviewItems() as List<QuizRouterModel>
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
