/*
 * Shows a single item inside a popup activity. LearnFragment renders the item, and prev and next
 * buttons step through a list of item ids passed in the intent. initialize reads the intent extras
 * through parsingData, then sets up the header, buttons and ad placement for the "stage" extra.
 * Navigation and onResume call updateContent, which records history and passes the item to the
 * fragment. Closing shows a native ad for the current action and then chains to nextStep. binding
 * must be inflated in onCreate before initialize runs, because every later step writes to its
 * views.
 */
package lib.wordbit.editedlist

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import org.greenrobot.eventbus.Subscribe
import lib.page.core.ImageSizeHelper
import lib.page.core.ExampleGameEvent
import lib.page.core.AppSettings
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityContentPopupBinding
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.learning.LearnFragment
import lib.wordbit.quiz.ExampleGameActivity

import org.greenrobot.eventbus.ThreadMode

/**
 * Can be subclassed. Its state is the id list, the current and last-recorded items, and the ad
 * action string.
 */
open class ContentPopupActivity : LockScreenActivity2() {
    lateinit var binding: ActivityContentPopupBinding
    private var mIconId: Int = 0
    private var mTitleId: Int = 0
    /**
     * Shown as the extra info text. If the intent has no "extra_text", this is null and the view
     * is left empty.
     */
    private var mExtraText: String? = null

    private val mContentList = mutableListOf<Int>()
    var currentItem: Item3? = null
        private set
    /**
     * Holds the last item whose history was recorded. It is compared by reference so that the same
     * object is not recorded twice.
     */
    var historyItem: Item3? = null
    var learnFragment: LearnFragment? = null

    /**
     * Names the ad placement passed to preloadAd and showNativeAd. Stages in initialize overwrite
     * this default, and nothing resets it when onNewIntent calls initialize again.
     */
    var action = "review_item_popup"

    var learnedUntill = "KEY_LEAREND_UNTILL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.applyStatusBarTheme(this)

        // Only logs the start event when the popup was not opened with a notification type.
        if (intent.getIntExtra("noti_type", -1) == -1) {
            EventLogger.sendEventLog("content_popup_start")
        }

        binding = ActivityContentPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        initListener()

        // runOnCommit delays setPopupMode until the fragment is attached. commitAllowingStateLoss
        // avoids the exception that would be thrown if the state were already saved.
        learnFragment = LearnFragment()
        supportFragmentManager.beginTransaction()
            .apply {
                learnFragment?.let { replace(R.id.fragment_container, it) }
            }.runOnCommit {
                learnFragment?.setPopupMode()
            }.commitAllowingStateLoss()

