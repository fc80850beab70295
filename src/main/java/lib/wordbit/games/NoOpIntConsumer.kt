/*
 * A shared callback that accepts an integer and ignores it.
 */
package lib.wordbit.games

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
