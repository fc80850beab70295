package lib.wordbit.delivery.preview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 Observer로 연결하는 어댑터
 */
class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Exposes the wrapped function, so equality can compare two observers by what they run rather
     * than by wrapper identity.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 위임된 함수가 동일한 경우 FunctionObserver 객체를 동일한 것으로 간주합니다.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other !is FunctionAdapter) return false
            // Two wrappers around the same function compare equal, so removing an observer by a
            // fresh wrapper still finds the registered one.
            return this.functionDelegate == other.functionDelegate
        }
        // Anything that is not an Observer is never equal.
        return false
    }

    /**
     * equals와 맞추기 위해 위임된 함수의 해시 코드를 반환합니다.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
