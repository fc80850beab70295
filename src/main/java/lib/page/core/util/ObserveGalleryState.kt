package lib.page.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * While the picker is resumed, a change of the gallery's media access reloads its pictures.
 */
internal suspend fun BottomSheetGalleryPicker2.observeGalleryState() {
    _viewModel.container.stateFlow.map { it.mediaAccessScope }.distinctUntilChanged().collect {
        withContext(Dispatchers.Main) { _viewModel.adapter.refresh() }
    }
}
