package lib.wordbit.games.waddle

import lib.page.core.ai1
import lib.page.core.p43
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding

// HintフローをUIへ接続する
suspend fun HintGroupCollector(binding: LayoutWaddleHintGroupBinding) {
    // Builds the hint count pipeline and hands each result to HintBadgeUpdater.
    p43.i(
        p43.B(p43.D(p43.e(HintCountCollectFlow()), HintCountTransform()), ai1.b()),
        HintBadgeUpdater(binding)
    )
}
