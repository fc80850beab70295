package lib.wordbit.games

/** 카테고리 id 오름차순 정렬 comparator. */
class LevelRankOrderComparator : Comparator<GameCategory> {
    /**
     * Equal ids compare as 0, so a stable sort keeps their input order.
     */
    override fun compare(a: GameCategory, b: GameCategory): Int = compareValues(a.id, b.id)
}
