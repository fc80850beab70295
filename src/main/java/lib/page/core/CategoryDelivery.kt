package lib.page.core

/** The category and type of the daily content a notification opens (sent to the delivery screen as JSON). */
data class CategoryDelivery(val categoryCode: Int, val type: Int)