        CLog.d("JDOE", "contentPopup ACtivity create")
    }

    override fun onResume() {
        super.onResume()

        AppSettings.register(this)

        // If the intent gave no resolvable item, the screen stays unfilled.
        if (currentItem != null) {
            showContent()
            updateContent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent is required because parsingData and the stage checks read this.intent. Without
        // it they would keep seeing the old extras. Content is refreshed by the onResume that
        // follows.
        setIntent(intent)

        initialize()
    }



    override fun onStop() {
        super.onStop()
    }

    fun initListener() {
        with(ViewExtensions) {
            binding.buttonPrev.onThrottleClick {
                // Prev and next rely on updatePreNextButton hiding the button at each end. If the
                // current id is not in the list, indexOf gives -1: prev and next then both jump
                // to the first entry.
                val i = mContentList.indexOf(currentItem?.getItemId())
                val nextId = mContentList[(i - 1).coerceAtLeast(0)]
                currentItem = ImageSizeHelper.getItem(nextId)
                showContent()
                updateContent()
                binding.dialogLottie.playAnimation()
            }

            binding.buttonNext.onThrottleClick {
                val i = mContentList.indexOf(currentItem?.getItemId())
                // When the current item is last, this index would be past the end, so
                // updatePreNextButton hides the button in that case.
                val nextId = mContentList[i + 1]
                currentItem = ImageSizeHelper.getItem(nextId)
                showContent()
                updateContent()
                binding.dialogLottie?.playAnimation()
            }

            binding.buttonClose.onThrottleClick {
                close()
            }

            binding.fieldClose.onThrottleClick {
                close()
            }

            // The overlay buttons open another screen and close the popup without going through
            // close, so no ad is shown and nextStep is not called.
            binding.btnStudy.onThrottleClick {
                AppSettings.openStudy(this@ContentPopupActivity, true)
                finish()
            }

            binding.btnDelivery.onThrottleClick {
                AppSettings.openDelivery(this@ContentPopupActivity)
                finish()
            }
        }
    }

    private fun parsingData() {
        val intent = this.intent
        // The list is cleared first, so a new intent without a "list" extra leaves navigation
        // empty and both arrow buttons hidden.
        mContentList.clear()

        if (intent.hasExtra("list")) {
            try {
                // If the extra is not a List, the cast throws and the exception is caught. The
                // list then stays empty.
                val list = intent.getSerializableExtra("list") as List<Int>
                mContentList.addAll(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Missing extras default to -1, which the > 0 check in initialize treats as "keep the
        // layout's icon and title".
        mIconId = intent.getIntExtra("binding.icon", -1)
        mTitleId = intent.getIntExtra("binding.title", -1)
        val pWord = intent.getIntExtra("item_id", -1)
        mExtraText = intent.getStringExtra("extra_text")
        val type = intent.getIntExtra("type", -1)
        // Type 0x2 looks the id up with itemAtSlot, and every other type uses getItem.
        currentItem = if (type == 0x2) {
            ImageSizeHelper.itemAtSlot(pWord)
        } else {
            ImageSizeHelper.getItem(pWord)
        }
    }

    private fun initialize() {
        parsingData()

        if (mIconId > 0 && mTitleId > 0) {
            binding.icon.setImageResource(mIconId)
            binding.title.text = getString(mTitleId)
        }
        binding.dialogLottie.playAnimation()
        applyTheme()

        // Any stage other than the three listed, or a missing stage, keeps the default header,
        // buttons and action.
        val type = intent.getStringExtra("stage")

        when (type) {
            "overlay" -> {
                // Reads the delivery bundle's "count" and "name". For example, count 3 and name
                // "Verbs" show "(Verbs)" and "3". A count of 0 hides the delivery button.
                val ret = DataManager.getDeliveryBundle(this@ContentPopupActivity)
                val remain = ret.getInt("count", 0)
                val str = ret.getString("name", "")

                CLog.w("Overlay Remain : $remain, nextStr : $str, today : ${DataManager.getTotalCount()}")

                binding.btnStudy.setBackgroundResource(ThemeUtil.getDialogButtonBg())
                binding.btnDelivery.setBackgroundResource(ThemeUtil.getDialogButtonBg())

                binding.txtNextDelivery.text = "($str)"
                binding.txtDeliveryCount.text = "${remain}"
                binding.txtTodayCount.text = "(${getString(R.string.count_today_study)} ${DataManager.getTotalCount()})"

                // The overlay stage swaps the normal button row for the study and delivery
                // buttons.
                binding.layoutButtons.visibility = View.GONE
                binding.layoutOverlayButtons.visibility = View.VISIBLE

                if (remain == 0) {
                    binding.btnDelivery.visibility = View.GONE
                }
            }

            "preview_game_correct" -> {
                EventLogger.sendEventLog("preview_game_correct")
                action = "preview_game_correct"

                binding.icon.visibility = View.GONE
                binding.title.text = getString(R.string.title_preview_matching_game)
                binding.title.setTypeface(null, Typeface.BOLD)
                binding.buttonClose.visibility = View.GONE
                binding.fieldClose.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                binding.fieldClose.startAnimation(anim)
            }

            "random_game_hint" -> {
                EventLogger.sendEventLog("match_hint")
                action = "match_continue_hint"

                binding.icon.visibility = View.GONE
                binding.title.text = getString(R.string.matching_game_popup_title_hint)
                binding.buttonClose.visibility = View.GONE
                binding.fieldClose.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                binding.fieldClose.startAnimation(anim)
            }

            "random_game_wrong" -> {
                EventLogger.sendEventLog("match_wrong")
                action = "match_continue"

                binding.icon.visibility = View.GONE
                binding.title.text = getString(R.string.matching_game_popup_wrong_title)
                // A fixed red header marks the wrong-answer stage. In all three game stages the
                // close button is replaced by the animated field close.
                binding.layoutTitle.setBackgroundColor(Color.parseColor("#ff7878"))
                binding.buttonClose.visibility = View.GONE
                binding.fieldClose.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this, R.anim.match_hint_alpha)
                binding.fieldClose.startAnimation(anim)
            }

            else -> {

            }
        }

        binding.textExtraInfo.text = mExtraText

        // Preloads the ad for the action just chosen, so close can show it without waiting.
        preloadAd(action, -1, "")
    }

    private fun applyTheme() {
        binding.layoutTitle.background = ThemeUtil.getDialogHeaderDrawable()
        binding.layoutButtons.setBackgroundResource(ThemeUtil.getDialogButtonBg())

        ThemeUtil.applyDialogButtonStyle(binding.buttonClose)
        binding.fieldClose.setBackgroundResource(ThemeUtil.getDialogButtonBg())
        binding.textClose.setTextColor(ThemeUtil.getDialogButtonTextColor())

        ThemeUtil.applyPrevButtonIcon(binding.buttonPrev)
        ThemeUtil.applyNextButtonIcon(binding.buttonNext)
    }


    private fun showContent() {
    }

    private fun updateContent() {
        // This check compares references, not item ids. The first call records history, and a
        // resume that shows the same object does not.
        if (historyItem == null || historyItem !== currentItem) {
            historyItem = currentItem

            val type = intent.getStringExtra("stage")
            if (type != null) {
                // History is recorded only when the intent carries a stage, and that stage is used
                // as the history type.
                try {
                    DataManager.addHistory(type, "popup", currentItem)
                } catch (e: Exception) {
                    // Failures while recording history are ignored
                }
            }
        }

        currentItem?.let {
            learnFragment?.updateContent(it)
            updateUi()
        }
    }

    private fun updateUi() {
        updatePreNextButton()
    }

    /**
     * For example, with ids [5, 8, 9] and current 8 (i=1) both arrows are shown. With current 5,
     * prev becomes INVISIBLE, and with current 9 next does. INVISIBLE keeps the space, so the
     * other arrow does not shift. An id missing from the list gives -1, which leaves both arrows
     * visible.
     */
    private fun updatePreNextButton() {
        val count = mContentList.size
        if (count == 0) {
            binding.buttonPrev.visibility = View.GONE
            binding.buttonNext.visibility = View.GONE
        } else {
            val i = mContentList.indexOf(currentItem?.getItemId())

            binding.buttonPrev.visibility = View.VISIBLE
            binding.buttonNext.visibility = View.VISIBLE

            // A single id leaves nothing to step to, so both arrows are removed entirely.
            if (count == 1) {
                binding.buttonPrev.visibility = View.GONE
                binding.buttonNext.visibility = View.GONE
            } else {
                if (i == 0) {
                    binding.buttonPrev.visibility = View.INVISIBLE
                } else if (i == count - 1) {
                    binding.buttonNext.visibility = View.INVISIBLE
                }
            }
        }

        // Switching to RTL reverses the order of the buttons in the row when the user setting asks
        // for swapped buttons.
        if (UserSettings.isButtonSwap())
            binding.layoutButtons.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            binding.layoutButtons.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun close() {
        // The result is set before any finish path so that the caller always receives 1020.
        setResult(1020)

        if (intent.getStringExtra("stage") == "random_game_wrong") {
            EventLogger.sendEventLog("match_wrong_continue")
            // This stage passes an extra animation resource to the ad. In each ad path, finish and
            // nextStep run only inside the callback given to showNativeAd.
            showNativeAd(action, R.raw.match_wrong_end_lottie) {
                finish()
                nextStep()
            }
            return
        } else if (intent.getStringExtra("stage") == "random_game_hint") {
            EventLogger.sendEventLog("match_hint_continue")
            showNativeAd(action) {
                finish()
                nextStep()
            }
            return
        } else if (intent.getStringExtra("stage") == "preview_game_correct") {
            finish()
            return
        }

        showNativeAd(action) {
            finish()
            nextStep()
        }
    }

    /**
     * Only popups opened from a notification continue on. A notification type opens ReviewActivity
     * with that type, and otherwise the delivery screen opens.
     */
    private fun nextStep() {
        if (intent.getBooleanExtra("is_noti", false)) {
            val notiType = intent.getIntExtra("noti_type", -1)

            if (notiType != -1) {
                val intent = Intent(this, ReviewActivity::class.java)
                intent.putExtra("type", notiType)
                intent.putExtra("is_noti", true)
                startActivity(intent)
            } else {
                AppSettings.openDelivery(this)
            }
        }
    }

    /**
     * Back is routed through close, so it gets the same result code, ad and next step as the close
     * buttons.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * This handler is delivered on the main thread. Events already marked handled are ignored, and
     * any other event opens the example game for the current item's id, which is null when there
     * is no item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coverEvent(event: ExampleGameEvent) {
        CLog.w("ExampleQuizEvent")

        if (!event.isHandled()) {
            val intent = Intent(this, ExampleGameActivity::class.java)
            intent.putExtra("item_id", currentItem?.getItemId())
            startActivity(intent)
        }
    }
}
