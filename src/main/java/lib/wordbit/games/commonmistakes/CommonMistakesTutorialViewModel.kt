/*
 * Records that the tutorial has been seen and tells the dialog to close, passing on whether this
 * was the first close.
 */
package lib.wordbit.games.commonmistakes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.Prefs

class CommonMistakesTutorialViewModel : ViewModel() {
    sealed class Event {
        data class Close(
            val isFirst: Boolean
        ) : Event()
    }

    /**
     * Each event goes to one collector, so a Close is handled once.
     */
    private val _event: Channel<Event> = Channel(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Main) {
            // Defaults to true, so the first close sends isFirst = true and later closes send
            // false.
            val isShow = Prefs.getBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", true)
            if (isShow) {
                Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
            }
            _event.send(Event.Close(isShow))
        }
    }
}
