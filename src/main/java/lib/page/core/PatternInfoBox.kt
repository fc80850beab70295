package lib.page.core

import android.widget.LinearLayout
import lib.wordbit.data.data3.Item3

/** The info entries of a pattern item (its extra items), one box each. */
class PatternInfoBox(private val root: LinearLayout) {
    private val renderer = ExplanationRenderer()

    fun bind(item: Item3) {
        root.removeAllViews()
        for (info in item.getItemData().getExtraItems()) {
            if (info is InfoItem) renderer.render(info, root)
        }
    }
}
