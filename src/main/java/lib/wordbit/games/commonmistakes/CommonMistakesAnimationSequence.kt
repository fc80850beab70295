/*
 * Collects a list of Lottie views by playing every animation at once on the main thread, waiting
 * until all have finished, then holding for three seconds, so repeated emits produce timed rounds.
 */
package lib.wordbit.games.commonmistakes

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.page.core.LottieAwait

internal object CommonMistakesAnimationSequence : FlowCollector<List<LottieAnimationView>> {

    /**
     * Plays all animations in parallel, then pauses before the next round.
     */
    override suspend fun emit(list: List<LottieAnimationView>) {
        withContext(Dispatchers.Default) {
            list.map {
                // A fresh SupervisorJob as the context detaches each play from the surrounding
                // withContext scope, so one failing play does not cancel its siblings there,
                // though awaitAll still rethrows it.
                async(SupervisorJob()) {
                    withContext(Dispatchers.Main) {
                        LottieAwait.playAndAwait(it)
                    }
                }
            }.awaitAll()
        }
        // The 3000 ms pause starts only after every animation in the list has completed.
        delay(3000)
    }
}
