package lib.wordbit.games

import lib.page.core.ai1
import lib.page.core.util.EventLogger
import lib.page.core.withContext

/**
 * 사용자가 잘못된 글자 라인을 택했을 때 부정 피드백.
 *
 * - ai1.b() 디스패처에서 onLineDone(false) 콜백 + 사운드 Incorrect.
 * - 이벤트 로그를 남긴다.
 */
internal class WrongLineFeedbackJob(private val activity: AlphaCrossReviewInfinityActivity) {
    /**
     * The callback, the sound and the event log all run on the ai1.b() dispatcher. The caller
     * suspends until all three are done.
     */
    suspend fun play(onLineDone: (Boolean) -> Unit) = withContext(ai1.b()) {
        // false reports to the caller that the line was wrong.
        onLineDone(false)
        activity.soundPoolManager.play(SoundPoolManager.Sound.Incorrect)
        EventLogger.sendEventLog("word_search_infinite_line_wrong")
    }
}
