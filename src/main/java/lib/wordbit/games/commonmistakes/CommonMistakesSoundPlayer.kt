/*
 * Plays one named sound through the activity's sound pool manager each time play is called.
 */
package lib.wordbit.games.commonmistakes

internal class CommonMistakesSoundPlayer(
    private val activity: CommonMistakesActivity,
    private val soundName: String,
) {
    suspend fun play() {
        activity.soundPoolManager.play(soundName)
    }
}
