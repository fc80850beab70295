package lib.wordbit.games.commonmistakes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * An answer button of the common-mistakes game: a rounded face raised over a darker edge, lowered
 * while pressed. [borderType] tells the right answer's button from the wrong one.
 */
class EmbossButtonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class BorderType { None, Answer, Wrong }

    var borderType: BorderType = BorderType.None

    /** With the type shown (a used hint), the edge tells the right answer (green) from the wrong one (red). */
    fun setShowType(show: Boolean) {
        edgePaint.color = when {
            !show || borderType == BorderType.None -> Color.parseColor("#D0D0D0")
            borderType == BorderType.Answer -> Color.parseColor("#2DBE6C")
            else -> Color.parseColor("#E5484D")
        }
        invalidate()
    }

    private val depth = 4 * resources.displayMetrics.density
    private val radius = 12 * resources.displayMetrics.density
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D0D0D0") }
    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        val offset = if (isPressed) depth else 0f
        rect.set(0f, depth, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, edgePaint)
        rect.set(0f, offset, width.toFloat(), height - depth + offset)
        canvas.drawRoundRect(rect, radius, radius, facePaint)
        canvas.save()
        canvas.translate(0f, offset)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }
}
