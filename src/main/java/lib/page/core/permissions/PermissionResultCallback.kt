/*
 * Receives the TedPermission answer to the notification request. Whether the permission is granted
 * or denied, it logs a matching event and then dismisses the dialog it was built with.
 */
package lib.page.core.permissions

import com.gun0912.tedpermission.PermissionListener
import lib.page.core.util.EventLogger

class PermissionResultCallback(private val dialog: NotificationPermissionBottomSheetDialog) : PermissionListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
        dialog.listener?.let {
        }
        dialog.dismiss()
    }

    override fun onPermissionDenied(permissions: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied")
        dialog.listener?.let {
        }
        dialog.dismiss()
    }
}
