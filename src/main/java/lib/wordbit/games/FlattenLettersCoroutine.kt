/*
 * Returns the view's grid rows in a new list with a random order.
 */
package lib.wordbit.games


class FlattenLettersCoroutine(
    private val view: CustomGridView
) {
    suspend operator fun invoke() = view.grid.shuffled()
}
