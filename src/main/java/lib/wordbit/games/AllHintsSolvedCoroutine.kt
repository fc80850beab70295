/*
 * run hands back the same flag array it was built with, not a copy, and never suspends.
 */
package lib.wordbit.games

class AllHintsSolvedCoroutine(
    private val flags: Array<Boolean>
) {
    suspend fun run(): Array<Boolean> = flags
}
