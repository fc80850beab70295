package lib.page.core

/**
 * Preference keys of the notification settings: which review kinds the notifications bring, and
 * the matching-game notification.
 */
object NotiToggles {
    fun unknownCertain(): String = "NOTI_TOGGLE_UNKNOWN_CERTAIN"
    fun interval(): String = "NOTI_TOGGLE_INTERVAL"
    fun today(): String = "NOTI_TOGGLE_TODAY"
    fun yesterday(): String = "NOTI_TOGGLE_YESTERDAY"
    fun week(): String = "NOTI_TOGGLE_WEEK"
    fun month(): String = "NOTI_TOGGLE_MONTH"
    fun study(): String = "NOTI_TOGGLE_STUDY"
    fun matchingGame(): String = "NOTI_TOGGLE_MATCHING_GAME"
}
