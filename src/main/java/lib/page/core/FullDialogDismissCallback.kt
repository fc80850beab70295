/*
 * Reports each full-dialog outcome to the optional listener as onDismiss. Only a real dismiss
 * first updates the ad tracker, and it passes an empty key.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class FullDialogDismissCallback(private val listener: AdDialog.Listener?) : AdFullDialog.Listener {

    override fun onNotReady() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        AdTracker.instance.update(false, "")
        listener?.onDismiss()
    }

    override fun onFail() {
        listener?.onDismiss()
    }
}
