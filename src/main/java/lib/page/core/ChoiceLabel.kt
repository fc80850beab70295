package lib.page.core

/**
 * Label of the n-th choice (1-based): 1 -> "A", 2 -> "B", ...
 */
object ChoiceLabel {
    fun indexLabel(index: Int): String = ('A' + (index - 1)).toString()
}
