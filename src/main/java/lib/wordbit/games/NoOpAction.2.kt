/*
 * Zero-argument function whose invocation does nothing and returns Unit.
 */
package lib.wordbit.games

class NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
