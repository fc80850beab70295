/*
 * Builds a hint icon as a FrameLayout with two children: an ImageView centred in the frame and an
 * 18dp round TextView badge pinned to the top end corner. setType picks the eraser or group
 * drawable and passes it through setImageDrawable to the icon. The badge's text and colour change
 * in place, because its background is one GradientDrawable held as a field.
 */
package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import lib.wordbit.R

/**
 * A Waddle hint icon (eraser or bulb) with a round badge at its top end that shows how many of the
 * hint are left.
 */
class WaddleHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type { Eraser, Bulb }

    private val icon = ImageView(context)
    /**
     * Kept as a field so that setBadgeColor recolours this same oval instead of building a new
     * background for the badge.
     */
    private val badgeBackground = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.parseColor("#00bdc3"))
    }
    private val badge = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        background = badgeBackground
    }

    init {
        // 18dp converted to pixels with the screen density, for example 36px at density 2. Width
        // and height are equal, so the oval background draws as a circle.
        val badgeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added after the icon, so the badge is drawn on top of it where the two overlap.
        addView(badge, LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END))
    }

    fun setType(type: Type) {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, when (type) {
                    Type.Eraser -> R.drawable.ic_waddle_hint_eraser
                    // Bulb maps to the group drawable, not to a bulb-named resource.
                    Type.Bulb -> R.drawable.ic_waddle_hint_group
                }, context.theme
            )
        )
    }

    fun setBadgeText(text: String?) {
        badge.text = text
    }

    fun setBadgeColor(color: Int) {
        badgeBackground.setColor(color)
    }

    fun setImageDrawable(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }
}
