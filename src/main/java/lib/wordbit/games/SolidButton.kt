/*
 * Draws a button whose whole look comes from a drawable built by SolidDrawables. The drawable is
 * made from three colours, optional start and end icons, an icon padding and a text label. The
 * constructor reads these from XML attributes and sets a first background. onDraw then builds a
 * fresh drawable on every pass, in the pressed or plain state, and paints it without calling the
 * superclass. Changing a colour or calling setButtonText triggers a redraw, so the next onDraw
 * uses the new values.
 */
package lib.wordbit.games

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import lib.page.core.SolidDrawables
import lib.wordbit.R

@Suppress("unused")
class SolidButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Each colour setter invalidates the view, so the next onDraw rebuilds the drawable with the
     * new colour.
     */
    var bottomSideColor: Int = Color.parseColor("#0c728c")
        set(value) {
            field = value
            invalidate()
        }

    var topSurfaceColor: Int = Color.parseColor("#00bff5")
        set(value) {
            field = value
            invalidate()
        }

    var topBorderColor: Int = Color.parseColor("#cc67dfff")
        set(value) {
            field = value
            invalidate()
        }

    private var iconDrawable: Drawable? = null
    private var endIconDrawable: Drawable? = null
    private var iconPadding: Float = 0f
    private var buttonLabel: String? = null

    init {
        // Clearing the platform background, press animator and elevation leaves the solid drawable
        // as the only visual, with no shadow or lift on press.
        background = null
        stateListAnimator = null
        elevation = 0f
        context.theme.obtainStyledAttributes(attrs, R.styleable.SolidButton,0,0).apply {
            try {
                iconDrawable = getDrawable(R.styleable.SolidButton_solidIconButtonIconDrawable)
                endIconDrawable = getDrawable(R.styleable.SolidButton_solidIconButtonIconDrawableEnd)
                iconPadding = getDimension(R.styleable.SolidButton_solidIconButtonIconPadding, 0f)
                // The current property values serve as defaults, so an unset attribute keeps the
                // hard-coded colour.
                bottomSideColor = getColor(R.styleable.SolidButton_solidIconButtonBottomSideColor, bottomSideColor)
                topSurfaceColor = getColor(R.styleable.SolidButton_solidIconButtonTopSurfaceColor, topSurfaceColor)
                topBorderColor = getColor(R.styleable.SolidButton_solidIconButtonTopBorderColor, topBorderColor)
                // Without a label, only the icon-only drawable is built. Otherwise the text, its
                // typeface style, size and colour are passed along.
                val drawable = if (text == null) {
                    SolidDrawables.createSolidDrawable(
                        context,
                        iconDrawable,
                        bottomSideColor,
                        topSurfaceColor,
                        topBorderColor)
                } else {
                    SolidDrawables.createSolidTextDrawable(
                        context,
                        iconDrawable,
                        endIconDrawable,
                        bottomSideColor,
                        topSurfaceColor,
                        topBorderColor,
                        iconPadding,
                        text.toString(),
                        "",
                        typeface.style,
                        letterSpacing.toDouble() / context.resources.displayMetrics.scaledDensity,
                        textSize / context.resources.displayMetrics.scaledDensity,
                        currentTextColor)
                }
                // The view has not been laid out yet, so width and height are still 0 here.
                drawable.setBounds(0,0,width,height)
                gravity = Gravity.CENTER
                background = drawable
            } finally {
                // In finally, the TypedArray is returned even when one of the getters throws.
                recycle()
            }
        }
    }

    /**
     * A change in pressed state alone would not redraw, so invalidating here lets onDraw pick the
     * pressed or plain state.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A label from setButtonText takes precedence over the view's text.
        val label: CharSequence? = buttonLabel ?: text
        val drawable = if (label == null) {
            SolidDrawables.createSolidDrawable(
                context,
                iconDrawable,
                bottomSideColor,
                topSurfaceColor,
                topBorderColor)
        } else {
            SolidDrawables.createSolidTextDrawable(
                context,
                iconDrawable,
                endIconDrawable,
                bottomSideColor,
                topSurfaceColor,
                topBorderColor,
                iconPadding,
                label.toString(),
                "",
                typeface.style,
                letterSpacing.toDouble() / context.resources.displayMetrics.scaledDensity,
                textSize / context.resources.displayMetrics.scaledDensity,
                currentTextColor)
        }
        // Only the pressed state is passed to the drawable. Focus, disabled and other states draw
        // like the plain state.
        drawable.state = if (isPressed) {
            intArrayOf(android.R.attr.state_pressed)
        } else {
            intArrayOf()
        }
        drawable.setBounds(0,0,width,height)
        gravity = Gravity.CENTER
        // Since super.onDraw is not called, the TextView's own text rendering is skipped, and any
        // visible label comes from the drawable.
        drawable.draw(canvas)
    }

    /**
     * The background and the drawn button use this label; the view's text property is left as it was.
     */
    fun setButtonText(text: String) {
        // If building the drawable throws, the stack trace is printed and both the previous
        // background and label stay in place.
        try {
            background = SolidDrawables.createSolidTextDrawable(
                context,
                iconDrawable,
                endIconDrawable,
                bottomSideColor,
                topSurfaceColor,
                topBorderColor,
                iconPadding,
                text.toString(),
                "",
                typeface.style,
                letterSpacing.toDouble() / context.resources.displayMetrics.scaledDensity,
                textSize / context.resources.displayMetrics.scaledDensity,
                currentTextColor)
            // Stored so that later onDraw passes keep using this label instead of the view's text.
            buttonLabel = text
            invalidate()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }
}
