package lib.page.core

import android.view.View

/** Shows a hidden view with the short fade-in of TextJoiner.show, after delay ms. */
object ViewAnimator {
    fun show(view: View, delay: Int) = TextJoiner.show(view, delay.toLong())
}
