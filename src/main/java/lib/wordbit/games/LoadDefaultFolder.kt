package lib.wordbit.games

import lib.page.core.SaveManager

class LoadDefaultFolder {
    suspend operator fun invoke(signal: Unit): SaveManager.GrammarMistakesSave? {
        // The signal carries no data; each emission reloads the save.
        return SaveManager.loadGrammarMistakesSave()
    }
}
