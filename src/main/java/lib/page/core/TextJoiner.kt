package lib.page.core

import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import java.text.DecimalFormat
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

/**
 * Small helpers for screens: dp to pixel conversion, showing views with a short animation, and
 * the numbered or one-line text of a list of meanings (one meaning a line).
 */
object TextJoiner {
    /** Fades the today-count bubble in after offset ms and shows the memo with it. */
    @JvmStatic
    fun showBubble(bubble: View, memo: View, offset: Long) {
        val fadeIn = AnimationUtils.loadAnimation(bubble.context, R.anim.show_today_record)
        fadeIn.fillAfter = true
        fadeIn.startOffset = offset
        bubble.startAnimation(fadeIn)
        show(memo, 0L)
    }

    /** Fades the today-count bubble out after offset ms and hides the memo with it. */
    @JvmStatic
    fun hideBubble(bubble: View, memo: View, offset: Long) {
        val fadeOut = AnimationUtils.loadAnimation(bubble.context, R.anim.disappear_today_record)
        fadeOut.fillAfter = true
        fadeOut.startOffset = offset
        bubble.startAnimation(fadeOut)
        hide(memo, 0L)
    }

    /** Converts dp to whole pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, AppContext.getContext().resources.displayMetrics
    ).toInt()

    /** Shows a hidden view with a short fade-in, after delay ms. */
    @JvmStatic
    @JvmOverloads
    fun show(view: View, delay: Long = 0L) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(delay).setDuration(300).start()
    }

    /** Brings a view in from slightly below while it fades in. */
    @JvmStatic
    fun animateIn(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = dpToPx(10).toFloat()
        view.animate().alpha(1f).translationY(0f).setDuration(300).start()
    }

    /** Starts a celebration view's pulse, repeating until stop. */
    @JvmStatic
    fun start(view: View) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(400).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(400).withEndAction { start(view) }.start()
        }.start()
    }

    @JvmStatic
    fun stop(view: View) {
        view.animate().setListener(null).cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }

    /** A tapped button shrinks a little and springs back. */
    @JvmStatic
    fun animateClick(view: View) {
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
    }

    /** The count of items reviewed on a screen, as shown beside it: "+3". */
    @JvmStatic
    fun formatCount(count: Int): String = "+$count"

    /** A count with thousands separators, as the study counters show it: "1,234". */
    @JvmStatic
    fun formatNumber(count: Int): String = DecimalFormat("###,###").format(count)

    /** One meaning a line, numbered "1. ", "2. " when there is more than one. */
    @JvmStatic
    fun getNumberingText(text: String?): String = numbered(text).joinToString("\n")

    /** The numbered meanings on one line. */
    @JvmStatic
    fun getNumberingText1ine(text: String?): String = numbered(text).joinToString(" ")

    @JvmStatic
    fun getNumberingText(list: List<String>?): String = getNumberingText(list?.joinToString("\n"))

    @JvmStatic
    fun getNumberingText1ine(list: List<String>?): String = getNumberingText1ine(list?.joinToString("\n"))

    /** Up to max entries of a list, one a line. */
    @JvmStatic
    @JvmOverloads
    fun list2Text(list: List<String>?, max: Int = Int.MAX_VALUE): String = list.orEmpty().take(max).joinToString("\n")

    /** The meanings on one line, separated by commas. */
    @JvmStatic
    fun getOneLineText(text: String?): String = lines(text).joinToString(", ")

    /** Hides a view with a short fade-out, after delay ms. */
    @JvmStatic
    @JvmOverloads
    fun hide(view: View, delay: Long = 0L) {
        view.animate().alpha(0f).setStartDelay(delay).setDuration(300).withEndAction { view.visibility = View.GONE }.start()
    }

    /** The entries of a list on one line, separated by commas. */
    @JvmStatic
    fun join(list: List<*>?): String = list?.joinToString(", ") ?: ""

    /** The entries of a list, one a line. */
    @JvmStatic
    fun joinItems(list: List<*>?): String = list?.joinToString("\n") ?: ""

    /** The meanings, one a line. */
    @JvmStatic
    fun format(list: List<*>?): String = joinItems(list)

    /** The meanings, one a line, numbered when there is more than one. */
    @JvmStatic
    fun joinMeanings(list: List<*>?): String = getNumberingText(joinItems(list))

    /** The main text of an item with its markup, as the learning cards show it. */
    @JvmStatic
    fun mainText(item: Item3?): String? = item?.content

    private fun lines(text: String?): List<String> =
        text?.split("\n")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun numbered(text: String?): List<String> {
        val lines = lines(text)
        return if (lines.size < 2) lines else lines.mapIndexed { i, line -> "${i + 1}. $line" }
    }
}
