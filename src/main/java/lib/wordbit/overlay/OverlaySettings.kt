package lib.wordbit.overlay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.AppContext
import lib.page.core.ImageSizeHelper
import lib.page.core.OverlayManager
import lib.wordbit.R

/**
 * The word card over other apps: its preference keys (on/off, period) and its view, the current
 * word with its meaning. A tap on the card removes it and opens OverlayAdActivity for the word.
 */
class OverlaySettings {

    /** The card, with the word at textSize sp; null while there is no current word. */
    fun buildView(textSize: Int): View? {
        val item = ImageSizeHelper.currentItem ?: return null
        val context = AppContext.get()
        val word = TextView(context).apply {
            text = item.content
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            setTextColor(Color.BLACK)
        }
        val meaning = TextView(context).apply {
            text = item.itemData.getMean()
            setTextColor(Color.DKGRAY)
        }
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(word)
            addView(meaning)
        }
        card.setOnClickListener {
            hideOverlay()
            val intent = Intent(context, OverlayAdActivity::class.java)
            intent.putExtra("item_id", item.itemId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return card
    }

    companion object {
        @JvmStatic
        fun keyEnabled(): String = "OVERLAY_ENABLED"

        /** Minutes between two cards. */
        @JvmStatic
        fun periodKey(): String = "OVERLAY_PERIOD"

        @JvmStatic
        fun formatPeriod(context: Context, minutes: Int): String {
            return when {
                minutes <= 0 -> context.getString(R.string.overlay_off)
                minutes < 60 -> context.getString(R.string.noti_permission_sub_every_minute, minutes.toString())
                minutes == 60 -> context.getString(R.string.one_hour_repeat_setence, "1")
                else -> context.getString(R.string.hour_repeat_setence, (minutes / 60).toString())
            }
        }

        @JvmStatic
        fun hideOverlay() {
            OverlayManager.removeOverlay()
        }
    }
}
