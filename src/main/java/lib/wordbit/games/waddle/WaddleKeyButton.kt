package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One key of the Waddle keyboard. Its colour tells what is known of its letter: not tried yet, in the
 * word at the right place, in the word elsewhere, or not in the word.
 */
class WaddleKeyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State(val color: Int) {
        Default(Color.parseColor("#D3D6DA")),
        Correct(Color.parseColor("#6AAA64")),
        Present(Color.parseColor("#C9B458")),
        Absent(Color.parseColor("#787C7E"))
    }

    var state: State = State.Default
        set(value) {
            field = value
            setBackgroundColor(value.color)
            setTextColor(if (value == State.Default) Color.BLACK else Color.WHITE)
        }

    init {
        gravity = Gravity.CENTER
        state = State.Default
    }
}
