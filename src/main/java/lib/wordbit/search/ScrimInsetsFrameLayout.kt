package lib.wordbit.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * The drawer's frame: it keeps the system bar insets and draws a dark scrim over the area under the
 * status bar, so the drawer's content shows beneath it.
 */
class ScrimInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scrimPaint = Paint().apply { color = Color.parseColor("#44000000") }
    private var insetTop = 0

    init {
        setWillNotDraw(false)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        insetTop = insets.systemWindowInsetTop
        invalidate()
        return super.onApplyWindowInsets(insets)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (insetTop > 0) {
            canvas.drawRect(0f, 0f, width.toFloat(), insetTop.toFloat(), scrimPaint)
        }
    }
}
