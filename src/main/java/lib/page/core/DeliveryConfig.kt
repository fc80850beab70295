package lib.page.core

/**
 * The remote config "delivery_configure": the delivery queue, whether it is on, and the render flow.
 */
class DeliveryConfig(
    val delivery_queue: String? = null,
    val deliveryQueueEnable: Boolean = false,
    val render_flow: String? = null
) {
    companion object {
        /** Preference key: whether the matching game is delivered by the periodic worker. */
        const val DELIVERY_MATCH_ENABLE = "DELIVERY_MATCH_ENABLE"
    }
}
