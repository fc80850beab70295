/*
 * Runs a transparent popup activity that offers more hints in the common mistakes game. On
 * creation it logs an open event, makes the window translucent, inflates its binding and wires two
 * throttled buttons. The ad button logs, posts an AdRewardEvent on the default EventBus and
 * finishes; the close button logs and finishes. The hint count in the title is fixed at 3, and the
 * tooltip appears only on screens with a notch.
 */
package lib.wordbit.games.popup

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.ScreenUtils
import lib.page.core.convertToTranslucent
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.ActivityCommonMistakesGetHintBinding

class CommonMistakesGetHintActivity : BaseActivity2() {

    /**
     * Carries no data; subscribers react to its arrival alone.
     */
    class AdRewardEvent

    private lateinit var _binding: ActivityCommonMistakesGetHintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag already holds when the base class runs its
        // own creation code.
        useLockScreen = false
        super.onCreate(savedInstanceState)
        EventLogger.sendEventLog("common_mistakes_get_hint_pop_up")
        window.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        // From API 30 the public setTranslucent call is used; older versions go through the
        // convertToTranslucent extension.
        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true)
        } else {
            convertToTranslucent()
        }
        ActivityCommonMistakesGetHintBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CommonMistakesGetHintActivity
            _binding = this
            setContentView(root)
        }


        with(ViewExtensions) {
            // 광고보기 버튼
            _binding.showAd.onThrottleClick {
                EventLogger.sendEventLog("common_mistakes_get_hint_show_ad")
                // 리워드를 획득함
                EventBus.getDefault().post(
                    AdRewardEvent()
                )
                finish()
            }

            // 닫기 버튼
            _binding.close.onThrottleClick {
                EventLogger.sendEventLog("common_mistakes_get_hint_pop_up_close")
                finish()
            }
        }

        // 타이틀
        _binding.title02.text = getString(R.string.game_common_mistakes_hint_get_more, 3)

        // 아이콘
        _binding.hintIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.ic_waddle_hint_group, theme
            )
        )

        // 툴팁
        _binding.tooltip.visibility = if (ScreenUtils.hasNotchScreen(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }


}
