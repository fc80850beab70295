package lib.wordbit.games

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 예외를 무시하는 핸들러
 * @param key 컨텍스트 키
 */
class ExceptionIgnorer(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * 예외를 무시한다.
     * @param context 컨텍스트
     * @param throwable 예외
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // 아무 처리를 하지 않는다.
    }
}
