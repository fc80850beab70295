/*
 * Same countdown shape as the match nudge: a shared counter drops on each one-second tick, the
 * count is shown, and the icon alternates by parity. After three seconds a prev_match nudge event
 * is posted.
 */
package lib.wordbit

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import lib.page.core.NudgeFloatingEvent

class PrevMatchNudgeCountdown(private val counter:Ref.IntRef,val imageView: ImageView, val textView: TextView) : CountDownTimer(3000, 1000) {
    override fun onFinish() {
        EventBus.getDefault().post(NudgeFloatingEvent("prev_match"))
    }

    override fun onTick(millisUntilFinished: Long) {
        counter.element--
        if (counter.element % 2 == 1) {
            imageView.setImageResource(R.drawable.prev_match_nudge_icon_pressed)
        } else {
            imageView.setImageResource(R.drawable.prev_match_nudge_icon)
        }
        textView.text = counter.element.toString()
    }
}
