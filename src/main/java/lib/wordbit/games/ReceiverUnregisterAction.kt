package lib.wordbit.games

/**
 * 브로드캐스트 수신기 해제 액션입니다.
 *
 * [receiver]를 해제합니다.
 */
class ReceiverUnregisterAction(
    private val activity: AlphaCrossInfinityActivity,
    private val receiver: FlagWordReceiver,
) : () -> Unit {
    /**
     * Runs when the producer scope closes, so the receiver is unregistered exactly once, when
     * collection ends.
     */
    override fun invoke() {
        activity.unregisterReceiver(receiver)
    }
}
