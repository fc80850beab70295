package lib.wordbit.games

/**
 * 항상 빈 리스트를 반환하는 매퍼입니다.
 */
object EmptyListMapper : Function1<List<*>, List<*>> {
    /**
     * Ignores the input and always returns an empty list.
     */
    override fun invoke(list: List<*>): List<*> {
        return emptyList<Any?>()
    }
}
