/*
 * Gives a ViewModelProvider the gallery view model, built over a new GalleryRepository on every
 * create call.
 */
package lib.page.core.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.GalleryViewModel

internal class GalleryViewModelFactory: ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a GalleryViewModel is returned whatever class modelClass names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryViewModel(GalleryRepository()) as T
}
