/*
 * Clears the activity view model's hint tooltip flag when invoked.
 */
package lib.wordbit.games.waddle

class HideHintTooltipAction(private val activity: WaddleActivity) {
    internal operator fun invoke() {
        activity._viewModel.shouldShowHintTooltip = false
    }

}
