package lib.wordbit.games

/**
 * 줄 텍스트 추가 액션입니다.
 *
 * 목록의 사본에 현재 줄 텍스트를 추가합니다.
 */
class LineTextAppender(
    private val activity: AlphaCrossInfinityActivity
) : Function1<List<String>, List<String>> {
    /**
     * The input list stays unchanged; a new list with the current line text appended is returned.
     */
    override fun invoke(list: List<String>): List<String> {
        val ret: MutableList<String> = list.toMutableList()
        ret.add(activity.lineText.toString())
        return ret
    }
}
