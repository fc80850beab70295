package lib.wordbit.category

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container of the category dialog that opens (shows) or closes (hides) its list. */
class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun expand() {
        visibility = VISIBLE
    }

    fun collapse() {
        visibility = GONE
    }
}
