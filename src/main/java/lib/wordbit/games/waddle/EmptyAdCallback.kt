/*
 * Ad load listener that does nothing when the ad has loaded.
 */
package lib.wordbit.games.waddle

import lib.page.core.BaseActivity2

internal class EmptyAdCallback : BaseActivity2.LoadListener {
	override fun onLoaded() {}
}
