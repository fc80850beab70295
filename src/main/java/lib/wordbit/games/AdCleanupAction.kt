package lib.wordbit.games

/**
 * 광고 정리 액션입니다.
 *
 * 광고를 해제하고 타이머를 처리합니다.
 */
class AdCleanupAction(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {
    /**
     * Releases the ad and stops the countdown so neither outlives the activity.
     */
    override fun invoke() {
        activity.adController?.release()
        activity.countDownTimerCustom.cancel()
    }
}
