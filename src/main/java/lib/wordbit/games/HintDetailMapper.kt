/*
 * Returns the state's hintWords list unchanged, with no filtering or copying.
 */
package lib.wordbit.games

import lib.wordbit.games.HintWordsViewModel.State

class HintDetailMapper {
    suspend fun runDetail(state: State): List<HintWord> {
        return state.hintWords
    }
}
