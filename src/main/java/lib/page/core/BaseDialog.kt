package lib.page.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Base of the app's plain dialogs: no title bar and a transparent window, so that the layout's
 * own background is the dialog's look. Without a context it opens over the activity on top.
 */
open class BaseDialog : Dialog {

    constructor() : this(AppContext.getTopActivity() ?: AppContext.getContext())

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
