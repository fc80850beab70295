/*
 * Passes the view and delay in milliseconds to zb3.a.i.
 */
package lib.wordbit.games.infinity

import android.view.View
import lib.page.core.zb3

suspend fun viewRedraw(view: View, delayMs: Int) {
    zb3.a.i(view, delayMs)
}
