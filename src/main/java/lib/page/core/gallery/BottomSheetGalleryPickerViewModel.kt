/*
 * An Orbit MVI view model that keeps a list of albums, the chosen album, a media access scope and
 * a background Handler in one State. Each time that state changes, pagedGalleryItems asks the use
 * case for a new image pager and turns its string keys into camera or image items. Clicks from the
 * adapter and the public methods either reduce the state or post an Action side effect. onCleared
 * stops the Handler's looper thread.
 */
package lib.page.core.gallery

import android.os.Handler
import android.os.HandlerThread
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import lib.page.core.ContextHelper
import lib.page.core.GalleryItem2
import lib.page.core.GalleryUseCase
import lib.page.core.util.GalleryItem
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.page.core.util.MediaAccessScope

class BottomSheetGalleryPickerViewModel(
    private val galleryRepositoryWrapper: GalleryUseCase,
    lifecycleCameraController: LifecycleCameraController,
    hasCameraPermission: ContextHelper
) : ViewModel(), ContainerHost<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.Action> {

    /**
     * copy() passes the existing handler along, so every State derived from the initial one shares
     * the same Handler and thread.
     */
    data class State(
        val handler: Handler = createDefaultHandler(),
        val albums: List<GalleryItem2> = emptyList(),
        val selectedAlbum: GalleryItem2? = null,
        val mediaAccessScope: MediaAccessScope = MediaAccessScope.Denied,
    ) {
        companion object {
            /**
             * Each call starts a new thread. Being a daemon, it does not keep the JVM running.
             */
            private fun createDefaultHandler(): Handler {
                val thread = HandlerThread("contentObserver")
                thread.isDaemon = true
                thread.start()
                return Handler(thread.looper)
            }
        }
    }

    sealed class Action {
        object Dismiss : Action()
        object OpenCamera : Action()
        object ClickMoreImages : Action()
        object LoadAlbums : Action()
        data class SelectImage(val image: GalleryItem.Image) : Action()
    }

    /**
     * On creation, two intents run: one posts LoadAlbums, the other loads the album list into
     * state. runCatching drops any failure, so a failed album load leaves albums empty.
     */
    override val container: Container<State, Action> = container<State, Action>(State()) {
        intent {
            runCatching { postSideEffect(Action.LoadAlbums) }
        }
        intent {
            runCatching { reduce { state.copy(albums = galleryRepositoryWrapper.albums()) } }
        }
    }

    override fun onCleared() {
        // Because state copies share one handler, quitting it here stops the only thread the
        // initial State started. Messages that are already due still run first.
        container.stateFlow.value.handler.looper.quitSafely()
        super.onCleared()
    }

    /**
     * flatMapLatest cancels the previous pager on every distinct state emission. An album id of 0L
     * becomes null, while an id of 5L is passed as 5L.
     */
    val pagedGalleryItems: Flow<PagingData<GalleryItem>> = container.stateFlow
        .flatMapLatest {
            galleryRepositoryWrapper.images(it.selectedAlbum?.id?.takeIf { id -> id != 0L }, it.handler)
                .map { pagingData ->
                    // The "camera" key becomes the camera item, every other key an image
                    pagingData.map { key ->
                        if (key == "camera") {
                            // The permission is read at the moment each page is mapped, not once.
                            GalleryItem.Camera(
                                hasCameraPermission = hasCameraPermission.hasPermission(),
                                lifecycleCameraController = lifecycleCameraController
                            )
                        } else {
                            GalleryItem.Image(uri = key, isSelected = false)
                        }
                    }
                }
        }
        .catch { error ->

        }
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    val adapter = GalleryItemPagingDataAdapter(
        onClickCameraItem = { intent { runCatching { postSideEffect(Action.OpenCamera) } } },
        onClickImageItem = { intent { runCatching { postSideEffect(Action.SelectImage(it)) } } }
    )

    /**
     * Passing null clears the selection, so images load with a null album id.
     */
    fun onAlbumSelected(p: GalleryItem2?) = intent {
        runCatching {
            reduce {
                state.copy(selectedAlbum = p)
            }
        }
    }

    fun onClickMoreImages() = intent {
        runCatching {
            postSideEffect(Action.ClickMoreImages)
        }
    }

    /**
     * StateFlow drops equal values, so an unchanged album list causes no image reload.
     */
    fun onRefreshAlbums() = intent {
        runCatching {
            reduce { state.copy(albums = galleryRepositoryWrapper.albums()) }
        }
    }

    /**
     * A different scope changes State and so restarts the image pager.
     */
    fun onResumed(mediaAccessScope: MediaAccessScope) = intent {
        runCatching {
            reduce { state.copy(mediaAccessScope = mediaAccessScope) }
        }
    }
}
