package lib.wordbit.delivery.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.ReviewHolderItem
import lib.page.core.util.CLog
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.ReviewItem

/**
 * Screen logic of the review delivery. One review type (today, yesterday, a week ago, a month
 * ago, the study list or the interval review) is shown at a time, a page of covered items per
 * load. Uncovering an item marks it reviewed in user.db; when a page is uncovered the next page
 * of the same date record is offered, and when none is left the record is complete.
 */
class ReviewViewModel : ViewModel() {

    enum class ViewState {
        STATE_LIST,
        STATE_EMPTY,
        STATE_NEXT,
        STATE_DONE,
        STATE_COMPLETE,
        STATE_INTERVAL_EMPTY,
        STATE_LIST_REFRESH,
        STATE_PROGRESS_SHOW,
        STATE_PROGRESS_HIDE
    }

    sealed class ReviewEvent {
        class StateChanged(val state: ViewState) : ReviewEvent()
        class ItemsChanged(val items: List<ReviewHolderItem>) : ReviewEvent()
        class ShowComplete(val record: DateReviewStore.ReviewRecord, val count: Int) : ReviewEvent()
        class Progress(val current: Int, val total: Int) : ReviewEvent()
        class ScreenCount(val count: Int) : ReviewEvent()
        class FinishedReviewState(val state: Int, val done: Boolean) : ReviewEvent() {
            fun shouldFinish(): Boolean = done
        }
        class Error(val message: String) : ReviewEvent()
    }

    internal val _flowEvent = MutableSharedFlow<ReviewEvent>()
    val flowEvent: SharedFlow<ReviewEvent>
        get() = _flowEvent

    var currentType: Int = DateReviewStore.typeNone
    var remainCoverCount: Int = 0
    var record: DateReviewStore.ReviewRecord? = null
    var items: List<ReviewHolderItem> = emptyList()
    private var reviewItems: List<ReviewItem.Item> = emptyList()
    /** The page fetched when the current one was fully uncovered, shown by moveToNext. */
    private var nextPage: List<ReviewItem.Item>? = null
    private var screenCount = 0
    private val uncoverMutex = Mutex()

