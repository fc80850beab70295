package lib.wordbit.games

import android.content.SharedPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import lib.page.core.Prefs

/**
 * 저장된 값 또는 리더보드 값으로 최고 기록을 설정한다.
 */
object BestScoreLoader {

    /**
     * 최고 기록과 튜토리얼 표시 여부를 상태에 반영한다.
     * @param model 크로스워드 ViewModel
     * @param prefs 설정 값
     */
    suspend operator fun invoke(model: CrossWordViewModel, prefs: SharedPreferences) {
        // 저장된 기록이 0이면 리더보드에서 가져오고, 실패하면 0으로 둔다.
        val bestScore = prefs.getInt("BEST_SCORE", 0).takeIf { it != 0 }
            ?: runCatching {
                // first() waits for one player id; exceptions and a missing rank both leave
                // bestScore at 0.
                val playerId = model.gameSettingRepository.nickFlow().first()
                ScoreStore.loadBestScore(playerId)?.score
            }.getOrNull()
            ?: 0
        // Tutorials count as shown until their flag is stored as false.
        val showTimeAttackTutorial = Prefs.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)
        val showInfinityTutorial = Prefs.getBoolean("SHOW_INFINITY_TUTORIAL", true)
        // Positional copy arguments, so their order must match the state's first three parameters.
        model.mutableStateFlow.update { it.copy(showTimeAttackTutorial, showInfinityTutorial, bestScore) }
    }
}
