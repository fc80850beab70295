package lib.page.core.permissions

import lib.page.core.tx5
import lib.page.core.util.EventLogger

/**
 * Used for the location request, yet it logs events named for notifications.
 */
class NotiPermissionLogCallback : tx5 {
    override fun a(list: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied")
    }

    override fun b() {
        EventLogger.sendEventLog("permission_noti_granted")
    }
}
