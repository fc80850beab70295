package lib.wordbit.userdelivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.UserContent
import lib.page.core.user.UserRepository
import lib.page.core.user.UserSort

/**
 * The memos of one type (goal, todo, wish, note) for the memo delivery and the memo list: the
 * delivered ones, or all of them in the list mode.
 */
class UserContentViewModel(val repository: UserRepository) : ViewModel() {

    enum class UiState {
        STATE_DELIVERY,
        STATE_ALL_LIST
    }

    sealed class Event {
        class State(val state: UiState) : Event()
        object Reset : Event()
        class Edit(val content: UserContent) : Event()
    }

    var type: String = "goal"
    var uiState: UiState = UiState.STATE_DELIVERY
    var isEditMode: Boolean = false

    private val _flowEvent = MutableSharedFlow<Event>()
    val flowEvent: SharedFlow<Event> get() = _flowEvent

    val _userItems = MutableLiveData<List<UserContent>>()
    val userItem: LiveData<List<UserContent>> get() = _userItems

    fun updateList(list: List<UserContent>?) {
        _userItems.postValue(list ?: emptyList())
    }

    private fun sendEvent(event: Event) {
        viewModelScope.launch { _flowEvent.emit(event) }
    }

    /** The memos of the type that are delivered now. */
    fun loadDeliveryItems(type: String) {
        this.type = type
        uiState = UiState.STATE_DELIVERY
        sendEvent(Event.State(uiState))
        viewModelScope.launch {
            updateList(repository.getDeliveryContents(type))
        }
    }

    /** Every memo of the type; with [allList] the screen switches to its list mode. */
    fun loadItems(type: String, allList: Boolean, order: UserSort.Order) {
        this.type = type
        if (allList) {
            uiState = UiState.STATE_ALL_LIST
            sendEvent(Event.State(uiState))
        }
        viewModelScope.launch {
            updateList(repository.getContents(type, order))
        }
    }

    fun refreshDeliveryItem(ids: List<Int>) {
        viewModelScope.launch {
            LoadUserItems(ArrayList(ids), this@UserContentViewModel)()
        }
    }

    suspend fun getAllItemCount(type: String): Int = repository.countContents(type)

    suspend fun insertUserContent(content: UserContent): Long = repository.insertContent(content)

    fun updateUserContent(content: UserContent) {
        viewModelScope.launch {
            SaveUserItem(content, this@UserContentViewModel)()
        }
    }

    fun onDeleteItem(content: UserContent) {
        viewModelScope.launch {
            repository.deleteContent(content)
        }
    }

    fun deleteDone(type: String) {
        viewModelScope.launch {
            repository.deleteDone(type)
            updateList(_userItems.value?.filter { it.isActive })
        }
    }

    /** A todo is ticked off or taken up again; with [updateList] the shown list follows. */
    fun onUpdateUse(content: UserContent, updateList: Boolean) {
        viewModelScope.launch {
            ToggleItemDone(content, this@UserContentViewModel, updateList)()
        }
    }

    fun onItemClick(content: UserContent) {
        sendEvent(Event.Reset)
    }

    fun onEditItem(content: UserContent) {
        sendEvent(Event.Edit(content))
    }
}
