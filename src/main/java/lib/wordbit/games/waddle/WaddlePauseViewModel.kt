/*
 * Holds the pause menu's switches and background choice as a StateFlow, and hands one-shot menu
 * actions to the screen through a buffered channel. On creation it collects preference changes on
 * the IO dispatcher with a BackgroundSettingsCollector given this view model. Toggles, the
 * expanded flag and the background choice are each handed to helper functions on IO. Every click
 * handler only sends an Event.
 */
package lib.wordbit.games.waddle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.wordbit.games.EditBackgroundViewModel

/**
 * The Waddle pause menu: the sound, vibration and hint switches and the background choice, read
 * from the preferences, and the menu's actions as [Event]s for WaddlePauseFragment.
 */
class WaddlePauseViewModel : ViewModel() {

    enum class PauseFeature { BGM, EffectSound, Vibration, Hint }

    sealed class Event {
        object SelectWordLevel : Event()
        object PopNavigation : Event()
        object Finish : Event()
        object Tutorial : Event()
        object EditBackground : Event()
        object Reset : Event()
        object CustomBackgroundSelected : Event()
    }

    /**
     * These defaults are what state holds before anything else writes to it: every flag true and
     * the background Default.
     */
    data class PauseState(
        val isBGMOpened: Boolean = true,
        val isEffectSoundOpened: Boolean = true,
        val isVibrationOpened: Boolean = true,
        val isHintOpened: Boolean = true,
        val backgroundImageType: EditBackgroundViewModel.BackgroundImageType = EditBackgroundViewModel.BackgroundImageType.Default,
        val isSoundAndVibrationOpened: Boolean = true,
    ) {
        /**
         * Replaces all six fields at once. Note the mapping: effectVibration sets
         * isVibrationOpened and isExpanded sets isSoundAndVibrationOpened.
         */
        fun copyWith(
            bgmEnabled: Boolean,
            effectSoundEnabled: Boolean,
            effectVibration: Boolean,
            showHint: Boolean,
            backgroundImageType: EditBackgroundViewModel.BackgroundImageType,
            isExpanded: Boolean,
        ) = copy(
            isBGMOpened = bgmEnabled,
            isEffectSoundOpened = effectSoundEnabled,
            isVibrationOpened = effectVibration,
            isHintOpened = showHint,
            backgroundImageType = backgroundImageType,
            isSoundAndVibrationOpened = isExpanded,
        )
    }

    val _state = MutableStateFlow(PauseState())
    val state: StateFlow<PauseState> = _state.asStateFlow()

    /**
     * With BUFFERED capacity, send returns without waiting for a collector until the buffer fills.
     * receiveAsFlow delivers each event to one collector only once, so an event is not replayed
     * after it has been consumed.
     */
    val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    init {
        // Started once per view model and cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow { prefsChangeFlow() }.collect(BackgroundSettingsCollector(this@WaddlePauseViewModel))
        }
    }

    fun onToggleFeature(feature: PauseFeature) {
        viewModelScope.launch(Dispatchers.IO) { toggleSetting(feature) }
    }

    fun onToggleSoundAndVibration(isExpanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { setExpanded(isExpanded) }
    }

    fun onClickBackgroundImageType(imageType: EditBackgroundViewModel.BackgroundImageType) {
        viewModelScope.launch(Dispatchers.IO) { saveBackgroundTypeAction(imageType, this@WaddlePauseViewModel) }
    }

    fun onClickClose() = send(Event.PopNavigation)

    fun onClickGoToHome() = send(Event.Finish)

    fun onClickReplayTutorial() = send(Event.Tutorial)

    fun onClickSelectImages() = send(Event.EditBackground)

    fun onClickResetLevel() = send(Event.Reset)

    fun onClickChangeLevel() = send(Event.SelectWordLevel)

    private fun send(event: Event) {
        // Runs on viewModelScope's main dispatcher. The suspending send only waits when the buffer
        // is full.
        viewModelScope.launch { _event.send(event) }
    }
}
