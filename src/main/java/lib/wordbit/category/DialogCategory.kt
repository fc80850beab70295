/*
 * A dialog fragment lets the user pick either one learn level or a set of categories, along with a
 * word sort order, then closes behind an ad and reports whether a choice was made. onViewCreated
 * restores the saved sort order and shows a pulsing hint for the first few opens. onStart then
 * sizes the window, builds both adapters, wires the click handlers, applies the theme, loads both
 * lists on an IO coroutine and posts a UI refresh. A single flag, mShowingLearnlevel, decides
 * which section is expanded and which listener the OK button calls.
 */
package lib.wordbit.category

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.AppSettings
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogCategoryBinding

class DialogCategory : BaseCoreDialogFragment() {
    /**
     * Set in onCreateView and never cleared here; binding throws a NullPointerException if it is
     * read before onCreateView has run.
     */
    var _binding: DialogCategoryBinding? = null
    val binding get() = _binding!!

    /**
     * This is a dp value that TextJoiner.dpToPx converts. It is applied as the card height only
     * while the learn level section is expanded.
     */
    private val BG_DIALOG_HEIGHT_LEARNLEVEL_SHOW = 417
    /**
     * This flag decides which list is expanded and what OK does. refreshData sets it from the
     * stored category type, and the two header clicks flip it.
     */
    private var mShowingLearnlevel = false

    /**
     * Both adapters are created in initRecyclerView during onStart. refreshData and the OK handler
     * must not run before that, or the lateinit access throws.
     */
    lateinit var mLearnlevelAdapter: LearnlevelAdapter
    lateinit var mCategoryAdapter: CategoryAdapter

    fun interface LearnLevelOkListener {
        fun action(learnlevel: String)
    }

    // 선택이 받아들여졌을 때만 true
    fun interface CategoryOkListener {
        /**
         * Returning false keeps the dialog open and shows the count-zero toast.
         */
        fun onOk(selectedIds: List<Int>): Boolean
    }

    fun interface CategorySelectListener {
        fun onSelected(selectedIds: List<Int>)
    }

    /**
     * Selection changes in the category list trigger nothing here. The dialog reads the selection
     * only when OK is pressed, through getSelectedIds.
     */
    private class NoOpCategorySelectListener : CategorySelectListener {
        override fun onSelected(selectedIds: List<Int>) = Unit
    }

    private var mLearnlevelOkButtonListener: LearnLevelOkListener? = null
    private var mCategoryOkButtonListener: CategoryOkListener? = null
    /**
     * Invoked after dismiss() with true only when the closing action was "category_selected".
     */
    private var onDismiss: ((Boolean) -> Unit)? = null

    /** Called once the dialog has closed; true when a category or level was chosen. */
    fun setOnDismiss(callback: (Boolean) -> Unit) {
        onDismiss = callback
    }

    /**
     * Holds one of "planned", "mix", "alphabet" or "random". The order button cycles it, and it is
     * saved to UserSettings only when OK is pressed in category mode.
     */
    private var mOrder = "planned"


    /**
     * Runs the delayed hide of the order description popup. orderDescPopup clears it before each
     * new popup.
     */
    var animationHandler = Handler()
    /**
     * This is the message code that mUiHandler maps to updateUi.
     */
    private var UPDATE_UI = 0

