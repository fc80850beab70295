/*
 * Shows one study item at a time inside a child container and picks the inner fragment from the
 * item's type and, in hanja builds, from its data level. Items arrive through updateContent, which
 * stores mItem, refreshes the level buttons, the favorite state, the category position text and
 * the repeat button, and routes rendering through updateInnerFragment, applyFragment and
 * replaceFragment. In "cover" study mode a BottomSheetBehavior on layoutCover sits over the item;
 * setCover sizes it, and the sheet callback re-renders the item when the sheet settles. _binding
 * is valid only from onCreateView to onDestroy, which is also the window in which this fragment is
 * registered on EventBus for guide and hanja-setting events. setPopupMode sets fromPopup, which
 * stops the cover from being recomputed after fragment swaps and makes updateRepeat return early,
 * and the slider callbacks drive the today-count bubble and, on finish, close the host activity.
 */
package lib.wordbit.games.infinity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AutoRepeatManager
import lib.page.core.DialogDismissListener
import lib.page.core.BaseActivity2
import lib.page.core.AppSettings
import lib.page.core.ExamGuideDialog
import lib.page.core.LimitDialog
import lib.page.core.GuideEvent
import lib.page.core.HanjaSettingEvent
import lib.page.core.ImageSizeHelper
import androidx.core.content.IntentCompat
import lib.page.core.PreviewMatchEvent
import lib.page.core.MemoRenderer
import lib.page.core.Prefs
import lib.page.core.SliderListener
import lib.page.core.StudyModeEvent
import lib.page.core.UserContent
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
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.EditedItems.LevelCodes
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentGameLearnBinding
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learning.inner.BaseInnerFragment
import lib.wordbit.learning.inner.ExamFragment
import lib.wordbit.learning.inner.HanjaFragment
import lib.wordbit.learning.inner.HanjaImageFragment
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.Word2Fragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class GameLearnFragment : ItemFragment(), SliderListener {

    /**
     * Nullable backing field for the view binding. It is assigned in onCreateView and cleared in
     * onDestroy.
     */
    var _binding: FragmentGameLearnBinding? = null

    /**
     * The `!!` throws a NullPointerException when this is read before onCreateView or after
     * onDestroy. Every callback, posted runnable and coroutine continuation that touches views
     * goes through this getter.
     */
    val binding get() = _binding!!
    /**
     * Taken from layoutCover's root in onCreateView. setCover and setPopupMode change its peek
     * height and state, and bottomSheetCallback reacts to those state changes.
     */
    var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Assigned in initResultLauncher, which onViewCreated calls. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Bound to fieldLearnlevelButtons in onCreateView. updateContent hands it each new item.
     */
    var gameLearnLevelButtons: LearnLevelController? = null
    /**
     * Non-null only while a permission sheet opened by categoryDialogShow is on screen. This stops
     * a second sheet from being stacked, and the sheet's dismiss listener resets it to null.
     */
    var permissionDialog: CommonPermissionBottomSheetDialog? = null
    /**
     * Becomes true only in setPopupMode and is never reset here. Once set, replaceFragment no
     * longer calls setCover and updateRepeat does nothing.
     */
    var fromPopup = false

    /**
     * Prefs key for the count shown after "+ " in the today bubble. The key is removed when the
     * slider finishes.
     */
    val learnedUntill = "KEY_LEAREND_UNTILL"
    /**
     * Records that MainActivity's restrict overlay was visible when a slide began, so STATE_FINISH
     * can make it visible again.
     */
    var wasRestrict = false

    /**
     * Added in initListener and removed in onDestroy. onSlide only logs.
     */
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, f1: Float) {
            CLog.e("newState : onSlide  " + f1 + ", bottomShit : " + bottomSheet.isEnabled + ", dragable : \$${mBottomSheetBehavior?.isDraggable}")
        }

        // On EXPANDED or COLLAPSED, the cover's height is set to the root height minus the inner
        // fragment's mainBottom plus 30dp. For example, with a root of 1800px, mainBottom 600 and
        // 30dp = 90px, the height is 1110. Prev/next are then re-enabled and mItem is rendered
        // again. HIDDEN and SETTLING only switch the navigator theme.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val w = binding.layoutCover.root
            CLog.w("onStateChange: Visible :: " + (w.visibility == View.VISIBLE))
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {

                    // When no BaseInnerFragment is in the container, mainBottom counts as 0, so
                    // the cover reaches up to 30dp below the top.
                    val f = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
                    val b = (f as? BaseInnerFragment)?.mainBottom ?: 0
                    val top = b + TextJoiner.dpToPx(30)
                    val h = binding.root.height - top
                    binding.layoutCover.root.layoutParams.height = h
                    CLog.e("newState : STATE_EXPANDED")
                    binding.learnNavigator.setPrevNextEnable(true)
                    binding.learnNavigator.setNavTheme(true)
                    // This completes updateContent's hidden-sheet path. There the inner fragment
                    // is not updated and prev/next are disabled. setCover then moves the sheet to
                    // COLLAPSED, and this branch renders the item and re-enables navigation.
                    updateInnerFragment(mItem)
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    CLog.e("newState : STATE_HIDDEN")
                    binding.learnNavigator.setNavTheme(false)
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> CLog.e("newState : STATE_HALF_EXPANDED")
                BottomSheetBehavior.STATE_SETTLING -> {
                    CLog.w("newState : STATE_SETTILING")
                    binding.learnNavigator.setNavTheme(true)
                }
            }
        }
    }

    /**
     * Starts as true once the stored guide count has reached 5. categoryDialogShow writes 5, and
     * actionGuideEvent sets this flag after the first showing, so the guide animates at most once
     * per fragment instance.
     */
    var categoryGuideShow: Boolean =
        Prefs.getInt(MainActivity.categoryGuideCount, 0) >= 5

    /**
     * Reuses the current child only when its class is exactly fragmentClass, not a subclass, and
     * it is added. In that case the item is pushed through updateContent and no transaction runs.
     * Any other case creates and swaps in a new fragment.
     */
    private fun applyFragment(fragmentClass: Class<*>, item: Item3) {
        val currentFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)

        // 현재 프래그먼트가 원하는 타입과 일치하고, 이미 추가되어 있는 경우
        if (currentFragment != null &&
            currentFragment.javaClass == fragmentClass &&
            currentFragment.isAdded
        ) {
            // 콘텐츠만 업데이트하고 Fragment는 재사용
            val f: BaseInnerFragment? = currentFragment as? BaseInnerFragment
            f?.updateContent(item)
            return
        }

        // 다른 타입의 프래그먼트이거나 첫 설정이면 새로 생성
        createNewFragment(fragmentClass, item)
    }

    /**
     * Posting "category_clicked" reaches this fragment's own actionGuideEvent, which hides the
     * guide, and writing 5 keeps the guide from appearing again. Without resetMode, missing
     * permissions open a one-time permission sheet and return without showing the category dialog.
     * If a sheet is already open, the call does nothing. When the sheet is dismissed with
     * "category", this method runs again with resetMode true and sets the one-time flag, so later
     * calls go straight to the dialog.
     */
    fun categoryDialogShow(resetMode: Boolean = false) {
        EventLogger.sendEventLog("action_click_category")
        EventBus.getDefault().post(GuideEvent("category_clicked"))
        Prefs.putInt(MainActivity.categoryGuideCount, 5)

        if (!resetMode) {
            val act = activity
            if (act != null && !Utils.isRequirePermissionOK(act)) {
                if (!Prefs.getBoolean("ONETIME_CATEGORY_GUIDE_REQ", false)) {
                    if (permissionDialog == null) {
                        // This local shadows the field. The qualified assignment on the next line
                        // stores it in the field.
                        val permissionDialog = CommonPermissionBottomSheetDialog.newInstance(
                            MainActivity::class.java.name,
                            false,
                            true,
                            true
                        )
                        this@GameLearnFragment.permissionDialog = permissionDialog
                        // Clearing the field here lets a later call open a fresh sheet.
                        permissionDialog.addDismissListener {
                            this@GameLearnFragment.permissionDialog = null
                            if (it == "category") {
                                CLog.e("JDI111 : " + permissionDialog.toString())
                                categoryDialogShow(true)
                                Prefs.putBoolean("ONETIME_CATEGORY_GUIDE_REQ", true)
                            } else {
                                CLog.i("JDI Dismiss Null : " + permissionDialog.toString())
                            }
                        }
                        permissionDialog.show(act.supportFragmentManager, "permissionDialog")
                    }
                    return
                }
            }
        }

        // Set by onOk when the chosen category's current item is an exam and quiz mode was
        // selected. The dismiss handler reads it to decide on the exam guide.
        var mFlagExam = false
        // Captured before the dialog opens. BFR_STUDY_MODE is saved only on a move from a non-exam
        // item to an exam, so choosing an exam category again does not overwrite the saved mode
        // with "quiz".
        val wasExam = ImageSizeHelper.getCurrentItem()?.itemType == Item3.WordItemType.EXAM
        val dialog = activity?.let { act ->
            DialogCategory().apply {
                setLearnLevelListener(object : DialogCategory.LearnLevelOkListener {
                    // Picking a level stores it, stops auto repeat and reloads the current item
                    // through the level subscription.
                    override fun action(seleteced: String) {
                        DataManager.setStudyLevel(seleteced)
                        AutoRepeatManager.getInstance().setRunning(false)
                        subscribeLearnLevel(MoveType.CURRENT)
                    }
                })
                setCategoryListener(object : DialogCategory.CategoryOkListener {

                    // Returns false and changes nothing beyond saving the ids when there is no
                    // current item. Otherwise it stops auto repeat, reloads through the category
                    // subscription, and switches the study mode. An exam item selects "quiz" after
                    // saving the earlier mode. Any other item restores the saved mode. Both paths
                    // post StudyModeEvent.
                    override fun onOk(itemIds: List<Int>): Boolean {
                        DataManager.saveStudyItemIds(itemIds)
                        val item = ImageSizeHelper.getCurrentItem()

                        var result = false
                        item?.let {
                            ImageSizeHelper.setCurrentItem(item)
                            AutoRepeatManager.getInstance().setRunning(false)
                            subscribeCategory(MoveType.CURRENT)
                            if (it.itemType == Item3.WordItemType.EXAM) {
                                if (!wasExam) {
                                    Prefs.putString(
                                        "BFR_STUDY_MODE",
                                        UserSettings.getStudyMode()
                                    )
                                }
                                UserSettings.saveSelectedMode("quiz")
                                mFlagExam = true
                                EventBus.getDefault().post(StudyModeEvent())
                            } else {
                                // If nothing was saved, the default is the current mode, so the
                                // mode does not change. For example: in "cover", choose an exam
                                // category, and "cover" is saved while "quiz" is selected; later
                                // choose a word category, and "cover" comes back.
                                val currentMode = Prefs.getString(
                                    "BFR_STUDY_MODE",
                                    UserSettings.getStudyMode()
                                )
                                UserSettings.saveSelectedMode(currentMode)
                                EventBus.getDefault().post(StudyModeEvent())

                            }
                            result = true
                        }
                        return result
                    }
                })
                // ExamGuideDialog appears only once across launches, because of the prefs flag,
                // and only when this session switched to quiz and the dismiss flag is true.
                setOnDismiss {
                    if (mFlagExam && it) {
                        if (!Prefs.getBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", false)) {
                            ExamGuideDialog(act).show()
                            Prefs.putBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", true)
                        }
                    }
                }
            }
        }

        // The dialog is null when the fragment has no activity, so nothing is shown.
        val f: DialogCategory? = dialog
        f?.show(childFragmentManager, "CategoryDialog")
    }

    /**
     * Branches are tested in order, and the first whose class is the same as fragmentClass or a
     * supertype of it wins. A class that matches none of them leaves the container unchanged.
     */
    private fun createNewFragment(fragmentClass: Class<*>, item: Item3) {
        when {
            WordFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(WordFragment.newInstance(item))
            }

            GameWordImageFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(GameWordImageFragment.newInstance(item))
            }

            SentenceFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(SentenceFragment.newInstance(item))
            }

            ExamFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(ExamFragment.newInstance(item))
            }

            PatternFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(PatternFragment.newInstance(item))
            }

            HanjaFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(HanjaFragment.newInstance(item))
            }

            HanjaImageFragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(HanjaImageFragment.newInstance(item))
            }

            Word2Fragment::class.java.isAssignableFrom(fragmentClass) -> {
                replaceFragment(Word2Fragment.newInstance(item))
            }
        }
    }

    /**
     * Wires the header buttons. The games button is hidden when the config's gameLink is null or
     * empty, but its throttled click is still attached.
     */
    private fun initListener() {

        binding.btnPlayGame.apply {
            visibility =
                if (AppSettings.getConfig().gameLink.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            ViewExtensions.onThrottleClick(binding.btnPlayGame, GamesClickAction)
        }


        // The match picker offers two paths. "Previous match" posts PreviewMatchEvent(true).
        // "Review match" sets SHOW_GAME_DIALOG_POPUP_COUNT to 15, then either shows an
        // empty-history toast when there are no month items or starts MatchingGameActivity. Any
        // exception from the launch is printed and sent to Crashlytics instead of crashing.
        ViewExtensions.onThrottleClick(binding.btnMatchGame) {

            val matchPickerDialog = DialogMatchPicker()
            matchPickerDialog.run {
                setOnDismissIndex {
                    if (it == DialogMatchPicker.PickerType.TYPE_PREV_MATCH) {
                        EventLogger.sendEventLog("prev_match_from_user")
                        EventBus.getDefault().post(PreviewMatchEvent(true))

                    } else if (it == DialogMatchPicker.PickerType.TYPE_REVIEW_MATCH) {
                        Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)
                        val items = DataManager.getMonthCategoryItems()
                        if (items.isNullOrEmpty()) {
                            EventLogger.sendEventLog("match_empty_msg_from_main")
                            ToastUtil2.message(R.string.matching_game_history_empty_msg, 1)
                        } else {
                            try {
                                EventLogger.sendEventLog("match_from_user")
                                val intent =
                                    Intent(activity, MatchingGameActivity::class.java)
                                intent.putExtra("from_icon", true)
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
                show(this@GameLearnFragment.childFragmentManager, "MatchPicker")
            }
        }

        // toggleFavorite returns the new state, and the button mirrors it. Only an addition counts
        // records on the IO dispatcher and shows the backup reminder back on Main. The reminder
        // appears only when the count is strictly between the daily target and 900. For example,
        // with a target of 300, counts 301 to 899 show it, and 900 does not.
        ViewExtensions.onThrottleClick(binding.buttonFavorite) {
            val item = mItem
            item?.run {
                val enable = UserRepository.instance.toggleFavorite(item)
                TextJoiner.animateClick(binding.buttonFavorite)
                binding.buttonFavorite.isSelected = enable
                if (enable) {
                    ToastUtil2.messageTop(R.string.bookmark_saved, 0)
                    lifecycleScope.launch(Dispatchers.IO) {
                        val ret = UserRepository.instance.countEditedAndLearned()
                        val dailyTarget = DataManager.getDailyTargetSeconds()
                        withContext(Dispatchers.Main) {
                            if (ret > dailyTarget && ret < 900) {
                                showDialogGoogleBackupRemind()
                            }
                        }
                    }
                } else {
                    ToastUtil2.messageTop(R.string.bookmark_delete, 0)
                }
            }
        }

        // Requires mBottomSheetBehavior to be assigned already, which onCreateView does before
        // calling initListener. Otherwise the callback is silently skipped.
        mBottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

        // While auto repeat is running and not paused, the stop dialog is shown first. Its
        // dismissal clears the repeat button and then opens the category dialog.
        ViewExtensions.onThrottleClick(binding.textCategory) {
            if (AutoRepeatManager.getInstance().isRunning() && !AutoRepeatManager.isPaused()) {
                AutoRepeatManager.showStopDialog(object : DialogDismissListener {
                    override fun onDismiss() {
                        binding.btnRepeat.text = ""
                        binding.btnRepeat.isSelected = false
                        categoryDialogShow()
                    }
                })
            } else {
                categoryDialogShow()
            }

        }
        ViewExtensions.onThrottleClick(binding.textCategoryPosition, EmptyClickAction)

        ViewExtensions.onThrottleClick(binding.btnRepeat) {
            onRepeatClick()
        }
    }

    /**
     * Works only when the host is a BaseActivity2. The listener ends repeat through
     * AutoRepeatManager, starts it through mItemController, and on each update shows the remaining
     * count on the button, or clears it once repeat is no longer running.
     */
    private fun onRepeatClick() {
        EventLogger.sendEventLog("action_click_repeat")

        // Activity를 BaseActivity2로 캐스팅
        val baseActivity = activity as? BaseActivity2
        baseActivity?.let { act ->
            AutoRepeatManager.showRepeatDialog(act, object : AutoRepeatManager.OnRepeatSelectListener {
                override fun onFinish() {
                    AutoRepeatManager.getInstance().stop()
                }

                override fun onStartRepeat() {
                    mItemController.startRepeat()
                }

                override fun onUpdate() {
                    if (AutoRepeatManager.getInstance().isRunning()) {
                        val remainSec = AutoRepeatManager.getInstance().getRemainCount()
                        binding.btnRepeat.text = remainSec.toString()
                        binding.btnRepeat.isSelected = true
                    } else {
                        binding.btnRepeat.text = ""
                        binding.btnRepeat.isSelected = false
                    }
                }
            })
        }
    }

    /**
     * runOnCommit recomputes the cover after the new child is in the container, because setCover
     * reads that child's mainBottom. commitAllowingStateLoss lets the swap go through even after
     * the state has been saved.
     */
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .runOnCommit {
                if (!fromPopup) {
                    setCover()
                }
            }
            .commitAllowingStateLoss()
    }

    /**
     * "category_show" animates the guide only when this instance has not shown it yet and the
     * stored count is below 5. Each showing increments that count, so the guide appears at most
     * five times in all. "category_clicked" cancels the animation and hides the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionGuideEvent(event: GuideEvent) {
        CLog.e("Event : " + event.action)
        if (event.action == "category_show") {
            if (!categoryGuideShow) {
                categoryGuideShow = true
                val currentCount = Prefs.getInt(MainActivity.categoryGuideCount, 0)
                if (currentCount < 5) {
                    binding.fieldCategoryGuide.visibility = View.VISIBLE
                    EventLogger.sendEventLog("show_category_guide")
                    // Moves from 20px above its position down to rest. REVERSE with repeatCount 10
                    // gives 11 passes of 500ms each, about 5.5s in total, after which
                    // onAnimationEnd hides the guide.
                    val animVert: Animation =
                        TranslateAnimation(
                            0f,
                            0f,
                            -20f,
                            0f
                        )
                    animVert.duration = 500
                    animVert.repeatMode = Animation.REVERSE
                    animVert.repeatCount = 10 // 반복횟수
                    binding.fieldCategoryGuide.startAnimation(animVert)

                    Prefs.putInt(MainActivity.categoryGuideCount, currentCount + 1)
                    animVert.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            binding.fieldCategoryGuide.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    })
                }
            } else {
                binding.fieldCategoryGuide.visibility = View.GONE
            }
        } else if (event.action == "category_clicked") {
            CLog.e("JDI Clicked")
            try {
                val animation = binding.fieldCategoryGuide.animation
                animation?.cancel()
            } catch (e: Exception) {
            }
            binding.fieldCategoryGuide.visibility = View.GONE
        }
    }

    /**
     * Mirroring in RTL needs the resolved layout direction. If the root has not been laid out yet,
     * a one-shot layout listener, which removes itself, applies the mirroring after the first
     * pass. The rest sets theme-dependent drawables and a dark or light title color.
     */
    fun applyTheme() {
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.btnRepeat.scaleX = -1f
                binding.fieldCategoryGuide.scaleX = -1f
            }
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        binding.btnRepeat.scaleX = -1f
                        binding.fieldCategoryGuide.scaleX = -1f
                    }
                }
            })
        }
        // 배경
        binding.bgLearning.background = if (ThemeUtil.isCustomBgEnabled()) {
            activity?.let {
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.content_bg
                )
            }
        } else ThemeUtil.getDetailContentBg()
        binding.layoutCover.root.setBackgroundResource(ThemeUtil.getCoverId())
        binding.bubbleTodayCount.textBubbleTodayCount.setTextColor(ThemeUtil.getStatusBarColor())
        binding.buttonFavorite.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        binding.imgCategory.setImageResource(ThemeUtil.getSpinnerSelectorId())
        binding.imgCategoryPosition.setImageResource(ThemeUtil.getSpinnerSelectorId())
        binding.btnRepeat.setBackgroundResource(ThemeUtil.getRepeatSelectorId())
        val txtColor = resources.getColor(
            if (ThemeUtil.isDarkTheme()) R.color.category_index_title_dark else R.color.category_index_title_light,
            null
        )
        binding.textCategory.setTextColor(txtColor)
        binding.textCategoryPosition.setTextColor(txtColor)
        binding.btnRepeat.setTextColor(txtColor)
    }

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, which is why it is
     * called from onViewCreated. On RESULT_OK, the save toast is shown only while an activity is
     * attached.
     */
    fun initResultLauncher() {

        // 편집하기 액티비티의 결과 처리
        activityResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val intent = result.data
                        if (intent != null) {
                            val content =
                                IntentCompat.getParcelableExtra(intent, "user_content", UserContent::class.java)
                        }
                        if (activity != null) {
                            ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                        }
                    }
                })
    }

    /**
     * The isRegistered guard matters because the view can be recreated while this instance lives
     * on, and EventBus throws on a second registration of the same subscriber. initListener must
     * follow the BottomSheetBehavior lookup so its callback can be attached. setCover then sizes
     * the cover for the initial state.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        _binding = FragmentGameLearnBinding.inflate(inflater, container, false)

        binding.learnNavigator.setItemController(mItemController)
        binding.learnNavigator.setSliderListener(this)
        gameLearnLevelButtons = LearnLevelController().apply {
            initialize(this@GameLearnFragment.binding.fieldLearnlevelButtons)
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.layoutCover.root)
        initListener()
        setCover()
        return binding.root

    }

    /**
     * Detaches the sheet callback, unregisters from EventBus and drops the binding, in that order,
     * after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy(); mBottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback); EventBus.getDefault().unregister(this); _binding = null
    }

    /**
     * Only SHOW_LEARNED is acted on, by re-reading the preference through showLearned. Every other
     * setting type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingEvent) {
        CLog.d("DEVKIM_HANJA", "SETTINGS EVENT :: " + event.type)
        when (event.type) {
            HanjaSettingEvent.Setting.Type.SHOW_LEARNED -> showLearned()
            else -> {}
        }
    }

    /**
     * Asks the controller to refresh each time the fragment resumes, so data changed elsewhere is
     * picked up.
     */
    override fun onResume() {
        super.onResume(); mItemController.refresh()
    }

    /**
     * START hides MainActivity's restrict overlay, remembering that it was visible, renders the
     * memo, fills the counts and raises the bubble above the cover. FINISH restores the overlay,
     * sends the congratulation broadcast, saves the next item, clears the "+ N" count and finishes
     * the activity. CANCEL hides the bubble and puts the cover and navigator back on top.
     */
    override fun onSlideChange(slideState: SliderListener.SlideState) {
        when (slideState) {
            SliderListener.SlideState.STATE_START -> {
                val mainActivity = activity as? MainActivity
                val isVisible = mainActivity?.binding?.fieldRestrictMode?.root?.visibility == View.VISIBLE
                if (isVisible) {
                    wasRestrict = true
                    (activity as? MainActivity)?.binding?.fieldRestrictMode?.root?.visibility = View.GONE
                }

                MemoRenderer.render(
                    binding.bubbleTodayCount.fieldMyMemo,
                    Prefs.getBoolean(
                        MyMemoDeliverySettingActivity.deliveryEnabledKey(),
                        true
                    ),
                    (activity as? BaseActivity2)?.mUserContent
                )

                binding.bubbleTodayCount.root.visibility = View.VISIBLE
                binding.bubbleTodayCount.root.bringToFront()
                setTextTodayCount()
                TextJoiner.showBubble(
                    binding.bubbleTodayCount.onlyBubbleLayout,
                    binding.bubbleTodayCount.fieldMyMemo,
                    0L
                )
            }

            SliderListener.SlideState.STATE_FINISH -> {
                if (wasRestrict) {
                    wasRestrict = false
                    val mainActivity = activity as? MainActivity
                    mainActivity?.binding?.fieldRestrictMode?.root?.visibility = View.VISIBLE
                }

                CongratulationReceiver.send()
                EventLogger.sendEventLog("action_slide_unlock")
                saveNextItem()
                Prefs.remove(learnedUntill)
                activity?.finish()

            }

            SliderListener.SlideState.STATE_CANCEL -> {
                binding.bubbleTodayCount.root.visibility = View.GONE
                TextJoiner.hideBubble(
                    binding.bubbleTodayCount.onlyBubbleLayout,
                    binding.bubbleTodayCount.fieldMyMemo,
                    0L
                )
                binding.layoutCover.root.bringToFront()
                binding.learnNavigator.bringToFront()
            }

            else -> {}
        }
    }

    /**
     * Removes every existing child, such as fragments restored after recreation, synchronously
     * with commitNow. This way applyFragment never reuses a stale fragment and builds fresh ones.
     * The current item is loaded here only when the host is MainActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState); applyTheme()
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach {
            transaction.remove(it)
        }

        transaction.commitNowAllowingStateLoss()

        if (activity is MainActivity) {
            mItemController.subscribeItem(MoveType.CURRENT)
        }
        initResultLauncher()
        showLearned()
    }

    /**
     * In "cover" mode the peek height is computed after layout. It is the root height minus the
     * category title height, the inner mainBottom and the container top. For example, 1800 - (60 +
     * 700 + 200) = 840px. Moving to COLLAPSED then fires bottomSheetCallback. Any exception in the
     * posted block, including reading a binding that has already been cleared, is caught and
     * printed.
     */
    fun setCover() {
        val editManager = AppSettings
        CLog.e("setCover : " + UserSettings.getStudyMode())

        if (UserSettings.getStudyMode() == "cover") {
            val w = binding.layoutCover.root
            w.visibility = View.VISIBLE
            binding.root.post {
                try {
                    val f = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
                    val b = (f as? BaseInnerFragment)?.mainBottom ?: 0
                    val visible = binding.root.height - (binding.textCategory.height + b + binding.fragmentContainer.top)
                    CLog.e(
                        "binding.root.height : " + binding.root.height
                                + ", bottom : " + b
                                + ", textBottom,Height : " + binding.textCategory.bottom + ", " + binding.textCategory.height + ", " + binding.fragmentContainer.top
                    )
                    mBottomSheetBehavior?.peekHeight = visible
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            val w = binding.layoutCover.root
            w.visibility = View.GONE
            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Strips the view down to the inner fragment: cover, navigator, guide and main group are
     * hidden, the container's bottom margin becomes 0, and the background becomes the flat content
     * color. fromPopup then turns off later cover and repeat handling.
     */
    fun setPopupMode() {
        binding.layoutCover.root.visibility = View.GONE
        binding.learnNavigator.visibility = View.GONE
        binding.fieldCategoryGuide.visibility = View.GONE

        binding.bgLearning.setBackgroundColor(ThemeUtil.getContentBgColor())
        binding.groupMain.visibility = View.GONE
        val params = binding.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = 0

        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        fromPopup = true
    }

    // 총학습 갯수
    internal fun setTextTodayCount() {
        val today = DataManager.getTotalCount()
        binding.bubbleTodayCount.textBubbleTodayCount.text =
            TextJoiner.formatNumber(today.toInt())
        binding.bubbleTodayCount.textBubbleUntillCount.text =
            "+ " + TextJoiner.formatNumber(Prefs.getInt(learnedUntill, 0))
    }

    fun showDialogGoogleBackupRemind() {
        LimitDialog().show()
    }

    /**
     * Takes effect only when the config has isHanja set. In that case, with the show-learned
     * setting on, the unknown, learned and favorite buttons are hidden, and otherwise they are
     * shown. In non-hanja builds their visibility is left as it is.
     */
    fun showLearned() {
        val learnSetting = HanjaSetting.getShowLearnedKey()
        val showLearned = Prefs.getBoolean(learnSetting, false)
        if (AppSettings.getConfig().isHanja) {
            binding.fieldLearnlevelButtons.buttonUnknown.visibility = if (showLearned) View.GONE else View.VISIBLE
            binding.fieldLearnlevelButtons.buttonLearned.visibility = if (showLearned) View.GONE else View.VISIBLE
            binding.buttonFavorite.visibility = if (showLearned) View.GONE else View.VISIBLE
        }
    }

    /**
     * Thin pass-through to mItemController. MoveType.CURRENT, as used by the category dialog,
     * reloads the current position.
     */
    fun subscribeCategory(type: MoveType) {
        mItemController.subscribeCategory(type)
    }

    fun subscribeLearnLevel(type: MoveType) {
        mItemController.subscribeLearnLevel(type)
    }

    /**
     * A null item is stored, but nothing else changes, so the previous screen stays. When the
     * cover is visible in cover mode, the item is rendered now only if the sheet is not hidden. A
     * hidden sheet disables prev/next, and setCover's COLLAPSED callback renders the item. The
     * position text and repeat button are updated on every non-null item.
     */
    override fun updateContent(item: Item3?) {
        CLog.i(
            "updateContent : " + item?.itemId
                    + ", type : " + item?.itemType
                    + ", uiType : " + item?.getItemData()?.level
                    + ", fromPopup : "
        )
        mItem = item
        mItem?.let {
            gameLearnLevelButtons?.setCategoryItem(it)
            binding.buttonFavorite.isSelected =
                UserRepository.instance.hasRecord(LevelCodes.constants.getFavoriteLevel(), it.itemId)
            if (binding.layoutCover.root.visibility == View.VISIBLE && UserSettings.getStudyMode() == "cover") {
                if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                    updateInnerFragment(it)
                } else {
                    binding.learnNavigator.setPrevNextEnable(false)
                }
                setCover()
            } else {
                updateInnerFragment(it)
            }
            updateItemPosInfo(it)
            updateRepeat()
        }
    }

    /**
     * Outside hanja builds, every WORD item uses WordFragment. In hanja builds, modeTwo, modeThree
     * and modeFour select Hanja, HanjaImage and Word2. Any other level, including a null one,
     * falls back to WordFragment. Each other type maps to a single fragment, and an unlisted type
     * leaves the container unchanged.
     */
    fun updateInnerFragment(item: Item3?) {
        item ?: return
        when (item.itemType) {
            Item3.WordItemType.WORD -> {
                val level = if (AppSettings.getConfig().isHanja) item.getItemData()?.level else 0
                when {
                    !AppSettings.getConfig().isHanja -> applyFragment(WordFragment::class.java, item)
                    level == ItemData.modeTwo -> applyFragment(
                        HanjaFragment::class.java,
                        item
                    )
                    level == ItemData.modeThree -> applyFragment(
                        HanjaImageFragment::class.java,
                        item
                    )
                    level == ItemData.modeFour -> applyFragment(
                        Word2Fragment::class.java,
                        item
                    )
                    else -> applyFragment(WordFragment::class.java, item)
                }
            }
            Item3.WordItemType.ELEMENTRY -> {
                applyFragment(GameWordImageFragment::class.java, item)
            }

            Item3.WordItemType.SENTENCE -> {
                applyFragment(SentenceFragment::class.java, item)
            }

            Item3.WordItemType.PATTERN -> {
                applyFragment(PatternFragment::class.java, item)
            }

            Item3.WordItemType.EXAM -> {
                applyFragment(ExamFragment::class.java, item)
            }

            Item3.WordItemType.HANJA -> {
                applyFragment(HanjaFragment::class.java, item)
            }

            else -> {}
        }
    }

    /**
     * In category mode the text shows the category title and "(pos/itemCount)", with pos taken as
     * returned by ImageSizeHelper. Otherwise the edit-level code picks the title string, and a
     * code that matches no branch leaves it null. Both texts are set only when the level is above
     * 0, with a 1-based index; for example, index 0 with 25 cached ids gives "(1/25)". Locale.US
     * keeps the digits ASCII on every device locale.
     */
    fun updateItemPosInfo(item: Item3) {
        if (DataManager.getCategoryType() == EditedItems.FlagCodes.getCategoryFlag()) {
            val pos = ImageSizeHelper.getItemPosition(item.getCategoryId(), item.itemId)
            binding.textCategory.text = item.category.title
            binding.textCategoryPosition.text =
                String.format(Locale.US, "(%d/%d)", pos, item.category.itemCount)
        } else {
            var category: String? = null
            val level = DataManager.getEditLevels().toInt()
            when (level) {
                4 -> category =
                    resources.getString(R.string.dialog_category_toplevel_unknown_uncertain_title)
                1 -> category =
                    resources.getString(R.string.dialog_category_toplevel_unknown_title)
                2 -> category =
                    resources.getString(R.string.dialog_category_toplevel_uncertain_title)
                3 -> category =
                    resources.getString(R.string.dialog_category_toplevel_learned_title)
                LevelCodes.constants.getFavoriteLevel() -> category =
                    resources.getString(R.string.favorite_text)
                LevelCodes.constants.getWrongLevel() -> category =
                    resources.getString(R.string.wrong_text)
            }
            if (level > 0) {
                val pos = DataManager.getLevelIndex()
                val total =
                    UserRepository.instance.cachedItemIds.size
                val counter = String.format(Locale.US, "(%d/%d)", pos + 1, total)
                binding.textCategory.text = category
                binding.textCategoryPosition.text = counter
            }
        }
    }

    /**
     * Repeat is offered only when it is enabled and the category type is active. Otherwise the
     * button is hidden and the manager is marked as not running, so the check below always clears
     * the button text in that case.
     */
    fun updateRepeat() {
        // 팝업에서는 처리하지 않음
        if (fromPopup) return

        if (UserSettings.isRepeatEnabled() && DataManager.getCategoryType() == EditedItems.FlagCodes.getCategoryFlag()) {
            binding.btnRepeat.visibility = View.VISIBLE
        } else {
            binding.btnRepeat.visibility = View.GONE
            AutoRepeatManager.getInstance().setRunning(false)
        }

        // 저장된 값 불러와서 상태 초기화
        if (AutoRepeatManager.getInstance().isRunning()) {
            val remainSec = AutoRepeatManager.getInstance().getRemainCount()
            binding.btnRepeat.text = remainSec.toString()
            binding.btnRepeat.isSelected = true
        } else {
            binding.btnRepeat.text = ""
            binding.btnRepeat.isSelected = false
        }
    }

    /**
     * A stateless singleton click handler, so it holds no reference to the fragment. It calls
     * launchIfReady on the clicked view's context and then logs the click.
     */
    object GamesClickAction : (View) -> Unit {
        override fun invoke(it: View) {
            it.context.launchIfReady()
            EventLogger.sendEventLog("click_to_games")
        }
    }

    /**
     * No-op handler attached to the category position text.
     */
    object EmptyClickAction : (View) -> Unit {
        override fun invoke(it: View) {
        }
    }
}
