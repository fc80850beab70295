package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.AppSettings

class ReadCurrentLevel {
    suspend operator fun invoke(sharedPreferences: SharedPreferences): Int {
        // An absent key yields defaultLevel.
        val level = sharedPreferences.getInt("WADDLE_CRR_LEVEL", AppSettings.getConfig().defaultLevel)
        val packageString = AppSettings.getConfig().packageString
        // For "entr" packages a stored restricted level falls back to the default level
        val currentLevel = level.takeIf {
            !packageString.contains("entr") || !AppSettings.getConfig().wordLevelArray.contains(it)
        }
        // The default itself is never checked against restrictedLevels.
        return currentLevel ?: AppSettings.getConfig().defaultLevel
    }
}
