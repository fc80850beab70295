/*
 * Draws indicator items as rounded rectangles on a Canvas. One fill paint and one stroke paint are
 * reused for every call, and drawDot also reuses a scratch RectF, so each call overwrites their
 * colors, widths and bounds. Each item gets a fill, and a stroke is added only when the stroke
 * values are nonzero.
 */
package lib.page.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.b
import com.yandex.div.internal.widget.indicator.c
import kotlin.math.ceil

class RoundedRectDrawer(val params: IndicatorParams) : ItemDrawer {
    private val fillPaint = Paint()
    private val strokePaint = Paint()

    private val rect: RectF = RectF()

    init {
        strokePaint.style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas, rect: RectF) {
        // The cast throws if the shape is of any other kind.
        val item = params.shape as c.b
        val roundedRect = item.d()

        fillPaint.color = params.shape.c()
        canvas.drawRoundRect(rect, roundedRect.e(), roundedRect.e(), fillPaint)

        // The outline is drawn only when both f() and g() are nonzero.
        if (item.f() != 0 && item.g() != 0F) {
            strokePaint.color = item.f()
            strokePaint.strokeWidth = item.g()

            canvas.drawRoundRect(rect, roundedRect.e(), roundedRect.e(), strokePaint)
        }
    }

    override fun drawDot(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: b,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        val itemSize = itemSize as b.b

        fillPaint.color = color

        // Centers a box g() wide and f() high on (x, y), rounding each edge up; x=10 and g()=5
        // give left=ceil(7.5)=8 and right=ceil(12.5)=13.
        rect.left = ceil(x - itemSize.g() / 2)
        rect.top = ceil(y - itemSize.f() / 2)

        rect.right = ceil(x + itemSize.g() / 2)
        rect.bottom = ceil(y + itemSize.f() / 2)

        var strokeBottom = rect.bottom
        // Insets the edges by half the stroke width so a centered stroke stays inside the box;
        // width 2 moves 8 and 13 to 9 and 12. The fill uses the inset rect too.
        if (strokeWidth > 0F) {
            val strokeOffset = strokeWidth / 2F
            rect.left += strokeOffset
            rect.top += strokeOffset
            rect.right -= strokeOffset
            strokeBottom = rect.bottom
            rect.bottom = strokeBottom - strokeOffset
        }
        canvas.drawRoundRect(rect, itemSize.e(), itemSize.e(), fillPaint)

        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0F) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth

            canvas.drawRoundRect(rect, itemSize.e(), itemSize.e(), strokePaint)
        }
    }

}
