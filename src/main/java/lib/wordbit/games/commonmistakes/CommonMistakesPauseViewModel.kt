/*
 * Keeps the common-mistakes pause menu's settings in a StateFlow and delivers its one-shot actions
 * through a buffered channel read as a flow. The init block collects preference changes on
 * Dispatchers.IO for the view model's whole life. The producer of that callbackFlow is handed to
 * PreferenceChangeCollector, and each value goes to PreferenceStateUpdater, which receives this
 * view model. Switch, section and background taps never write _state here; they launch saver
 * objects on IO. Menu clicks go through send, so a caller on the main thread never waits for the
 * dialog to collect.
 */
package lib.wordbit.games.commonmistakes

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
import lib.wordbit.games.EditBackgroundViewModel.BackgroundImageType

/**
 * The common-mistakes pause menu: the sound, vibration and pronunciation switches and the
 * background choice, read from the preferences, and the menu's actions as [Event]s for
 * CommonMistakesPauseDialogFragment (EventHandler).
 */
class CommonMistakesPauseViewModel : ViewModel() {

    /**
     * Names the switch that a tap flips; ToggleSettingSaver receives it unchanged.
     */
    enum class Feature { BGM, EffectSound, Vibration, TTS }

    /** Not sealed: EventHandler acts on the menu events and leaves CustomBackgroundSelected alone. */
    abstract class Event {
        object Dismiss : Event()
        object Finish : Event()
        object ShowTutorial : Event()
        object EditBackground : Event()
        object Reset : Event()
        object CustomBackgroundSelected : Event()
    }

    /**
     * Every switch defaults to on and the background to Default; the dialog shows these values
     * until the first preference value reaches _state.
     */
    data class State(
        val bgmEnabled: Boolean = true,
        val effectSoundEnabled: Boolean = true,
        val effectVibration: Boolean = true,
        val ttsEnabled: Boolean = true,
        val featureExpanded: Boolean = true,
        val backgroundImageType: BackgroundImageType = BackgroundImageType.Default,
    ) {
        /**
         * Method forms of the fields; each returns its field unchanged.
         */
        fun isBgmOn() = bgmEnabled
        fun isEffectSoundOn() = effectSoundEnabled
        fun isVibrationOn() = effectVibration
        fun isPronunciationOn() = ttsEnabled
        fun isSoundAndVibrationExpanded() = featureExpanded
    }

    /**
     * Left public, so collaborators that receive this view model, such as PreferenceStateUpdater,
     * can reach it; state is the read-only view for the dialog.
     */
    val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full. receiveAsFlow hands each
     * event to a single collector, and events sent while nothing collects wait in the buffer.
     */
    val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    init {
        // Runs until viewModelScope is cancelled when the view model is cleared, so the
        // observation ends with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow { PreferenceChangeCollector.collect(this) }.collect(PreferenceStateUpdater(this@CommonMistakesPauseViewModel))
        }
    }

    fun onToggleFeature(feature: Feature) {
        // Each tap launches its own coroutine on IO, so two quick taps run two saves with no order
        // between them.
        viewModelScope.launch(Dispatchers.IO) { ToggleSettingSaver(feature).save() }
    }

    /**
     * The flag is passed on unchanged; FeatureExpandedSaver alone decides what is stored.
     */
    fun onToggleSoundAndVibration(expanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FeatureExpandedSaver(expanded).save() }
    }

    fun onClickBackgroundImageType(type: BackgroundImageType) {
        // Receives this view model as well as the chosen type, so it can reach _state and _event.
        viewModelScope.launch(Dispatchers.IO) { BackgroundImageSettingSaver(type, this@CommonMistakesPauseViewModel).save() }
    }

    fun onClickClose() = send(Event.Dismiss)

    fun onClickGoToHome() = send(Event.Finish)

    fun onClickReplayTutorial() = send(Event.ShowTutorial)

    fun onClickResetLevel() = send(Event.Reset)

    private fun send(event: Event) {
        // Launching keeps the click handler from suspending; the send itself waits only if the
        // buffer is full.
        viewModelScope.launch { _event.send(event) }
    }
}
