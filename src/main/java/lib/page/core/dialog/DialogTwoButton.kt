/*
 * Shows a confirm dialog built from arguments stored in a Bundle: a title with an optional top
 * icon, a message, and cancel and OK buttons. newInstance packs the values under the keys title,
 * desc and icon, and onViewCreated reads them back into the layout. show posts the dialog over the
 * current top activity, but skips it when there is no FragmentActivity or when its state is
 * already saved. The OK button runs the listener set by addOkListener and then dismisses the
 * dialog; cancel only dismisses it.
 */
package lib.page.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lib.page.core.AppContext
import lib.page.core.R
import lib.page.core.util.BaseCoreDialogFragment

/**
 * The core confirm/cancel dialog: a title (with an optional icon above it), a message, and OK /
 * cancel buttons. OK runs the listener, then closes.
 */
class DialogTwoButton : BaseCoreDialogFragment() {

    /**
     * Held only in this field, not in the arguments; it stays null when addOkListener is never
     * called, and OK then just dismisses.
     */
    private var okListener: (() -> Unit)? = null

    companion object {
        /**
         * Blank strings and an icon of 0 are the defaults, and an icon of 0 shows no drawable.
         */
        fun newInstance(title: String = "", message: String = "", iconRes: Int = 0): DialogTwoButton =
            DialogTwoButton().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("desc", message)
                    putInt("icon", iconRes)
                }
            }

        /** Shows the dialog over the activity on top, if there is one. */
        fun show(title: String, desc: String) {
            // Returns silently if there is no top activity or it is not a FragmentActivity.
            val activity = AppContext.getTopActivity() as? FragmentActivity ?: return
            // Showing a dialog after the state is saved would commit a fragment transaction too
            // late and throw IllegalStateException, so this request is dropped instead.
            if (activity.supportFragmentManager.isStateSaved) return
            newInstance(title, desc).show(activity.supportFragmentManager, "dialog_two_button")
        }
    }

    fun addOkListener(listener: () -> Unit) {
        okListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the inflated layout's own background define the
        // visible shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_two_button_wordbit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widens the window to the full screen width and sizes its height to the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // !! throws if the layout lacks these ids.
        val title = view.findViewById<TextView>(R.id.text_title)!!
        // arguments are null only when the fragment was created without newInstance; the texts
        // then keep the layout's values.
        arguments?.let {
            title.text = it.getString("title")
            view.findViewById<TextView>(R.id.text_des)!!.text = it.getString("desc")
            val icon = it.getInt("icon")
            // Placing the drawable in the top slot puts the icon above the title text.
            if (icon != 0) title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }
        view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_done)!!.setOnClickListener {
            // The listener runs before the dialog closes, so it can still use the fragment's
            // state.
            okListener?.invoke()
            dismiss()
        }
    }
}
