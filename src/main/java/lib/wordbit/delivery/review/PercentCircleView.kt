/*
 * Custom view that draws a gray full-circle track and, on top, a green round-capped arc whose
 * sweep is percent of 360 degrees, starting at 12 o'clock.
 */
package lib.wordbit.delivery.review

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top by [percent] (0..100).
 */
class PercentCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var percent: Int = 0
        set(value) {
            // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0. Each set redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * The stroke is 6 dp converted to pixels.
     */
    private val stroke = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0x4C, 0xAF, 0x50)
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke inside the view bounds.
        val half = stroke / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, trackPaint)
        // For example, percent 25 gives a 90-degree sweep from -90, which is a quarter ring.
        canvas.drawArc(rect, -90f, 360f * percent / 100f, false, progressPaint)
    }
}
