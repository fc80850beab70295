/*
 * Three-second countdown with one-second ticks. Each tick decrements a shared counter, shows it
 * and alternates the icon by parity. When finished, it posts a match nudge event on the default
 * EventBus.
 */
package lib.wordbit

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import lib.page.core.NudgeFloatingEvent

class MatchNudgeCountdown(private val counter:Ref.IntRef,val imageView: ImageView, val textView: TextView) : CountDownTimer(3000, 1000) {
    override fun onFinish() {
        EventBus.getDefault().post(NudgeFloatingEvent("match"))
    }

    override fun onTick(millisUntilFinished: Long) {
        counter.element--
        if (counter.element % 2 == 1) {
            imageView.setImageResource(R.drawable.match_nudge_icon_pressed)
        } else {
            imageView.setImageResource(R.drawable.match_nudge_icon)
        }
        textView.text = counter.element.toString()
    }
}
