/*
 * A suspending mapper that returns a WordItemState's index field unchanged.
 */
package lib.wordbit.games

suspend fun suspendItemToInt(state: CrossWordViewModel.WordItemState): Int {
    return state.index
}
