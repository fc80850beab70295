package lib.wordbit.games

/**
 * EventBus event of the word-search hints: which hint ([type]) and whether it was granted by a
 * rewarded ad.
 */
class HintEvent(private val type: HintType, val isRewarded: Boolean) {
    enum class HintType { POINT_HINT, LINE_HINT, CANCEL }

    fun type(): HintType = type
}
