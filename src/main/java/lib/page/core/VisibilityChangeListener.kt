package lib.page.core

/**
 * Told when the soft keyboard opens or closes over a memo being edited.
 */
fun interface VisibilityChangeListener {
    fun onVisibilityChanged(visible: Boolean, content: UserContent?)
}
