package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One letter tile of the Waddle board. A tile is created with margin layout params, so the row
 * listeners can size it before adding it, and shows one of the [WaddleKeyButton.State] colours.
 */
class WaddleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var state: WaddleKeyButton.State = WaddleKeyButton.State.Default
        private set

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setEmptyState()
    }

    /** An empty or typed tile of the row being played. */
    fun setEmptyState() = applyState(WaddleKeyButton.State.Default)

    /** The letter is in the word at this place. */
    fun setCorrectState() = applyState(WaddleKeyButton.State.Correct)

    /** The letter is in the word at another place. */
    fun setPresentState() = applyState(WaddleKeyButton.State.Present)

    /** The letter is not in the word. */
    fun setAbsentState() = applyState(WaddleKeyButton.State.Absent)

    fun applyState(state: WaddleKeyButton.State) {
        this.state = state
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 6 * density
            if (state == WaddleKeyButton.State.Default) {
                setColor(Color.TRANSPARENT)
                setStroke((2 * density).toInt(), Color.parseColor("#5a5d6b"))
            } else {
                setColor(state.color)
            }
        }
        setTextColor(Color.WHITE)
    }
}
