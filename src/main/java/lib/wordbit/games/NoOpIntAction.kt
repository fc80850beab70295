package lib.wordbit.games

/**
 * 빈 정수 작업입니다.
 */
object NoOpIntAction : (Int) -> Unit {
    /**
     * Ignores the value; used as a final callback.
     */
    override fun invoke(value: Int) {
    }
}
