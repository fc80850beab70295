package lib.wordbit.games

/**
 * 광고 표시를 담당하는 핸들러
 * AlphaCrossInfinityActivity에서 사용됩니다.
 */
class ShowAdCallback (private val activity: AlphaCrossInfinityActivity) : Function0<Unit> {
    
    override fun invoke() {
        // Does nothing when adController is null.
        activity.adController?.start(activity)
    }
}
