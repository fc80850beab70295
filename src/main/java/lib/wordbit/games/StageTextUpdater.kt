/*
 * Shows the given stage number as text in the activity's stage field.
 */
package lib.wordbit.games

class StageTextUpdater(private val activity: AlphaCrossActivity) {
    suspend fun runStageUpdate(stageValue: Int) {
        activity.binding.stageField.text = stageValue.toString()
    }
}
