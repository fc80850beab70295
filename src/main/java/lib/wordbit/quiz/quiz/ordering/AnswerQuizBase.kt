/*
 * Drives an ordering quiz in which some positions of a word or letter sequence are hidden and the
 * user rebuilds them by tapping choice views. setItem resets all state and lets the subclass load
 * words and the position count. It then picks which positions to hide by difficulty, renders the
 * partly filled answer and lays the hidden words out as choices in one of three layouts. Taps fill
 * blanks left to right, and filledWords, answeredIndices and usedChoiceViews change together, so
 * undoLastAnswer and rollbackWrongAnswers can pop answers and re-enable the views that supplied
 * them.
 */
package lib.wordbit.quiz.quiz.ordering

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import lib.page.core.AppContext
import lib.page.core.MarkupSpanner
import lib.page.core.NotiSync
import lib.page.core.SpellingQuiz
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizLevel

/**
 * 단어 순서 맞추기 퀴즈의 레이아웃 배치 처리. (blank drawable 을 imagespan 사용)
 */
abstract class AnswerQuizBase {
    lateinit var mBaseFragment: QuizFragment
    lateinit var text_question: TextView
    lateinit var text_user_answer: TextView
    lateinit var button_hint: ImageButton
    lateinit var layout_example_rows: FlexboxLayout
    /**
     * Set by splitWords; when true, layoutWords packs choices by a fixed width per word instead of
     * by character count.
     */
    var wrapByWidth = false
    var rowCount = 0
    /**
     * Character budget per row in the plain row layout; a word that would push the running length
     * past it starts a new row.
     */
    private val maxRowChars: Int = 19
    /**
     * Marker stored in filledWords for an unfilled position; renderAnswer draws it as an image,
     * and any position whose text equals it counts as empty.
     */
    var blankText: String = "___"
        private set
    /**
     * Total number of answer positions, taken from computeBlankCount; initBlanks, renderAnswer and
     * fillBlank all iterate 0 until this value.
     */
    var blankCount = 0
        private set
    open var question: String? = null
    open var sentence: String = ""
    var words: List<String> = ArrayList()

    /**
     * Positions hidden from the answer; their words become the choices, in this order.
     */
    private var answerIndices: List<Int> = ArrayList()
    var filledWords: MutableMap<Int, String> = HashMap() // 인덱스별 단어가 쓰여진 빈칸을 위해서 빈칸삭제시에는 마지막것을 삭제하면 된다.
        private set
    var answeredIndices: MutableList<Int> = ArrayList() // 정답 선택된 순서 정답선택된 인덱스로 들어감.
        private set
    /**
     * Every choice view created for the current item; updateChoiceEnabled enables all of them and
     * then disables the used ones.
     */
    private var choiceViews: MutableList<TextView> = ArrayList()
    /**
     * Holds, in the same order as answeredIndices, the view that supplied each answer; undo and
     * rollback remove entries at the same index from both lists.
     */
    private var usedChoiceViews: MutableList<View> = ArrayList()

    /**
     * Callback handed to each example row; addWordRow routes it to fillBlank.
     */
    fun interface ChoiceListener {
        fun onChoose(view: View, selectedWord: String)
    }

    open fun bindFragment(fragment: QuizFragment) {
        mBaseFragment = fragment
    }

    fun prepareBlanks(blankCount: Int) {
        // 신규로 매번 새로 만들어서 처리한다.
        initBlanks(blankCount)
        // setItem calls this before layoutWords, so choiceViews is still empty when
        // updateChoiceEnabled runs here.
        renderAnswer()
        updateChoiceEnabled()
    }

