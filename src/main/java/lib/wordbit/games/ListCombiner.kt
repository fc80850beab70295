package lib.wordbit.games


/**
 * 목록을 합쳐 반환한다.
 */
object ListCombiner {

    /**
     * 지정된 목록을 합친다.
     * @param left 앞 목록
     * @param right 뒤 목록
     * @return 합친 목록
     */
    suspend operator fun <T> invoke(left: List<T>, right: List<T>): List<T> {
        // left's elements precede right's; the concatenated list is shuffled.
        return (left + right).shuffled()
    }
}
