package lib.wordbit.games

/** 카테고리 클릭을 onClickGameCategory로 넘기는 함수 참조. */
class CategoryClickHandler(private val viewModel: CrosswordGamePauseViewModel) : (GameCategory) -> Unit {
    /**
     * Lets the view model handler be passed wherever a (GameCategory) -> Unit callback is
     * expected.
     */
    override fun invoke(category: GameCategory) {
        viewModel.onClickGameCategory(category)
    }
}
