/*
 * Turns two broadcast actions into flagged-word events and pushes them into a producer channel.
 * Each event is tagged with the item id from the intent and the activity's current stage value.
 */
package lib.wordbit.games

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * 단어 표시 브로드캐스트 수신기입니다.
 *
 * 이를 통해 단어를 모르는 단어 또는 자신 없는 단어로 표시할 수 있습니다.
 */
class FlagWordReceiver(
    private val producer: ProducerScope<FlaggedWord>,
    private val activity: AlphaCrossInfinityActivity
) : BroadcastReceiver() {
    /**
     * 브로드캐스트 수신 이벤트를 처리합니다.
     * [context] 문맥입니다.
     * [intent] 명령 정보입니다.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        // Any action other than the two flag actions is ignored.
        when(intent.action) {
            "lib.wordbit.games.action.CHECK_WORD_AS_UNKNOWN" -> {
                // trySend does not suspend, and its result is not checked, so a value the channel
                // cannot accept is not delivered. A missing CHECKED_ITEM_ID extra yields -1.
                producer.trySend(
                    FlaggedWord(
                        AlphaCrossInfinityActivity.FlagType.Unknown,
                        intent.getIntExtra("CHECKED_ITEM_ID", -1),
                        activity.stage.value
                    )
                )
            }
            "lib.wordbit.games.action.CHECK_WORD_AS_UNCERTAIN" -> {
                // Same as the unknown branch, but marks the word as uncertain.
                producer.trySend(
                    FlaggedWord(
                        AlphaCrossInfinityActivity.FlagType.Uncertain,
                        intent.getIntExtra("CHECKED_ITEM_ID", -1),
                        activity.stage.value
                    )
                )
            }
        }
    }
}
