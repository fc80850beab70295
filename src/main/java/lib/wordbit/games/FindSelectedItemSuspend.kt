package lib.wordbit.games

internal suspend fun findSelected(items: List<Level2>): Level2? {
    // First selected item wins; null for an empty list or no selection.
    return items.firstOrNull { it.selected }
}
