/*
 * Builds a horizontal row of a 24 dp icon and white text on a translucent black background, and
 * shows it as a custom-view toast.
 */
package lib.page.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/** A short toast with an icon beside its text, shown above the view that was tapped. */
object IconToast {
    fun show(context: Context, text: String, anchor: View, iconRes: Int) {
        val pad = TextJoiner.dpToPx(12)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Vertical padding is half the horizontal: 12 dp at the sides, 6 dp at top and bottom.
            setPadding(pad, pad / 2, pad, pad / 2)
            setBackgroundColor(0xCC000000.toInt())
        }
        layout.addView(ImageView(context).apply { setImageResource(iconRes) },
            LinearLayout.LayoutParams(TextJoiner.dpToPx(24), TextJoiner.dpToPx(24)))
        layout.addView(TextView(context).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(pad / 2, 0, 0, 0)
        })
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        @Suppress("DEPRECATION")
        Toast(context).apply {
            view = layout
            duration = Toast.LENGTH_SHORT
            // The offset is measured from the screen top: the anchor's top minus its own height,
            // clamped to 0. An anchor at y 300 and 48 tall puts the toast at 252.
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (location[1] - anchor.height).coerceAtLeast(0))
        }.show()
    }
}
