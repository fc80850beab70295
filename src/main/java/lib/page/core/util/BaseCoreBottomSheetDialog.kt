package lib.page.core.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Subclasses inflate their own binding.
 */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment()
