package lib.page.core

data class MeanItem(val word: String, val means: Set<String>, val hasAnswered: Boolean = false, val meanIndex: Int = 0)
