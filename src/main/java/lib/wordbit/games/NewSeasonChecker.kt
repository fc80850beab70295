package lib.wordbit.games

import android.content.SharedPreferences

/**
 * 새 시즌 안내를 띄우거나 타임 어택 튜토리얼을 보여준다.
 */
object NewSeasonChecker {

    /**
     * 시즌 변경 상태를 처리한다.
     * @param model 크로스워드 ViewModel
     * @param prefs 설정 값
     * @param status 타임 어택 튜토리얼 표시 여부
     */
    suspend operator fun invoke(model: CrossWordViewModel, prefs: SharedPreferences, status: Boolean) {
        if (status) {
            if (prefs.getBoolean("START_NEW_SEASON", false)) {
                model.showNewSeasonDialog()
                // When both apply, the new-season dialog wins and the tutorial is skipped.
                return
            }
            model.showTutorialDialog(CrossWordViewModel.GameMode.TimeAttack)
        } else if (prefs.getBoolean("START_NEW_SEASON", false)) {
            // An absent START_NEW_SEASON key counts as false.
            model.showNewSeasonDialog()
        }
    }
}
