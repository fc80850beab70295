/*
 * Builds its whole layout in code in onCreate: a themed title, a row of five swatch views and a
 * cancel button, stacked vertically. The saved colour, which defaults to the first swatch, is
 * drawn fully opaque and the others are faded to 0.6. A swatch tap writes its colour int to Prefs
 * and dismisses the dialog; cancel only dismisses it.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Colour of the word notification's bar: a row of colour swatches; a tap stores the colour under
 * "KEY_NOTI_COLOR", which the notification and its preview read.
 */
class NotiColorDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val current = Prefs.getInt(KEY_NOTI_COLOR, COLORS[0])
        // 48 dp converted to pixels, e.g. 96 px at density 2.0.
        val size = (48 * context.resources.displayMetrics.density).toInt()

        val swatches = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        for (color in COLORS) {
            swatches.addView(View(context).apply {
                setBackgroundColor(color)
                // Full alpha marks the current choice; the match is by exact colour int.
                alpha = if (color == current) 1f else 0.6f
                setOnClickListener {
                    // Stores the ARGB int from Color.parseColor or Color.WHITE, which
                    // NotificationHelper.builder reads back as the notification colour.
                    Prefs.putInt(KEY_NOTI_COLOR, color)
                    dismiss()
                }
            }, LinearLayout.LayoutParams(size, size).apply { setMargins(8, 16, 8, 16) })
        }
        val title = TextView(context).apply {
            setText(R.string.title_notibar_color)
            setBackgroundColor(ThemeUtil.getStatusBarColor())
            gravity = Gravity.CENTER
        }
        val buttonCancel = Button(context).apply {
            setText(R.string.cancel)
            setBackgroundResource(ThemeUtil.getDialogButtonBg())
            setTextColor(ThemeUtil.getDialogButtonTextColor())
            setOnClickListener { dismiss() }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ThemeUtil.getContentBgColor())
            addView(title)
            addView(swatches)
            addView(buttonCancel)
        })
    }

    companion object {
        const val KEY_NOTI_COLOR = "KEY_NOTI_COLOR"
        /**
         * Order matters: index 0 is the default when no colour is saved.
         */
        private val COLORS = intArrayOf(
            Color.parseColor("#fefdcf"), Color.WHITE, Color.parseColor("#dff1ff"),
            Color.parseColor("#e3f7d9"), Color.parseColor("#fde4ec")
        )
    }
}
