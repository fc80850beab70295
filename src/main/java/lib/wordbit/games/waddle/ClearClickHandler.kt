/*
 * On click, clears the board by calling resetBoard on the given activity.
 */
package lib.wordbit.games.waddle

import android.view.View

internal class ClearClickHandlerLambda(
    private val activity: WaddleActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.resetBoard()
    }
}
