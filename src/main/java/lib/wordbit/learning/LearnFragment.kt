/*
 * Drives the learning card. The item controller feeds items into updateContent, which sets the
 * favourite and level buttons, picks an inner card fragment by item type and level, and refreshes
 * the category header and repeat button. Inner cards live in fragmentContainer; they are reused
 * when the class matches and otherwise replaced synchronously. In cover mode, setCover sizes a
 * bottom sheet from the card's mainBottom after layout, and the sheet callback shows the current
 * item once the sheet collapses or expands. EventBus registration runs from onCreateView to
 * onDestroy, where the binding is cleared, so late callbacks read _binding and stop on null.
 */
package lib.wordbit.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import lib.page.core.AppSettings
import lib.page.core.AutoRepeatManager
import lib.page.core.GuideEvent
import lib.page.core.ImageSizeHelper
import lib.page.core.LimitDialog
import lib.page.core.Prefs
import lib.page.core.SliderListener
import lib.page.core.StudyModeEvent
import lib.page.core.TextJoiner
import lib.page.core.launchIfReady
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.ItemController.MoveType
import lib.wordbit.ItemFragment
import lib.wordbit.LearnLevelController
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.category.DialogCategory
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemData
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems.LevelCodes
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnBinding
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learning.inner.BaseInnerFragment
import lib.wordbit.learning.inner.ExamFragment
import lib.wordbit.learning.inner.HanjaFragment
import lib.wordbit.learning.inner.HanjaImageFragment
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.Word2Fragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.learning.inner.WordImageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The main screen's learning card. Hosts one inner card per item in fragmentContainer, chosen by
 * the item's type, with the cover sheet (cover mode), the navigator (previous, next, slide to
 * unlock), the category header and the learn-level, favourite, repeat and match buttons around it.
 */
class LearnFragment : ItemFragment(), SliderListener {

    /**
     * Nullable so that late callbacks (sheet states, guide events, posted layout passes, animation
     * ends) can test it instead of throwing through binding.
     */
    var _binding: FragmentLearnBinding? = null

    /** Valid between onCreateView and onDestroy. */
    val binding get() = _binding!!
    /**
     * Created from the cover layout in onCreateView. Until then calls through it are skipped by
     * the safe calls.
     */
    var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    var learnLevelController: LearnLevelController? = null
    var permissionDialog: CommonPermissionBottomSheetDialog? = null
    /**
     * Set only by setPopupMode. It stops replaceFragment from laying out the cover again and makes
     * updateRepeat return at once.
     */
    var fromPopup = false

