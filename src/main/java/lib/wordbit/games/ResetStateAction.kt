/*
 * A callback that saves the category id as the infinity level, sets the stage to 0, returns the
 * screen to idle, and only then runs onDone.
 */
package lib.wordbit.games

import lib.page.core.SaveManager

class ResetStateAction(
    private val level: GameCategory,
    private val activity: AlphaCrossInfinityActivity,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        SaveManager.setInfinityCrrLevel(level.id)
        activity.stage.value = 0
        activity.screenState = AlphaCrossInfinityActivity.ScreenState.ScreenPhase.IdleScreen
        onDone.invoke()
    }
}
