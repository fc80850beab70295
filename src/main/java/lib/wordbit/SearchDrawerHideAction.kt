/*
 * Hides the search keyboard, then tells the ad controller, if one exists, that the drawer closed.
 */
package lib.wordbit

class SearchDrawerHideAction(private val activity:MainActivity): () -> Unit {
    override fun invoke() {
        activity.mSearhDrawer.hideKeyboard()
        activity.adController?.onDrawerClosed(activity)
    }
}
