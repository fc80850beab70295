/*
 * Draws a row of rounded dots for a ViewPager2, with the current page's dot wider and in a
 * stronger colour. Size, spacing, width scale and colours come from XML attributes read once in
 * init; when an attribute is absent, the pixel defaults in the fields apply. setupPager rebuilds
 * the dots for a page count and selected index, then listens to the pager's scrolling. While a
 * swipe is between two pages, blendColors and blendWidths interpolate the two dots involved by the
 * scroll offset. dots holds each dot's ImageView in the same order as the containers in layout_2.
 */
package lib.wordbit.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.ceil
import lib.wordbit.R
import lib.wordbit.databinding.LayoutCustomIndicatorBinding

class CustomIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private lateinit var binding: LayoutCustomIndicatorBinding
    /**
     * Dot height and unselected width in pixels. radius stays at half of it, so dot ends are fully
     * rounded.
     */
    private var itemSize = 20
    private var indicatorMargin = 15
    private var radius = itemSize * .5f
    /**
     * The selected dot is this many times wider: with defaults, 20 × 2 = 40 px.
     */
    private var selectedWidthScale = 2
    var indicatorColor = ContextCompat.getColor(context, R.color.black_222_alpha_20)
    var selectedIndicatorColor = ContextCompat.getColor(context, R.color.black_4a)
    private var dots = mutableListOf<ImageView>()

    init {
        inflateBinding(context)
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomIndicator)
            .also(::setTypedArray)
    }

    private fun setTypedArray(typedArray: TypedArray) {
        itemSize = typedArray.getDimensionPixelSize(
            R.styleable.CustomIndicator_customIndicatorSize,
            itemSize
        )
        // Recomputed because the field initializer ran with the default size before the attribute
        // was read.
        radius = itemSize * .5f
        selectedWidthScale = typedArray.getInt(
            R.styleable.CustomIndicator_selectedIndicatorWidthScale,
            selectedWidthScale
        )
        indicatorMargin = typedArray.getDimensionPixelSize(
            R.styleable.CustomIndicator_indicatorMargin,
            indicatorMargin
        )
        indicatorColor =
            typedArray.getColor(R.styleable.CustomIndicator_indicatorColor, indicatorColor)
        selectedIndicatorColor = typedArray.getColor(
            R.styleable.CustomIndicator_selectedIndicatorColor,
            selectedIndicatorColor
        )
        typedArray.recycle()
    }

    private fun inflateBinding(context: Context) {
        binding = LayoutCustomIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun addDot(index: Int, currentPosition: Int) {
        val indicatorContainer = LayoutInflater.from(context)
            .inflate(R.layout.layout_indicator, this, false)

        val indicator = indicatorContainer.findViewById<ImageView>(R.id.image_dot)!!
        // mutate() gives this dot its own drawable state, so setting its colour leaves other dots
        // built from the same resource unchanged.
        val dotBackground = indicator.background.mutate() as GradientDrawable
        dotBackground.setColor(
            if (index == currentPosition) selectedIndicatorColor else indicatorColor
        )
        indicator.background = dotBackground

        val lp = indicator.layoutParams as LinearLayout.LayoutParams
        lp.apply {
            height = itemSize
            width = if (index == currentPosition) itemSize * selectedWidthScale else itemSize
            setMargins(indicatorMargin, 0, 0, 0)
            setMargins(0, 0, indicatorMargin, 0)
        }


        val d = indicator.background as GradientDrawable
        d.cornerRadius = radius


        dots.add(indicator)
        binding.layout_2.addView(indicatorContainer)
    }

    private fun blendColors(position: Int, nextPosition: Int, positionOffset: Float) {
        // At offset 0 the current dot keeps the selected colour and the next dot the plain one; at
        // 1 they have swapped. For example, 0.25 leaves the current dot 75% selected colour.
        val selectedColorNext = ColorUtils.blendARGB(indicatorColor, selectedIndicatorColor, positionOffset)
        val unselectedColorNext = ColorUtils.blendARGB(selectedIndicatorColor, indicatorColor, positionOffset)

        // Indices wrap modulo the child count, which equals dots.size. This needs at least one
        // dot, because a remainder by zero throws.
        val dotsCount = binding.layout_2.childCount

        dots[position % dotsCount].let {
            val background = it.background as GradientDrawable
            background.setColor(unselectedColorNext)
            it.background = background
        }

        dots[nextPosition % dotsCount].let {
            val background = it.background as GradientDrawable
            background.setColor(selectedColorNext)
            it.background = background
        }
    }

    private fun blendWidths(position: Int, nextPosition: Int, positionOffset: Float) {
        // At offset 0.25 with defaults, the current dot gets 20×0.25 + 40×0.75 = 35 px and the
        // next dot 20×0.75 + 40×0.25 = 25 px, so the pair always totals 60.
        var selectedWidthNext = dotWidthFor(positionOffset)
        var unselectedWidthNext = dotWidthFor(1 - positionOffset)


        val dotsCount = binding.layout_2.childCount

        val dotLp = dots[position % dotsCount].layoutParams
        val dotNext = dots[nextPosition.rem(dotsCount)].layoutParams

        dotLp.apply {
            width = selectedWidthNext.toInt()
        }
        dotNext.apply {
            width = unselectedWidthNext.toInt()
        }

        // Reassigning layoutParams makes each view request a new layout, so the widths take
        // effect.
        dots[position % dotsCount].layoutParams = dotLp
        dots[nextPosition.rem(dotsCount)].layoutParams = dotNext
    }

    /**
     * Linear interpolation from the selected width at offset 0 down to itemSize at offset 1.
     */
    private fun dotWidthFor(offset: Float): Float {
        return (itemSize) * offset + (itemSize * selectedWidthScale) * (1 - offset)
    }

    fun setupPager(viewPager2: ViewPager2, size: Int, currentPosition: Int) {
        val indicator = this
        // Old dots are cleared from both the layout and the list so indices stay aligned.
        // currentPosition sets only the initial selection.
        binding.layout_2.removeAllViews()
        dots.clear()
        for (i in 0 until size) {
            indicator.addDot(i, currentPosition)
        }

        viewPager2.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    val floor =
                            Math.floor((position + positionOffset).toDouble())
                                .toFloat()
                                .toInt()

                    val ceil =
                        ceil((position + positionOffset).toDouble())
                            .toFloat()
                            .toInt()

                    // positionOffset lies in [0, 1), so floor and ceil differ only mid-swipe:
                    // position 2 with offset 0.4 gives 2 and 3. At rest they are equal and nothing
                    // is blended.
                    if (floor != ceil) {
                        indicator.onColorBlend(floor, ceil, positionOffset)
                        indicator.onWidthBlend(floor, ceil, positionOffset)
                    }
                }
            })
        }
    }

    private fun CustomIndicator.onColorBlend(position: Int, nextPosition: Int, positionOffset: Float) {
        blendColors(position, nextPosition, positionOffset)
    }

    private fun CustomIndicator.onWidthBlend(position: Int, nextPosition: Int, positionOffset: Float) {
        blendWidths(position, nextPosition, positionOffset)
    }

}
