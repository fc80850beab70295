package lib.wordbit.delivery.matching

import lib.page.core.CoroutineLauncher
import lib.wordbit.databinding.ItemMatchingGameBinding

class StartMatchAnimations(
    private val activity: MatchingGameActivity,
    private val contentBinding: ItemMatchingGameBinding,
    private val meanBinding: ItemMatchingGameBinding
) {

    suspend operator fun invoke() {

        // Play the content and meaning animations together
        CoroutineLauncher.launch(activity) {
            contentBinding.lottieMatchContent.playAnimation()
            meanBinding.lottieMatchMean.playAnimation()
        }
    }
}
