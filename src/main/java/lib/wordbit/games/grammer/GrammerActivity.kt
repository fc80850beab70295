/*
 * Runs one grammar quiz screen. onCreate inflates the binding and calls loadUserData, which either
 * restores stored progress or starts a new run from the grammar ids in GameDBHelper; loadQuiz then
 * shows the item at currentItemIndex. Tapping a choice fills the blank, records the item's id in
 * correctList or failList, and after one second loads the next item. quizList, the two result
 * lists, currentItemIndex, startTime and duration are shared by all of these and are copied into a
 * GrammarGameStore.UserData record by saveUserData, which runs in initItem and in onPause.
 */
package lib.wordbit.games.grammer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import lib.page.core.ChoiceLabel
import lib.page.core.GrammarGameStore
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.databinding.ActivityGameGrammerBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.database.GameDBHelper

class GrammerActivity : GameActivity() {

    /**
     * One quiz row. The choices are the correct answer plus each example that is neither null nor
     * empty, so there are two to four of them, matching the four buttons.
     */
    data class GrammerData(
        val id: Int,
        val question: String,
        val correct: String,
        val example1: String?,
        val example2: String?,
        val example3: String?,
        val comment: String
    ) {
        // 정답과 비어있지 않은 보기들을 섞어서 선택지로 사용
        val choices = ArrayList<String>()
        /**
         * Set once in init after shuffling. If an example has the same text as the correct answer,
         * indexOf returns the first of the two, so only that position counts as right.
         */
        var answerIndex: Int = -1
        init {
            choices.add(correct)
            if (!example1.isNullOrEmpty()) choices.add(example1)
            if (!example2.isNullOrEmpty()) choices.add(example2)
            if (!example3.isNullOrEmpty()) choices.add(example3)
            choices.shuffle()
            answerIndex = choices.indexOf(correct)
        }
    }

    lateinit var binding : ActivityGameGrammerBinding
    var userData      : GrammarGameStore.UserData? = null  // grammar 게임 저장소 정보
    var crrData       : GrammerData? = null
    var duration: Long = 0L
    override fun initGame() {

    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // 1. 플레이 데이터 초기화 및 첫 화면 표시
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    lateinit var quizList: ArrayList<Int> // 원본 제시단어 리스트
    /**
     * Holds item ids, not positions in quizList, so loadQuiz and loadUserData test membership by
     * id.
     */
    lateinit var correctList: ArrayList<Int> // 맞춘리스트
    lateinit var failList: ArrayList<Int> // 틀린 리스트
    var currentItemIndex = 0
    lateinit var currentHistory: ArrayList<String>
    lateinit var currentHintList: ArrayList<String>
    fun initItem() {
        quizList = ArrayList(GameDBHelper.getInstance().grammarIds)
        correctList = ArrayList()
        failList = ArrayList()
        currentHistory = ArrayList()
        currentHintList = ArrayList()
        currentItemIndex = 0
        // Timing restarts here, and saveUserData adds the time since this moment to duration.
        startTime = System.currentTimeMillis()
        saveUserData()
    }

    fun loadQuiz() {
        crrData = GameDBHelper.getInstance().queryGrammar(quizList[currentItemIndex])
        val exampleBinds: Array<Button> = arrayOf(binding.example01, binding.example02, binding.example03, binding.example04)
        crrData?.let {
            binding.question.setQuizText( it.question)
            // Hides all four buttons first so a row with fewer choices leaves the later buttons
            // hidden. For example, a row with two choices shows only example01 and example02.
            exampleBinds.forEach { b -> b.visibility = View.GONE }
            it.choices.forEachIndexed {idx, ch->
                if (ch.isNullOrEmpty()) exampleBinds[idx].visibility = View.GONE
                else {
                    exampleBinds[idx].visibility = View.VISIBLE
                    // The label number is one-based, so choice 0 gets indexLabel(1).
                    exampleBinds[idx].text = "${ChoiceLabel.indexLabel(idx+1)} $ch"
                    // Tapping a choice puts its text into the blank and judges the first answer to
                    // each question; the next question follows.
                    exampleBinds[idx].onThrottleClick { _ ->
                        binding.question.setAnswer(ch)
                        // After the first tap on an item is judged, later taps only replace the
                        // text in the blank and do not change the result lists.
                        if (it.id in correctList || it.id in failList) return@onThrottleClick
                        val right = idx == it.answerIndex
                        binding.question.setAnswerColor(Color.parseColor(if (right) "#2DBE6C" else "#E5484D"))
                        (if (right) correctList else failList).add(it.id)
                        // The last item never advances. For example, with 10 items and index 9, 9
                        // + 1 < 10 is false, so the screen stays on it.
                        if (currentItemIndex + 1 < quizList.size) binding.root.postDelayed({ currentItemIndex++; loadQuiz() }, 1000)
                    }
                }
            }
        }

    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // 2. 사용자 정보 로드하거나 첫 시작일때 기록 저장
    /////////////////////////////////////////////////////////////////////////////////////////////////
    fun loadUserData() {
        userData = GrammarGameStore.loadUserData()
        // Play data is reset only when no stored record exists; otherwise the stored play goes on.
        userData?.let {
            // A stored record must carry a quiz list, because the !! throws when it is null.
            quizList = ArrayList(it.quizList!!)
            correctList = ArrayList(it.correctList.orEmpty())
            failList = ArrayList(it.failedList.orEmpty())
            currentHistory = ArrayList()
            currentHintList = ArrayList(it.showHintPair.orEmpty())
            currentItemIndex = it.stage
            // Skips ahead when the stored stage was already answered, unless it is the last item.
            // For example, with stage 2 of 5 items and quizList[2] in failList, play resumes at
            // index 3.
            if (currentItemIndex + 1 < quizList.size && (quizList[currentItemIndex] in correctList || quizList[currentItemIndex] in failList)) currentItemIndex++
            duration = it.accumTime
            startTime = System.currentTimeMillis()
        } ?: initItem()
        // Runs on both paths, so currentItemIndex must be valid for quizList here.
        loadQuiz()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameGrammerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadUserData()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // 9. 데이터 저장
    override fun onPause() {
        super.onPause()
        saveUserData()
    }

    fun saveUserData() {
        val data = GrammarGameStore.UserData()
        if (data.firstTime == 0L) data.setFirstAccTime(startTime)
        // Total time is the earlier total plus the time since startTime. For example, 60000 stored
        // and 30000 ms elapsed gives 90000.
        data.setAccumTime(duration + (System.currentTimeMillis() - startTime))
        // The lateinit lists are read only when they have been set, and null is passed otherwise,
        // so this can run before they exist without throwing.
        data.setQuizList(if (::quizList.isInitialized) quizList else null)
        data.setCurrectList(if (::correctList.isInitialized) correctList.toList() else null)
        data.setFailedList(if (::failList.isInitialized) failList.toList() else null)
        data.setStage(currentItemIndex)
        data.setShowHintPair(if (::currentHintList.isInitialized) currentHintList.toList() else null)
    }

}
