package lib.page.core

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Colours a span of text and sets its size, in sp. */
class ColorSizeSpan(private val color: Int, private val sizeSp: Float) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        updateMeasureState(tp)
        tp.color = color
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSize = sizeSp * Resources.getSystem().displayMetrics.scaledDensity
    }
}