    /**
     * Built with the no-argument Handler, so messages run on the looper of the thread that created
     * the fragment. The posted updateUi therefore runs after onStart has returned.
     */
    private val mUiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                UPDATE_UI -> updateUi()
            }
        }
    }

    /**
     * This is the category type read in initValue. It stays -1 until then, and refreshData
     * compares it with the category flag.
     */
    private var mTempCategoryType = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A full-screen window with a transparent background lets the layout draw its own card and
        // dimmed area.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The order matters here. initValue sets mTempCategoryType, which refreshData reads, and
        // initRecyclerView creates the adapters that setListener and refreshData use.
        initValue()
        initRecyclerView()
        setListener()
        applyTheme()
        refreshData()
        mUiHandler.sendEmptyMessage(UPDATE_UI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOrderType()
        // This counts how many times the order hint has been shown.
        val clickCount = Prefs.getInt("CATEGORY_ORDER_CLICKED_COUNT", 0)

        // The hint appears on the first three opens: counts 0, 1 and 2 show it and store 1, 2 and
        // 3. Tapping the hint stores 3 at once, so it never returns.
        if (clickCount < 3) {
            binding.categoryOrderMent.setVisibility(View.VISIBLE)
            Prefs.putInt("CATEGORY_ORDER_CLICKED_COUNT", clickCount + 1)

            binding.categoryOrderMent.setOnClickListener {
                Prefs.putInt("CATEGORY_ORDER_CLICKED_COUNT", 3)
                binding.categoryOrderMent.visibility = View.GONE
                stopBeat()
            }

            // RTL 반영
            val ment = binding.categoryOrderMent
            // If the hint is already laid out, its direction is checked now. Otherwise a one-shot
            // layout listener removes itself and checks on the first layout. A scaleX of -1
            // mirrors the hint horizontally for RTL.
            if (ViewCompat.isLaidOut(ment) && !ment.isLayoutRequested) {
                if (binding.categoryOrderMent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    binding.categoryOrderMent.scaleX = -1f
                }
            } else {
                ment.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        if (binding.categoryOrderMent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            binding.categoryOrderMent.scaleX = -1f
                        }
                    }
                })
            }

            playBeat()
            // 일정시간 후 자동 종료
            Handler().postDelayed(Runnable {
                stopBeat()
                binding.categoryOrderMent.visibility = View.GONE
            }, 3000)
        } else {
            // 클릭 카운트가 3회 이상이면 멘트 숨김
            binding.categoryOrderMent.visibility = View.GONE
        }

        // Preloading here warms up the same ad keys that dismissWithAd later shows.
        preloadAds()
    }

    fun refreshData() {
        // States update, on the main thread before the posted updateUi reads it
        mShowingLearnlevel = !(mTempCategoryType == EditedItems.FlagCodes.getCategoryFlag())
        // A new scope is made on each call. Adapter data loads on the IO dispatcher, and only the
        // change notifications switch back to Main.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // data load
            mLearnlevelAdapter.refreshData()
            mCategoryAdapter.refreshData()
            // ui update
            coroutineScope.launch(Dispatchers.Main) {
                mLearnlevelAdapter.notiDataChanged()
                mCategoryAdapter.notiDataChanged()
            }
        }
    }

    fun setLearnLevelListener(listener: LearnLevelOkListener) {
        mLearnlevelOkButtonListener = listener
    }

    fun setCategoryListener(listener: CategoryOkListener) {
        mCategoryOkButtonListener = listener
    }

    private fun initValue() {
        mTempCategoryType = DataManager.getCategoryType()
        binding.headerCategory.checkCategory.isSelected = true
    }

    private fun initRecyclerView() {
        // The adapters are rebuilt on every onStart because onStart calls this each time.
        mLearnlevelAdapter = LearnlevelAdapter(context)
        binding.listLearnlevel.adapter = mLearnlevelAdapter

        mCategoryAdapter = CategoryAdapter(NoOpCategorySelectListener())
        binding.listCategory.adapter = mCategoryAdapter
    }

    private fun applyTheme() {
        binding.headerLearnlevel.root.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.headerCategory.root.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.headerCategory.checkCategory.setButtonDrawable(ThemeUtil.getCheckboxCategoryHeaderIcon())
        // The order button background is tinted with the primary color only when it is a
        // ShapeDrawable or a GradientDrawable. Any other drawable keeps its own color.
        if (binding.orderBtn.background is ShapeDrawable) {
            (binding.orderBtn.background as ShapeDrawable).paint.color = ThemeUtil.getPrimaryColor()
        } else if (binding.orderBtn.background is GradientDrawable) {
            (binding.orderBtn.background as GradientDrawable).setColor(ThemeUtil.getPrimaryColor())
        }

        ThemeUtil.applyDialogButtonStyle(binding.buttonOk)
        ThemeUtil.applyDialogButtonStyle(binding.buttonCancel)
    }

    private fun setListener() {
        binding.buttonOk.setOnClickListener {
            // In learn level mode, OK needs a level that still has words.
            if (mShowingLearnlevel == true) {
                val pos = mLearnlevelAdapter.selectedIndex
                // If the selected level has a count of 0, a toast appears and the dialog stays
                // open.
                val count = mLearnlevelAdapter.getCountOfIndex(pos)
                if (count > 0) {
                    val selectValue = mLearnlevelAdapter.selectedLevel
                    // The listener receives the level as text and is called before the dialog
                    // starts to dismiss.
                    mLearnlevelOkButtonListener?.action(selectValue.toString())
                    try {
                        dismissWithAd("category_selected")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtil2.messageTop(R.string.dialog_category_learnlevel_count_0_cannot_be_selected, 0)
                }
            } else {
                val selectValue = mCategoryAdapter.getSelectedIds()
                val newSortWordSetting = UserSettings.SortWordSetting
                // The sort order is saved and logged, for example as "category_order_mix", every
                // time OK is pressed in category mode, even when the selection is then rejected.
                newSortWordSetting.setSortWord(mOrder)
                EventLogger.sendEventLog("category_order_${mOrder}")
                if (selectValue.size > 0) {
                    // A missing listener counts as false here, so the dialog stays open and shows
                    // the count-zero toast.
                    val canMove = mCategoryOkButtonListener?.onOk(selectValue) == true
                    if (canMove) {
                        try {
                            dismissWithAd("category_selected")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtil2.messageTop(R.string.dialog_category_learnlevel_count_0_cannot_be_selected, 0)
                    }
                } else {
                    ToastUtil2.messageTop(R.string.select_one_more_category, 0)
                }
            }
        }

        binding.buttonCancel.setOnClickListener {
            try {
                dismissWithAd("category_cancel")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each tap moves through planned → mix → alphabet → random → planned. Any other value goes
        // back to planned. Each step updates the label and icon and shows a description popup.
        binding.orderBtn.setOnClickListener {
            stopBeat()
            binding.categoryOrderMent.visibility = View.GONE
            if (mOrder == "planned") {
                mOrder = "mix"
                binding.orderText.setText(R.string.category_order_mix)
                orderDescPopup(R.string.category_order_mix_ment)
                binding.categoryOrderIcon.setImageResource(R.drawable.category_switch_icon)

            } else if (mOrder == "mix") {
                mOrder = "alphabet"
                binding.orderText.setText(R.string.category_order_abc)
                orderDescPopup(R.string.category_order_abc_ment)
                binding.categoryOrderIcon.setImageResource(R.drawable.category_alphabet_icon)

            } else if (mOrder == "alphabet") {
                mOrder = "random"
                binding.orderText.setText(R.string.category_order_random)
                orderDescPopup(R.string.category_order_random_ment)
                binding.categoryOrderIcon.setImageResource(R.drawable.category_shuffle_icon)

            } else {
                mOrder = "planned"
                binding.orderText.setText(R.string.category_order_seq)
                orderDescPopup(R.string.category_order_seq_ment)
                binding.categoryOrderIcon.setImageResource(R.drawable.category_order_icon)
            }
        }

        setLearnlevelHeaderListener()
        setCategoryHeaderListener()

    }

    private fun orderDescPopup(textId: Int) {
        // The popup becomes visible when this animation starts and hides 5000 ms after it ends.
        val fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.category_popup_ani)
        val fadeInOutLayout = binding.orderPopupLayout
        val tv = binding.orderPopupDesc
        tv.setText(textId)

        // Clearing pending callbacks stops an earlier popup's hide timer from hiding the new popup
        // early.
        animationHandler.removeCallbacksAndMessages(null)

        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                fadeInOutLayout.setVisibility(LinearLayout.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animation) {
                animationHandler.postDelayed(Runnable {
                    fadeInOutLayout.setVisibility(LinearLayout.GONE)
                }, 5000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        fadeInOutLayout.startAnimation(fadeInAnimation)

    }

    private fun setOrderType() {
        // Any stored value other than "planned", "mix" or "alphabet" shows the random label and
        // icon.
        mOrder = UserSettings.SortWordSetting.getSortWord()
        if (mOrder == "planned") {
            binding.orderText.setText(R.string.category_order_seq)
            binding.categoryOrderIcon.setImageResource(R.drawable.category_order_icon)
        } else if (mOrder == "mix") {
            binding.orderText.setText(R.string.category_order_mix)
            binding.categoryOrderIcon.setImageResource(R.drawable.category_switch_icon)
        } else if (mOrder == "alphabet") {
            binding.orderText.setText(R.string.category_order_abc)
            binding.categoryOrderIcon.setImageResource(R.drawable.category_alphabet_icon)
        } else {
            binding.orderText.setText(R.string.category_order_random)
            binding.categoryOrderIcon.setImageResource(R.drawable.category_shuffle_icon)
        }
    }

    private fun setLearnlevelHeaderListener() {
        // Tapping the section that is already open does nothing. Only a switch triggers updateUi.
        binding.headerLearnlevel.root.setOnClickListener {
            if (mShowingLearnlevel == false) {
                mShowingLearnlevel = true
                updateUi()
            }
        }
    }

    private fun setCategoryHeaderListener() {
        binding.headerCategory.root.setOnClickListener {
            if (mShowingLearnlevel == true) {
                mShowingLearnlevel = false
                updateUi()
            }
        }
        // isChecked is forced back to false, so every tap is a change to checked and reaches this
        // listener. The real on/off state is kept in isSelected, which starts true in initValue.
        // When it goes from true to false, the adapter reloads with refreshData(false); otherwise
        // it reloads with the default call. Both reloads run on the main thread.
        binding.headerCategory.checkCategory.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.headerCategory.checkCategory.isChecked = false
            if (binding.headerCategory.checkCategory.isSelected) {
                binding.headerCategory.checkCategory.isSelected = false
                mCategoryAdapter.refreshData(false)
            } else {
                binding.headerCategory.checkCategory.isSelected = true
                mCategoryAdapter.refreshData()
            }
            mCategoryAdapter.notiDataChanged()
        }
    }

    private fun updateUi() {
        updateHeaderUi()
        updateExpandLayout()
    }

    private fun updateHeaderUi() {
        if (mShowingLearnlevel == true) {
            // Learn level mode swaps the category checkbox for an expand arrow and shows a hint to
            // tap the header.
            setIconLearnLevelExpand(true)
            setIconCategoryExpand()

            binding.headerCategory.iconExpanedCategory.setVisibility(View.VISIBLE)
            binding.headerCategory.checkCategory.setVisibility(View.GONE)
            binding.headerCategory.textTitleSubCategory.setText(R.string.title_sub_touch_here_view)
        } else {
            setIconLearnLevelExpand(false)
            setIconCategoryExpand()

            binding.headerCategory.iconExpanedCategory.setVisibility(View.GONE)
            binding.headerCategory.checkCategory.setVisibility(View.VISIBLE)
            binding.headerCategory.textTitleSubCategory.setText(R.string.dialog_category_toplevel_category_sub)
        }
    }

    /**
     * The arrow has rotation 0 when expanded. When collapsed it is rotated 90 degrees under an RTL
     * config and 270 otherwise.
     */
    private fun setIconLearnLevelExpand(isExpand: Boolean) {
        if (AppSettings.getConfig().isRightToLeft) {
            if (isExpand == true) {
                binding.headerLearnlevel.iconExpanedLearnlevel.rotation = 0f
            } else {
                binding.headerLearnlevel.iconExpanedLearnlevel.rotation = 90f
            }
        } else {
            if (isExpand == true) {
                binding.headerLearnlevel.iconExpanedLearnlevel.rotation = 0f
            } else {
                binding.headerLearnlevel.iconExpanedLearnlevel.rotation = 270f
            }
        }
    }

    /**
     * The category arrow is visible only while that section is collapsed, so only the collapsed
     * rotation is set.
     */
    private fun setIconCategoryExpand() {
        if (AppSettings.getConfig().isRightToLeft) {
            binding.headerCategory.iconExpanedCategory.rotation = 90f
        } else {
            binding.headerCategory.iconExpanedCategory.rotation = 270f
        }
    }


    /**
     * Exactly one list is expanded at a time. Learn level mode fixes the card to
     * BG_DIALOG_HEIGHT_LEARNLEVEL_SHOW dp, and category mode lets it wrap its content.
     */
    private fun updateExpandLayout() {
        if (mShowingLearnlevel == true) {
            val layoutParams = binding.bgDialogCategory.layoutParams
            layoutParams.height =
                TextJoiner.dpToPx(BG_DIALOG_HEIGHT_LEARNLEVEL_SHOW)
            binding.bgDialogCategory.setLayoutParams(layoutParams)
            binding.expandableListLearnlevel.expand()
            binding.expandableListCategory.collapse()
        } else {
            val layoutParams = binding.bgDialogCategory.layoutParams
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.bgDialogCategory.setLayoutParams(layoutParams)
            binding.expandableListLearnlevel.collapse()
            binding.expandableListCategory.expand()
        }
    }

    /**
     * The dialog dismisses, and onDismiss fires, only inside the ad callback. If the activity is
     * not a BaseActivity2, neither happens. onDismiss receives true only for "category_selected".
     */
    fun dismissWithAd(action: String) {
        //공통광고 설정
        (activity as? BaseActivity2)?.showNativeAd(action) {
            dismiss()
            onDismiss?.invoke(action == "category_selected")
        }
    }

    private fun preloadAds() {
        try {
            val activity = activity as? BaseActivity2
            if (activity == null) return
            // These keys match the two actions passed to dismissWithAd.
            activity.preloadAd("category_selected", -1, "")
            activity.preloadAd("category_cancel", -1, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This pulses the order button to draw attention with the hint. stopBeat ends it on a hint
     * tap, an order button tap or the 3000 ms timeout.
     */
    fun playBeat() {
        val heartBeatAnimation = AnimationUtils.loadAnimation(context, R.anim.heart_beat2)
        binding.orderBtn.startAnimation(heartBeatAnimation)
    }

    fun stopBeat() {
        binding.orderBtn.clearAnimation()
    }
}
