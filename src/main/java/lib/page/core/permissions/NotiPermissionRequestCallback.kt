/*
 * Reports a notification-permission result as one of two analytics events and takes no further
 * action.
 */
package lib.page.core.permissions

import com.gun0912.tedpermission.PermissionListener
import lib.page.core.util.EventLogger

class NotiPermissionRequestCallback : PermissionListener {
    override fun onPermissionDenied(list: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied")
    }

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
    }
}
