/*
 * Keeps the state of a word-to-meaning matching game. It builds entries from the month's category
 * history and publishes them both in load order and shuffled. It tracks at most one selected index
 * per side and turns each tap into a selection, correct or wrong event on a shared flow. The init
 * block loads the data and sets the solve count to zero. The two selected-word fields are only
 * ever cleared in this class, so a pair is judged only after they have been set from outside.
 */
package lib.wordbit.delivery.matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lib.page.core.AppSettings

import lib.page.core.ImageSizeHelper
import lib.page.core.MatchEntry
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import lib.page.core.util.CLog
import lib.wordbit.data.user.DataManager

class MatchingViewModel : ViewModel() {

    /**
     * The index fields hold the current selection on each side, or null when that side has none.
     * userDoingSelectBtn compares the word fields to decide a pair.
     */
    var nowSelectContentIndex: Int? = null
    var nowSelectContentWord: String? = null
    var nowSelectMeanIndex: Int? = null
    var nowSelectMeanWord: String? = null
    private val _content = MutableLiveData<ArrayList<MatchEntry>>()
    val content: LiveData<ArrayList<MatchEntry>>
        get() = _content

    /**
     * Holds the same entries as _content in a random order, so one list can be shown in a
     * different order from the other.
     */
    private val _shuffledMainContent = MutableLiveData<List<MatchEntry>>()
    val shuffledMainContent: LiveData<List<MatchEntry>>
        get() = _shuffledMainContent
    private val _solveCount = MutableLiveData<Int>()
    val solveCount: LiveData<Int>
        get() = _solveCount

    init {
        // 초기화 부분
        getRandomData()
        // The count must start non-null; plusSolveCount uses ?.plus, so a null count would stay
        // null forever.
        _solveCount.value = 0
    }

    fun getRandomData() {
        CLog.d("SYHAN", "MatchingViewModel init")
        // Each history pair is passed to findItem as (first, second). A null history leaves the
        // list empty, and pairs that findItem cannot resolve are skipped, so the list can be
        // shorter than the history.
        val history = DataManager.getMonthCategoryItems() as List<Pair<Int, Int>>?
        val botwContent = ArrayList<MatchEntry>() //문제 모음
        history?.let {
            for(i in it) {
                CLog.d("SYHAN", "history item categoryid item_id-> $i")
                val firstItem = ImageSizeHelper.findItem(i.first, i.second)
                firstItem?.let {
                    val word = it.getRawContent()
                    // A missing meaning becomes an empty string, so the entry is still added.
                    val mean = it.getItemData().getMean() ?: ""
                    val itemID = it.getItemId()
                    botwContent.add(MatchEntry(word, mean, itemID))
                }
            }
        }

        val shuffled = botwContent.shuffled()
        shuffled?.let {
            _shuffledMainContent.value = it
        }
        // A reload clears any half-made selection and both solved lists, but it leaves the solve
        // count as it was.
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
        solvedIndexList = ArrayList()
        solvedMeanIndexList = ArrayList()
        _content.value = botwContent
    }

    fun plusSolveCount() {
        _solveCount.value = solveCount.value?.plus(1)
    }

    fun resetSelectVariable() {
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }

    private val _flowEvent = MutableSharedFlow<UiEvent>()
    val flowEvent: SharedFlow<UiEvent>
        get() = _flowEvent