    fun layoutWords() {
        val list = ArrayList<String>()
        if (wrapByWidth) {
            val parentWidth: Int = NotiSync.availableWidth(mBaseFragment.activity)
            val minWidth: Int = MIN_ROW_WIDTH
            var usedWidth = 0
            for (i in answerIndices.indices) {
                val word = words[answerIndices[i]]
                if (!TextUtils.isEmpty(word)) {
                    val wordWidth = TextJoiner.dpToPx(52) // 단어마다 고정 너비로
                    usedWidth += wordWidth
                    list.add(word)
                    val remainWidth = parentWidth - usedWidth
                    // A row closes once the remaining width drops below MIN_ROW_WIDTH or the last
                    // hidden word is reached, and every word counts the same width whatever its
                    // length. For example, if parentWidth were 360 and the dp values converted
                    // unchanged, six words use 312 and leave 48 < 62, so each row holds six.
                    if (remainWidth < minWidth || i == answerIndices.size - 1) {
                        addWordRow(list)
                        list.clear()
                        usedWidth = 0
                    }
                }
            }
        } else {
            // Spelling quizzes get one button per hidden word, placed straight into the flex
            // layout rather than into rows.
            if (this is SpellingQuiz) {
                for (i in answerIndices.indices) {
                    list.add(words[answerIndices[i]])
                }
                addWordButtons(list)
            } else {
                var usedWidth = 0
                for (i in answerIndices.indices) {
                    val word = words[answerIndices[i]]
                    var start = 0
                    var end = word.length - 1
                    var startFound = false
                    // Trims characters at or below the space code from both ends only to decide
                    // whether the word is blank; the untrimmed word is the one measured and added.
                    while (start <= end) { // whitespace 없애기 알고리즘
                        val index = if (!startFound) start else end
                        val found =
                            word[index] <= ' ' // 내부에 컨트롤 문자가 있는 그런거인데 그냥 whitespace 로 처리합니다.
                        if (!startFound) {
                            if (!found) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (!found) {
                                break
                            }
                            end--
                        }
                    }
                    val subString = word.subSequence(start, end + 1).toString()
                    if (TextUtils.isEmpty(subString)) {
                        continue
                    }
                    // Checked before adding, so a word that does not fit opens a new row. For
                    // example, lengths 5, 6 and 6 reach 17; a 4-letter word would make 21 > 19, so
                    // the first three form a row and the fourth starts the next.
                    if (word.length + usedWidth > maxRowChars) {
                        addWordRow(list)
                        list.clear()
                        usedWidth = 0
                    }
                    usedWidth += word.length
                    list.add(word)
                }
                // Flushes whatever words are left after the loop as the final row.
                if (list.size > 0) {
                    addWordRow(list)
                    list.clear()
                }
            }
        }
    }


    fun showQuestion() {
        // A null question is shown as empty text after markup tags are stripped.
        text_question.text = MarkupSpanner.stripTags(question ?: "")
    }

    fun splitWords(word: String): List<String> {
        wrapByWidth = true
        // Splitting on an empty pattern yields one piece per character plus empty pieces at both
        // ends. The loop below drops the trailing empties and the filter drops any that remain, so
        // "cat" gives c, a, t, and a space stays a one-character entry that pickBlankIndices
        // refuses to hide.
        val words = Regex("").split(word, 0)
        val iterator = words.listIterator(words.size)
        var resultIndex = -1
        while (iterator.hasPrevious()) //마지막 lastIndex 와 같음.
        {
            if (iterator.previous().isNotEmpty()) {
                resultIndex = iterator.nextIndex()
                break
            }
        }

        val result = if (resultIndex >= 0) words.take(resultIndex + 1) else emptyList()

        val list = ArrayList<String>()// split 처리해서 빈 문자열 건너 뜁니다.
        for (str in result) {
            if (TextUtils.isEmpty(str)) continue
            list.add(str)
        }
        return list
    }

    /**
     * Clears views and every per-item list so a new item starts with no rows, blanks or answers;
     * words, answerIndices and question are left for loadItem and pickBlankIndices to replace.
     */
    fun reset() {
        layout_example_rows.removeAllViews()
        rowCount = 0
        blankCount = 0
        filledWords.clear()
        answeredIndices.clear()
        choiceViews.clear()
        usedChoiceViews.clear()
    }

    /**
     * Holds 0 until count and hands out distinct random positions.
     */
    inner class ShuffledIndices(count: Int) {

        private val indices: MutableList<Int> = mutableListOf()

        init {
            // 인덱스 리스트 초기화
            repeat(count) { indices.add(it) }
        }

        // 다중 인덱스를 무작위로 선택
        fun pickRandom(count: Int): List<Int> {
            // Each call reshuffles the whole list and takes its first count entries, so the picks
            // are distinct; asking for more than the constructor count throws
            // IndexOutOfBoundsException.
            indices.shuffle() // 리스트 무작위로 섞기
            val list = ArrayList<Int>()
            for (i in 0 until count) {
                list.add(indices[i])
            }
            return list // 지정된 개수만큼 반환
        }
    }

