/*
 * Handles closing the Waddle tutorial by checking a stored first-time flag. On the first close it
 * clears the flag and seeds both hint counters, then reports the flag to the dialog as a one-shot
 * event.
 */
package lib.wordbit.games.waddle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.Prefs

class WaddleTutorialViewModel : ViewModel() {

    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    sealed class Event {
        data class Close(val isFirst: Boolean) : Event()
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            // The missing key defaults to true, so the first close after install counts as first.
            val isFirst = Prefs.getBoolean("SHOW_WADDLE_TUTORIAL", true)
            if (isFirst) {
                Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
                Prefs.putInt("WADDLE_ERASER_HINT_COUNT", 3)
                Prefs.putInt("WADDLE_BULB_HINT_COUNT", 3)
            }
            _event.send(Event.Close(isFirst))
        }
    }
}
