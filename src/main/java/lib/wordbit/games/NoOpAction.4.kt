/*
 * A shared no-argument callback that does nothing when invoked.
 */
package lib.wordbit.games

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
