/*
 * Fills the pattern-detail section of a quiz result screen from the item held by a ResultBlock.
 * bind must run first: it stores the result and item, looks up every view from the binding, hides
 * all sections and applies theme fonts and colors. reset then shows the container only for PATTERN
 * items and lets the explanation, short-form, vocabulary and reminder binders each show their
 * section when the pattern has data for it and hide it otherwise. Rich text is built with
 * SpannableStringBuilder, using bold spans for headwords, a gray span for the related explanation
 * and a drawable bullet for multi-line short forms.
 */
package lib.page.core

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.databinding.LayoutQuizResultDetailPatternBinding
import lib.wordbit.quiz.result3.ResultData

class DetailPatternSubView {
    lateinit var binding: LayoutQuizResultDetailPatternBinding
    lateinit var containerDetailPattern: LinearLayout

    lateinit var textShortForm: TextView
    lateinit var textVocabulary: TextView
    lateinit var textExplanation: TextView
    lateinit var textReminder : TextView

    lateinit var buttonReportError : Button

    lateinit var headerExplanation: TextView
    lateinit var headerShortFormPattern: TextView
    lateinit var headerVocabularyPattern: TextView
    lateinit var headerReminderPattern: TextView

    lateinit var layoutExplanation: LinearLayout
    lateinit var layoutShortForm: LinearLayout
    lateinit var layoutVocabulary: LinearLayout
    lateinit var layoutReminder: LinearLayout

    private lateinit var mResultBlock: ResultBlock

    private lateinit var mData: ResultData
    lateinit var mItem: Item3

    lateinit var mPatternInfobox: PatternInfoBox


    /**
     * Reading the lateinit mItem throws UninitializedPropertyAccessException unless bind ran
     * first. For non-pattern items only the container is hidden, and no section binder runs.
     */
    fun reset() {
        if(mItem.itemType == Item3.WordItemType.PATTERN) {
            containerDetailPattern.visibility = View.VISIBLE

            // Relies on PATTERN items carrying ItemDataPattern; any other itemData type throws
            // ClassCastException here.
            val itemData = mItem.itemData as ItemDataPattern
            bindExplanation(itemData)
            bindShortForm(itemData)
            bindInfobox(itemData)
            bindVocabulary(itemData)

            bindReminderIfAny(itemData)
        } else {
            containerDetailPattern.visibility = View.GONE
        }
    }

