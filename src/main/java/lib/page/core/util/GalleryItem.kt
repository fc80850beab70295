/*
 * Models a gallery cell: a camera tile with a permission flag and controller, or an image uri with
 * a selection flag.
 */
package lib.page.core.util

import androidx.camera.view.LifecycleCameraController

sealed class GalleryItem {
    data class Camera(
        val hasCameraPermission: Boolean,
        val lifecycleCameraController: LifecycleCameraController
    ) : GalleryItem()

    data class Image(
        val uri: String,
        val isSelected: Boolean
    ) : GalleryItem()
}
