/*
 * Handles the search drawer's dismiss click by saving the drawer as closed.
 */
package lib.wordbit.search

import android.view.View
import lib.page.core.AppSettings

object SearchDrawerFragmentDismissClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        AppSettings.setSearchDrawerOpen(false)
    }
}