    private val dateTextFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)

    fun getTypeString(type: Int): String = when (type) {
        DateReviewStore.typeNone -> "today"
        DateReviewStore.typeFirst -> "yesterday"
        DateReviewStore.typeSecond -> "week"
        DateReviewStore.typeThird -> "month"
        DateReviewStore.typeFourth -> "study"
        DateReviewStore.typeFifth -> "interval"
        else -> "today"
    }

    /**
     * Loads today's record of the given type. -1 (no type asked for) starts with the first daily
     * type that still has items to review.
     */
    suspend fun loadTypeList(value: Int) {
        sendEvent(ReviewEvent.StateChanged(ViewState.STATE_PROGRESS_SHOW))
        if (value == -1) {
            currentType = -1
            if (!nextTypeList()) {
                currentType = DateReviewStore.typeNone
                showPage(DataManager.getTodayDateItem(currentType), emptyList())
            }
            return
        }
        currentType = value
        val dateItem = DataManager.getTodayDateItem(value)
        showPage(dateItem, fetch(dateItem))
    }

    /**
     * Loads a page of the interval review; an empty interval review ends the screen.
     */
    suspend fun loadIntervalList(auto: Boolean) {
        sendEvent(ReviewEvent.StateChanged(ViewState.STATE_PROGRESS_SHOW))
        currentType = DateReviewStore.typeFifth
        val dateItem = DataManager.getTodayDateItem(currentType)
        val list = fetch(dateItem)
        CLog.i("loadIntervalList auto : $auto, count : ${list.size}")
        if (list.isEmpty()) {
            record = dateItem
            sendEvent(ReviewEvent.StateChanged(ViewState.STATE_INTERVAL_EMPTY))
            return
        }
        showPage(dateItem, list)
    }

    /**
     * Moves on to the next daily type after the current one that has items left; false when there
     * is none.
     */
    suspend fun nextTypeList(): Boolean {
        val types = listOf(
            DateReviewStore.typeNone, DateReviewStore.typeFirst,
            DateReviewStore.typeSecond, DateReviewStore.typeThird
        )
        for (type in types) {
            if (type <= currentType) continue
            val dateItem = DataManager.getTodayDateItem(type)
            if (dateItem.isComplete == 1) continue
            val list = fetch(dateItem)
            if (list.isNotEmpty()) {
                currentType = type
                showPage(dateItem, list)
                return true
            }
        }
        return false
    }

    /**
     * Offers the next page of the current record, or completes the record when nothing is left.
     */
    suspend fun moveToNext(showProgress: Boolean = true) {
        val dateItem = record ?: return
        if (showProgress) {
            sendEvent(ReviewEvent.StateChanged(ViewState.STATE_PROGRESS_SHOW))
        }
        val list = nextPage ?: fetch(dateItem)
        nextPage = null
        showPage(dateItem, list)
    }

    /** Uncovers every row of the page and marks each as reviewed. */
    suspend fun clearCovers() {
        items.forEachIndexed { index, holderItem ->
            if (holderItem.isCovered) {
                holderItem.isCovered = false
                markReviewed(index)
            }
        }
        remainCoverCount = 0
        sendEvent(ReviewEvent.StateChanged(ViewState.STATE_LIST_REFRESH))
        sendEvent(ReviewEvent.ScreenCount(screenCount))
        sendEvent(ReviewEvent.Progress(items.size, items.size))
        pageUncovered()
    }

    /** One row was uncovered by the user: it counts as reviewed and studied. */
    fun addSingleStudyCount(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            uncoverMutex.withLock {
                if (index !in items.indices) return@launch
                items[index].isCovered = false
                markReviewed(index)
                remainCoverCount = items.count { it.isCovered }
                sendEvent(ReviewEvent.ScreenCount(screenCount))
                sendEvent(ReviewEvent.Progress(items.size - remainCoverCount, items.size))
                if (remainCoverCount == 0) {
                    pageUncovered()
                }
            }
        }
    }

    /** The user is done with this record: it is stored as complete. */
    fun completeReview() {
        record?.let { DataManager.completeDateReview(it) }
    }

    /** Switches whether the word or the meaning is covered, and redraws the rows. */
    fun switchWordMean() {
        AppSettings.setMeaningMode(!AppSettings.isMeaningMode())
        viewModelScope.launch {
            sendEvent(ReviewEvent.StateChanged(ViewState.STATE_LIST_REFRESH))
        }
    }

    private fun fetch(dateItem: DateReviewStore.ReviewRecord): List<ReviewItem.Item> {
        @Suppress("UNCHECKED_CAST")
        return when (dateItem.type) {
            DateReviewStore.typeFourth -> DataManager.getStudyReview(dateItem)
            DateReviewStore.typeFifth -> DataManager.getIntervalReviewItems(dateItem, 0)
            else -> DataManager.getReviewItems(dateItem)
        } as List<ReviewItem.Item>
    }

    private suspend fun showPage(dateItem: DateReviewStore.ReviewRecord, list: List<ReviewItem.Item>) {
        record = dateItem
        nextPage = null
        val pairs = list.mapNotNull { reviewItem ->
            ImageSizeHelper.getItem(reviewItem.itemId)?.let { item ->
                reviewItem to ReviewHolderItem(item, dateText(reviewItem.itemId))
            }
        }
        reviewItems = pairs.map { it.first }
        items = pairs.map { it.second }
        remainCoverCount = items.size
        screenCount = 0
        if (items.isEmpty()) {
            val checked = dateItem.recordId?.let { DataManager.getCheckedReviewCount(it) } ?: 0
            if (checked > 0) {
                sendEvent(ReviewEvent.ShowComplete(dateItem, checked))
                sendEvent(ReviewEvent.StateChanged(ViewState.STATE_COMPLETE))
            } else {
                sendEvent(ReviewEvent.StateChanged(ViewState.STATE_EMPTY))
            }
            return
        }
        sendEvent(ReviewEvent.ItemsChanged(items))
        sendEvent(ReviewEvent.StateChanged(ViewState.STATE_LIST))
        sendEvent(ReviewEvent.Progress(0, items.size))
        sendEvent(ReviewEvent.ScreenCount(screenCount))
    }

    private fun markReviewed(index: Int) {
        reviewItems.getOrNull(index)?.let {
            DataManager.setReviewItemStatus(it, 1)
            screenCount++
            DataManager.addStudyCount(1)
        }
    }

    /** Every row of the page is uncovered: another page follows, or the record is done. */
    private suspend fun pageUncovered() {
        val dateItem = record ?: return
        // Fetching offers the items to the record, so the page is kept for moveToNext.
        val next = fetch(dateItem)
        nextPage = next
        if (next.isNotEmpty()) {
            sendEvent(ReviewEvent.StateChanged(ViewState.STATE_NEXT))
        } else {
            sendEvent(ReviewEvent.StateChanged(ViewState.STATE_DONE))
        }
    }

    private fun dateText(itemId: Int): String {
        val time = DataManager.getItemTime(itemId)
        return if (time > 0) dateTextFormat.format(Date(time)) else ""
    }
}
