package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.wordbit.data.user.UserRepository

/**
 * 힌트 단어에 대해 선택한 level을 사용자 데이터에 반영하는 핸들러
 * - level이 힌트 단어의 현재 level과 같으면 학습 기록을 남기고,
 *   다르면 해당 level에 단어를 추가합니다.
 */
class HintItemHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val onUpdated: Function0<Unit>
) : Function2<Int, HintWord, Unit> {
    override fun invoke(level: Int, hintWord: HintWord) {
        onHintAction(level, hintWord)
    }

    private fun onHintAction(level: Int, hintWord: HintWord) {
        // The repository work runs in lifecycleScope, so it is cancelled with the activity.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val item = hintWord.item ?: return@launch
            if (level == hintWord.learnLevel) {
                UserRepository.instance.deactivateLearnLevelItem(level, item.itemId)
            } else {
                UserRepository.instance.insertLevelItem(level, item)
            }

            // Runs only after the repository call returns, and is skipped when the hint has no
            // item.
            onUpdated()
        }
    }
}
