package lib.page.core.util

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialog fragments. Subclasses inflate their own binding and may set a theme.
 */
open class BaseCoreDialogFragment : AppCompatDialogFragment()
