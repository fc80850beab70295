package lib.wordbit

import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import lib.page.core.StudyModeEvent
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutActionBarBinding
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.setting.others.DialogDeliverySetting
import lib.wordbit.setting.SettingActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The main screen's action bar: date and clock, and the buttons for the study mode, the delivery
 * menu, the search drawer and the settings. The help dialogs of the cards point the user at the
 * settings button by blinking it.
 */
class ActionBarView {
    private var activity: MainActivity? = null
    private var binding: LayoutActionBarBinding? = null

    fun attach(activity: MainActivity) {
        this.activity = activity
        val binding = activity.binding.actionbar
        this.binding = binding

        binding.btnChangeMode.setOnClickListener {
            // study -> cover -> quiz -> study
            val next = when (UserSettings.getStudyMode()) {
                "study" -> "cover"
                "cover" -> "quiz"
                else -> "study"
            }
            EventLogger.sendEventLog("action_click_mode_$next")
            UserSettings.saveSelectedMode(next)
            EventBus.getDefault().post(StudyModeEvent())
        }
        binding.btnDelivery.setOnClickListener {
            EventLogger.sendEventLog("action_click_delivery")
            val dialog = DialogSelectDelivery()
            // A study-tab row opens the review of its type; the setting row, the review settings.
            dialog.addDismissListener { type, _ ->
                when (type) {
                    null -> {}
                    DateReviewStore.typeSixth -> DialogDeliverySetting().show(activity.supportFragmentManager, "DialogSettingReview")
                    else -> activity.startActivity(Intent(activity, ReviewActivity::class.java).putExtra("type", type))
                }
            }
            dialog.show(activity.supportFragmentManager, "selectDialog")
        }
        binding.btnSearch.setOnClickListener {
            EventLogger.sendEventLog("action_click_search")
            activity.showSearch(true)
        }
        binding.btnSetting.setOnClickListener {
            hide()
            EventLogger.sendEventLog("action_click_setting")
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
        refresh()
    }

    /** Today's date and the half of the day beside the clock. */
    fun refresh() {
        val binding = binding ?: return
        val now = Date()
        binding.textDate.text = SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(now)
        binding.textAmpm.text = SimpleDateFormat("a", Locale.getDefault()).format(now)
        hide()
    }

    /** Blinks the settings button, where sound and voice are turned on. */
    fun showTtsHelp() {
        val button = binding?.btnSetting ?: return
        val blink = AlphaAnimation(1f, 0.2f).apply {
            duration = 400
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        button.visibility = View.VISIBLE
        button.startAnimation(blink)
    }

    /** Stops pointing at the settings button. */
    fun hide() {
        binding?.btnSetting?.clearAnimation()
    }

    fun hideDetail() {
        hide()
    }
}
