/*
 * Rebuilds the album spinner from each emitted state, and shows the partial-access notice only
 * when media access is partial.
 */
package lib.page.core.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.R
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

/**
 * 헤더 스피너와 부분 접근 표시를 상태에 맞게 갱신
 */
private class HeaderStateCollector(
    private val picker: BottomSheetGalleryPicker2
) : FlowCollector<BottomSheetGalleryPickerViewModel.State> {
    override suspend fun emit(value: BottomSheetGalleryPickerViewModel.State) {
        with(picker.binding.header) {
            // The listener is cleared while the adapter and selection are replaced, then
            // reattached so that it reads this state's album list.
            onItemSelectedListener = null
            adapter = ArrayAdapter(
                picker.requireContext(),
                R.layout.gallery_spinner_item,
                value.albums
            )
            // indexOf returns -1 when the selected album is not in the list.
            setSelection(value.albums.indexOf(value.selectedAlbum))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // getOrNull passes null instead of throwing for a position outside this
                    // state's album list.
                    picker._viewModel.onAlbumSelected(value.albums.getOrNull(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    /** no-op */
                }
            }
        }

        picker.binding.partialAccess.isVisible =
            value.mediaAccessScope == MediaAccessScope.Partial
    }
}