    /**
     * MutableSharedFlow() has no replay and no buffer, so an event emitted while nothing is
     * collecting is lost. With a collector, each launch suspends until that collector has taken
     * the event.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    sealed class UiEvent {
        /**
         * previousIndex is the selection before the tap. deselected is true when the same index
         * was tapped again, which clears that side.
         */
        class ContentSelected(val previousIndex: Int?, val selectedIndex: Int, val deselected: Boolean) : UiEvent()
        class MeanSelected(val previousIndex: Int?, val selectedIndex: Int, val deselected: Boolean) : UiEvent()
        class AnswerCorrect(val contentIndex: Int, val meanIndex: Int) : UiEvent()
        class AnswerWrong(val contentIndex: Int, val meanIndex: Int) : UiEvent()
    }

    var solvedIndexList = ArrayList<Int>()
    var solvedMeanIndexList = ArrayList<Int>()
    /**
     * Takes one tapped index per call; if both arguments are given, the mean index goes into
     * selectedIndex. Example: content 2 is selected and mean 5 is tapped. If both words are set
     * and equal, 2 and 5 are added to the solved lists, AnswerCorrect(2,5) is sent, the count goes
     * up and the selection is cleared. If the words differ, AnswerWrong(2,5) is sent and both
     * selections stay. If either word is null, nothing is sent.
     */
    fun userDoingSelectBtn(isContentBtn: Int?, isMeanBtn: Int?) {

        // Starts at 0, so the index reported in an event falls back to 0 when no argument was
        // given.
        var selectedIndex: Int? = 0
        // 현재 선택되어 있는 애
        val beforeContentIndex = nowSelectContentIndex
        val beforeMeanIndex = nowSelectMeanIndex
        // 변화된 애
        isContentBtn?.let {
            CLog.d("SYHAN", "isContentBtn ->$it")

            nowSelectContentIndex = it
            selectedIndex = it
        }
        isMeanBtn?.let {
            CLog.d("SYHAN", "isMeanBtn ->$it")
            nowSelectMeanIndex = it
            selectedIndex = it
        }
        if(nowSelectMeanIndex != null && nowSelectContentIndex != null) {
            if(nowSelectContentWord != null && nowSelectMeanWord != null) {
                if(nowSelectContentWord.equals(nowSelectMeanWord)){
                    solvedIndexList.add(nowSelectContentIndex ?: 0)
                    solvedMeanIndexList.add(nowSelectMeanIndex ?: 0)
                    sendEvent(
                        UiEvent.AnswerCorrect(
                            nowSelectContentIndex ?: 0,
                            nowSelectMeanIndex ?: 0
                        )
                    )
                    plusSolveCount()
                    resetSelectVariable()
                    // ITS SAME -> 정답처리
                } else {
                    // ITS NOT SAME -> 오답처리
                    sendEvent(
                        UiEvent.AnswerWrong(
                            nowSelectContentIndex ?: 0,
                            nowSelectMeanIndex ?: 0
                        )
                    )
                }
            }
        } else if(nowSelectMeanIndex != null && nowSelectContentIndex == null) {
            // 뜻쪽만 클릭
            CLog.d("SYHAN", "sendEvent -> SelectMeanEvent")
            // Tapping the already selected meaning again sends deselected=true and clears that
            // side. Any other meaning replaces the selection and reports the old index.
            if(beforeMeanIndex == nowSelectMeanIndex) {
                sendEvent(UiEvent.MeanSelected(beforeMeanIndex, selectedIndex ?: 0, true))
                nowSelectMeanIndex = null
            } else {
                sendEvent(UiEvent.MeanSelected(beforeMeanIndex, selectedIndex ?: 0, false))
            }
        } else if(nowSelectContentIndex != null && nowSelectMeanIndex == null) {
            // Works the same way for the content side: a repeat tap toggles it off, and a new
            // index replaces the old one.
            if(beforeContentIndex == nowSelectContentIndex) {
                sendEvent(UiEvent.ContentSelected(beforeContentIndex, selectedIndex ?: 0, true))
                nowSelectContentIndex = null
            } else {
                sendEvent(UiEvent.ContentSelected(beforeContentIndex, selectedIndex ?: 0, false))
            }

            // 텍스트쪽만 클릭
        }
    }

    /**
     * Replaces both lists. Unlike getRandomData, it keeps the selections, the solved lists and the
     * count.
     */
    fun updateContent(list: ArrayList<MatchEntry>) {
        val shuffled = list.shuffled()
        _shuffledMainContent.value = shuffled
        _content.value = list
    }

    val bigLanguage: Boolean get() {
        // Only the characters at positions 2 and 3 of the package string matter; for example
        // "xxjp..." gives true. A string shorter than 4 characters makes substring throw.
        return when (AppSettings.getConfig().getPackageString().substring(2, 4)) {
            "kr" -> true
            "jp" -> true
            "tw" -> true
            "ch" -> true
            "ar" -> true
            "he" -> true
            "th" -> true
            else -> false
        }
    }
}
