package lib.page.core

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Progress dialog of the settings' reset, backup and sync: a message, and the state lines the
 * running job reports. A state reported as an error stops the progress and lets the dialog be
 * cancelled.
 */
class LoadingDialog : BaseDialog() {
    private var message: String = ""
    private var textMessage: TextView? = null
    private var textState: TextView? = null
    private var progress: ProgressBar? = null

    init {
        setCancelable(false)
    }

    /** The message; source tells which job shows it (0 reset, 3 backup or sync). */
    fun setText(text: String, source: Int) {
        message = text
        CLog.d("LoadingDialog", "source $source: $text")
        textMessage?.text = text
    }

    fun updateState(stateText: String, isError: Boolean) {
        textState?.text = stateText
        if (isError) {
            textState?.setTextColor(Color.RED)
            progress?.visibility = View.GONE
            setCancelable(true)
        }
    }

    fun close() {
        if (isShowing) dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        textMessage = findViewById(R.id.text_message)
        textState = findViewById(R.id.text_state)
        progress = findViewById(R.id.progress)
        textMessage?.text = message
        textMessage?.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
    }
}
