/*
 * Suspending no-op: run returns Unit at once and touches no state.
 */
package lib.wordbit.games

class EmptyCoroutine2 {
    suspend fun run() = Unit
}