    /**
     * Preference key of the count shown after "+" in the today bubble. It is removed when the
     * slide to unlock finishes.
     */
    val learnedUntill = "KEY_LEAREND_UNTILL"

    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, f1: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The sheet can still report a state after onDestroy has cleared the binding.
            val binding = _binding ?: return
            when (newState) {
                // The cover starts 30dp below the inner card's main text.
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                    val f = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
                    val b = (f as? BaseInnerFragment)?.mainBottom ?: 0
                    val top = b + TextJoiner.dpToPx(30)
                    // Worked example: with a root height of 1600px, mainBottom 500px and 30dp
                    // equal to 60px at density 2, the cover is 1600 - 560 = 1040px tall.
                    binding.layoutCover.root.layoutParams.height = binding.root.height - top
                    binding.learnNavigator.setPrevNextEnable(true)
                    binding.learnNavigator.setNavTheme(true)
                    // Brings the card under the cover up to date with mItem. While the sheet was
                    // hidden, updateContent only disabled prev and next and skipped this.
                    updateInnerFragment(mItem)
                }
                // When the cover is slid away, only the navigator's theme changes; the card is
                // left as it is.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.learnNavigator.setNavTheme(false)
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding.learnNavigator.setNavTheme(true)
                }
            }
        }
    }

    /** Read once per instance: the category guide bounces at most five times in all. */
    var categoryGuideShow: Boolean =
        Prefs.getInt(MainActivity.categoryGuideCount, 0) >= 5

    /**
     * Reuses the current card when its class matches, so only its content changes; any other
     * class, or an empty container, gets a new card.
     */
    private fun applyFragment(fragmentClass: Class<*>, item: Item3) {
        val currentFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
        // A card that is found but not added is replaced, even if its class matches.
        if (currentFragment != null && currentFragment.javaClass == fragmentClass && currentFragment.isAdded) {
            (currentFragment as? BaseInnerFragment)?.updateContent(item)
            return
        }
        createNewFragment(fragmentClass, item)
    }

    private fun createNewFragment(fragmentClass: Class<*>, item: Item3) {
        // A class outside these eight adds nothing and leaves the container as it was.
        when (fragmentClass) {
            WordFragment::class.java -> replaceFragment(WordFragment.newInstance(item))
            WordImageFragment::class.java -> replaceFragment(WordImageFragment.create(item))
            SentenceFragment::class.java -> replaceFragment(SentenceFragment.newInstance(item))
            ExamFragment::class.java -> replaceFragment(ExamFragment.newInstance(item))
            PatternFragment::class.java -> replaceFragment(PatternFragment.newInstance(item))
            HanjaFragment::class.java -> replaceFragment(HanjaFragment.newInstance(item))
            HanjaImageFragment::class.java -> replaceFragment(HanjaImageFragment.newInstance(item))
            Word2Fragment::class.java -> replaceFragment(Word2Fragment.newInstance(item))
        }
    }

    /** The cover is laid out again once the new card exists, except in popup mode. */
    private fun replaceFragment(fragment: Fragment) {
        // commitNowAllowingStateLoss applies the replacement synchronously, so the new card is in
        // the container when this returns, and it still commits after the state has been saved.
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .runOnCommit {
                // runOnCommit fires once the replace has been applied, so setCover's lookup finds
                // the new card and its mainBottom.
                if (!fromPopup) {
                    setCover()
                }
            }
            .commitNowAllowingStateLoss()
    }

    /**
     * Without the required permissions the permission sheet comes first, once; resetMode is its
     * way back here without asking again.
     */
    fun showCategoryDialog(resetMode: Boolean = false) {
        EventLogger.sendEventLog("action_click_category")
        // actionGuideEvent receives this on the main thread and stops any running bounce.
        EventBus.getDefault().post(GuideEvent("category_clicked"))
        // Writing the cap of 5 that actionGuideEvent checks means no bounce shows again after the
        // first click.
        Prefs.putInt(MainActivity.categoryGuideCount, 5)

        // Without an activity, only the logging and guide-count steps above happen.
        val act = activity ?: return
        // All three must hold: not returning from the sheet, permissions missing, and the one-time
        // flag unset. Once that flag is written, later clicks open the categories directly even
        // without permissions.
        if (!resetMode && !Utils.isRequirePermissionOK(act) && !Prefs.getBoolean("ONETIME_CATEGORY_GUIDE_REQ", false)) {
            // Only one sheet exists at a time; a second tap while it is open just returns.
            if (permissionDialog == null) {
                val dialog = CommonPermissionBottomSheetDialog.newInstance(MainActivity::class.java.name, false, true, true)
                permissionDialog = dialog
                dialog.addDismissListener {
                    permissionDialog = null
                    // Only a dismiss reporting "category" reopens the categories and writes the
                    // flag. Any other dismiss leaves the flag unset, so the sheet can appear on
                    // the next click.
                    if (it == "category") {
                        showCategoryDialog(true)
                        Prefs.putBoolean("ONETIME_CATEGORY_GUIDE_REQ", true)
                    }
                }
                dialog.show(act.supportFragmentManager, "permissionDialog")
            }
            return
        }

        // Set when an exam category is confirmed; the exam guide then shows once on dismiss.
        val flagExam = Ref.BooleanRef()
        // Read before the dialog opens, so that onOk can tell whether it arrived from an exam
        // item.
        val wasExam = ImageSizeHelper.getCurrentItem()?.itemType == Item3.WordItemType.EXAM
        val dialog = DialogCategory().apply {
            setLearnLevelListener(object : DialogCategory.LearnLevelOkListener {
                override fun action(seleteced: String) {
                    // Saving a level stops auto repeat and reloads the current item under that
                    // level.
                    DataManager.setStudyLevel(seleteced)
                    AutoRepeatManager.getInstance().setRunning(false)
                    mItemController.subscribeLearnLevel(MoveType.CURRENT)
                }
            })
            setCategoryListener(object : DialogCategory.CategoryOkListener {
                override fun onOk(selectedIds: List<Int>): Boolean {
                    DataManager.saveStudyItemIds(selectedIds)
                    // With no current item, onOk returns false after the ids are saved, and
                    // nothing below runs.
                    val item = ImageSizeHelper.getCurrentItem() ?: return false
                    ImageSizeHelper.setCurrentItem(item)
                    AutoRepeatManager.getInstance().setRunning(false)
                    subscribeCategory(MoveType.CURRENT)
                    // An exam category switches to quiz mode and keeps the mode it left; any
                    // other category brings that mode back.
                    if (item.itemType == Item3.WordItemType.EXAM) {
                        // Storing only when arriving from a non-exam item keeps the first mode.
                        // Otherwise, moving between exam categories would store "quiz" as the mode
                        // to return to.
                        if (!wasExam) {
                            Prefs.putString("BFR_STUDY_MODE", UserSettings.getStudyMode())
                        }
                        UserSettings.saveSelectedMode("quiz")
                        flagExam.element = true
                    } else {
                        // With no stored mode, the current study mode is saved again unchanged.
                        UserSettings.saveSelectedMode(Prefs.getString("BFR_STUDY_MODE", UserSettings.getStudyMode()))
                    }
                    EventBus.getDefault().post(StudyModeEvent())
                    return true
                }
            })
            // The same BooleanRef is shared with onOk, so the dismiss callback sees whether an
            // exam category was confirmed.
            setOnDismiss(ExamGuideCallback(flagExam, act))
        }
        ShowCategoryDialogAction(lifecycleScope, dialog, this).invoke()
    }

    private fun initListener() {
        // Hidden when the configured game link is null or empty.
        binding.btnPlayGame.visibility =
            if (AppSettings.getConfig().gameLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        ViewExtensions.onThrottleClick(binding.btnPlayGame) {
            it.context.launchIfReady()
            EventLogger.sendEventLog("click_to_games")
        }

        ViewExtensions.onThrottleClick(binding.btnMatchGame) {
            val picker = DialogMatchPicker()
            picker.setOnDismissIndex(MatchPickerHandler(picker))
            picker.show(childFragmentManager, "MatchPicker")
        }

        ViewExtensions.onThrottleClick(binding.buttonFavorite) {
            // Does nothing before the first item arrives.
            val item = mItem ?: return@onThrottleClick
            // The returned value is the new favourite state; it drives the selection, the toast
            // and the backup reminder.
            val enable = UserRepository.instance.toggleFavorite(item)
            TextJoiner.animateClick(binding.buttonFavorite)
            binding.buttonFavorite.isSelected = enable
            if (enable) {
                ToastUtil2.messageTop(R.string.bookmark_saved, 0)
                // The empty handler swallows any failure of the count, so the click cannot crash
                // the screen. The reminder then runs back on the main thread.
                lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                    val count = UserRepository.instance.countEditedAndLearned()
                    val threshold = DataManager.getDailyTargetSeconds()
                    withContext(Dispatchers.Main) {
                        remindGoogleBackup(count, threshold, this@LearnFragment)
                    }
                }
            } else {
                ToastUtil2.messageTop(R.string.bookmark_delete, 0)
            }
        }

        // Paired with removeBottomSheetCallback in onDestroy. onCreateView assigns
        // mBottomSheetBehavior before calling initListener, so this call is not skipped.
        mBottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

        ViewExtensions.onThrottleClick(binding.textCategory) {
            // A running repeat is stopped through its dialog before the categories open.
            if (AutoRepeatManager.getInstance().isRunning()) {
                AutoRepeatManager.showStopDialog(CategoryDialogCallback(this))
            } else {
                showCategoryDialog()
            }
        }

        ViewExtensions.onThrottleClick(binding.btnRepeat) {
            EventLogger.sendEventLog("action_click_repeat")
            val act = activity ?: return@onThrottleClick
            AutoRepeatManager.showRepeatDialog(act, object : AutoRepeatManager.OnRepeatSelectListener {
                override fun onFinish() {
                    AutoRepeatManager.getInstance().stop()
                }

                override fun onStartRepeat() {
                    // The item controller runs the repeat; onUpdate refreshes the button's
                    // remaining count.
                    mItemController.startRepeat()
                }

                override fun onUpdate() {
                    updateRepeat()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionGuideEvent(event: GuideEvent) {
        val binding = _binding ?: return
        // "category_show" may bounce the guide; "category_clicked" hides it.
        if (event.action == "category_show") {
            // The guide bounces at most once per fragment and five times in all.
            if (!categoryGuideShow) {
                categoryGuideShow = true
                // Read again here, because showCategoryDialog may have written 5 after
                // categoryGuideShow was read.
                val currentCount = Prefs.getInt(MainActivity.categoryGuideCount, 0)
                if (currentCount < 5) {
                    binding.fieldCategoryGuide.visibility = View.VISIBLE
                    EventLogger.sendEventLog("show_category_guide")
                    // Moves from 20px above down to rest in 500ms. repeatCount 10 with REVERSE
                    // gives 11 passes, about 5.5 seconds, before the guide is hidden.
                    val animVert: Animation = TranslateAnimation(0f, 0f, -20f, 0f)
                    animVert.duration = 500
                    animVert.repeatMode = Animation.REVERSE
                    animVert.repeatCount = 10
                    animVert.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {}
                        override fun onAnimationEnd(p0: Animation?) {
                            // Uses _binding because the view may be destroyed before the animation
                            // ends.
                            _binding?.fieldCategoryGuide?.visibility = View.GONE
                        }
                        override fun onAnimationRepeat(p0: Animation?) {}
                    })
                    binding.fieldCategoryGuide.startAnimation(animVert)
                    // Each bounce uses one of the five. For example, a stored 4 becomes 5 and no
                    // more bounces show.
                    Prefs.putInt(MainActivity.categoryGuideCount, currentCount + 1)
                }
            } else {
                binding.fieldCategoryGuide.visibility = View.GONE
            }
        } else if (event.action == "category_clicked") {
            // Stops a bounce already running when the categories are opened.
            binding.fieldCategoryGuide.animation?.cancel()
            binding.fieldCategoryGuide.visibility = View.GONE
        }
    }

    fun applyTheme() {
        // With a custom background the fixed content_bg drawable is used, or null when detached
        // from an activity. Otherwise the theme's content background is used.
        binding.bgLearning.background = if (ThemeUtil.isCustomBgEnabled()) {
            activity?.let { AppCompatResources.getDrawable(it, R.drawable.content_bg) }
        } else ThemeUtil.getDetailContentBg()
        binding.layoutCover.root.setBackgroundResource(ThemeUtil.getCoverId())
        binding.bubbleTodayCount.textBubbleTodayCount.setTextColor(ThemeUtil.getStatusBarColor())
        binding.buttonFavorite.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        binding.imgCategory.setImageResource(ThemeUtil.getSpinnerSelectorId())
        binding.imgCategoryPosition.setImageResource(ThemeUtil.getSpinnerSelectorId())
        binding.btnRepeat.setBackgroundResource(ThemeUtil.getRepeatSelectorId())
        // One colour, chosen by dark or light theme, is shared by both category texts and the
        // repeat button.
        val txtColor = resources.getColor(
            if (ThemeUtil.isDarkTheme()) R.color.category_index_title_dark else R.color.category_index_title_light,
            null
        )
        binding.textCategory.setTextColor(txtColor)
        binding.textCategoryPosition.setTextColor(txtColor)
        binding.btnRepeat.setTextColor(txtColor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Guarded because the view can be created again while the registration from the last
        // onCreateView stays in place until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        _binding = FragmentLearnBinding.inflate(inflater, container, false)

        // The navigator moves items through mItemController and reports the slide to unlock back
        // to onSlideChange.
        binding.learnNavigator.setItemController(mItemController)
        binding.learnNavigator.setSliderListener(this)
        learnLevelController = LearnLevelController().apply {
            initialize(this@LearnFragment.binding.fieldLearnlevelButtons)
        }
        // Must come before initListener, which adds the sheet callback to it, and before setCover,
        // which sets its state.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.layoutCover.root)
        initListener()
        // No card exists yet, so the posted measurement uses a mainBottom of 0. replaceFragment's
        // commit calls setCover again once the first card is in place.
        setCover()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        // Cards restored by the system are dropped, so the first card is always built fresh.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()

        // Only the main screen subscribes to the current item here. Other hosts, such as a word
        // popup, do not.
        if (activity is MainActivity) {
            mItemController.subscribeItem(MoveType.CURRENT)
        }
        // Applies the hide-learned preference to the buttons once the view exists.
        showLearned()
    }

    override fun onResume() {
        super.onResume()
        // A word popup's card keeps the popup's word, not the main screen's current item.
        if (activity is MainActivity) {
            mItemController.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the callback added in initListener and the registration from onCreateView, then
        // drops the binding.
        mBottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun onSlideChange(slideState: SliderListener.SlideState) {
        val binding = _binding ?: return
        when (slideState) {
            SliderListener.SlideState.STATE_START -> {
                // Starting the slide shows today's count bubble above the other views.
                binding.bubbleTodayCount.root.visibility = View.VISIBLE
                binding.bubbleTodayCount.root.bringToFront()
                setTextTodayCount()
            }
            SliderListener.SlideState.STATE_FINISH -> {
                EventLogger.sendEventLog("action_slide_unlock")
                // A finished slide saves the next item, clears the extra count and closes the
                // activity.
                saveNextItem()
                Prefs.remove(learnedUntill)
                activity?.finish()
            }
            SliderListener.SlideState.STATE_CANCEL -> {
                binding.bubbleTodayCount.root.visibility = View.GONE
                // Cancelling hides the bubble and restores the stacking: the cover, then the
                // navigator on top of it.
                binding.layoutCover.root.bringToFront()
                binding.learnNavigator.bringToFront()
            }
        }
    }

    /** Cover mode hides the lower part of the card under a sheet that the user slides away. */
    fun setCover() {
        val binding = _binding ?: return
        if (UserSettings.getStudyMode() == "cover") {
            binding.layoutCover.root.visibility = View.VISIBLE
            // post waits for layout, so the heights below have been measured.
            binding.root.post {
                val b2 = _binding ?: return@post
                val f = childFragmentManager.findFragmentById(b2.fragmentContainer.id)
                val bottom = (f as? BaseInnerFragment)?.mainBottom ?: 0
                // Worked example: a 1600px root minus (a 100px header + a 500px mainBottom + a
                // 200px container top) leaves a peek of 800px.
                val visible = b2.root.height - (b2.textCategory.height + bottom + b2.fragmentContainer.top)
                mBottomSheetBehavior?.peekHeight = visible
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            binding.layoutCover.root.visibility = View.GONE
            // Outside cover mode the sheet is both invisible and hidden, so updateContent always
            // refreshes the card directly.
            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** The card alone, as a word popup shows it: no cover, navigator or header. */
    fun setPopupMode() {
        // Needs the binding, so it must be called after onCreateView.
        binding.layoutCover.root.visibility = View.GONE
        binding.learnNavigator.visibility = View.GONE
        binding.fieldCategoryGuide.visibility = View.GONE
        binding.bgLearning.setBackgroundColor(ThemeUtil.getContentBgColor())
        binding.groupMain.visibility = View.GONE
        val params = binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Removes the gap left below the card now that the navigator is gone.
        params.bottomMargin = 0
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        fromPopup = true
    }

    internal fun setTextTodayCount() {
        // Today's total is formatted as an Int; the "+" figure is the stored until-count, 0 when
        // absent.
        val today = DataManager.getTotalCount()
        binding.bubbleTodayCount.textBubbleTodayCount.text = TextJoiner.formatNumber(today.toInt())
        binding.bubbleTodayCount.textBubbleUntillCount.text =
            "+ " + TextJoiner.formatNumber(Prefs.getInt(learnedUntill, 0))
    }

    fun showDialogGoogleBackupRemind() {
        LimitDialog().show()
    }

    /** Hanja apps can hide the level and favourite buttons once an item is learned. */
    fun showLearned() {
        // True hides the buttons. Outside hanja apps the buttons are left as they are.
        val showLearned = Prefs.getBoolean(HanjaSetting.getShowLearnedKey(), false)
        if (AppSettings.getConfig().isHanja) {
            binding.fieldLearnlevelButtons.buttonUnknown.visibility = if (showLearned) View.GONE else View.VISIBLE
            binding.fieldLearnlevelButtons.buttonLearned.visibility = if (showLearned) View.GONE else View.VISIBLE
            binding.buttonFavorite.visibility = if (showLearned) View.GONE else View.VISIBLE
        }
    }

    fun subscribeCategory(type: MoveType) {
        mItemController.subscribeCategory(type)
    }

    fun subscribeLearnLevel(type: MoveType) {
        mItemController.subscribeLearnLevel(type)
    }

    override fun updateContent(item: Item3?) {
        CLog.i("updateContent : " + item?.itemId + ", type : " + item?.itemType)
        // mItem is stored even without a view, so the sheet callback later shows the newest item.
        mItem = item
        val binding = _binding ?: return
        // A null item is stored but changes nothing on screen.
        item ?: return
        learnLevelController?.setCategoryItem(item)
        binding.buttonFavorite.isSelected =
            UserRepository.instance.hasRecord(LevelCodes.constants.getFavoriteLevel(), item.itemId)
        // Under a collapsed or expanded cover the card changes at once; while the sheet is hidden
        // it waits until the sheet settles.
        if (binding.layoutCover.root.visibility == View.VISIBLE && UserSettings.getStudyMode() == "cover") {
            if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                updateInnerFragment(item)
            } else {
                // While the sheet is hidden, prev and next stay off until it collapses or expands.
                // The callback then turns them on and shows this item.
                binding.learnNavigator.setPrevNextEnable(false)
            }
            // Lays out the cover again for the current card in either case.
            setCover()
        } else {
            updateInnerFragment(item)
        }
        updateItemPosInfo(item)
        updateRepeat()
    }

    /** Picks the card by the item's type (and, for hanja apps, by the word's UI level). */
    fun updateInnerFragment(item: Item3?) {
        item ?: return
        // Any type not listed leaves the current card in place.
        when (item.itemType) {
            Item3.WordItemType.WORD -> {
                val level = item.getItemData()?.level
                // Outside hanja apps every word uses WordFragment. In hanja apps, modes two to
                // four each pick their own card and any other level falls back to WordFragment.
                when {
                    !AppSettings.getConfig().isHanja -> applyFragment(WordFragment::class.java, item)
                    level == ItemData.modeTwo -> applyFragment(HanjaFragment::class.java, item)
                    level == ItemData.modeThree -> applyFragment(HanjaImageFragment::class.java, item)
                    level == ItemData.modeFour -> applyFragment(Word2Fragment::class.java, item)
                    else -> applyFragment(WordFragment::class.java, item)
                }
            }
            Item3.WordItemType.ELEMENTRY -> applyFragment(WordImageFragment::class.java, item)
            Item3.WordItemType.SENTENCE -> applyFragment(SentenceFragment::class.java, item)
            Item3.WordItemType.PATTERN -> applyFragment(PatternFragment::class.java, item)
            Item3.WordItemType.EXAM -> applyFragment(ExamFragment::class.java, item)
            Item3.WordItemType.HANJA -> applyFragment(HanjaFragment::class.java, item)
            else -> {}
        }
    }

    /**
     * Category study shows the category title and the item's place in it; learn-level study shows
     * the level's title and the place in its list.
     */
    fun updateItemPosInfo(item: Item3) {
        if (lib.wordbit.ItemController.isCategoryStudy()) {
            // For example, position 3 in a category of 40 items shows "(3/40)"; a missing category
            // shows its count as 0.
            val pos = ImageSizeHelper.getItemPosition(item.getCategoryId(), item.itemId)
            binding.textCategory.text = item.category?.title
            binding.textCategoryPosition.text =
                String.format(Locale.US, "(%d/%d)", pos, item.category?.itemCount ?: 0)
        } else {
            // Level codes 1 to 4 and the favourite and wrong levels get titles. Any other code
            // leaves the header empty.
            val category = when (DataManager.getEditLevels().toInt()) {
                4 -> getString(R.string.dialog_category_toplevel_unknown_uncertain_title)
                1 -> getString(R.string.dialog_category_toplevel_unknown_title)
                2 -> getString(R.string.dialog_category_toplevel_uncertain_title)
                3 -> getString(R.string.dialog_category_toplevel_learned_title)
                LevelCodes.constants.getFavoriteLevel() -> getString(R.string.favorite_text)
                LevelCodes.constants.getWrongLevel() -> getString(R.string.wrong_text)
                else -> null
            }
            binding.textCategory.text = category
            // getLevelIndex is zero-based, hence the +1: index 0 of 25 cached ids shows "(1/25)".
            binding.textCategoryPosition.text =
                String.format(Locale.US, "(%d/%d)", DataManager.getLevelIndex() + 1, UserRepository.instance.cachedItemIds.size)
        }
    }

    /** The repeat button belongs to category study with repeat turned on in the settings. */
    fun updateRepeat() {
        // In popup mode the repeat button and the repeat flag are left untouched.
        if (fromPopup) return
        if (UserSettings.isRepeatEnabled() && lib.wordbit.ItemController.isCategoryStudy()) {
            binding.btnRepeat.visibility = View.VISIBLE
        } else {
            binding.btnRepeat.visibility = View.GONE
            // Turning repeat off or leaving category study also clears the running flag, so the
            // check below shows the idle button.
            AutoRepeatManager.getInstance().setRunning(false)
        }
        if (AutoRepeatManager.getInstance().isRunning()) {
            // While running, the button shows the repeats left and is selected; otherwise it is
            // empty and unselected.
            binding.btnRepeat.text = AutoRepeatManager.getInstance().getRemainCount().toString()
            binding.btnRepeat.isSelected = true
        } else {
            binding.btnRepeat.text = ""
            binding.btnRepeat.isSelected = false
        }
    }
}
