package lib.page.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Shows the user's memo text in the given field when memo delivery is on and there is a memo with
 * text; otherwise the field is hidden.
 */
object MemoRenderer {
    @JvmStatic
    fun render(field: View, enabled: Boolean, memo: UserContent?) {
        val text = memo?.content
        if (!enabled || text.isNullOrEmpty()) {
            field.visibility = View.GONE
            return
        }
        field.visibility = View.VISIBLE
        val textView = field as? TextView ?: (field as? ViewGroup)?.let { group ->
            group.findViewWithTag<TextView>(TAG) ?: TextView(field.context).also {
                it.tag = TAG
                group.addView(it)
            }
        }
        textView?.text = text
    }

    private const val TAG = "memo_text"
}
