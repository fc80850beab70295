/*
 * An ImageView that paints a radial shadow behind its image. The shadow colour comes from the
 * shadowImageViewShadowColor attribute, falling back to gray. onSizeChanged builds a gradient from
 * that colour at the centre to transparent at half the shorter side, and onDraw fills the whole
 * view with it before the image is drawn on top.
 */
package lib.wordbit.games

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import lib.wordbit.R

class ShadowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private var shadowRadius = 0f
    private var gradient: RadialGradient? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShadowImageView,
            0, 0
        ).apply {
            try {
                shadowPaint.color =
                    getColor(R.styleable.ShadowImageView_shadowImageViewShadowColor, Color.GRAY)
            } finally {
                // recycle in finally releases the TypedArray even if reading the colour throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cornerRadius = 0f
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(
            0f,
            0f,
            w.toFloat(),
            h.toFloat()
        )
        // For a 200×100 view the radius is 50; past 50 px from the centre CLAMP keeps the edge
        // colour, which is transparent.
        shadowRadius = w.coerceAtMost(h) / 2f
        gradient = RadialGradient(
            rectF.centerX(), rectF.centerY(), shadowRadius,
            shadowPaint.color,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        shadowPaint.shader = gradient
    }
}
