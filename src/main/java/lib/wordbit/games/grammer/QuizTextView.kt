/*
 * Shows a quiz sentence with one blank, split across three TextViews for the text before the
 * blank, the blank itself, and the text after it. setQuizText splits the sentence. setAnswer fills
 * the blank with a fade. setAnswerColor recolors the text last given to setAnswer. A font set in
 * the layout attributes is applied to all three views.
 */
package lib.wordbit.games.grammer

import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R

class QuizTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val prefixText: TextView
    private val answerView: TextView
    private val suffixText: TextView
    private var quizText: String = ""
    private var answerText: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quiz_text, this, true)

        prefixText = findViewById<TextView>(R.id.prefixTextView)!!
        answerView = findViewById<TextView>(R.id.answerTextView)!!
        suffixText = findViewById<TextView>(R.id.suffixTextView)!!

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.QuizTextView,
            0, 0
        ).apply {
            try {
                // A resource id of 0 means no font was given, and the three views keep their
                // default typeface.
                val fontResId = getResourceId(R.styleable.QuizTextView_android_fontFamily, 0)
                val style = getInt(R.styleable.QuizTextView_android_textStyle, android.graphics.Typeface.NORMAL)

                if (fontResId != 0) {
                    prefixText.setTypeface(resources.getFont(fontResId), style)
                    answerView.setTypeface(resources.getFont(fontResId), style)
                    suffixText.setTypeface(resources.getFont(fontResId), style)
                }
            } finally {
                // Runs in finally, so the TypedArray is released even if reading the font fails.
                recycle()
            }
        }
    }

    private fun updateTextViews() {
        // Only the first run of three underscores is used, together with any spaces after it. For
        // "I ___ to school", prefix is "I " and suffix is "to school".
        val matchResult = Regex("___[ ]*").find(quizText)
        if (matchResult != null) {
            val prefix = quizText.substring(0, matchResult.range.first)
            // range.last is inclusive, so the suffix starts one character after the match.
            val suffix = quizText.substring(matchResult.range.last + 1)

            prefixText.text = prefix
            answerView.text = "___"
            suffixText.text = suffix
        } else {
            // Without a blank, the whole sentence goes in the first view and the other two are
            // emptied.
            prefixText.text = quizText
            answerView.text = ""
            suffixText.text = ""
        }
    }

    fun setAnswer(answer: String) {
        answerText = answer
        answerView.text = answer

        // Fade animation
        ObjectAnimator.ofFloat(answerView, "alpha", 0f, 1f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    fun setAnswerColor(color: Int) {
        // The span covers the whole answer. It uses answerText, so setAnswer must be called first,
        // or an empty string is colored.
        val spannable = SpannableStringBuilder(answerText).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                answerText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        answerView.text = spannable
    }

    fun setQuizText(text: String) {
        quizText = text
        updateTextViews()
    }
}