    fun pickBlankIndices(count: Int) {
        val holder = ShuffledIndices(count)
        val level = QuizLevel.getDifficulty()
        // EASY hides one position. Other levels hide one when there are fewer than two positions,
        // NORMAL hides count / 2 when count exceeds 3 (else 2), and any other level hides
        // min(count, 9). For example, NORMAL with 8 positions hides 4, and another level with 12
        // hides 9. With zero positions, pickRandom(1) throws and initBlanks catches it.
        when (level) {
            QuizLevel.Difficulty.EASY -> {
                answerIndices = holder.pickRandom(1) // 빈칸 1개
            }

            else -> {
                if (blankCount < 2) answerIndices = holder.pickRandom(1) // 빈칸 1개
                else {
                    when (level) {
                        QuizLevel.Difficulty.NORMAL -> {
                            answerIndices = holder.pickRandom(if (count > 3) count / 2 else 2)
                        }
                        else -> {
                            answerIndices = holder.pickRandom(if (count > 9) 9 else count)
                        }
                    }
                }
            }
        }
        // space 는 빈칸에서 제외처리합니다.
        answerIndices = answerIndices.filter {
            // Positions whose word is exactly one space are never hidden, which matters for the
            // character lists built by splitWords.
            words.getOrNull(it) != " "
        }
        // If filtering left nothing, position 0 is hidden, so at least one position is always
        // hidden.
        if (answerIndices.isEmpty())
            answerIndices = answerIndices.toMutableList().also {
                it.add(0)
            }
    }


    open fun setItem(item: Item3) {
        reset()
        loadItem(item)
        showQuestion()
        // Order matters here: loadItem must fill words and sentence before computeBlankCount, and
        // blanks are chosen before layoutWords builds choices from answerIndices.
        blankCount = computeBlankCount()
        prepareBlanks(blankCount)
        layoutWords()
    }

    /**
     * Subclasses return the number of answer positions; initBlanks reads words[i] for each of
     * them.
     */
    abstract fun computeBlankCount(): Int
    abstract fun loadItem(item: Item3)

