package lib.page.core.util

import android.Manifest
import androidx.core.net.toUri
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

/**
 * 갤러리 액션 수집기
 */
internal class GalleryActionCollector(
    private val picker: BottomSheetGalleryPicker2
) : FlowCollector<BottomSheetGalleryPickerViewModel.Action> {
    override suspend fun emit(value: BottomSheetGalleryPickerViewModel.Action) {
        when (value) {
            BottomSheetGalleryPickerViewModel.Action.Dismiss -> {
                
            }

            BottomSheetGalleryPickerViewModel.Action.LoadAlbums -> {
                // Permissions are requested only when media access is denied; otherwise nothing
                // happens.
                if (picker.requireContext().mediaAccessScope == MediaAccessScope.Denied) {
                    // Storage and camera are asked for together in one dialog; a camera already
                    // granted is not asked again, and the two-key result is handled as a photo request.
                    picker.requestMultiplePermissionsLauncher.launch(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) + Manifest.permission.CAMERA
                    )
                }
            }

            BottomSheetGalleryPickerViewModel.Action.OpenCamera -> {
                // The camera opens right away when already permitted; otherwise only the camera
                // permission is requested.
                if (picker.requireContext().hasCameraPermission) {
                    picker.launchCamera()
                } else {
                    picker.requestMultiplePermissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            }

            is BottomSheetGalleryPickerViewModel.Action.SelectImage -> {
                // A single picked image is reported as a one-item list, then the sheet closes even
                // if state was already saved.
                picker.onImagesSelectedListener?.onImagesSelected(listOf(value.image.uri.toUri()), false)
                picker.dismissAllowingStateLoss()
            }

            BottomSheetGalleryPickerViewModel.Action.ClickMoreImages -> {

            }
        }
    }
}
