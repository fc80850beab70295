package lib.wordbit.games.waddle

import kotlinx.coroutines.Dispatchers
import lib.page.core.p43
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding

// HintフローをUIへ接続する
suspend fun HintGroupCollector(binding: LayoutWaddleHintGroupBinding) {
    // Builds the hint count pipeline and hands each result to HintBadgeUpdater.
    p43.i(
        p43.B(p43.D(p43.e(HintCountCollectFlow()), HintCountTransform()), Dispatchers.IO),
        HintBadgeUpdater(binding)
    )
}
