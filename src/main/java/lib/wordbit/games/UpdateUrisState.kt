/*
 * Replaces the URI list in the UI state and keeps its other fields.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

internal fun EditBackgroundViewModel.updateUrisState(uris: ArrayList<String>) {
    _state.update { it.copy(uris = uris) }
}
