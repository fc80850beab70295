/*
 * Handles a correct answer on the activity: it vibrates, raises the combo and fever counters,
 * records a new best combo, plays a sound chosen by fever state, starts the shooting-star
 * animation for the word, then checks fever.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

suspend fun correctAnswerCoroutine(
    activity: AlphaCrossActivity,
    word: String,
) {
    activity.triggerVibration()
    activity.combo.update { v -> v + 1 }
    activity.feverStack++
    if (activity.combo.value > activity.maxCombo) {
        activity.maxCombo = activity.combo.value
    }
    // Outside fever Correct is kept; during fever takeIf yields null, so Correct_f is played
    // instead.
    val sound = SoundPoolManager.SoundEffectType.Correct.takeIf { !activity.isFever() }
        ?: SoundPoolManager.SoundEffectType.Correct_f
    activity.soundPoolManager.playEffect(sound)
    activity.startShootingStarAnimation(word, activity.hBlock, activity.vBlock)
    activity.checkFever()
}
