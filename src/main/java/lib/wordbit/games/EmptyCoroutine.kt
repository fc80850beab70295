/*
 * A suspend block that takes a scope and does nothing when invoked.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

object EmptyCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

    }
}
