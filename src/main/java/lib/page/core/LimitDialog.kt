package lib.page.core

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Tells the user that today's study goal has been passed.
 */
class LimitDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(context).apply {
            setText(R.string.msg_daily_limit)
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
    }
}
