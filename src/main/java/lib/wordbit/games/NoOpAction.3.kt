/*
 * Does nothing when invoked; FlowConfigFactory passes it as the error callback.
 */
package lib.wordbit.games

/**
 * 빈 작업입니다.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
