package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.wordbit.games.infinity.SelectedImageAdapter

/**
 * The background images of one game (the "type" extra, Infinite when none): the images stored
 * for it, adding images from the gallery, opening one, deleting one or all.
 */
class EditBackgroundViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /** Whether a game shows its own background or the user's images. */
    enum class BackgroundImageType { Default, Custom }

    /** The game whose backgrounds are edited. */
    enum class BackgroundKind { Infinite, Waddle, CommonMistakes }

    data class UiState(
        val type: BackgroundKind = BackgroundKind.Infinite,
        val uris: List<String> = listOf(),
    )

    sealed class UiEvent {
        object CloseEvent : UiEvent()
        object ConfirmDeleteEvent : UiEvent()
        object PickImagesEvent : UiEvent()
        data class OpenGalleryEvent(val urls: List<String>, val startIndex: Int) : UiEvent()
    }

    val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    val _event = Channel<UiEvent>()
    val event = _event.receiveAsFlow()

    val adapter = SelectedImageAdapter(
        onClickDelete = { uri -> viewModelScope.launch(Dispatchers.IO) { removeUriFromPrefs(uri) } },
        onClickExpand = { uri -> viewModelScope.launch { sendSelectedUriEvent(uri) } },
    )

    init {
        viewModelScope.launch {
            setBackgroundType(savedStateHandle)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The stored list of the current game, now and after every change of its key.
            _state.map { mapStateToType(it) }
                .distinctUntilChanged()
                .transformLatest<BackgroundKind, Any?> { resolvePrefKey(it) }
                .map {
                    @Suppress("UNCHECKED_CAST")
                    readStoredUris(it as Pair<SharedPreferences, String?>)
                }
                .collect { uris -> updateUrisState(ArrayList(uris.filterNotNull())) }
        }
        viewModelScope.launch {
            _state.map { mapStateToUris(it) }
                .distinctUntilChanged()
                .collect { submitUrisToAdapter(it) }
        }
    }

    private fun prefKey(kind: BackgroundKind) = when (kind) {
        BackgroundKind.Infinite -> "backgroundImageUris"
        BackgroundKind.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
        BackgroundKind.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
    }

    private fun typeKey(kind: BackgroundKind) = when (kind) {
        BackgroundKind.Infinite -> "INFINITY_BACKGROUND_IMAGE_TYPE"
        BackgroundKind.Waddle -> "WADDLE_BACKGROUND_IMAGE_TYPE"
        BackgroundKind.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE"
    }

    fun onClickClose() {
        viewModelScope.launch { _event.send(UiEvent.CloseEvent) }
    }

    fun onClickShowGallery() {
        viewModelScope.launch { _event.send(UiEvent.PickImagesEvent) }
    }

    fun onClickDeleteAll() {
        viewModelScope.launch { _event.send(UiEvent.ConfirmDeleteEvent) }
    }

    /** The picked images join the stored ones (each once); the game then shows the user's images. */
    fun onReceivedUrls(urls: List<String>) {
        val kind = _state.value.type
        viewModelScope.launch(Dispatchers.IO) {
            val uris = LinkedHashSet(_state.value.uris).apply { addAll(urls) }
            Prefs.getPreferences().edit(commit = true) {
                putString(prefKey(kind), Gson().toJson(ArrayList(uris)))
                putString(typeKey(kind), BackgroundImageType.Custom.name)
            }
        }
    }

    fun onConfirmDeleteAll() {
        val kind = _state.value.type
        viewModelScope.launch(Dispatchers.IO) {
            Prefs.getPreferences().edit(commit = true) {
                putString(prefKey(kind), Gson().toJson(arrayListOf<String>()))
            }
        }
    }

    /** Leaving the screen with no image left puts the game back on its own background. */
    fun setToDefaultIfImagesAreEmpty() {
        val current = _state.value
        if (current.uris.isEmpty()) {
            Prefs.getPreferences().edit {
                putString(typeKey(current.type), BackgroundImageType.Default.name)
            }
        }
    }
}
