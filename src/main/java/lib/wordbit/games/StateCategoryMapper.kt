/*
 * Returns the state's categories list unchanged, typed as Any?.
 */
package lib.wordbit.games

class StateCategoryMapper {
    suspend fun mapStateToCategory(state: GameSettingsViewModel.UiState): Any? {
        return state.categories
    }
}
