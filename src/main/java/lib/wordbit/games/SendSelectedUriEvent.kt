/*
 * Asks the UI to open a gallery at the chosen URI's position.
 */
package lib.wordbit.games

import lib.wordbit.games.EditBackgroundViewModel.UiEvent

internal suspend fun EditBackgroundViewModel.sendSelectedUriEvent(uri: String?) {
    val uris = _state.value.uris
    // indexOf gives -1 when the URI is not in the list.
    val position = uris.indexOf(uri)
    val event = UiEvent.OpenGalleryEvent(uris, position)
    _event.send(event)
}
