package lib.page.core

/**
 * The texts of the learning statistics screen: each list's total and its change, and the subtitle.
 */
data class LearnStatisticsData(
    val subtitle: String? = null,
    val knowTotal: String? = null,
    val knownChange: String? = null,
    val curiousTotal: String? = null,
    val curiousChange: String? = null,
    val confuseTotal: String? = null,
    val confuseChange: String? = null,
    val bookmarkTotal: String? = null,
    val bookmarkChange: String? = null,
    val wronglistTotal: String? = null,
    val wronglistChange: String? = null
)
