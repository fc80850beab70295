/*
 * Registers a flag-word receiver for the two flag actions and keeps it registered until the
 * producer scope closes, then unregisters it.
 */
package lib.wordbit.games

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 브로드캐스트 수신기 등록 유스케이스입니다.
 *
 * [activity]에 브로드캐스트 수신기를 등록하고, 스코프가 닫히면 해제합니다.
 */
class ReceiverRegistrar(
    private val activity: AlphaCrossInfinityActivity
) {
    suspend fun register(scope: ProducerScope<FlaggedWord>) {
        val receiver = FlagWordReceiver(scope, activity)
        val filter = IntentFilter()
        filter.addAction("lib.wordbit.games.action.CHECK_WORD_AS_UNKNOWN")
        filter.addAction("lib.wordbit.games.action.CHECK_WORD_AS_UNCERTAIN")

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these broadcasts.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // awaitClose suspends, so register returns only after the channel closes or is cancelled.
        scope.awaitClose(ReceiverUnregisterAction(activity, receiver))
    }
}
