package lib.wordbit.games

/**
 * 무한 모드 튜토리얼을 보여준다.
 */
object InfinityTutorialShower {

    /**
     * 무한 상태가 true이면 튜토리얼을 보여준다.
     * @param model 크로스워드 ViewModel
     * @param status 무한 상태
     */
    suspend operator fun invoke(model: CrossWordViewModel, status: Boolean) {
        // Only true opens the dialog; false does nothing at all.
        if (status) {
            model.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
        }
    }
}
