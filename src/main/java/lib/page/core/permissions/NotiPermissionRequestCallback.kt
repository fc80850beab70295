package lib.page.core.permissions

import lib.page.core.tx5
import lib.page.core.util.EventLogger

/**
 * Logs the result of the notification permission request.
 */
class NotiPermissionRequestCallback : tx5 {
    override fun a(list: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied")
    }

    override fun b() {
        EventLogger.sendEventLog("permission_noti_granted")
    }
}
