/*
 * Plays a one-shot animation on a loading screen, then asks for an app-open ad through getOpenAD
 * and starts a fallback that moves on after 500 ms. App-open events, handled on the main thread,
 * drive the rest of the flow. A shown event cancels the fallback. A dismissed or failed event
 * calls nextStep, which opens either the content popup or OverlaySelectActivity and then finishes.
 * limitJob is the state the fallback and the event handler share.
 */
package lib.wordbit.overlay

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.ActivityJobs
import lib.page.core.AppContext
import lib.page.core.AppOpenEvent
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.Subscribe
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityOverlayLoadingBinding
import lib.wordbit.editedlist.ContentPopupActivity
import org.greenrobot.eventbus.ThreadMode

class OverlayAdActivity : BaseActivity2() {

    lateinit var binding : ActivityOverlayLoadingBinding

    var isDelivery: Boolean = false
    var deliveryCount = 0
    var isShow = false

    var duration = 5000L
    /**
     * Handle to the fallback job started in ifDontCallBus; cancelling it is how a shown ad stops
     * the 500 ms timeout from calling nextStep.
     */
    var limitJob: Job? = null

    var action: String? = null
    var adKey: String? = null
    var animation = -1
    var repeatAnimation = -1
    var canClose = false

    // Falls back to the next step after a short delay when no app-open event arrives
    fun ifDontCallBus() {
        // If nothing cancels limitJob within 500 ms after the animation ends, nextStep runs
        // without waiting for the ad.
        lifecycleScope.launch(Dispatchers.IO) {
            limitJob = ActivityJobs.start(this@OverlayAdActivity) {
                delay(500)
                nextStep()
            }
        }
    }

    fun nextStep() {
        // An "item_id" extra sends the user to the review popup, and without it they get the
        // study/delivery chooser.
        if( intent.hasExtra("item_id")) {
            showReviewPopup()
        }
        else {
            startActivity(Intent(this, OverlaySelectActivity::class.java))
        }

        // Finishing after starting the next screen keeps this loading screen out of the back
        // stack.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent) {
        // States -1 and 1 are only consumed and logged, 2 marks the ad as shown, 3 (dismissed) and
        // 0 (failed) continue to nextStep, and any other value is ignored.
        when (event.state()) {
            -1 -> {
                event.consume()
            }
            1 -> {
                event.consume()

                EventLogger.sendEventLog("overlay_app_open_event_Load")

                CLog.d("DEVTAG_APP_OPEN", "EVENT SHOW LOADED!!")
            }
            2 -> {
                CLog.d("DEVTAG_APP_OPEN", "EVENT SHOW!!")
                event.consume()
                adController?.onAdShown()

                EventLogger.sendEventLog("overlay_app_open_event_show")

                // Stops the 500 ms fallback so nextStep waits for the dismiss event instead of
                // leaving while the ad is on screen.
                limitJob?.cancel()
            }
            3 -> {
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")

                nextStep()

                CLog.d("DEVTAG_APP_OPEN", "EVENT SHOW DISMISS!!")
            }
            0 -> {
                event.consume()

                EventLogger.sendEventLog("overlay_app_open_event_fail")

                nextStep()
                CLog.d("DEVTAG_APP_OPEN", "EVENT SHOW FAIL!!")
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_loading)
        binding.lifecycleOwner = this

        deliveryCount = DataManager.getDailyDeliveryCategoryIds().size

        // The preference default is 0L, so the current time is stored only on the first run and
        // later runs keep it.
        val start = Prefs.getLong("REG_DAILY_PRAY", 0L)
        if( start == 0L ) {
            Prefs.putLong("REG_DAILY_PRAY", System.currentTimeMillis())
        }

        val current = System.currentTimeMillis()

        // Only onAnimationEnd does work, and with repeatCount 0 it fires once after a single play.
        binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                getOpenAD()

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                // If scheduling the fallback throws, the error goes to Crashlytics instead of
                // crashing the screen.
                try {
                    ifDontCallBus()
                }
                catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        binding.loadingField.visibility = View.GONE
        binding.lotteLoadingField.visibility = View.VISIBLE
        binding.lotteAniField.setAnimation(R.raw.overlay_wordbit)
        binding.lotteAniField.repeatCount = 0

        binding.lotteAniField.playAnimation()

        // Defaults to 1; a count of 1 uses the singular string, and any other value, such as 3,
        // uses overlay_click_counts formatted with that number.
        val count = Prefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1)

        if( count == 1 ) {
            binding.countField.setText(String.format(getString(R.string.overlay_click_count), count))
        }
        else {
            binding.countField.setText(String.format(getString(R.string.overlay_click_counts), count))
        }
    }

    fun showReviewPopup() {
        // The application context starts the popup, which is why FLAG_ACTIVITY_NEW_TASK is added;
        // the "item_id" int is passed through unchanged.
        val intent = Intent(AppContext.getContext(), ContentPopupActivity::class.java)
        intent.putExtra("is_noti", true)
        intent.putExtra("item_id", this@OverlayAdActivity.intent.getIntExtra("item_id", 0))
        intent.putExtra("stage", "overlay")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContext.getContext().startActivity(intent)
    }

    /**
     * Back is swallowed, so the user can leave this screen only through nextStep.
     */
    override fun onBackPressed() {

    }

}
