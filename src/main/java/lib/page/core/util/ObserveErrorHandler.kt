package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe에 대한 오류 처리기
 */
private suspend fun FlowCollector<*>.onObserveError(cause: Throwable) { }
