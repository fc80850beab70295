/*
 * Supplies ViewModel creation extras, using the given producer's result when present and otherwise
 * the host activity's defaults.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: Fragment
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: activity.requireActivity().defaultViewModelCreationExtras
    }
}
