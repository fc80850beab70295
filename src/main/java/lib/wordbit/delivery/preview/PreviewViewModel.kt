/*
 * Holds the state of a preview matching game: it collects a short run of word items starting at a
 * given id, publishes them through LiveData, and turns the player's taps on content and meaning
 * buttons into PreviewEvent values on a SharedFlow. getPreviewMatchingData builds the list and
 * hands it to updatePreivewContent, which also clears the current selection and the solved-index
 * lists, so each call starts a fresh round. userDoingSelectBtn then reads and updates the
 * selection fields, records solved pairs and raises solveCount when the selected content and
 * meaning words are equal.
 */
package lib.wordbit.delivery.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.PreviewMatchingGameData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3

class PreviewViewModel : ViewModel() {
    val bigLanguage: Boolean
        get() {
            // The language code sits at characters 2..4 of the package string
            var language = AppSettings.getConfig().getPackageString()
            // Only the six codes listed below give true; any other two-letter slice falls through
            // to false.
            language = language.substring(2, 4)
            when (language) {
                "ar", "ch", "he", "jp", "th", "tw" -> return true
            }
            return false
        }


    /**
     * Ends as the id of the last accepted item, so a later call can continue the run from there.
     */
    var lastId: Int = 0


    /**
     * Returns null when gameEndId has no item; otherwise returns whatever findNextItem yields for
     * that item.
     */
    internal fun getCategoryItemAfterPreviewGame(gameEndId : Int) : Item3? {
        CLog.d("PREVIEW", "gaemendid")
        var item = ImageSizeHelper.getItem(gameEndId)
        item?.let {
            return ImageSizeHelper.findNextItem(it)
        }
        return null
    }


    /**
     * Builds up to five entries: the item at lastId itself plus at most four followers, one lookup
     * per loop pass. For example, with lastId 10 and followers 11 (WORD), 12 (another type), 13
     * (WORD), 14 (WORD), the list holds 10, 11, 13 and 14, and lastId ends at 14.
     */
    fun getPreviewMatchingData(lastId:Int){
        this.lastId = lastId

        val contentList = ArrayList<PreviewMatchingGameData>()

        val itemById = ImageSizeHelper.getItem(lastId)
        itemById?.let {
            val content = it.content ?: ""
            val meaning = it.itemData.mean ?: ""
            val itemId = it.itemId
            val cate = it.category?.title ?: ""
            val position = ImageSizeHelper.getItemPosition(it.categoryId, it.itemId)

            contentList.add(PreviewMatchingGameData(content, meaning, itemId, position, cate))
        }

        // The cursor advances past rejected item types too, but stays put when no next item is
        // found.
        var cursor = this.lastId
        // Runs four times (k = 1..4), not five.
        for(k in 1 until 5) {
            var nextItem = getCategoryItemAfterPreviewGame(cursor)

            nextItem?.let {
                cursor = it.itemId
                if(it.itemType == Item3.WordItemType.WORD || it.itemType == Item3.WordItemType.ELEMENTRY) {
                    // lastId only advances on an accepted item; each lookup starts from the last item seen.
                    this.lastId = it.itemId

                    val content = it.content ?: ""
                    val meaning = it.itemData.mean ?: ""
                    val itemId = it.itemId
                    val cate = it.category.title ?: ""
                    val position = ImageSizeHelper.getItemPosition(it.categoryId, it.itemId)

                    contentList.add(PreviewMatchingGameData(content, meaning, itemId, position, cate))
                }
            }
        }

        updatePreivewContent(contentList)
    }

    /**
     * Receives the shuffled copy of the list.
     */
    private val _content = MutableLiveData<ArrayList<PreviewMatchingGameData>>()
    val content : LiveData<ArrayList<PreviewMatchingGameData>> get() = _content

    /**
     * Receives the list in its built order, despite the name.
     */
    private val _shuffledMainContent = MutableLiveData<List<PreviewMatchingGameData>>()
    val shuffledMainContent : LiveData<List<PreviewMatchingGameData>> get() = _shuffledMainContent

    private val _solveCount = MutableLiveData<Int>().apply {
        value = 0
    }
    val solveCount : LiveData<Int> get() = _solveCount

    fun plusSolveCount() {
        // Starts at 0 and rises by one per match; setting value directly needs the main thread.
        _solveCount.value = solveCount.value?.plus(1)
    }

    var nowSelectContentWord : String? = null
    var nowSelectMeanWord : String? = null
    var nowSelectContentIndex : Int? = null
    var nowSelectMeanIndex : Int? = null

    var solvedMeanIndexList : ArrayList<Int> = ArrayList()
    var solvedIndexList : ArrayList<Int> = ArrayList()


