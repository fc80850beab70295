package lib.page.core

/**
 * One word row of the statistics screen: its item id, the word and its meaning (may hold markup).
 */
data class StatisticsItem(val id: Int, val title: String, val mean: String)