    fun initBlanks(blankCount: Int) {
        try {
            pickBlankIndices(blankCount)
            // Each position gets its real word when not hidden and blankText when hidden. Any
            // exception, such as a count larger than words, is printed and leaves filledWords only
            // partly built.
            for (i in 0 until this.blankCount) {
                if (!answerIndices.contains(i)) {
                    filledWords[i] = words[i]
                } else {
                    filledWords[i] = blankText
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun renderAnswer() {
        val ssb = SpannableStringBuilder()
        for (i in 0 until blankCount) {
            val word = filledWords[i]

            // Prefilled words that were not answered get the quiz question color, user-placed
            // words keep the default color, and blanks are covered by a themed drawable over the
            // blankText characters; words are joined with no separator.
            if (!TextUtils.equals(blankText, word)) {
                if (!answeredIndices.contains(i)) {
                    val span2 = ForegroundColorSpan(ThemeUtil.getQuizQuestionColor())
                    ssb.append(word, span2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    ssb.append(word)
                }
            } else {
                val imgId = if (ThemeUtil.isDarkTheme()) {
                    R.drawable.quiz_blank_dark
                } else {
                    R.drawable.quiz_blank_light
                }
                val context = mBaseFragment.context
                // Without a context or drawable, the blank is left out of the text entirely.
                if (context != null) {
                    val blankImg = ContextCompat.getDrawable(context, imgId)
                    if (blankImg != null) {
                        CLog.e("blankImg : " + blankImg.intrinsicHeight)
                        blankImg.setBounds(
                            0,
                            0,
                            blankImg.intrinsicWidth,
                            blankImg.intrinsicHeight
                        )
                        val imageSpan = ImageSpan(blankImg, ImageSpan.ALIGN_CENTER)
                        ssb.append(word)
                        ssb.setSpan(
                            imageSpan,
                            ssb.length - (word?.length ?: 0),
                            ssb.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // This space separates the answer from the delete mark, which showAnswerText places over a
        // second space.
        ssb.append(" ")
        showAnswerText(ssb)
    }

    fun updateChoiceEnabled() {
        // Enabling all first and then disabling the used ones leaves exactly the views behind
        // current answers disabled.
        for (v in choiceViews) {
            v.isEnabled = true
        }
        for (v in usedChoiceViews) {
            v.isEnabled = false
        }
    }

    private fun fillBlank(view: View, word: String) {
        // The search starts at the most recent answer's position rather than 0, so blanks fill
        // left to right. With blanks at 1 and 3, the first tap fills 1 and the next, starting at
        // 1, fills 3. With no empty blank left, a tap changes nothing.
        val startIdx = if (answeredIndices.size > 0) answeredIndices[answeredIndices.size - 1] else 0
        for (i in startIdx until blankCount) {
            if (TextUtils.equals(filledWords[i], blankText)) {
                filledWords[i] = word
                answeredIndices.add(i)
                usedChoiceViews.add(view)
                renderAnswer()
                updateChoiceEnabled()
                break
            }
        }
    }

    fun selectChoice(word: String) {
        var clickedView: TextView? = null
        // When several enabled views show the same word, the last one in choiceViews is used; with
        // no match, nothing is filled.
        for (view in choiceViews) {
            if (TextUtils.equals(
                    view.text.toString(),
                    word
                ) && view.isEnabled
            ) clickedView = view
        }

        // 알고 있는 단어로 매핑이 안되는 경우도 있기 때문에. null 체크도 해야 한다.
        clickedView?.let { fillBlank(it, word) }
    }

    fun showAnswerText(ssb: SpannableStringBuilder) {
        // The delete image span covers this extra space, so the icon always sits at the very end
        // of the answer.
        ssb.append(" ")
        val deleteImgId = ThemeUtil.getDeleteSpellSelectorId()
        val deleteSpell = ContextCompat.getDrawable(text_user_answer.context, deleteImgId)
        if (deleteSpell != null) {
            deleteSpell.setBounds(
                0,
                0,
                deleteSpell.intrinsicWidth,
                deleteSpell.intrinsicHeight
            )
            val imageSpan = ImageSpan(deleteSpell, ImageSpan.ALIGN_CENTER)
            ssb.setSpan(
                imageSpan,
                ssb.length - 1,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text_user_answer.text = ssb
    }

    /**
     * Strips leading and trailing characters at or below the space code; an empty or
     * all-whitespace sentence gives an empty string because start passes end.
     */
    fun trimmedSentence(): String {
        val s = sentence
        var start = 0
        var end = s.length - 1
        var startFound = false
        while (start <= end) { // whitespace 없애기 알고리즘
            val index = if (!startFound) start else end
            val found =
                s[index] <= ' ' // 내부에 컨트롤 문자가 있는 그런거인데 그냥 whitespace 로 처리합니다.
            if (!startFound) {
                if (!found) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!found) {
                    break
                }
                end--
            }
        }
        return s.subSequence(start, end + 1).toString()
    }

    /**
     * Counts one row and registers the views for enabling without adding them to the layout, since
     * addWordButtons has already placed them.
     */
    open fun addRow(views: ArrayList<TextView>) {
        rowCount++
        choiceViews.addAll(views)
    }

    open fun addExampleRow(row: LayoutQuizOrderingExampleRow) {
        layout_example_rows.addView(row)
        rowCount++
        val channels: MutableList<TextView> = row.getViews()!!
        choiceViews.addAll(channels)
    }

    fun addWordRow(words: ArrayList<String>) {
        addExampleRow(
            LayoutQuizOrderingExampleRow(
                mBaseFragment.context,
                words,
                ChoiceListener { view, selectedWord -> fillBlank(view, selectedWord) }
            )
        )
    }

    fun addWordButtons(wordButtons: ArrayList<String>) {
        val channels = ArrayList<TextView>()
        for (word in wordButtons) {
            val button = TextView(AppContext.getContext())
            button.gravity = Gravity.CENTER
            val topmargin = TextJoiner.dpToPx(4)
            val sidemargin = TextJoiner.dpToPx(4)
            val params: FlexboxLayout.LayoutParams
            // Multi-character words wrap their width at a 44dp height and single characters get a
            // 44dp square; both use 4dp margins and flexShrink 2 so the flex layout can narrow
            // them.
            if (word.length > 1) {
                params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, TextJoiner.dpToPx(44)
                )
                params.setMargins(
                    sidemargin,
                    topmargin,
                    sidemargin,
                    topmargin
                )
            } else {
                params = FlexboxLayout.LayoutParams(
                    TextJoiner.dpToPx(44), TextJoiner.dpToPx(44)
                )
                params.setMargins(
                    sidemargin,
                    topmargin,
                    sidemargin,
                    topmargin
                )
            }
            params.flexShrink = 2f
            val pad = TextJoiner.dpToPx(10)
            button.setPadding(pad, 0, pad, 0)
            button.layoutParams = params
            TextUtil.applyFont(button, "sans-serif-medium")
            button.textSize = 18f
            button.text = word
            button.setOnClickListener { view ->
                fillBlank(view, (view as TextView).text.toString())
            }
            button.background = ThemeUtil.getDefaultRoundButtonDrawable()
            button.setTextColor(ThemeUtil.getColorSpellSelector())
            layout_example_rows.addView(button)
            channels.add(button)
        }
        // All the buttons count as a single row, even though each one was added to the flex layout
        // separately.
        addRow(channels)
    }

    fun applyColors() {
        text_question.setTextColor(ThemeUtil.getColorSpellQuizQuestionColor())
        text_user_answer.setTextColor(ThemeUtil.getContentTextColor())
        button_hint.setImageResource(ThemeUtil.getHintSelectorId())
    }

    fun undoLastAnswer() {
        CLog.e("deleteAnswer")
        if (answeredIndices.size > 0) {
            // The last entries of answeredIndices and usedChoiceViews belong to the same answer,
            // so removing both and re-running updateChoiceEnabled re-enables the view that
            // supplied it.
            val deleteWordIdx = answeredIndices[answeredIndices.size - 1]
            filledWords[deleteWordIdx] = blankText
            answeredIndices.removeAt(answeredIndices.size - 1)
            usedChoiceViews.removeAt(usedChoiceViews.size - 1)
            renderAnswer()
            updateChoiceEnabled()
        }
    }

    fun rollbackWrongAnswers(view: View) {
        var i = 0
        var firstBlankIndex = 0
        // Walks positions from 0. At the first position whose text differs from the real word,
        // every answer at that position or later is cleared, walking the answers backwards so
        // removals keep earlier indices valid; the scan then stops at the first blank.
        while (i < blankCount) {
            if (!TextUtils.equals(words[i], filledWords[i])) {
                // 새로운 빈 칸으로 바꾼다.
                for (j in answeredIndices.size - 1 downTo 0) {
                    val answeredIndex = answeredIndices[j]

                    // 뒤쪽의 인덱스들을 삭제한다.
                    if (answeredIndex >= i) {
                        filledWords[answeredIndex] = blankText
                        answeredIndices.removeAt(j)
                        usedChoiceViews.removeAt(j)
                    }
                }
            }
            if (TextUtils.equals(filledWords[i], blankText)) {
                firstBlankIndex = i
                break
            }
            i++
        }
        // If a hidden position is still empty, the correct word for the first blank is filled in
        // as a hint and the hint is recorded. For example, with words I, like, tea and positions 1
        // and 2 filled as tea, like, position 1 mismatches, both answers are cleared, and like
        // goes into position 1.
        if (hasEmptyBlank()) {
            selectChoice(words[firstBlankIndex])
            PopupDialogs.onHintUsed()
        }
    }

    fun hasEmptyBlank(): Boolean {
        // Only hidden positions are checked, so prefilled words never count as empty.
        for (idx in answerIndices) {
            if (TextUtils.equals(filledWords[idx], blankText)) return true
        }
        return false
    }

    companion object {
        @JvmField
        val MIN_ROW_WIDTH: Int = TextJoiner.dpToPx(62)
    }
}
