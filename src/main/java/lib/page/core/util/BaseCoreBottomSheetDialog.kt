package lib.page.core.util

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Subclasses inflate their own binding.
 */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment() {
    fun show(manager: FragmentManager, tag: String, activity: Activity) {
        show(manager, tag)
    }
}