    /**
     * Clears only the current selection; solved-index lists and solveCount are kept.
     */
    fun resetSelectVariable() {
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }

    fun updatePreivewContent(contentList: ArrayList<PreviewMatchingGameData>) {
        // shuffled() returns a new list, so contentList keeps its built order for
        // _shuffledMainContent.
        val shuffledList = contentList.shuffled()
        _shuffledMainContent.value = contentList
        _content.value = shuffledList as ArrayList<PreviewMatchingGameData>
        resetSelectVariable()
        solvedIndexList = ArrayList()
        solvedMeanIndexList = ArrayList()
    }


    /**
     * Created with no replay, so an event emitted while nothing collects flowEvent is not
     * delivered later.
     */
    private val _flowEvent: MutableSharedFlow<PreviewEvent> = MutableSharedFlow()

    /**
     * Get the flow with all the [PreviewEvent] events.
     */
    val flowEvent: SharedFlow<PreviewEvent>
        get() = _flowEvent



    fun sendEvent(event: PreviewEvent) {
        // Launching lets non-suspending callers such as userDoingSelectBtn emit.
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    /**
     * Either argument may be null; dd ends as the last non-null one, the meaning index winning if
     * both are given.
     */
    fun userDoingSelectBtn(isContentBtn : Int?, isMeanBtn : Int?) {
        // Previous selections are captured before the update so a repeated tap can be detected
        // below.
        val selectedContentNum = nowSelectContentIndex
        val selectedMeanNum = nowSelectMeanIndex

        var dd = 0
        isContentBtn?.let {
            CLog.d("PREVIEW", "isContentBtn ->" + it)
            nowSelectContentIndex = it
            dd = it
        }
        isMeanBtn?.let {
            CLog.d("PREVIEW", "isMeanBtn ->" + it)
            nowSelectMeanIndex = it
            dd = it
        }

        // The words are only cleared in this class; while either is null, this branch is skipped,
        // and with both indices set no other branch runs either.
        if(nowSelectMeanIndex != null && nowSelectContentIndex != null && nowSelectContentWord != null && nowSelectMeanWord != null) {

            // On a mismatch the selection is kept, so the next tap is judged against it.
            if(nowSelectContentWord == nowSelectMeanWord){
                solvedIndexList.add(nowSelectContentIndex ?: 0)
                solvedMeanIndexList.add(nowSelectMeanIndex ?: 0)
                sendEvent(PreviewEvent.Matched(nowSelectContentIndex ?: 0, nowSelectMeanIndex ?: 0))
                plusSolveCount()
                resetSelectVariable()
            } else {
                sendEvent(PreviewEvent.Mismatched(nowSelectContentIndex ?: 0, nowSelectMeanIndex ?: 0))
            }

        }
        else if(nowSelectMeanIndex != null && nowSelectContentIndex == null) {
            CLog.d("PREVIEW", "sendEvent -> SelectMeanEvent")
            // Example: meaning 2 already selected, tap 2 again gives MeanSelected(2, 2, true) and
            // clears it; tapping 3 instead gives MeanSelected(2, 3, false).
            if(selectedMeanNum == nowSelectMeanIndex) {
                /* 선택 된거 다시 선택함. 나태내야함 */
                sendEvent(PreviewEvent.MeanSelected(selectedMeanNum, dd, deselected = true))
                nowSelectMeanIndex = null
            } else {
                sendEvent(PreviewEvent.MeanSelected(selectedMeanNum, dd, false))
            }
        }
        else if(nowSelectContentIndex != null && nowSelectMeanIndex == null) {
            // Same toggle rule as the meaning branch, applied to the content side.
            if(selectedContentNum == nowSelectContentIndex)     {
                /* 선택 된거 다시 선택함. 나태내야함 */
                sendEvent(PreviewEvent.ContentSelected(selectedContentNum, dd, true))
                nowSelectContentIndex = null
            } else {
                sendEvent(PreviewEvent.ContentSelected(selectedContentNum, dd, false))
            }

        }
    }

    /**
     * Selection events carry the previous index (null if none) and the tapped index; match events
     * carry both chosen indices.
     */
    sealed class PreviewEvent {
        class ContentSelected(val contentIndex: Int?, val meanIndex : Int, val deselected : Boolean) :
            PreviewEvent()
        class MeanSelected(val meanIndex: Int?, val contentIndex: Int, val deselected: Boolean) : PreviewEvent()
        class Matched(val contentIndex: Int, val meanIndex: Int) : PreviewEvent()
        class Mismatched(val contentIndex: Int,  val meanIndex: Int) : PreviewEvent()

    }
}
