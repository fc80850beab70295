/*
 * Loads the waddle save for the current waddle level and ignores the incoming signal.
 */
package lib.wordbit.games

import lib.page.core.SaveManager

class FolderFileNameLoader {
    suspend operator fun invoke(signal: Unit): SaveManager.WaddleSave? {
        return SaveManager.loadWaddleSave("WADDLE_${SaveManager.waddleCrrLevel}_5.bin")
    }
}
