/*
 * Handles a tap on the second choice: marks option2 as shown, waits 100 ms, then reports to the
 * activity for the given position as correct with the Penguin mascot or wrong with the Owl.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.delay
import lib.page.core.Mascot

internal class CommonMistakesAnswerFeedback(
    private val activity: CommonMistakesActivity,
    private val choices: List<String>,
    private val correctAnswer: String?,
    private val position: Int
) {
    suspend fun onChoiceSelected() {
        activity.binding.option2.setShowType(true)
        delay(100L)
        // Only index 1 is compared, so a list shorter than two items throws, and a null
        // correctAnswer always counts as wrong.
        if (choices[1] == correctAnswer) {
            activity.onClickCorrect(position, Mascot.Penguin)
        } else {
            activity.onClickWrong(position, Mascot.Owl)
        }
    }
}
