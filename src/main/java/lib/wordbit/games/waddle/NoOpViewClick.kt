/*
 * Click handler that ignores the clicked view and does nothing.
 */
package lib.wordbit.games.waddle

import android.view.View

private object NoOpViewClick : (View) -> Unit {
	override fun invoke(it: View) {}
}
