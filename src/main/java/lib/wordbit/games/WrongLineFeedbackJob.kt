package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import kotlinx.coroutines.withContext

/**
 * 사용자가 잘못된 글자 라인을 택했을 때 부정 피드백.
 *
 * - Dispatchers.IO 디스패처에서 onLineDone(false) 콜백 + 사운드 Incorrect.
 * - 이벤트 로그를 남긴다.
 */
internal class WrongLineFeedbackJob(private val activity: AlphaCrossReviewInfinityActivity) {
    /**
     * The callback, the sound and the event log all run on Dispatchers.IO. The caller
     * suspends until all three are done.
     */
    suspend fun play(onLineDone: (Boolean) -> Unit) = withContext(Dispatchers.IO) {
        // false reports to the caller that the line was wrong.
        onLineDone(false)
        activity.soundPoolManager.play(SoundPoolManager.Sound.Incorrect)
        EventLogger.sendEventLog("word_search_infinite_line_wrong")
    }
}
