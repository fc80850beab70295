/*
 * Builds the picker's view model from the picker's context, pairing a gallery use case over a new
 * repository with a camera controller and a context helper.
 */
package lib.page.core.util

import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.ContextHelper
import lib.page.core.GalleryUseCase
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryRepository

internal class PickerViewModelFactory(private val picker: BottomSheetGalleryPicker2): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireContext throws if the picker has no context, so create must run while it is
        // attached.
        val context = picker.requireContext()
        val galleryUseCase = GalleryUseCase(context, GalleryRepository())
        val cameraController = LifecycleCameraController(picker.requireContext())
        val contextHelper = ContextHelper(picker.requireContext())
        // The cast is unchecked for any requested class.
        return BottomSheetGalleryPickerViewModel(galleryUseCase, cameraController, contextHelper) as T
    }
}
