/*
 * Handles each emitted list of matched words and skips the first emission. An empty list advances
 * the level, grows the grid from the stage config unless debug mode is on, builds a new puzzle and
 * increments the stage counter. A list where every word is solved clears the view model's even and
 * odd means.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lib.page.core.WordItem
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class LevelStageCollector(
    private val activity: AlphaCrossActivity
) : FlowCollector<Any?> {
    var emitIndex = 0

    override suspend fun emit(map: Any?) {
        val index = emitIndex
        emitIndex++
        val index2 = index + 0
        if (index2 < 0) {
            throw ArithmeticException("Index overflow has happened")
        }

        val matchedWordList = map as List<WordItem>
        // The first emission is skipped
        if (index2 == 0) {
            return
        }

        if (matchedWordList.isEmpty()) {
            activity.level++
            if (!activity.isDebugMode) {
                activity.limit++
                val stage = activity.config.stageList.firstOrNull {
                    // "4-7" covers levels 4 to 7, and a bound that is not a number becomes
                    // Int.MAX_VALUE.
                    val minMax = it.levelRange.split("-").map { n -> n.toIntOrNull() ?: Int.MAX_VALUE }
                    val min = minMax[0]
                    val max = minMax[1]
                    activity.level in min..max
                }
                val arr = stage?.blockSize?.split("x")?.map { n -> n.toInt() } ?: listOf(3, 3)
                val h = arr[0]
                val v = arr[1]
                // The grid never shrinks and stays at least 3x3: a stage size of "5x4" on a
                // current 6x3 grid gives 6 and 4.
                activity.hBlock = maxOf(activity.hBlock, h, 3)
                activity.vBlock = maxOf(activity.vBlock, v, 3)
                CLog.d("DEV_CROSS", "LEVEL :: ${activity.level}, H :: ${activity.hBlock}, V :: ${activity.vBlock}")
            }

            activity.makeCrossPuzzle(activity.hBlock, activity.vBlock, activity.limit)


            activity.stage.update { it + 1 }

            EventLogger.sendEventLog("word_search_next_stage")
        } else if (matchedWordList.all { it.isSolved() }) {
            activity._viewModel.updateEvenMeans(EmptyEvenMeansProvider)
            activity._viewModel.updateOddMeans(EmptyOddMeansProvider)
        }
    }
}
