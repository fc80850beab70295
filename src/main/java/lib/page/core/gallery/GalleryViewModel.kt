package lib.page.core.gallery

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lib.page.core.GalleryItem2

/**
 * The gallery screens' shared state: the albums, the album shown, and the pictures picked so far
 * (in the order they were picked).
 */
class GalleryViewModel(val repository: GalleryRepository) : ViewModel() {

    sealed class Event {
        /** The albums were reloaded: the picture pages are to be reloaded too. */
        object Refresh : Event()
        object Restart : Event()
    }

    /** A picked picture: its uri and the album it was picked from. */
    data class SelectedGallery(val id: String, private val album: Long) {
        fun albumId(): Long = album
    }

    /** Where the paging sources' content observers run. */
    val handler: Handler = HandlerThread("galleryObserver").apply {
        isDaemon = true
        start()
    }.let { Handler(it.looper) }

    override fun onCleared() {
        handler.looper.quitSafely()
        super.onCleared()
    }

    private val _albums = MutableStateFlow<List<GalleryItem2>>(emptyList())
    val albums: StateFlow<List<GalleryItem2>> = _albums

    /** The album shown; null for all pictures. */
    private val _albumId = MutableStateFlow<Long?>(null)
    val albumId: StateFlow<Long?> = _albumId

    private val _selectedGalleries = MutableStateFlow<List<SelectedGallery>>(emptyList())
    val selectedGalleries: StateFlow<List<SelectedGallery>> = _selectedGalleries

    private val _eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<Event> = _eventFlow

    fun fetchAlbums(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            _albums.value = repository.loadBuckets(appContext)
            _eventFlow.emit(Event.Refresh)
        }
    }

    /** Album id 0 ("all") shows every picture. */
    fun selectAlbum(id: Long) {
        _albumId.value = id.takeIf { it != 0L }
    }

    fun isSelected(uri: String): Boolean = _selectedGalleries.value.any { it.id == uri }

    /** Picks the picture, or puts it back when it was picked; at most [max] are kept. */
    fun toggle(uri: String, max: Int = Int.MAX_VALUE) {
        val list = _selectedGalleries.value
        _selectedGalleries.value = if (list.any { it.id == uri }) {
            list.filter { it.id != uri }
        } else if (list.size < max) {
            list + SelectedGallery(uri, _albumId.value ?: 0L)
        } else {
            list
        }
    }
}
