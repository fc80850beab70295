package lib.page.core

import org.greenrobot.eventbus.EventBus

/**
 * Asks the main screen to show its item again (RefreshEvent), after the settings or the user's
 * data changed.
 */
object RefreshHelper {
    @JvmStatic
    fun get(): RefreshHelper = this

    fun refresh() {
        EventBus.getDefault().post(RefreshEvent())
    }
}
