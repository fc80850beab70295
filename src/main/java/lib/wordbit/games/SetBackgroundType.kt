/*
 * Copies the background kind from saved state into the UI state, defaulting to Infinite when the
 * "type" entry is absent.
 */
package lib.wordbit.games

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.update
import lib.wordbit.games.EditBackgroundViewModel.BackgroundKind

internal suspend fun EditBackgroundViewModel.setBackgroundType(savedStateHandle: SavedStateHandle) {
    val type = savedStateHandle.get<BackgroundKind>("type") ?: BackgroundKind.Infinite
    _state.update { it.copy(type = type) }
}
