package lib.page.core

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Tells the user that a tap plays the word's sound. Each showing is counted and timed
 * ("SHOW_TTS_DIALOG_POPUP_COUNT", "SHOW_TTS_DIALOG_POPUP_TIME"), which the cards read to show it
 * at most three times and not too often; onClose runs when it is dismissed.
 */
class TtsHelpDialog(private val onClose: () -> Unit) : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(context).apply {
            setText(R.string.game_tts_tutorial)
            setTextColor(ThemeUtil.getDefaultTextColorStateList2())
            gravity = Gravity.CENTER
            setPadding(32, 48, 32, 48)
        }
        val buttonOk = Button(context).apply {
            setText(R.string.done)
            setBackgroundResource(ThemeUtil.getDialogButtonBg())
            setTextColor(ThemeUtil.getDialogButtonTextColor())
            setOnClickListener { dismiss() }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ThemeUtil.getContentBgColor())
            addView(message)
            addView(buttonOk)
        })
        setOnDismissListener { onClose() }
    }

    override fun show() {
        super.show()
        Prefs.putInt("SHOW_TTS_DIALOG_POPUP_COUNT", Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) + 1)
        Prefs.putLong("SHOW_TTS_DIALOG_POPUP_TIME", System.currentTimeMillis())
    }
}
