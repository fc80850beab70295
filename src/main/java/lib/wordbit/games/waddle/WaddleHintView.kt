package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lib.wordbit.R

/**
 * A Waddle hint icon (eraser or bulb) with a round badge in its top end corner that shows a count.
 */
class WaddleHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class Type { Eraser, Bulb }

    var type: Type = Type.Eraser
        private set

    private var badgeText: String? = null
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00bdc3") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.density
    }

    fun setType(type: Type) {
        this.type = type
        setImageResource(
            when (type) {
                Type.Eraser -> R.drawable.ic_waddle_hint_eraser
                Type.Bulb -> R.drawable.ic_waddle_hint_group
            }
        )
    }

    fun setBadgeText(text: String?) {
        badgeText = text
        invalidate()
    }

    fun setBadgeColor(color: Int) {
        badgePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = badgeText ?: return
        val radius = 9 * resources.displayMetrics.density
        val cx = width - radius
        canvas.drawCircle(cx, radius, radius, badgePaint)
        canvas.drawText(text, cx, radius - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
