package lib.wordbit.games

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.wordbit.R

class WordLevelSource(private val context: Context) {




    fun observeLevels(): Flow<List<Level>> {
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
                Level.Normal(it.first, it.second)
            }

            // The beginner level always comes first in the emitted list, before the normal levels.
            val beginnerLv = Level.Beginner(name = context.getString(R.string.game_time_attack_word_level_beginner), symbols = afterBeginLvs)


            emit(listOf(beginnerLv) + normalLv)
        }.flowOn(Dispatchers.IO)
    }
}
