package lib.page.core.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The full-screen picture pager's list ([PagingGalleryActivity]): the pictures passed in, and the
 * page's actions ("back", "click") for the screen to carry out.
 */
class PagingViewModel : ViewModel() {

    /** One page: a picture's uri; an empty uri is a placeholder page. */
    data class PagingItem(val url: String) : Serializable {
        fun isPlaceholder(): Boolean = url.isEmpty()
    }

    private val _galleryItems = MutableLiveData<List<PagingItem>>(emptyList())
    val galleryItems: LiveData<List<PagingItem>> = _galleryItems

    private val _stateFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val stateFlow: SharedFlow<String> = _stateFlow

    fun initItems(list: List<PagingItem>) {
        _galleryItems.value = list
    }

}
