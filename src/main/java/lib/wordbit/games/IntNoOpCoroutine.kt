/*
 * Suspend callable that accepts an integer and does nothing with it.
 */
package lib.wordbit.games

private object IntNoOpCoroutine {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(value: Int) {
    }
}
