package lib.wordbit.games

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.Prefs
import lib.wordbit.R

class WordLevelSource(private val context: Context) {




    fun observeLevels(): Flow<List<GameCategory>> {
        return flow {

            // The beginner entry always covers levels 50 to 99, regardless of the configured
            // range.
            val afterBeginLvs = ImageSizeHelper.getLevelRange(50, 99)


            // Levels of the configured range, without the excluded ones
            val normalLv = ImageSizeHelper.getLevelRange(
                AppSettings.getConfig().wordLevel,
                AppSettings.getConfig().wordLevelMax
            ).filterNot {
                AppSettings.getConfig().wordLevelArray.contains(it.first)
            }.map {
                GameCategory.Normal(it.first, it.second)
            }

            // The beginner level always comes first in the emitted list, before the normal levels.
            val beginnerLv = GameCategory.Beginner(name = context.getString(R.string.game_time_attack_word_level_beginner), categories = afterBeginLvs)


            emit(listOf(beginnerLv) + normalLv)
        }.flowOn(Dispatchers.IO)
    }

    /** The infinite game's tile: the stage and play time saved for the current infinite level. */
    suspend fun getInfinityStatus(): ChooseGameViewModel.UiState.InfiniteState {
        val infinityLevel = loadInfinityLevel(Prefs.getPreferences())
        val level = observeLevels().first()
            .firstOrNull { it.id == infinityLevel } ?: return ChooseGameViewModel.UiState.InfiniteState()
        return toLoadState(level, loadLevelFile(level))
    }

    /** The common-mistakes tile: the saved round, or null when none is saved. */
    suspend fun getCommonMistakeStatus(): ChooseGameViewModel.UiState.GrammerState? =
        CountFolderItems()(LoadDefaultFolder()(Unit))
}
