/*
 * Passes a clicked category straight to the view model's onClickGameCategory.
 */
package lib.wordbit.games

class GameSettingsCategoryClickHandler(private val model: GameSettingsViewModel) {
    fun handleCategoryClick(p0: GameCategory) {
        model.onClickGameCategory(p0)
    }
}
