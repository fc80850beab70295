package lib.page.core

import android.content.Context

/**
 * Base of the dialogs about the lock screen; [Listener] hears the user's answer.
 */
open class LockDialog(context: Context) : BaseDialog(context) {
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
