package lib.page.core

/**
 * One daily-content category to deliver: its category_code in deliv_category and its content type.
 * Passed to DeliveryOthersActivity as JSON (Gson).
 */
data class DeliveryCategory(val categoryCode: Int, val type: Int)
