/*
 * A wrapping row of round word buttons for the ordering quiz. Each word becomes a button, and a
 * tap passes that button and its word to the ChoiceListener.
 */
package lib.wordbit.quiz.quiz.ordering

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import lib.page.core.AppContext
import lib.page.core.TextJoiner
import lib.page.core.util.TextUtil
import lib.wordbit.ThemeUtil

/**
 * One row of word choices of the ordering quiz: a button per word; a tap hands the word to the
 * listener.
 */
class LayoutQuizOrderingExampleRow(
    context: Context?,
    words: ArrayList<String>,
    listener: AnswerQuizBase.ChoiceListener
) : FlexboxLayout(context ?: AppContext.getContext()) {
    private val views: MutableList<TextView> = ArrayList()

    /**
     * The row fills the parent's width, and FlexboxLayout wraps buttons onto new lines when they
     * do not fit.
     */
    init {
        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (word in words) {
            val button = TextView(getContext())
            button.gravity = Gravity.CENTER
            // Buttons have a fixed height of 44dp and a width that fits the word, with 4dp margins
            // on each side and 10dp horizontal padding.
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TextJoiner.dpToPx(44))
            val margin = TextJoiner.dpToPx(4)
            params.setMargins(margin, margin, margin, margin)
            button.layoutParams = params
            val pad = TextJoiner.dpToPx(10)
            button.setPadding(pad, 0, pad, 0)
            TextUtil.applyFont(button, "sans-serif-medium")
            button.textSize = 18f
            button.text = word
            button.background = ThemeUtil.getDefaultRoundButtonDrawable()
            button.setTextColor(ThemeUtil.getColorSpellSelector())
            // The listener gets both the tapped view and its word, so it can change the button as
            // well as use the word.
            button.setOnClickListener { view -> listener.onChoose(view, word) }
            addView(button)
            views.add(button)
        }
    }

    /**
     * Returns the buttons in the order of words; the list is never null.
     */
    fun getViews(): MutableList<TextView>? = views
}
