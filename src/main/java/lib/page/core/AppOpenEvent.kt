package lib.page.core

import org.greenrobot.eventbus.EventBus

/**
 * State of the app-open ad, for the screens that wait on it: -1 idle, 0 failed, 1 loaded,
 * 2 shown, 3 dismissed. A subscriber that handles it consumes it, so a sticky copy is not
 * delivered again.
 */
class AppOpenEvent(private val unitTitle: String, private val state: Int) {
    fun state(): Int = state

    fun get(): Int = state

    fun getUnitTitle(): String = unitTitle

    fun consume() {
        EventBus.getDefault().removeStickyEvent(this)
    }
}
