/*
 * Grants a bonus by calling addCount(5) on the hint and longHint views, adding one million to the
 * activity's totalScore, and showing the new total in countField.
 */
package lib.wordbit.games

class AddBonusScoreCoroutine(
    private val activity: AlphaCrossActivity
) {
    suspend fun run() {
        val binding = activity.binding
        binding.hint.addCount(5)
        binding.longHint.addCount(5)

        var score = activity.totalScore
        score += 1000000
        activity.totalScore = score

        binding.countField.setValue(activity.totalScore)
    }
}
