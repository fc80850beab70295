package lib.page.core

/**
 * The figures of one review kind for a day (DataManager.getReviewStats): how many of its items
 * were checked, how many it offers, and how many sessions were run.
 */
data class ReviewStat(val type: Int, val checkedCount: Int, val reviewCount: Int, val sessionCount: Int)
