package lib.page.core.gallery

import android.database.ContentObserver
import android.os.Handler

/** Invalidates a paging source when the device's pictures change, so the list reloads. */
class GalleryContentObserver(
    handler: Handler,
    private val source: ImagePagingSource
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        source.invalidate()
    }
}
