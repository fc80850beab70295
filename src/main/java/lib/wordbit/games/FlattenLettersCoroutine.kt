package lib.wordbit.games

import lib.page.core.ik0

/**
 * Hands the view's current grid to a shared helper when invoked.
 */
class FlattenLettersCoroutine(
    private val view: CustomGridView
) {
    suspend operator fun invoke() = ik0.c1(view.grid)
}
