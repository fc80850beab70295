package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * 수집 중 오류는 무시한다
 */
private suspend fun FlowCollector<*>.onCollectError(cause: Throwable) {

}
