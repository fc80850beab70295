/*
 * Hands paged gallery items to the view model's adapter; submitData suspends while collecting.
 */
package lib.page.core.util

import androidx.paging.PagingData

/**
 * 갤러리 페이지를 어댑터에 제출
 */
private suspend fun BottomSheetGalleryPicker2.submitGalleryPages(data: PagingData<GalleryItem>) {
    _viewModel.adapter.submitData(data)
}
