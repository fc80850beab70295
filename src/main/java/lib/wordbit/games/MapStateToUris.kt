/*
 * Returns the list of image URIs held in the given UI state.
 */
package lib.wordbit.games

import lib.wordbit.games.EditBackgroundViewModel.UiState

internal fun EditBackgroundViewModel.mapStateToUris(state: UiState) = state.uris
