/*
 * Runs the reward steps for one correct word: vibration, combo and fever-stack increments,
 * best-combo tracking, sound, and the shooting-star animation for the query's cells.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

class ComboAdvance(private val activity: AlphaCrossReviewInfinityActivity, private val query: String) {
    operator fun invoke() {
        activity.triggerVibration()
        activity.combo.update { it + 1 }
        activity.feverStack++
        if (activity.combo.value > activity.maxCombo) {
            activity.maxCombo = activity.combo.value
        }
        activity.isFever()
        activity.soundPoolManager.play(SoundPoolManager.SoundEffectType.Correct_f)
        activity.startShootingStarAnimation(query, activity.hBlock, activity.vBlock)
        activity.ensureConfigInitialized()
        if (activity.config.isFeverEnabled()) activity.checkFever()
    }
}
