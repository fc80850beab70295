package lib.wordbit.games.infinity

/** Copies the view's hint words into a new list. */
internal class AllHintWords(private val view: InfinityCustomGridView) {
    suspend fun run(): List<String> {
        val listWord = mutableListOf<String>()
        // The result is a separate list, so later changes to the view's hint words do not alter
        // it.
        InfinityCustomGridView.allHintWords(view).forEach {
            listWord.add(it)
        }
        return listWord
    }
}