    /**
     * One foreground span in R.color.text_sub covers the whole string, so text appended after it
     * in a builder keeps its own color.
     */
    fun createGrayText(text:String) : SpannableString {
        val spannable = SpannableString(text)
        val span = ForegroundColorSpan(AppContext.getContext().resources.getColor(R.color.text_sub))
        spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun bindExplanation(pattern: ItemDataPattern) {
        val explanation = pattern.getExplanation()
        if(!TextUtils.isEmpty(explanation)) {
            layoutExplanation.visibility = View.VISIBLE
            textExplanation.text = explanation
        } else {
            layoutExplanation.visibility = View.GONE
        }
    }

    /**
     * Builds up to three lines: the related item's clean content in bold, its short forms joined
     * by TextJoiner, and its explanation in gray. A part with no data is left out together with
     * its newline. If the lookup finds no item, the section is hidden.
     */
    fun bindReminder(pattern: ItemDataPattern) {
        val relatedPattern = pattern.getRelatedItemId()
        val relItem = ImageSizeHelper.itemAtIndex(relatedPattern)
        if(relItem != null) {
            layoutReminder.visibility = View.VISIBLE
            // Assumes the related item is also a pattern; otherwise the cast throws.
            val patternRelated = relItem.itemData as ItemDataPattern

            val builder = SpannableStringBuilder()
            run {
                val span = StyleSpan(Typeface.BOLD)
                val spannable = SpannableString(relItem.getCleanContent())
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(spannable)
            }
            if(patternRelated.getShortForms().size > 0) {
                builder.append("\n")
                builder.append(TextJoiner.join(patternRelated.getShortForms()))
            }
            val explanation = patternRelated.getExplanation()
            if(!TextUtils.isEmpty(explanation)) {
                builder.append("\n")
                builder.append(createGrayText(explanation))
            }

            textReminder.text = builder
        } else {
            layoutReminder.visibility = View.GONE
        }
    }


    fun bindReminderIfAny(pattern: ItemDataPattern) {
        // A related id of zero or less means there is none, so the section is hidden without a
        // lookup, e.g. relatedItemId 0.
        if(pattern.relatedItemId > 0) {
            bindReminder(pattern)
        } else {
            layoutReminder.visibility = View.GONE
        }
    }

    /**
     * Example: "a\nb\n" splits into ["a", "b", ""], the trailing empty entry is dropped, and the
     * two lines render as bulleted "a" and "b" separated by a newline. A single line is appended
     * as plain text with no bullet. If every line is empty, the section is still shown but its
     * text is empty.
     */
    fun bindShortForm(pattern: ItemDataPattern) {
        val shortFormText = pattern.getShortFormText()
        if(!TextUtils.isEmpty(shortFormText)) {
            layoutShortForm.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            val splitter = Regex("\n")
            // A limit of 0 means no limit, and trailing empty strings are kept, which is why they
            // are removed on the next step.
            val lines = splitter.split(shortFormText, 0)

            // trailing empty lines are dropped
            val stringList = lines.dropLastWhile { it.isEmpty() }

            val spliced = stringList.toTypedArray()
            if(spliced.size == 1) {
                builder.append(spliced[0])
            } else if(spliced.size > 1) {
                spliced.forEachIndexed {
                    index, txt ->
                    val spannableImage = SpannableString("* " + txt)
                    val span = ImageSpan(AppContext.getContext(), R.drawable.oval_3, ImageSpan.ALIGN_BASELINE)
                    // The span covers only index 0, so the image replaces the asterisk while the
                    // space and the line text stay visible.
                    spannableImage.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if(index > 0) builder.append("\n")
                    builder.append(spannableImage)
                }
            }
            textShortForm.text = builder
        } else {
            layoutShortForm.visibility = View.GONE
        }
    }

    /**
     * PatternInfoBox was created in bind, and it receives the whole item rather than only its
     * pattern data.
     */
    fun bindInfobox(pattern: ItemDataPattern) {
        mPatternInfobox.bind(mItem)
    }

    /**
     * Each entry supplies at least two strings: the first is bold and padded with three spaces,
     * and the second follows in plain text. For example, ["take off", "leave"] gives "take off
     * leave" with the first eleven characters bold. Entries are separated by newlines, and an
     * entry with fewer than two elements throws IndexOutOfBoundsException.
     */
    fun bindVocabulary(pattern: ItemDataPattern) {
        val vocabulary = pattern.getVocabulary()
        if(vocabulary.size > 0) {
            layoutVocabulary.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            vocabulary.forEachIndexed {
                    index, list ->
                if(index > 0) builder.append("\n")

                val span = StyleSpan(Typeface.BOLD)
                val spannable = SpannableString(list[0] + "   ")
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(spannable)
                builder.append(list[1])
            }
            textVocabulary.text = builder
        } else {
            layoutVocabulary.visibility = View.GONE
        }
    }

    /**
     * Styles the report button, then applies the section colors, so a single call themes the whole
     * section.
     */
    fun applyFonts() {
        buttonReportError.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(buttonReportError, "font/Quicksand-Bold.ttf")
        applyColors()
    }

    /**
     * The explanation header uses the detail header style, while the three pattern-field headers
     * use the info header style. Body text in the three pattern fields uses the detail color, not
     * the normal text color.
     */
    fun applyColors() {
        // header field
        ThemeUtil.applyDetailHeaderStyle(headerExplanation)

        layoutShortForm.background = ThemeUtil.getBg2Drawable()
        layoutVocabulary.background = ThemeUtil.getBg2Drawable()
        layoutReminder.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(headerShortFormPattern)
        ThemeUtil.applyInfoHeaderStyle(headerVocabularyPattern)
        ThemeUtil.applyInfoHeaderStyle(headerReminderPattern)

        textExplanation.setTextColor(ThemeUtil.getNorTextColor())
        textShortForm.setTextColor(ThemeUtil.getDetailColorInt())
        textVocabulary.setTextColor(ThemeUtil.getDetailColorInt())
        textReminder.setTextColor(ThemeUtil.getDetailColorInt())
    }

    /**
     * Must run before reset(). Views are looked up once, every section is hidden, and colors
     * are applied. Each bind* call then shows only the sections that have data.
     */
    fun bind(resultBlock: ResultBlock) {
        this.mResultBlock = resultBlock
        this.mData = this.mResultBlock.getResult()
        this.mItem = mData.getItem()

        // All views below come from this nested binding; the pattern fields sit under
        // fieldPatternDetail.
        binding = mResultBlock.binding3.containerRight.containerDetailPattern
        mPatternInfobox = PatternInfoBox(binding.fieldPatternDetail.containerPatternInfobox)
        containerDetailPattern = binding.root

        // field
        headerExplanation = binding.headerExplanation
        layoutExplanation = binding.layoutExplanation
        textExplanation = binding.textExplanation

        headerShortFormPattern = binding.fieldPatternDetail.headerShortFormPattern
        headerReminderPattern = binding.fieldPatternDetail.headerReminderPattern
        headerVocabularyPattern = binding.fieldPatternDetail.headerVocabularyPattern

        layoutShortForm = binding.fieldPatternDetail.layoutShortFormPattern
        textShortForm = binding.fieldPatternDetail.textShortFormPattern

        layoutVocabulary = binding.fieldPatternDetail.layoutVocabularyPattern
        textVocabulary = binding.fieldPatternDetail.textVocabularyPattern

        layoutReminder = binding.fieldPatternDetail.layoutReminderPattern
        textReminder = binding.fieldPatternDetail.textReminderPattern

        // The included layout's root is cast to Button, so the layout root has to be a Button.
        buttonReportError = binding.fieldPatternDetail.buttonReportErrorPattern.root as Button

        // Hidden before any data is bound, so each section starts hidden until a bind method
        // decides to show it.
        this.hideSections()

        // font
        applyFonts()
    }

    /**
     * The report button is hidden here as well, and this class never makes it visible again. The
     * infobox is left untouched.
     */
    fun hideSections() {
        layoutExplanation.visibility = View.GONE
        layoutShortForm.visibility = View.GONE
        layoutVocabulary.visibility = View.GONE
        layoutReminder.visibility = View.GONE
        buttonReportError.visibility = View.GONE
    }
}
