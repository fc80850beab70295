/*
 * Screen that shows delivery content for a list of categories. The list is read from the intent as
 * JSON and handed to the view model. The view model publishes one content row at a time as a
 * string map, and observeContent uses its ui_type to choose the fragment and fills the header from
 * the row and the local database. Buttons drive the view model (next, prev, unit change, done),
 * while a collected event flow finishes the screen, logs exits and shows errors. Fragments call
 * back through talkNextStepTwo and showScrollLottie.
 */
package lib.wordbit.delivery.others

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lib.page.core.DeliveryCategory
import lib.page.core.LocalDatabase
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityDeliveryOthersBinding
import lib.wordbit.delivery.DialogSelectList
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel
import lib.wordbit.setting.others.DialogDeliverySetting

/**
 * Shows the daily contents (idioms, patterns, four-character words, fun, sounds, talk) of one or
 * more delivery categories, one category after another; each category's ui type picks the fragment.
 */
class DeliveryOthersActivity : LockScreenActivity2() {

    companion object {
        /**
         * The group extra holds a JSON list of categories, and the other two extras each hold one
         * category as JSON.
         */
        const val EXTRA_DELIVERY_GROUP = "EXTRA_DELIVERY_GROUP"
        const val EXTRA_DELIVERY_ITEM = "EXTRA_DELIVERY_ITEM"
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        const val STATE_ANSWERING_EXAMPLE = 1
        const val STATE_ANSWERED_EXAMPLE = 2

        /**
         * Milliseconds: oneHour is 3,600,000 and oneday is 86,400,000.
         */
        const val oneHour = 60 * 60 * 1000L
        const val oneday = 24 * oneHour

        const val KEY_MESSAGE_TIME = "KEY_MESSAGE_TIME"
        const val KEY_MESSAGE_LAST_TIME = "KEY_MESSAGE_LAST_TIME"
        const val KEY_DELIVERY_GRAMMAR_MISTAKES = "KEY_DELIVERY_GRAMMAR_MISTAKES"
        const val keyCreateCountForCommonMistakes = "KEY_CREATE_COUNT_FOR_COMMON_MISTAKES"
        const val keyCreateCountForWaddle = "KEY_CREATE_COUNT_FOR_WADDLE"
        const val keyShowGameTooltipCount = "KEY_SHOW_GAME_TOOLTIP_COUNT"
        private const val KEY_DELIVERY_TOOLTIP_COUNT = "KEY_DELIVERY_TOOLTIP_COUNT"

        // ui_type of deliv_category -> screen
        const val TYPE_IDIOM = 1
        const val TYPE_PATTERN = 2
        const val TYPE_FOUR_WORD = 3
        const val TYPE_FUN = 4
        const val TYPE_SOUND = 5
        const val TYPE_TALK = 6

        /** Key of the open count that times the bottom tooltip of the delivery screens. */
        fun key(): String {
            // The key stays private and is only reachable through this function.
            return KEY_DELIVERY_TOOLTIP_COUNT
        }
    }

