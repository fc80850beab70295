/*
 * Builds raised-button drawables. The factories turn the font name, the sp size and the style into
 * a Paint and pass everything to SolidDrawable. SolidDrawable draws a darker base, a face over it
 * and a border, then lays out the icon, text and end icon in one centred row. The drawable is
 * stateful: while pressed, the face moves down by the depth onto the base and is redrawn.
 */
package lib.page.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Raised button faces: a top surface with a border over a darker bottom side, pressed down onto it
 * while the state is pressed, with an optional icon, label and end icon centred on the surface.
 */
object SolidDrawables {

    /**
     * Icon-only face: with no text paint the icon is half the face's height, and since there is no
     * text no padding is added.
     */
    @JvmStatic
    fun createSolidDrawable(context: Context, icon: Drawable?, bottomSideColor: Int, topSurfaceColor: Int, topBorderColor: Int): Drawable =
        SolidDrawable(context, icon, null, bottomSideColor, topSurfaceColor, topBorderColor, 0f, null, null)

    @JvmStatic
    fun createSolidTextDrawable(
        context: Context, icon: Drawable?, endIcon: Drawable?, bottomSideColor: Int, topSurfaceColor: Int,
        topBorderColor: Int, iconPadding: Float, text: String, fontName: String, textStyle: Int,
        letterSpacing: Double, textSizeSp: Float, textColor: Int
    ): Drawable {
        val density = context.resources.displayMetrics
        // An empty font name, or one with no matching font resource, gives id 0, and the default
        // typeface then takes the style.
        val fontId = if (fontName.isEmpty()) 0 else context.resources.getIdentifier(fontName, "font", context.packageName)
        val font = if (fontId != 0) ResourcesCompat.getFont(context, fontId) else null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.create(font ?: Typeface.DEFAULT, textStyle)
            // Converts sp to px with the scaled density, so the label follows the user's font-size
            // setting: 14sp at scaledDensity 3 gives 42px.
            textSize = textSizeSp * density.scaledDensity
            this.letterSpacing = letterSpacing.toFloat()
            color = textColor
        }
        return SolidDrawable(context, icon, endIcon, bottomSideColor, topSurfaceColor, topBorderColor, iconPadding, text, paint)
    }

    private class SolidDrawable(
        context: Context, private val icon: Drawable?, private val endIcon: Drawable?,
        private val bottomSideColor: Int, private val topSurfaceColor: Int, private val topBorderColor: Int,
        private val iconPadding: Float, private val text: String?, private val textPaint: Paint?
    ) : Drawable() {
        private val dp = context.resources.displayMetrics.density
        private val depth = 4 * dp
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var pressed = false

        override fun draw(canvas: Canvas) {
            val b = bounds
            val radius = 12 * dp
            // Unpressed, the face runs from the top to the bottom minus depth, leaving the base
            // visible below it. Pressed, it moves down by depth and covers the base exactly.
            val offset = if (pressed) depth else 0f
            paint.style = Paint.Style.FILL
            paint.color = bottomSideColor
            canvas.drawRoundRect(RectF(b.left.toFloat(), b.top + depth, b.right.toFloat(), b.bottom.toFloat()), radius, radius, paint)
            val top = RectF(b.left.toFloat(), b.top + offset, b.right.toFloat(), b.bottom - depth + offset)
            paint.color = topSurfaceColor
            canvas.drawRoundRect(top, radius, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp
            paint.color = topBorderColor
            // The stroke is centred on the path, so insetting by half its width keeps the whole
            // 1dp border inside the face.
            top.inset(dp / 2, dp / 2)
            canvas.drawRoundRect(top, radius, radius, paint)

            // With a label, icons are 1.2 times the text size, so 20px text gives 24px icons.
            val iconSize = if (textPaint != null) (textPaint.textSize * 1.2f).toInt() else (top.height() / 2).toInt()
            val textWidth = if (text != null && textPaint != null) textPaint.measureText(text) else 0f
            val parts = listOfNotNull(icon, endIcon).size
            // Padding only separates icons from a label, so with no text there is none; one icon
            // plus text gives one gap.
            val gaps = if (text.isNullOrEmpty()) 0 else parts
            // The start x centres the whole row. For example, a face centre of 200, one 24px icon,
            // 8px padding and 100px of text give 200 - 132/2 = 134.
            var x = top.centerX() - (parts * iconSize + gaps * iconPadding + textWidth) / 2
            icon?.let { x = drawIcon(canvas, it, x, top.centerY(), iconSize) + (if (gaps > 0) iconPadding else 0f) }
            if (text != null && textPaint != null) {
                val fm = textPaint.fontMetrics
                // A baseline at the centre minus half of ascent plus descent puts the glyphs'
                // vertical middle on the face's centre.
                canvas.drawText(text, x, top.centerY() - (fm.ascent + fm.descent) / 2, textPaint)
                x += textWidth + (if (endIcon != null) iconPadding else 0f)
            }
            endIcon?.let { drawIcon(canvas, it, x, top.centerY(), iconSize) }
        }

        private fun drawIcon(canvas: Canvas, d: Drawable, x: Float, centerY: Float, size: Int): Float {
            d.setBounds(x.toInt(), (centerY - size / 2).toInt(), x.toInt() + size, (centerY + size / 2).toInt())
            d.draw(canvas)
            return x + size
        }

        override fun isStateful(): Boolean = true

        override fun onStateChange(state: IntArray): Boolean {
            val now = state.contains(android.R.attr.state_pressed)
            // Only a change in the pressed flag triggers a redraw; any other state change returns
            // false and leaves the drawable as it is.
            if (now == pressed) return false
            pressed = now
            invalidateSelf()
            return true
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
