/*
 * Callable that logs, clears the activity's overlay bottom sheet reference, then calls
 * showOverScreenPermission on it.
 */
package lib.page.core

import lib.page.core.util.CLog

class DismissPermissionAction(private val activity: BaseActivity2) : () -> Unit {
    override fun invoke() {
        CLog.e("Dismissing Permission")
        activity.overlayBottomSheetDialog = null
        activity.showOverScreenPermission()
    }
}
