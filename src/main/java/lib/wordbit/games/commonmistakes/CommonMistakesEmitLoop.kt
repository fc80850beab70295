/*
 * Repeatedly hands the same list of Lottie views to a collector for as long as the given scope is
 * active, so each emit's own duration sets the loop's pace.
 */
package lib.wordbit.games.commonmistakes

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class CommonMistakesEmitLoop(
    private val scope: CoroutineScope,
    private val list: List<LottieAnimationView>,
) {
    suspend fun run(collector: FlowCollector<List<LottieAnimationView>>) {
        while (scope.isActive) {
            collector.emit(list)
        }
    }
}
