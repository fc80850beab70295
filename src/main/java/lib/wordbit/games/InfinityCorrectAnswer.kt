/*
 * Handles a correct answer: vibrates, raises combo and fever stack, updates max combo, plays the
 * sound for the current mode, shoots stars, then checks fever when enabled.
 */
package lib.wordbit.games

fun correctAnswer(activity: AlphaCrossInfinityActivity, currentWord: String) {
    activity.triggerVibration()
    var newCombo: Int
    // Compare-and-set loop raises combo atomically, e.g. 4 becomes 5 even under concurrent
    // writers.
    do {
        val current = activity.combo.value
        newCombo = current + 1

    } while (!activity.combo.compareAndSet(current, newCombo))
    activity.feverStack++
    if(activity.combo.value > activity.maxCombo){
        activity.maxCombo = activity.combo.value
    }
    val sfx = if(activity.isFever) SoundPoolManager.SoundEffectType.Correct_f else SoundPoolManager.SoundEffectType.Correct
    activity.soundPoolManager.play(sfx)

    // 별 발사 애니메이션 실행
    activity.startShootingStarAnimation(currentWord,activity.hBlock, activity.vBlock)


    if (activity.config.isFeverEnabled()) {
        activity.checkFever()
    }
}
