/*
 * Turns the share chooser's broadcast into flow values: a receiver registered for
 * activity.shareToFriendAction sends true into the producer for each matching broadcast. receive
 * suspends until the producer closes, then unregisters the receiver.
 */
package lib.wordbit.games

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ShareReceiverCollector(private val activity: LeaderBoardActivity) {
    suspend fun receive(flow: ProducerScope<Boolean>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == activity.shareToFriendAction) {
                    // trySend doesn't suspend inside onReceive; if the channel is full or closed
                    // the value is dropped.
                    flow.trySend(true)
                }
            }
        }
        ContextCompat.registerReceiver(activity, receiver,
            IntentFilter().apply { addAction(activity.shareToFriendAction) },
            ContextCompat.RECEIVER_NOT_EXPORTED)
        flow.awaitClose {
            activity.unregisterReceiver(receiver)
        }
    }
}
