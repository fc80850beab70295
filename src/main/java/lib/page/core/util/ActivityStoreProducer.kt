/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it share the
 * activity's scope.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProducer(
    private val activity: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return activity.requireActivity().viewModelStore
    }
}
