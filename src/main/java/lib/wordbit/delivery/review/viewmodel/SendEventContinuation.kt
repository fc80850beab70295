/*
 * Emits a review event on the view model's flow, and emits an Error event with the exception
 * message if that emit throws.
 */
package lib.wordbit.delivery.review.viewmodel

import lib.page.core.util.CLog

suspend fun ReviewViewModel.sendEvent(event: ReviewViewModel.ReviewEvent) {
    try {
        CLog.i("[uit] sendEvnet : $event")
        _flowEvent.emit(event)
    } catch (e: Throwable) {
        _flowEvent.emit(ReviewViewModel.ReviewEvent.Error(e.message ?: "Error"))
    }
}
