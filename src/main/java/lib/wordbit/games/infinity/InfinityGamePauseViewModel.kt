/*
 * Holds the infinite word-search pause dialog's settings in a StateFlow and exposes a rendezvous
 * channel as eventFlow. Observation starts only when the owner calls initialize, not on
 * construction. Preference snapshots from PreferenceObserver then go to
 * BackgroundSettingsCollector, which receives this view model. Switch and background taps launch
 * helpers on Dispatchers.IO. Nothing in this class writes mutableStateFlow directly.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

/**
 * The infinite word-search pause dialog: sound, vibration and pronunciation switches and the
 * background (the game's own or the user's images).
 */
class InfinityGamePauseViewModel : ViewModel() {

    enum class FeatureType { BGM, EffectSound, Vibration, TTS }

    sealed class Event {
        object Idle : Event()
        object Close : Event()
        object GoHome : Event()
        object ReplayTutorial : Event()
        object SelectLevel : Event()
        object ResetLevel : Event()
        object SelectImages : Event()
    }

    data class PauseUiState(
        val isBgmOn: Boolean = true,
        val isEffectSoundOn: Boolean = true,
        val isVibrationOn: Boolean = true,
        val isTtsOn: Boolean = true,
        val isSoundAndVibrationExpanded: Boolean = true,
        val backgroundImageType: BackgroundImageType = BackgroundImageType.Default,
    )

    val mutableStateFlow = MutableStateFlow(PauseUiState())
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * A Channel with no capacity argument is a rendezvous channel: a send suspends until a
     * collector of eventFlow takes the event.
     */
    val eventChannel = Channel<Event>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Each call starts another collection, and every collection runs until viewModelScope is
     * cancelled, so calling this twice observes the preferences twice.
     */
    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow<SharedPreferences> { PreferenceObserver().observe(this) }
                .collect(BackgroundSettingsCollector(this@InfinityGamePauseViewModel))
        }
    }

    fun onToggleFeature(type: FeatureType) {
        viewModelScope.launch(Dispatchers.IO) {
            // One coroutine per tap, so rapid taps run their toggles with no order between them.
            SettingToggler(type).toggle()
        }
    }

    fun onToggleSoundAndVibration(isExpanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores the negation of the argument: passing true writes false to FEATURE_EXPANDED.
            // commit = true writes synchronously, which is why this runs on IO.
            Prefs.getPreferences().edit(commit = true) { putBoolean("FEATURE_EXPANDED", !isExpanded) }
        }
    }

    fun onClickBackgroundImageType(type: BackgroundImageType) {
        viewModelScope.launch(Dispatchers.IO) {
            // Receives this view model along with the type, so the saver can reach its flows.
            BackgroundTypeSaver(type, this@InfinityGamePauseViewModel).save()
        }
    }
}
