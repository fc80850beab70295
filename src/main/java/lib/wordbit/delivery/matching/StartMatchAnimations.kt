/*
 * Starts the content animation on one matching item and the meaning animation on another in a new
 * lifecycle-scope coroutine.
 */
package lib.wordbit.delivery.matching

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.wordbit.databinding.ItemMatchingGameBinding

class StartMatchAnimations(
    private val activity: MatchingGameActivity,
    private val contentBinding: ItemMatchingGameBinding,
    private val meanBinding: ItemMatchingGameBinding
) {

    suspend operator fun invoke() {

        // Play the content and meaning animations together
        activity.lifecycleScope.launch {
            contentBinding.lottieMatchContent.playAnimation()
            meanBinding.lottieMatchMean.playAnimation()
        }
    }
}
