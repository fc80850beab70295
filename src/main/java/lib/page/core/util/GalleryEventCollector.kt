/*
 * Handles gallery view-model events on the picker. A refresh reloads the albums and the paged
 * adapter, a restart relaunches the host activity's class, and every other event is ignored.
 */
package lib.page.core.util

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.GalleryViewModel

/**
 * 갤러리 이벤트 수집기
 */
private class GalleryEventCollector(
    private val picker: BottomSheetGalleryPicker2
) : FlowCollector<GalleryViewModel.Event> {
    override suspend fun emit(value: GalleryViewModel.Event) {
        when (value) {
            GalleryViewModel.Event.Refresh -> {
                picker._viewModel.onRefreshAlbums()
                picker._viewModel.adapter.refresh()
            }

            GalleryViewModel.Event.Restart -> {
                // The intent targets the runtime class of the current activity, so the same screen
                // starts again.
                val intent = Intent(picker.requireContext(), picker.requireActivity()::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                picker.startActivity(intent)
            }

            else -> Unit
        }
    }
}
