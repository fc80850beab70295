package lib.page.core.permissions

import lib.page.core.PermissionCallback
import lib.page.core.util.EventLogger

/**
 * Logs the permission outcome and dismisses the dialog. The dialog's listener getter always
 * returns null, so the let blocks never run.
 */
class PermissionResultCallback(private val dialog: NotificationPermissionBottomSheetDialog) : PermissionCallback {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
        dialog.listener?.let {
        }
        dialog.dismiss()
    }

    override fun onPermissionDenied(permissions: List<*>) {
        EventLogger.sendEventLog("permission_noti_denied")
        dialog.listener?.let {
        }
        dialog.dismiss()
    }
}
