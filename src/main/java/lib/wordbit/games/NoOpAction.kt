/*
 * A () -> Unit whose invoke does nothing, for callers that need some action to pass.
 */
package lib.wordbit.games

internal class NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
