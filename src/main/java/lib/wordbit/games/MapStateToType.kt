/*
 * Returns the background kind held in the given UI state.
 */
package lib.wordbit.games

import lib.wordbit.games.EditBackgroundViewModel.UiState

internal suspend fun EditBackgroundViewModel.mapStateToType(state: UiState) = state.type
