package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A key of the Waddle keyboard. Its [state] tells what the guesses so far (and the hints) showed
 * about its letter; the key takes that state's colour.
 */
class WaddleKeyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Ordered from the least to the most known, so a key never goes back to a weaker state. */
    enum class State(val color: Int) {
        Default(Color.parseColor("#3a3d4b")),
        Absent(Color.parseColor("#25262b")),
        Present(Color.parseColor("#f6b019")),
        Correct(Color.parseColor("#00bdc3")),
    }

    var state: State = State.Default
        set(value) {
            field = value
            background = GradientDrawable().apply {
                cornerRadius = 6 * resources.displayMetrics.density
                setColor(value.color)
            }
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        state = State.Default
    }
}
