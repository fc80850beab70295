/*
 * Forwards every full-dialog outcome to the optional listener as a dismissal. Only an actual
 * dismiss first updates the ad tracker.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class FullDialogCallbackWithPrefs(
    private val shouldSave: Boolean,
    private val prefsKey: String,
    private val listener: AdDialog.Listener?
) : AdFullDialog.Listener {

    override fun onNotReady() {
        listener?.onDismiss()
    }

    override fun onDismiss() {
        // The prefs key is passed only when shouldSave is set.
        AdTracker.instance.update(false, if (shouldSave) prefsKey else "")
        listener?.onDismiss()
    }

    override fun onFail() {
        listener?.onDismiss()
    }
}
