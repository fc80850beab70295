/*
 * Picks at most one delivery screen for the main activity to show at start. The names come from a
 * comma-separated preference. Each known name maps to one show call on the activity plus event
 * logs. The outcome goes back through a shared boolean ref that the caller reads after this
 * returns.
 */
package lib.wordbit

import kotlin.jvm.internal.Ref
import lib.page.core.LocalDatabase
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * Tries each delivery in the configured priority order and stops at the first one that is shown.
 */
suspend fun checkDeliveryOnStart(feedbackDis: Ref.BooleanRef, activity: MainActivity) {
    // A stored value replaces the seven-name default entirely. An empty stored string splits into
    // one empty entry, which reaches the else branch at the last index and returns false.
    val priorities = Prefs.getString("new_delivery_configure", "showDailyDelivery,showDailyReport,showDailyReview,showDeliveryWeather,showMyMemoDelivery,showMatchGame,showPreviewMatchGame").split(",")
    var enable = false
    for ((i, priority) in priorities.withIndex()) {
        when(priority) {
            "showDailyDelivery" -> if(LocalDatabase.companion.hasDatabaseName()) {
                CLog.i("JDI_0830", "666 : item = $priority")
                if(activity.showDailyDelivery()) {
                    EventLogger.sendEventLog("main_with_delivery_level_up")
                    enable = true
                }
            }
            "showDeliveryWeather" -> {
                if(activity.showDeliveryWeather()) {
                    EventLogger.sendEventLog("main_with_delivery_weather")
                    enable = true
                }
            }
            "showMyMemoDelivery" -> {
                if(activity.showMyMemoDelivery()) {
                    EventLogger.sendEventLog("main_with_delivery_memo")
                    enable = true
                }
            }
            "showPreviewMatchGame" -> {
                CLog.i("JDI_0830", "666 : item = $priority")
                if(activity.showPreviewMatchGame()) {
                    EventLogger.sendEventLog("delivery_preview_match_from_auto")
                    EventLogger.sendEventLog("main_with_delivery_prev_match")
                    enable = true
                }
            }
            "showMatchGame" -> {
                CLog.i("JDI_0830", "666 : item = $priority")
                if(activity.showMatchGame()) {
                    EventLogger.sendEventLog("delivery_match_from_auto")
                    EventLogger.sendEventLog("main_with_delivery_match")
                    enable = true
                }
            }
            "showDailyReport" -> {
                CLog.i("JDI_0830", "666 : item = $priority")
                if(activity.showDailyReport()) {
                    EventLogger.sendEventLog("main_with_delivery_report")
                    enable = true
                }
            }
            "showDailyReview" -> {
                CLog.i("JDI_0830", "666 : item = $priority")
                if(activity.showDailyReview()) {
                    EventLogger.sendEventLog("main_with_delivery_review")
                    enable = true
                }
            }
            else -> if (i == priorities.lastIndex) {
                CLog.i("JDI_0830", "666 : item end = $priority")
                feedbackDis.element = false
                return
            } else {
                CLog.i("JDI_0830", "555 : item end = $priority")
            }
        }

        // Checked after each entry, so the first successful show stops the loop.
        if (enable) break
    }

    // Reached when the loop runs out or breaks; enable is false only if no show call returned
    // true.
    if (!enable) EventLogger.sendEventLog("main_with_delivery_done")
    feedbackDis.element = enable
}
