/*
 * Draws a filled circle ringed by a gradient border, centred in its bounds and sized to their
 * shorter side. Alpha and colour filter go to both paints alike.
 */
package lib.page.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

open class GradientBorderDrawable(context: Context, private val color: Int, private val borderColors: IntArray) : Drawable() {
    private val borderWidth = 2 * context.resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@GradientBorderDrawable.color }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = minOf(b.width(), b.height()) / 2f
        // The gradient is rebuilt on each draw, so it runs diagonally from top-left to
        // bottom-right of the current bounds.
        borderPaint.shader = LinearGradient(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), borderColors, null, Shader.TileMode.CLAMP)
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius - borderWidth, fillPaint)
        // A stroke is centred on its path, so at radius - borderWidth / 2 the ring spans from the
        // fill's edge to the bounds. At density 2 the border is 4 px, and 48 by 40 bounds give
        // radius 20, fill 16 and ring 16 to 20.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius - borderWidth / 2, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
