package lib.page.core

import android.view.View
import android.widget.ScrollView

/**
 * Scrolls a ScrollView so that one of its descendants comes into view, offset pixels below the top.
 */
object ScrollToVisible {
    @JvmStatic
    fun scrollToView(view: View, scrollView: ScrollView, offset: Int) {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== scrollView) {
            top += parent.top
            parent = parent.parent
        }
        scrollView.smoothScrollTo(0, (top - offset).coerceAtLeast(0))
    }
}
