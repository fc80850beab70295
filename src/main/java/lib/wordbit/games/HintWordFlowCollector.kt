/*
 * Keeps the adapter's hint list current. Each hint word is enriched with the user's max learn
 * level and favorite flag from UserRepository, using 0 and false when the word has no item.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import lib.wordbit.data.user.UserRepository

class HintWordFlowCollector(
    private val hintWordsFlow: Flow<HintWordsViewModel.State>,
    private val adapter: HintWordAdapter
) {
    suspend fun CoroutineScope.invoke() {
        hintWordsFlow
            .mapLatest { it.changeRequestedAt }
            .flatMapLatest {
                hintWordsFlow
                    .mapLatest { it.hintWords }
                    .mapLatest { hintWords ->
                        hintWords.map { hintWord ->
                            hintWord.copy(
                                learnLevel = hintWord.item?.let { UserRepository.instance.maxLevel(it.itemId) } ?: 0,
                                isFavorite = hintWord.item?.let { UserRepository.instance.isFavorite(it.itemId) } ?: false
                            )
                        }
                    }
            }
            .flowOn(Dispatchers.IO)
            .collectLatest { adapter.submitList(it) }
    }
}
