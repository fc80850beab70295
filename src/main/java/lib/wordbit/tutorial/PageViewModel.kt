package lib.wordbit.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/**
 * A simple [ViewModel] that holds the current page index.
 */
class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    var index: Int

        /**
         * Returns the current page index, or 1 if none has been set.
         */
        get() = _index.value ?: 1
        set(i) {
            _index.value = i
        }
    /**
     * Exposes the same values as _index read only; the fallback of 1 applies only to the index
     * getter, not to observers.
     */
    val mIndex: LiveData<Int> = _index.map { it }



}
