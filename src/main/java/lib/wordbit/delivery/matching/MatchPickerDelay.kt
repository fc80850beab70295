package lib.wordbit.delivery.matching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Suspends for two seconds. */
internal val MatchPickerDelay: suspend CoroutineScope.() -> Unit = {
    delay(2_000)
}