    lateinit var binding: ActivityDeliveryOthersBinding
    lateinit var viewModel: DeliveryOthersViewModel
    /**
     * -1 matches no TYPE_ value, so the first content row always installs a fragment.
     */
    private var shownType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_others)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DeliveryOthersViewModel::class.java)

        // Listeners and observers are attached before initOthers hands over the categories.
        initListener()
        observeContent()
        observeEvent()

        viewModel.initOthers(readCategories())
    }

    /**
     * A group of categories (automatic delivery) or a single one (menu, notification).
     */
    private fun readCategories(): List<DeliveryCategory> {
        // A group takes precedence. Its return exits readCategories directly, and the
        // single-category extras are not read.
        intent.getStringExtra(EXTRA_DELIVERY_GROUP)?.let {
            val listType = object : TypeToken<List<DeliveryCategory>>() {}.type
            return Gson().fromJson<List<DeliveryCategory>>(it, listType)
        }
        // EXTRA_CATEGORY is preferred over EXTRA_DELIVERY_ITEM. If neither is present, an empty
        // list goes to the view model.
        val single = intent.getStringExtra(EXTRA_CATEGORY) ?: intent.getStringExtra(EXTRA_DELIVERY_ITEM)
        single?.let {
            return listOf(Gson().fromJson(it, DeliveryCategory::class.java))
        }
        return emptyList()
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener {
            // Every page move also asks for an ad.
            viewModel.loadNextIndex()
            viewModel.requestAd()
        }
        binding.btnPrev.setOnClickListener {
            viewModel.loadPrevIndex()
            viewModel.requestAd()
        }
        binding.containerUnit.setOnClickListener {
            val content = viewModel.content.value ?: return@setOnClickListener
            // Without a numeric category_code the tap does nothing. A missing unit_code opens the
            // dialog with 0.
            val categoryCode = content["category_code"]?.toIntOrNull() ?: return@setOnClickListener
            val dialog = DialogSelectList(
                categoryCode,
                content["category_name"] ?: "",
                content["unit_code"]?.toIntOrNull() ?: 0
            )
            // The unit picked in the dialog is passed back to the view model, which loads that
            // unit.
            dialog.addDismissListener { unitCode -> viewModel.onUnitChanged(unitCode) }
            dialog.show(supportFragmentManager, "DialogSelectList")
        }
        binding.btnSetting.setOnClickListener {
            DialogDeliverySetting().show(supportFragmentManager, "DialogDeliverySetting")
        }
        binding.btnTalkType.setOnClickListener {
            // down -> up -> random -> down
            val next = (Prefs.getInt(DeliveryTalkFragment.KEY_TALK_UP_DOWN, DeliveryTalkFragment.DOWN_DIALOG) + 1) % 3
            Prefs.putInt(DeliveryTalkFragment.KEY_TALK_UP_DOWN, next)
            (currentFragment() as? DeliveryTalkFragment)?.updateDifficultyButton()
        }
        binding.containerBottom.txtBtnDone.setOnClickListener {
            // Marks the current category done before moving to the next one.
            viewModel.categoryDone()
            viewModel.loadNextCategory(false)
        }
        binding.containerBottom.sliderThumb.setOnClickListener {
            EventLogger.sendEventLog("delivery_bottom_close")
            setResult(Activity.RESULT_CANCELED)
            // Closes this activity and the ones below it in the same task.
            finishAffinity()
        }
    }

    private fun observeContent() {
        viewModel.content.observe(this) { table ->
            if (table == null) return@observe
            // A missing or non-numeric ui_type falls back to the idiom screen.
            val type = table["ui_type"]?.toIntOrNull() ?: TYPE_IDIOM
            showFragment(type)

            binding.txtCategoryTitle.text = table["category_name"]
            binding.txtUnitTitle.text = table["unit_name"]
            // A null row number from the database falls back to the row's own content_index text.
            val index = LocalDatabase.getInstance().getRowNumber(
                table["unit_code"]?.toIntOrNull(), table["ID"]?.toIntOrNull()
            )
            binding.txtUnitIndex.text = index?.toString() ?: table["content_index"]
            binding.txtUnitCount.text = table["item_count_unit"]

            val categoryCode = table["category_code"]?.toIntOrNull()
            if (categoryCode != null) {
                // The delivery time is only updated when category_code parses, otherwise the
                // previous text stays.
                binding.txtDeliveryTime.text = LocalDatabase.getInstance().getCategory(categoryCode)?.get("default_time")
            }
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.flowEvent.collect { event ->
                when (event) {
                    is DeliveryOthersViewModel.Event.LoadEvent -> {
                        // LoadEvent ends the screen through the overridden finish.
                        CLog.w("JDI_0330", "Delivery finished : ${event.categoryCode}")
                        finish()
                    }
                    is DeliveryOthersViewModel.Event.CategoryEvent -> {
                        // An exit is logged only when the event carries an empty extra.
                        if (event.extra.isEmpty()) {
                            EventLogger.sendEventLog("delivery_${event.categoryCode}_exit")
                        }
                    }
                    is DeliveryOthersViewModel.Event.ErrorEvent -> {
                        ToastUtil2.message(event.message)
                    }
                }
            }
        }
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.container_fragment)

    private fun showFragment(type: Int) {
        // Rows of the same type reuse the current fragment instead of recreating it per item.
        if (type == shownType) return
        shownType = type
        // Unknown types show the idiom fragment, as in observeContent.
        val fragment: Fragment = when (type) {
            TYPE_PATTERN -> DeliveryPatternFragment()
            TYPE_FOUR_WORD -> DeliveryFourWordFragment()
            TYPE_FUN -> DeliveryFunFragment()
            TYPE_SOUND -> DeliverySoundFragment()
            TYPE_TALK -> DeliveryTalkFragment()
            else -> DeliveryIdiomFragment()
        }
        val isTalk = type == TYPE_TALK
        // The talk-type button and talk animation belong only to the talk screen.
        binding.btnTalkType.visibility = if (isTalk) View.VISIBLE else View.GONE
        binding.layoutLottieTalk.visibility = if (isTalk) View.VISIBLE else View.GONE
        // The scroll hint is hidden on each switch, and the fragment can turn it back on through
        // showScrollLottie.
        binding.lottieScroll.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, fragment)
            .commitNow()
    }

    /**
     * The talk quiz reports a finished answer: a right one ends the answering step.
     */
    fun talkNextStepTwo(correct: Boolean) {
        CLog.d("GHLEE", "talkNextStepTwo $correct")
        if (correct) {
            // A wrong answer leaves the step unchanged and plays no animation.
            viewModel.setStep(STATE_ANSWERED_EXAMPLE)
            binding.lottieTalk.playAnimation()
        }
    }

    fun showScrollLottie(show: Boolean) {
        if (show) {
            binding.lottieScroll.visibility = View.VISIBLE
            binding.lottieScroll.playAnimation()
        } else {
            binding.lottieScroll.cancelAnimation()
            binding.lottieScroll.visibility = View.GONE
        }
    }

    override fun finish() {
        // Each finish through this override reports RESULT_OK with delivery_done, and the result
        // is set before super.finish.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("delivery_done", true) })
        super.finish()
    }
}
