/*
 * Scores a found word by reading the current stage and combo when it runs, then passing them with
 * the query and its block coordinates to calcScore.
 */
package lib.wordbit.games

class ScoreCalculationCoroutine(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val query: String,
    private val hBlock: Int,
    private val vBlock: Int
) {
    suspend operator fun invoke() {
        activity.ensureConfigInitialized()
        val crrStage = activity.stage.value
        val crrCombo = activity.combo.value
        activity.calcScore(query, crrStage, crrCombo, hBlock, vBlock)
    }
}
