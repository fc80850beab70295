/*
 * Places the hammer hint and smash containers around a rect's center, shifted up by the status bar
 * height, then makes both visible.
 */
package lib.wordbit.games

class PositionHammerHintCoroutine(
    private val activity: AlphaCrossActivity,
    private val rect: android.graphics.Rect
) {
    suspend fun run() {
        val binding = activity.binding
        val statusBarHeight = activity.statusBarHeight

        binding.hammerSmashContainer.apply {
            // Example: rect center (300, 500), container 100×80 and statusBarHeight 60 give x =
            // 250 and y = 400; width / 2 is integer division.
            x = rect.centerX().toFloat() - width / 2
            y = rect.centerY().toFloat() - height / 2 - statusBarHeight
        }

        binding.hammerHintContainer.apply {
            // The hint container is offset from center by half the hammer size minus half the
            // hammerCrash size.
            x = rect.centerX().toFloat() - width / 2 +
                activity.binding.hammer.width / 2 -
                activity.binding.hammerCrash.width / 2

            y = rect.centerY().toFloat() - height / 2 -
                activity.binding.hammer.height / 2 +
                activity.binding.hammerCrash.height / 2 -
                statusBarHeight
        }

        binding.hammerHintContainer.setVisibility(android.view.View.VISIBLE)
        binding.hammerSmashContainer.setVisibility(android.view.View.VISIBLE)
    }
}
