package lib.wordbit.games

/** (id, 카테고리 이름) 쌍 목록에서 id만 모은다. */
class LevelIdCollector {
    /**
     * Keeps input order and duplicates; an empty list gives an empty list.
     */
    suspend operator fun invoke(categories: List<Pair<Int, String>>): List<Int> = categories.map { it.first }
}
