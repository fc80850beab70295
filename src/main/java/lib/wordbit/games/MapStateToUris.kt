package lib.wordbit.games

import lib.wordbit.games.EditBackgroundViewModel.UiState

/**
 * Exposes only the list so the adapter sees just URI changes.
 */
private fun EditBackgroundViewModel.mapStateToUris(state: UiState) = state.uris
