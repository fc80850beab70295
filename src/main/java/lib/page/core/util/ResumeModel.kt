package lib.page.core.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 재개 시 갤러리 상태를 관찰하고 현재 미디어 접근 범위를 뷰모델에 알린다
 */
private fun BottomSheetGalleryPicker2.resumeModel(scope: CoroutineScope) {
    // The observer runs off the main thread, and any failure inside it is swallowed so it never
    // crashes the host.
    scope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
        observeGalleryState()
    }

    _viewModel.onResumed(requireContext().mediaAccessScope)
}
