/*
 * Outlines a run of text. getSize widens the run by the stroke width, and draw paints an outline
 * and then the normal fill over it, both with the paint it is given.
 */
package lib.page.core

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws the spanned text with an outline of the given colour and width (px) under its own fill. */
class StrokeSpan(private val strokeColor: Int, private val strokeWidth: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        // The width grows by the full stroke width so that half of it fits on each side; draw
        // shifts the text right by that half.
        return (paint.measureText(text, start, end) + strokeWidth).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The text's own colour is kept so that the fill pass can restore it after the outline is
        // drawn.
        val fill = paint.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = strokeColor
        canvas.drawText(text, start, end, x + strokeWidth / 2f, y.toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.color = fill
        canvas.drawText(text, start, end, x + strokeWidth / 2f, y.toFloat(), paint)
    }
}
