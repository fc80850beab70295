/*
 * Returns the state's changeRequestedAt value unchanged as a Long.
 */
package lib.wordbit.games

import lib.wordbit.games.HintWordsViewModel.State

class HintCountMapper {
    suspend fun runCount(state: State): Long {
        return state.changeRequestedAt
    }
}
