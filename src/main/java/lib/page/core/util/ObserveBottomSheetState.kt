/*
 * Turns bottom sheet callbacks into a flow of BottomSheetState values and collects it. While
 * collecting, it fades the picker's view as the sheet slides below its resting position and
 * dismisses the picker once the sheet is hidden. The call suspends until its coroutine is
 * cancelled, and the callback is then removed.
 */
package lib.page.core.util

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import lib.page.core.util.BottomSheetGalleryPicker2.BottomSheetState

/**
 * BottomSheetState 값 변화 관찰
 */
internal suspend fun observeBottomSheetState(
    bottomSheetBehavior: BottomSheetBehavior<View>,
    picker: BottomSheetGalleryPicker2,
) {
    callbackFlow<BottomSheetState> {
        val callback = object: BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the hidden state is sent; all other states are dropped.
                    BottomSheetBehavior.STATE_HIDDEN -> trySend(BottomSheetState.Hidden)
                    else -> Unit
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // trySend does not suspend, so an offset is lost if the buffered channel is full.
                trySend(BottomSheetState.Sliding(slideOffset))
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(callback)
        // awaitClose keeps the producer open until collection stops, then unregisters the callback
        // so the behavior keeps no reference to it.
        awaitClose { bottomSheetBehavior.removeBottomSheetCallback(callback) }
    }.catch {
        // Errors from the callback flow are ignored.
    }
    .buffer()
    .collect {
        when (it) {
            is BottomSheetState.Sliding -> picker.view?.let { view ->
                view.alpha = if (it.offset < 0.0f) 1.0f + it.offset else 1.0f
            }
            BottomSheetState.Hidden -> picker.dismissAllowingStateLoss()
        }
    }
}
