/*
 * Plays the content card's match animation and the mean card's match animation together for one
 * pair.
 */
package lib.wordbit.delivery.preview

import lib.wordbit.databinding.ItemMatchingGameBinding

fun playMatchingAnimations(contentBinding: ItemMatchingGameBinding, meanBinding: ItemMatchingGameBinding) {
    contentBinding.lottieMatchContent.playAnimation()
    meanBinding.lottieMatchMean.playAnimation()
}
