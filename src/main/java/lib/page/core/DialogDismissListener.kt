package lib.page.core

/** Called when a dialog closes. */
fun interface DialogDismissListener {
    fun onDismiss()
}
