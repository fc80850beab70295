package lib.page.core

/**
 * The round of automatic deliveries of one opening of the main screen: the steps of the
 * "new_delivery_configure" list, in order. reset() starts a new round before the main screen
 * checks what to deliver.
 */
object DeliveryQueue {
    private const val DEFAULT_STEPS =
        "showDailyDelivery,showDailyReport,showDailyReview,showDeliveryWeather,showMyMemoDelivery,showMatchGame,showPreviewMatchGame"
    private val steps = ArrayDeque<String>()

    @JvmStatic
    fun reset() {
        synchronized(steps) {
            steps.clear()
            steps.addAll(Prefs.getString("new_delivery_configure", DEFAULT_STEPS).split(","))
        }
    }
}
