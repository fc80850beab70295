/*
 * Maps the hint-count flow through HintCountTransform, with both upstream steps on the IO
 * dispatcher, and passes each result to HintBadgeUpdater in the caller's context.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding

// HintフローをUIへ接続する
suspend fun HintGroupCollector(binding: LayoutWaddleHintGroupBinding) {
    flow(HintCountCollectFlow()).map(HintCountTransform()).flowOn(Dispatchers.IO)
        .collect(HintBadgeUpdater(binding))
}
