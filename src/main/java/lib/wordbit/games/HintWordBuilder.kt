/*
 * Builds hint words from the activity's quiz map and publishes them to the shared hint state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import lib.page.core.ImageSizeHelper

class HintWordBuilder(
    private val activity: AlphaCrossInfinityActivity,
    private val state: MutableStateFlow<HintWordsViewModel.State>
) {
    suspend fun build() {
        val list = activity.quizMap.values.mapTo(ArrayList()) {
            HintWord(
                it.first,
                it.second,
                item = ImageSizeHelper.getItem(it.first)
            )
        }

        // Setting a new changeRequestedAt in the same atomic update is what makes
        // HintWordCollector run its transform again for this list.
        state.update { it.copy(hintWords = list, changeRequestedAt = System.currentTimeMillis()) }
    }
}
