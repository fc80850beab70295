/*
 * Adapts an ad dialog listener to a single action, run on both dismissal and failure.
 */
package lib.page.core

import lib.page.core.ad.interstitial.AdDialog

class AdDialogDismissListener(private val onDismissAction: () -> Unit) : AdDialog.Listener {
    override fun onDismiss() {
        onDismissAction()
    }

    override fun onFail() {
        onDismissAction()
    }
}
