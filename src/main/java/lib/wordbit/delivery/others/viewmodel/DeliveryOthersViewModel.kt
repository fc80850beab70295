/*
 * Steps through a queue of delivery categories, exposing the current content row as LiveData and
 * one-off signals as a SharedFlow. initOthers fills the queue and loads the first category, and
 * loadNextCategory moves on by reading the category at currentIndex. The content row comes from
 * LocalDatabase, looked up by date or by a count stored in DataManager. The navigation, completion
 * and ad methods all read the "category_code" and "content_index" keys of the current row, so they
 * do nothing until some content has been set.
 */
package lib.wordbit.delivery.others.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Hashtable
import lib.page.core.DeliveryCategory
import lib.page.core.LocalDatabase
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.DataManager

class DeliveryOthersViewModel : ViewModel() {

    sealed class Event {
        class LoadEvent(val found:Boolean, val categoryCode: Int) : Event()
        class CategoryEvent(val categoryCode: Int, val extra : String = "") : Event()
        class ErrorEvent(val message:String) : Event()
    }
    
    /**
     * No replay or buffer is configured, so an event emitted while nothing collects flowEvent is
     * dropped.
     */
    private val _flowEvent = MutableSharedFlow<Event>()
    val flowEvent: SharedFlow<Event> get() = _flowEvent

    private val _content  = MutableLiveData<Hashtable<String, String>>()
    val content : LiveData<Hashtable<String, String>> get() = _content

    private val _step  = MutableLiveData<Int>()
    val step : LiveData<Int> get() = _step

    var mList = mutableListOf<DeliveryCategory>()
    var currentIndex = 0

    fun initOthers(list: List<DeliveryCategory>){
        CLog.w("JDI_0330", "Delivery Init :: ${list} , size : ${list.size}")
        currentIndex = 0
        // addAll appends without clearing, so a second call keeps the earlier categories at the
        // front while currentIndex restarts at 0.
        mList.addAll(list)
        // Passing false means no CategoryEvent is sent for the content that was shown before the
        // first load.
        loadNextCategory(false)
    }

    fun loadNextCategory(isCategoryExit : Boolean = true){
        CLog.w("JDI_0330", "LoadNext ${isCategoryExit}")

        // Post-increment: index 0 is read and currentIndex becomes 1, so the index advances even
        // when the list is exhausted or no content is found.
        mList.getOrNull(currentIndex++)?.let {
            // When delivery content exists locally, take today's row; otherwise use the stored
            // count as a content id, where 0 means start from the category's first row.
            var pref = if(LocalDatabase.getInstance().hasDeliveryContent()) {
                LocalDatabase.getInstance().getContentByDate(it.categoryCode, Date())
            }else{
                val contentId = DataManager.getDeliveryCount(it.categoryCode)
                if (contentId == 0) {
                    LocalDatabase.getInstance().getFirstContentByCategory(it.categoryCode)
                } else {
                    LocalDatabase.getInstance().getContentById(contentId)
                }
            }

            CLog.w("JDI_0330", "LoadNext pref::contentId : ${pref?.get("ID")}")

            pref?.let{
                // The previous category's completion is reported from the still-current value,
                // before it is replaced below.
                if(isCategoryExit) {
                    content.value?.let { preValue ->
                        preValue["category_code"]?.toIntOrNull()?.let { categoryCode ->
                            sendEvent(Event.CategoryEvent(categoryCode))
                        }
                    }
                }
                _content.value = it
                // Returning skips the fallback below, which is reached only when the list ran out
                // or this category had no content.
                return
            }
        }

        // The LoadEvent carries the code of the last shown category, not the one that failed;
        // nothing is sent if no content was ever set.
        content.value?.let {  preValue ->
            preValue["category_code"]?.toIntOrNull()?.let { categoryCode ->
                sendEvent(Event.LoadEvent(false, categoryCode))
            }
        }
    }

    /**
     * Moves forward inside the current category and wraps to the first row when getNextContent
     * returns null.
     */
    fun loadNextIndex(){
        content.value?.let { preValue ->
            preValue["category_code"]?.toIntOrNull()?.let { category ->
                content.value?.let { preValue ->
                    preValue["content_index"]?.toIntOrNull()?.let { index ->
                        _content.value =
                            LocalDatabase.getInstance().getNextContent(category, index)
                                ?: LocalDatabase.getInstance().getFirstContentByCategory(category)
                    }
                }
            }
        }
    }

    /**
     * Unlike loadNextIndex there is no wrap, so at the first row the content stays unchanged.
     */
    fun loadPrevIndex(){
        content.value?.let { preValue ->
            preValue["category_code"]?.toIntOrNull()?.let { category ->
                content.value?.let { preValue ->
                    preValue["content_index"]?.toIntOrNull()?.let { index ->
                        LocalDatabase.getInstance().getPreviousContent(category, index)?.also {
                            _content.value = it
                        }
                    }
                }
            }
        }
    }

    fun categoryDone() {
        content.value?.let { contentValue ->
            val categoryCode = contentValue["category_code"]?.toIntOrNull()
            val index = contentValue["content_index"]?.toIntOrNull()
            if (categoryCode != null && index != null) {
                // Saves the row after the current one, or the category's first row when none
                // follows, as history; the casts require both keys to hold strings.
                LocalDatabase.getInstance().getNextContent(categoryCode, index)?.also {
                    DataManager.saveCategoryHistory(it["category_code"] as String , it["ID"] as String)
                } ?: run {
                    LocalDatabase.getInstance().getFirstContentByCategory(categoryCode)?.also {
                        DataManager.saveCategoryHistory(it["category_code"] as String, it["ID"] as String)
                    }
                }
            }

            // Logged even when parsing failed, in which case the name contains "null".
            EventLogger.sendEventLog("delivery_${categoryCode}_done")
        }

        // The CategoryEvent follows the history save for the same category code.
        content.value?.let { contentValue ->
            contentValue["category_code"]?.toIntOrNull()?.let { categoryCode ->
                sendEvent(Event.CategoryEvent(categoryCode))
            }
        }
    }

    fun onUnitChanged(unit: Int) {
        // If the unit has no first row, content is left as it was and an ErrorEvent is sent.
        LocalDatabase.getInstance().getFirstContentByUnit(unit)?.also {
            _content.value = it
        } ?: run {
            sendEvent(Event.ErrorEvent("Error"))
        }
    }

    fun requestAd() {
        content.value?.let { preValue ->
            preValue["category_code"]?.toIntOrNull()?.let { categoryCode ->
                CLog.e("MoveCount : requestAd()")
                // The "move" extra tells collectors this event comes from an ad request rather
                // than from finishing a category.
                sendEvent(Event.CategoryEvent(categoryCode, "move"))
            }
        }
    }

    fun sendEvent(event: Event) {
        // emit suspends, so it runs in viewModelScope and callers need not be coroutines.
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    fun setStep(step: Int) {
        // step is only stored here; it does not affect which content is loaded.
        _step.value = step
    }
}
