/*
 * Carries one-shot UI events: each click handler sends its matching SideEffect into a channel that
 * the UI collects as a flow.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MoreImagesViewModel : ViewModel() {
    sealed class SideEffect {
        object CloseEffect : SideEffect()
        object SelectMoreEffect : SideEffect()
        object ChangePermissionEffect : SideEffect()
    }
    /**
     * A rendezvous channel: each send waits for a collector, and each effect reaches only one
     * collector.
     */
    private val _sideEffect: Channel<SideEffect> =
        Channel<SideEffect>()
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    fun onClickClose() {

        // Launched so the suspending send never blocks the click; pending sends are cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Main) {
            _sideEffect.send(SideEffect.CloseEffect)
        }
    }

    fun onClickSelectMore() {

        viewModelScope.launch(Dispatchers.Main) {
            _sideEffect.send(SideEffect.SelectMoreEffect)
        }
    }

    fun onClickChangePermission() {

        viewModelScope.launch(Dispatchers.Main) {
            _sideEffect.send(SideEffect.ChangePermissionEffect)
        }
    }
}
