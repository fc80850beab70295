package lib.wordbit.games

// Orders entries by the length of their longest meaning.
class WordLengthComparator : Comparator<Pair<String, Set<String>>> {
    override fun compare(o1: Pair<String, Set<String>>, o2: Pair<String, Set<String>>): Int {
        // An empty meaning set gives null, which sorts before any length.
        return compareValues(
            o1.second.maxOfOrNull { it.length },
            o2.second.maxOfOrNull { it.length }
        )
    }

}
