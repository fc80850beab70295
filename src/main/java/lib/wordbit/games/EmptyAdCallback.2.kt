/*
 * Load listener that does nothing when an ad finishes loading.
 */
package lib.wordbit.games

import lib.page.core.BaseActivity2

internal class EmptyAdCallback : BaseActivity2.LoadListener {
    override fun onLoaded() {
    }
}
