/*
 * Turns a sentence or word into a fill-in quiz. The text is split into words, or into characters
 * when it has no inner space, and some positions are blanked according to QuizLevel difficulty;
 * one choice button per blank is placed in a wrapping FlexboxLayout. A button tap goes through
 * onQuizItemClick to fillBlank, while undoLastAnswer and clearWrongAnswers roll answers back.
 * mAnswerMap holds the text shown at each position, and mAnswerOrder and selectedExampleViews are
 * parallel lists of filled positions and the buttons used for them. setData, reached through
 * setExample or setExampleWithType, must run first because it resets all of this state.
 */
package lib.wordbit.delivery.others

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import lib.page.core.TextJoiner
import lib.page.core.ExampleQuizType
import lib.page.core.RandomIndexPicker
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.quiz.QuizLevel
import lib.wordbit.quiz.quiz.ordering.AnswerQuizBase

class DeliveryOrderingView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        /**
         * The marker in use depends on spellingQuiz, and every blank test compares against the
         * current one, so spellingQuiz must already be set by splitText before any blank is
         * written.
         */
        private val blankMarker = "___"
        private val spacedBlankMarker = " _ "
    }
    var listener: ((SpannableStringBuilder, Boolean) -> Unit)? = null
    var mSplitCount:Int=0
    var mOriginalList: MutableList<String> = ArrayList()
    var mOpenIndexList: MutableList<Int> = ArrayList()
    /**
     * Maps each position to the text currently shown there: the original piece, a user-chosen
     * piece, or the blank marker.
     */
    var mAnswerMap = HashMap<Int, String>()
    var spellingQuiz=false
    var exampleViews= mutableSetOf<TextView>()
    /**
     * Kept index-for-index with mAnswerOrder; undo and clearWrongAnswers remove the same index
     * from both lists.
     */
    var selectedExampleViews = mutableListOf<View>()
    var mAnswerOrder = ArrayList<Int>()
    var exampleQuiz = false
    var type = ExampleQuizType.TYPE_NORMAL

    /**
     * 답으로 제공할 단어의 수를 결정합니다.
     * 난이도가 쉽거나 단어가 2개 미만이면 1개, 보통이면 절반(최소 2개), 그 외에는 최대 9개의 단어를 제공합니다.
     *
     * @param i 전체 단어 수
     */
    private fun setOpenBlank(i: Int) {
        try {
            val BaseIntArr = RandomIndexPicker(i)
            val difficulty = QuizLevel.getDifficulty()
            if (difficulty != QuizLevel.Difficulty.EASY) {
                if (mSplitCount >= 2) {
                    // For NORMAL, 7 pieces give 7 / 2 = 3 blanks and 3 pieces give 2; harder
                    // levels blank min(i, 9); a single piece always gets 1.
                    if (difficulty == QuizLevel.Difficulty.NORMAL) mOpenIndexList =
                        BaseIntArr.pickRandom(if (i > 3) i / 2 else 2).toMutableList()
                    else mOpenIndexList = BaseIntArr.pickRandom(if (i > 9) 9 else i).toMutableList()
                } else mOpenIndexList = BaseIntArr.pickRandom(1).toMutableList()
            } else {
                //난이도 쉬움이면 1개만노출
                mOpenIndexList = BaseIntArr.pickRandom(1).toMutableList()
            }
            (0 until mSplitCount).forEach {

                // Positions not picked keep their original text and positions that were picked
                // show the blank marker; an exception part way through leaves the map only partly
                // filled.
                if (mOpenIndexList.indexOf(it) < 0) mAnswerMap[it] = mOriginalList[it]
                else mAnswerMap[it] = if(spellingQuiz) spacedBlankMarker else blankMarker
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fillBlank(anchor : View, s:String){
        var startIndex = 0
        if (mAnswerOrder.size > 0) {
            // The search starts at the most recently filled position, which is already filled, so
            // the next blank found lies after it; blanks before it are not reached here.
            startIndex = mAnswerOrder[mAnswerOrder.size - 1]
        }

        for (i in startIndex until mSplitCount) {
            if (TextUtils.equals(mAnswerMap[i], if(spellingQuiz) spacedBlankMarker else blankMarker)) {
                mAnswerMap[i] = s
                mAnswerOrder.add(i)
                // The position and the button are appended together so that the two lists stay
                // parallel.
                selectedExampleViews.add(anchor)
                updateAnswerText()
                updateViewStates()
                break
            }
        }
    }

    /**
     * The set iterates in insertion order, so the last enabled button with matching text wins;
     * with no match nothing is filled.
     */
    fun selectExampleByText(s: String) {
        var found : TextView? = null
        for (view in exampleViews) {
            if (TextUtils.equals(view.text.toString(), s) && view.isEnabled) {
                found = view
            }
        }

        if (found != null) {
            fillBlank(found, s)
        }
    }

    /**
     * 외부 코드에서 호출 가능 : 사용자가 마지막 입력을 취소하고 되돌아 갑니다.
     */
    fun undoLastAnswer() : Boolean {
        if (mAnswerOrder.size > 0) {

            val orderIndex = mAnswerOrder.size - 1
            val originalIndex = mAnswerOrder[orderIndex]
            // The position goes back to the blank marker and its button is re-enabled when
            // updateViewStates runs.
            mAnswerMap[originalIndex] = if(spellingQuiz) spacedBlankMarker else blankMarker
            mAnswerOrder.removeAt(orderIndex)

            selectedExampleViews.removeAt(selectedExampleViews.size - 1)
            updateAnswerText()
            updateViewStates()
            return true
        }
        return false
    }

    /**
     * 외부 코딩에서 호출 가능 : 사용자의 입력값중 틀린 값이 있을 경우 되돌아 갑니다.
     */
    fun clearWrongAnswers(anchor: View) {
        var clearTargetSetIndex = 0
        for (i in 0 until mSplitCount) {
            // An unfilled blank also differs from its original piece, so it triggers this same
            // rollback.
            if (!TextUtils.equals(mOriginalList[i], mAnswerMap[i])) {
                run {
                    val orderIndex = mAnswerOrder.size - 1

                    // Walking k downward lets removeAt(k) drop entries without shifting the
                    // entries still to be visited.
                    for (k in orderIndex downTo 0) {
                        val originalIndex = mAnswerOrder[k]
                        if (originalIndex >= i) {
                            mAnswerMap[originalIndex] = if(spellingQuiz) spacedBlankMarker else blankMarker
                            mAnswerOrder.removeAt(k)
                            selectedExampleViews.removeAt(k)
                        }
                    }
                }
            }
            // Stops at the first position that is now blank. For example, with original [a, b, c],
            // blanks at 0 and 2 and answers c then a, position 0 mismatches, both entries are
            // removed, and the loop stops at 0.
            if (TextUtils.equals(mAnswerMap[i], if(spellingQuiz) spacedBlankMarker else blankMarker)) {
                clearTargetSetIndex = i
                break
            }
        }
        updateAnswerText()
        updateViewStates()
        if (hasEmptyBlank()) {
            // Continuing that example, this fills position 0 with "a" through its button, so the
            // first wrong spot is corrected for the user.
            selectExampleByText(mOriginalList[clearTargetSetIndex])
            PopupDialogs.dismiss()
        }
    }
    fun hasEmptyBlank(): Boolean {
        // Only blanked positions are checked, because the other positions are never set to the
        // marker.
        for (i in mOpenIndexList) {
            if (TextUtils.equals(mAnswerMap[i], if(spellingQuiz) spacedBlankMarker else blankMarker)) {
                return true
            }
        }
        return false
    }

    /**
     * Every button made by createAnswerView routes its click through this listener into fillBlank.
     */
    val onQuizItemClick: AnswerQuizBase.ChoiceListener? =
        AnswerQuizBase.ChoiceListener { view, s -> fillBlank(view, s) }

    fun createAnswerView(s: String): TextView {

        val answerText = TextView(context)
        answerText.gravity = Gravity.CENTER

        // A single-character choice gets a fixed 42 by 42 box so letter tiles line up, while
        // longer words take their own width at the same height.
        val lp: LayoutParams = if (s.length > 1) {
            LayoutParams(LayoutParams.WRAP_CONTENT, TextJoiner.dpToPx(42), 0f)
        } else {
            LayoutParams(TextJoiner.dpToPx(42), TextJoiner.dpToPx(42), 0f)
        }
        val margin = TextJoiner.dpToPx(5)
        lp.setMargins(margin, margin, margin, margin)
        val padding = TextJoiner.dpToPx(8)
        answerText.setPadding(padding, padding, padding, padding)
        answerText.layoutParams = lp
        TextUtil.applyFont(answerText, "sans-serif-medium")
        answerText.textSize = 18f
        answerText.text = s
        answerText.setOnClickListener { anchor ->
            val text = (anchor as TextView).text.toString()
            onQuizItemClick?.onChoose(anchor, text)
        }
        answerText.setBackgroundResource(R.drawable.button_little_round_theme2)
        answerText.setTextColor(resources.getColorStateList(R.color.text_light, null))

        return answerText

    }

    fun initBlanks(_i: Int) {
        // The answer map must be filled before updateAnswerText reads it.
        setOpenBlank(_i)
        updateAnswerText()
        updateViewStates()
    }

    fun setData(_Example: String, _Meaning: String) {
        // All state is cleared first, so a second call replaces the quiz instead of appending to
        // it; a type other than these three leaves the view empty.
        mSplitCount = 0

        mOriginalList.clear()
        exampleViews.clear()
        selectedExampleViews.clear()
        mOpenIndexList.clear()
        mAnswerMap.clear()
        mAnswerOrder.clear()
        removeAllViews()

        if (type == ExampleQuizType.TYPE_NORMAL || type == ExampleQuizType.TYPE_VOICE) {
            if (_Example.isNotEmpty()) {
                //단어 예문퀴즈 핵심 코드
                mOriginalList = splitText(_Example).filterNot { el -> el.isBlank() }.toMutableList()
                mSplitCount = mOriginalList.size
                initBlanks(mSplitCount)
                renderOpenWords()
            }
        } else if (type == ExampleQuizType.TYPE_MEAN) {
            if (_Meaning.isNotEmpty()) {
                //원본 텍스트를 모르는 부분만 표시하고 그걸로 정답을 맞추는 형식.
                mOriginalList = splitText(_Meaning).filterNot { el -> el.isBlank() }.toMutableList()
                mSplitCount = mOriginalList.size
                initBlanks(mSplitCount)
                renderOpenWords()
            }
        }
    }

    /**
     * 예문 세팅.
     */
    fun setExample(example: String, exampleMeaning: String, _listener: ((SpannableStringBuilder, Boolean) -> Unit)?) {
        // Unlike setExampleWithType, this keeps the previous exampleQuiz and type values, which
        // default to false and TYPE_NORMAL.
        listener = _listener
        setData(example, exampleMeaning)
    }

    fun setExampleWithType(
        type: ExampleQuizType,
        example: String,
        exampleMeaning: String,
        _listener: ((SpannableStringBuilder, Boolean) -> Unit)?
    ) {
        exampleQuiz = true
        this.type = type
        listener = _listener
        setData(example, exampleMeaning)
    }

    fun splitText(originStr: String): List<String> {
        return if (originStr.indexOf(" ") > 0) {
            spellingQuiz=false
            originStr.split(" ")
        } else {
            spellingQuiz=true
            // split("") returns empty strings around the characters, for example "cat" gives ["",
            // c, a, t, ""], and the filter removes them.
            originStr.split("").filterNot { el -> el.isBlank() }
        }
    }

    /**
     * 퀴즈 정답 난이도에 따라 몇개의 정답 단어를 오픈할지가 정해지면 이 메소드를 호출합니다.
     */
    fun renderOpenWords() {
        val flexbox = FlexboxLayout(context)
        flexbox.flexWrap = FlexWrap.WRAP
        flexbox.justifyContent = JustifyContent.CENTER
        if(spellingQuiz){
            // Buttons follow mOpenIndexList order, so a piece that repeats in the text gets one
            // button for each blank.
            for (_index in mOpenIndexList.indices) {
                val s = mOriginalList[mOpenIndexList[_index]]
                if (!TextUtils.isEmpty(s)) {
                    val btn: TextView = createAnswerView(s)
                    flexbox.addView(btn)
                    exampleViews.add(btn)
                }
            }
        }else{
            for (_index in mOpenIndexList.indices) {
                val btn: TextView = createAnswerView(mOriginalList[mOpenIndexList[_index]])
                flexbox.addView(btn)
                exampleViews.add(btn)
            }
        }

        this.addView(flexbox)
    }

    /**
     * 현재 답안 상태를 텍스트로 구성하고, 모든 빈칸이 채워졌는지와 함께 리스너에 전달합니다.
     */
    fun updateAnswerText() {

        var isCompleted = true
        var builder = SpannableStringBuilder()
        for (_index in 0 until mSplitCount) {
            val value = mAnswerMap[_index]
            if (TextUtils.equals(if(spellingQuiz) spacedBlankMarker else blankMarker, value)) {

                isCompleted = false
                var foreColor: ForegroundColorSpan
                // Blank color depends on exampleQuiz, which only setExampleWithType sets to true.
                foreColor = if (exampleQuiz) {
                    ForegroundColorSpan(resources.getColor(R.color.quiz_blank_light, null))
                } else {
                    ForegroundColorSpan(resources.getColor(R.color.talk_blank, null))
                }

                builder.append(value, foreColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                var found = false
                // A filled position absent from mAnswerOrder was shown from the start and gets the
                // dark review color; user-filled pieces stay unstyled.
                for (answerIndex in mAnswerOrder) {
                    if (answerIndex != null && _index == answerIndex) {
                        found = true
                    }
                }
                if (!found) {
                    val color = ForegroundColorSpan(resources.getColor(R.color.review_txt_dark_color, null))
                    builder.append(value, color, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.append(value)
                }
            }
            // Word mode separates pieces with a trailing space, while character mode joins letters
            // directly and relies on the spaced marker for gaps.
            if(!spellingQuiz){
                builder.append(" ")
            }
        }

        CLog.e("Answer Text: $builder, answerMap : ${mAnswerMap.size}, $mSplitCount ")
        listener?.invoke(builder, isCompleted)

    }

    /**
     * 예문 View들의 활성 상태를 갱신합니다.
     * 사용자가 이미 선택한 답은 비활성화되어야 하기 때문입니다.
     */
    fun updateViewStates() {
        // All buttons are enabled first and the used ones disabled after, so a button freed by
        // undo becomes clickable again.
        for (_v in exampleViews) {
            _v.isEnabled = true
        }

        for (_v in selectedExampleViews) {
            _v.isEnabled = false
        }

    }

}
