/*
 * After a short pause, makes every matching item clickable again, restores the default look of
 * each content and meaning button not yet solved, then clears the view model's selection state.
 */
package lib.wordbit.delivery.matching

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.wordbit.R

class ResetSelectAction(
    private val activity: MatchingGameActivity
) {

    suspend operator fun invoke() {

        // Waits 300 ms before touching any view, without blocking the thread.
        delay(300)

        // 모두 터치 가능
        withContext(Dispatchers.Main) {

            for (binding in activity.inflateviewList) {
                binding.btnMatchContent.isClickable = true
                binding.btnMatchMean.isClickable = true
            }

            // Positions found in solvedIndexList keep their styling; every other content button
            // gets the quiz background and content text colour.
            activity.inflateviewList.forEachIndexed { index, binding ->
                if (activity.viewModel.solvedIndexList.indexOf(index) == -1) {
                    // 풀지 않은 것
                    binding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                    binding.textMatchContent.setTextColor(
                        activity.resources.getColor(
                            R.color.match_content_color,
                            null
                        )
                    )
                }
            }


            // Meaning buttons use their own solved list, solvedMeanIndexList, and unsolved ones
            // get the quiz background with white text.
            activity.inflateviewList.forEachIndexed { index, binding ->
                if (activity.viewModel.solvedMeanIndexList.indexOf(index) == -1) {
                    // 풀지 않은 것
                    binding.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                    binding.textMatchMean.setTextColor(
                        activity.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
            }
        }


        // Reset
        activity.viewModel.resetSelectVariable()
    }
}
