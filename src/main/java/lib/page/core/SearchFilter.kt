package lib.page.core

/**
 * The search that narrows the content list: the keywords the user searched for, the one shown now
 * and the search mode. With no filter set, the list shows every row.
 */
class SearchFilter(private val keywords: List<String>, private val mode: Int) {
    private val keywordIndex = 0

    fun isFiltered(): Boolean = keywords.isNotEmpty()

    fun getKeyword(index: Int): String = keywords[index]

    fun getKeywordIndex(): Int = keywordIndex

    fun getMode(): Int = mode

    companion object {
        private val NONE = SearchFilter(emptyList(), 0)
        private var current: SearchFilter? = null

        @JvmStatic
        fun getInstance(): SearchFilter = current ?: NONE

        @JvmStatic
        fun setFilter(filter: SearchFilter?) {
            current = filter
        }
    }
}
