/*
 * Hosts the settings screen. onCreate inflates one ActivitySettingBinding, builds the review popup
 * and header, then passes that same binding to section controllers that each wire their own part
 * of the layout. The Intent extra CLICK_ICON selects one of two modes. With it, the popup, dim
 * layer and lock-screen button are shown, and back opens the lock screen. Without it, a close
 * button is shown, a close_setting ad is preloaded in getPopup, and onBackPressed shows that ad
 * before finishing. onResume refreshes the level counts and the visibility of the ad-status,
 * call-alert and battery-caution views each time the screen comes forward.
 */
package lib.wordbit.setting

import android.Manifest
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.text.Format
import java.util.ArrayList
import lib.page.core.AppContext
import lib.page.core.AppInfoSub
import lib.page.core.AppOpenEvent
import lib.page.core.AppSettings
import lib.page.core.AdController
import lib.page.core.CountRefreshEvent
import org.greenrobot.eventbus.Subscribe
import lib.page.core.MarkupSpanner
import lib.page.core.SettingController
import lib.page.core.Prefs
import lib.page.core.SettingsBinder
import lib.page.core.SettingItemsController
import lib.page.core.SettingSupportViewBinder
import lib.page.core.ThemeListener
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.ImageSizeHelper
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.Item3.WordItemType
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserRepository.WordRecord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.databinding.PopupReviewItemBinding
import lib.wordbit.setting.general.DialogTheme
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : LockScreenActivity2() {

    /**
     * Level codes compared against WordRecord.getLevel in ItemAdapter. UNKNOWN_UNCERTAIN is not
     * matched by name there, so it falls into the else branch, which uses the combined title.
     */
    companion object {
        const val UNKNOWN: Int = 1
        const val UNCERTAIN: Int = 2
        const val UNKNOWN_UNCERTAIN: Int = 3
        const val FAVORITE: Int = 5
    }

    val TAG: String = "gmlgmldus"
    private var isOpenAD = false
    private lateinit var binding: ActivitySettingBinding

    var canOpenAdEvent: Boolean = true
    /**
     * Section controllers, each built from the shared binding in onCreate. onResume,
     * onCountRefresh and resetUi use mLearnInfoSub, so they depend on onCreate having run first.
     */
    lateinit var mSelectMode: SelectModeSub
    lateinit var mDeliverySub: DeliverySub
    lateinit var mLearnInfoSub: LearnInfoSub
    lateinit var mSupportSub: SettingSupportViewBinder
    lateinit var mGeneralSub: SettingItemsController
    lateinit var mPronunciationSub: SettingsBinder
    lateinit var mOthersSub: SettingController
    lateinit var mAppInfoSub: AppInfoSub
    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.applyDarkStatusBar(this)
        CLog.e("onCreate")


        // The binding must be assigned before getPopup and the controllers run, because all of
        // them read it.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getPopup()

        applyTheme()
        initListener()


        // Each constructor wires its views at once. For example, LearnInfoSub and SelectModeSub
        // attach listeners and load their values inside init.
        mDeliverySub = DeliverySub(binding)
        mLearnInfoSub = LearnInfoSub(binding)
        mSelectMode = SelectModeSub(binding)
        mSupportSub = SettingSupportViewBinder(binding)
        mGeneralSub = SettingItemsController(binding)
        binding.itemTheme.root.onThrottleClick {
            showDialogTheme()
        }
        mPronunciationSub = SettingsBinder(binding)
        mOthersSub = SettingController(binding)
        mAppInfoSub = AppInfoSub(binding)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(e: AppOpenEvent) {
        // Maps the event's numeric state to a label under its unit title; for example, title X
        // with state 0 gives "X\nFAIL". State 2 also asks adController to show the app-open ad.
        // Any other value yields an empty label.
        val status = when (e.get()) {
            -1 -> {
                "${e.getUnitTitle()}\nIDLE"
            }

            0 -> "${e.getUnitTitle()}\nFAIL"
            1 -> {


                "${e.getUnitTitle()}\nLOADED"
            }

            2 -> {
                adController?.showAppOpenAdOnce()
                "${e.getUnitTitle()}\nSHOW"
            }

            else -> {
                ""
            }
        }
        // The label is written only while the status view is visible. onResume makes it visible
        // only when the app-open preference flag is set.
        binding.openAdStatus?.let {
            if (it.visibility == View.VISIBLE)
                it.text = status
        }
    }


    override fun onBackPressed() {
        CLog.d("JHCHOI", "SETTING ONBACKPRESSED")
        // Without CLICK_ICON, the native ad runs first, and its callback reports the close through
        // AppSettings.onCloseSetting and then finishes. With CLICK_ICON, no ad is shown and the
        // lock screen is opened instead.
        if (!intent.getBooleanExtra("CLICK_ICON", false)) {
            showNativeAd(
                "close_setting",
            ) {
                AppSettings.onCloseSetting(this@SettingActivity, true)

                finish()
            }
        } else {
            AppSettings.openLockScreen(this@SettingActivity)
            finish()
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountRefresh(e: CountRefreshEvent) {

        // Only the totals are reloaded here; the level counts are refreshed in onResume.
        mLearnInfoSub.updateLearnCount()

    }

    override fun onResume() {
        super.onResume()

        AppSettings.onResumeSetting(this@SettingActivity)
        // Reloaded on every resume so the tile counts follow changes made while another screen was
        // in front.
        mLearnInfoSub.updateLearnLevelCount()


        // adController is asserted non-null here, so it must already be set when onResume runs.
        adController!!.setStatusBarColor(ThemeUtil.getStatusBarColor())

        // The preference key is the app-open unit id. A true flag under that key makes the
        // ad-status text visible, which in turn lets onAppOpenEvent update it.
        val prefsKey = AdController.unitGetter.getAppOpenId()
        val isInMaterOn = Prefs.getBoolean(prefsKey, false)
        if (isInMaterOn) {
            binding.openAdStatus.visibility = View.VISIBLE
        } else {
            binding.openAdStatus.visibility = View.GONE
        }

        // The phone-state check runs only on API 31 (S) and newer; on older versions this method
        // leaves the call-alert item as it is. 0 is PackageManager.PERMISSION_GRANTED, so the item
        // is hidden once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission = ContextCompat.checkSelfPermission(
                binding.root.context, Manifest.permission.READ_PHONE_STATE
            )
            if (permission == 0) {
                binding.itemCallAlert.root.visibility = View.GONE
            } else {
                binding.itemCallAlert.root.visibility = View.VISIBLE
            }
        }


        // The battery caution stays visible unless the required permissions pass and battery
        // optimisation is also ignored for this package. A missing PowerManager counts as not
        // ignored.
        if (Utils.isRequirePermissionOK(binding.root.context)) {
            if (isIgnoringBatteryOptimizations(this)) {
                binding.itemCautionBattery.root.visibility = View.GONE
            } else {
                binding.itemCautionBattery.root.visibility = View.VISIBLE
            }
        } else {
            binding.itemCautionBattery.root.visibility = View.VISIBLE
        }

        if (intent != null) {
            // The extra is removed before the dialog opens, so a later onResume on the same intent
            // does not open the dialog again.
            if (intent.getBooleanExtra("SHOW_THEME_DIALOG", false)) {
                getIntent().removeExtra("SHOW_THEME_DIALOG")
                showDialogTheme(true)
            }
        }
    }

    /**
     * Builds the popup synchronously. The review list and the counts are read on the calling
     * thread, and only then does the CLICK_ICON check at the end decide the popup's visibility.
     */
    fun getPopup() {
        binding.btnLockscreen.setOnClickListener {
            finish()
            AppSettings.openLockScreen(this@SettingActivity)
        }

        // SRC_IN paints the status-bar colour over the background while keeping that drawable's
        // own alpha, so its shape is preserved.
        binding.popupSlideMain.popupTitle.background.setColorFilter(
            PorterDuffColorFilter(
                ThemeUtil.getStatusBarColor(), PorterDuff.Mode.SRC_IN
            )
        )


        binding.popupSlideMain.emptyUncertain.visibility =
            if (!AppSettings.getConfig().hideUncertain) View.VISIBLE else View.GONE


        setReviewContents()
        setCountText()


        binding.popupSlideMain.popupMain.background.setColorFilter(
            PorterDuffColorFilter(
                ThemeUtil.getContentBgColor(), PorterDuff.Mode.SRC_IN
            )
        )

        binding.popupSlideMain.btnStart.background = ThemeUtil.getStartLockscreenDrawable()

        CLog.d("JHCHOI", "btnStartLockscreen :: ${binding.popupSlideMain.btnStart.visibility}")


        // Tapping the area around the popup closes both the popup and its dim layer.
        binding.popupSlideMain.mainField.setOnClickListener {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
        }

        // Same action as btnLockscreen: close settings and open the lock screen.
        binding.popupSlideMain.btnStart.setOnClickListener {
            finish()
            AppSettings.openLockScreen(this@SettingActivity)
        }

        // Consumes clicks so they don't reach mainField and close the popup
        binding.popupSlideMain.popupMain.setOnClickListener { }

        // In CLICK_ICON mode the popup opens at once. Otherwise the popup stays hidden, and the
        // close_setting ad that onBackPressed shows is preloaded now.
        if (intent.getBooleanExtra("CLICK_ICON", false)) {
            binding.btnLockscreenContainer.visibility = View.VISIBLE
            binding.buttonClose.visibility = View.GONE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE

        } else {
            binding.btnLockscreenContainer.visibility = View.GONE
            binding.buttonClose.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
            preloadAd("close_setting")
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views directly.
     */
    inner class ItemViewHolder(val itemBinding: PopupReviewItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Adapter over the review words it is given; the row count is the size of that list.
     */
    inner class ItemAdapter(val list: ArrayList<WordRecord>) :
        RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = DataBindingUtil.inflate<PopupReviewItemBinding>(
                LayoutInflater.from(parent.context), R.layout.popup_review_item, parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun getItemCount() = list.size

        /**
         * Rows whose item is not found, or whose content is null, are not bound. The level decides
         * the title, the icons and the stage value. The per-bind bundle is completed only when the
         * row is tapped, at which point item_id, icon and title are added and the bundle goes to
         * AppSettings.showItemDetail.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val wr = list[position]
            val item = ImageSizeHelper.getItem(wr.getItemId())

            if (item == null) return

            item.getContent()?.let { content ->
                CLog.d("JHCHOI", "POPUP ITEM :: ${item.getContent()}")
                val b = holder.itemBinding

                val bundle = Bundle()

                when (wr.getLevel()) {
                    SettingActivity.UNKNOWN -> {
                        b.title.setText(R.string.dialog_category_toplevel_unknown_title)
                        b.iconField.setImageResource(R.drawable.category_dontknow_icon)
                        b.iconField2.setImageResource(R.drawable.category_dontknow_icon)
                        bundle.putString("stage", "report_unknown_popup")
                    }

                    SettingActivity.UNCERTAIN -> {
                        b.title.setText(R.string.dialog_category_toplevel_uncertain_title)
                        b.iconField.setImageResource(R.drawable.category_confused_icon)
                        b.iconField2.setImageResource(R.drawable.category_confused_icon)
                        bundle.putString("stage", "report_uncertain_popup")
                    }

                    FAVORITE -> {
                        b.title.setText(R.string.favorite_text)
                        val icon = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.category_bookmark_icon)
                        if (icon != null) {
                            icon.colorFilter = PorterDuffColorFilter(ThemeUtil.getStatusBarColor(), PorterDuff.Mode.SRC_IN)
                        }
                        b.iconField.setImageDrawable(icon)
                        b.iconField2.setImageDrawable(icon)
                        bundle.putString("stage", "report_favorite_popup")
                    }

                    else -> {
                        b.title.setText(R.string.dialog_category_toplevel_unknown_uncertain_title)
                        val icon = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.noti_category_both_icon)
                        b.iconField.setImageDrawable(icon)
                        b.iconField2.setImageDrawable(icon)
                        bundle.putString("stage", "report_popup")
                    }
                }
                b.textMainContent.setText(MarkupSpanner.parseMarkup(content, true))

                b.textMainContent.setTextColor(ThemeUtil.getContentTextColor())

                val type = item.getItemType()

                b.textMean.setTextColor(ThemeUtil.getNorTextColor())

                // WORD items list their examples numbered and parsed as markup. EXAM items show
                // only the first example as plain text. Every other type is numbered and parsed
                // like WORD, but without the ItemDataWord cast.
                if (type == WordItemType.WORD) {
                    b.textMean.setText(
                        MarkupSpanner.parseMarkup(
                            TextJoiner.getNumberingText(
                                (item.getItemData() as ItemDataWord).getExamples()
                            ), true
                        )
                    )
                } else if (type == WordItemType.EXAM) {
                    // An exception here, such as get(0) on an empty example list, is recorded in
                    // Crashlytics. The meaning text is then not set by this bind, but the rest of
                    // the row still binds.
                    try {
                        b.textMean.setText(item.getItemData().getExamples().get(0))
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    b.textMean.setText(MarkupSpanner.parseMarkup(TextJoiner.getNumberingText(item.getItemData().getExamples()), true))
                }

                holder.itemBinding.root.setOnClickListener() {
                    bundle.putInt("item_id", item.getItemId())
                    bundle.putInt("icon", R.drawable.search_white)
                    bundle.putInt("title", R.string.title_review)
                    AppSettings.showItemDetail(bundle)
                }
            }
        }
    }

    /**
     * The limit comes from KEY_REVIEW_POPUP_ITEM_LIMIT, with a default of 3, and is passed to
     * getRandomReviewWords. A returned list of two entries shows two rows; an empty list shows the
     * empty-state texts instead.
     */
    fun setReviewContents() {
        val limit = Prefs.getInt("KEY_REVIEW_POPUP_ITEM_LIMIT", 3)
        val list = UserRepository.instance.getRandomReviewWords(limit)
        CLog.d("JHCHOI", "REVIEW CONTENTS :: ${list.size}")
        when {
            list.size > 0 -> {
                binding.popupSlideMain.empty.visibility = View.GONE

                binding.popupSlideMain.listField.layoutManager = LinearLayoutManager(this)
                binding.popupSlideMain.listField.adapter = ItemAdapter(list)

                binding.popupSlideMain.listField.visibility = View.VISIBLE
            }

            else -> {
                binding.popupSlideMain.listField.visibility = View.GONE
                binding.popupSlideMain.empty.visibility = View.VISIBLE
                binding.popupSlideMain.emptyTitle.setTextColor(ThemeUtil.getSettingTitleColorAlt())
                binding.popupSlideMain.emptyFavorite.setTextColor(ThemeUtil.getSettingTitleColorAlt())
                binding.popupSlideMain.emptyUnknown.setTextColor(ThemeUtil.getSettingTitleColorAlt())
                binding.popupSlideMain.emptyUncertain.setTextColor(ThemeUtil.getSettingTitleColorAlt())
            }
        }
    }

    /**
     * The pattern ###,### groups digits by thousands, so 12345 prints as 12,345 with the locale's
     * separator. todayCount shows DataManager.getTotalCount and yesterdayCount shows
     * getTotalLearned, the same sources LearnInfoSub uses for its today and total texts. Both
     * strings must parse with toInt.
     */
    fun setCountText() {
        val formatter: Format = DecimalFormat("###,###")

        val td = DataManager.getTotalCount()

        binding.popupSlideMain.todayCount.setText(formatter.format(td.toInt()))
        binding.popupSlideMain.yesterdayCount.setText(formatter.format(DataManager.getTotalLearned().toInt()))
    }

    /**
     * The colours are read from ThemeUtil at call time, so they reflect the theme that is active
     * when onCreate runs.
     */
    private fun applyTheme() {
        // Common Background
        binding.bg.setBackgroundColor(ThemeUtil.getContentBgColor())

        // Header
        binding.buttonClose.background = ThemeUtil.getItemPressDrawable()

        TextUtil.applyFontFromAsset(binding.buttonClose, "font/Quicksand-Bold.ttf")

        binding.btnLockscreenContainer.setBackgroundColor(ThemeUtil.getStatusBarColor())

        binding.itemBannerUnderline.setBackgroundColor(ThemeUtil.getDividerListColor())

        if (ThemeUtil.isDarkTheme()) {
            binding.itemGameInviteBanner.applyDarkTheme()
        }

    }

    /**
     * 초기화
     */
    fun initListener() {
        // The close button reuses onBackPressed, so it gets the same ad-then-finish flow.
        binding.buttonClose.onThrottleClick {
            onBackPressed()
        }
    }

    /**
     * A null theme value is ignored; otherwise the theme is saved before AppSettings.reloadTheme
     * is called. The flag is passed to the dialog unchanged, and it is true only on the
     * SHOW_THEME_DIALOG path in onResume.
     */
    fun showDialogTheme(isShowSetLockscreenGuide: Boolean = false) {
        val d = DialogTheme.newInstance()
        d.setListener(object : ThemeListener {
            override fun action(value: String?) {
                value?.let {
                    UserSettings.saveTheme(it)
                    AppSettings.reloadTheme(this@SettingActivity)
                }
            }
        }, isShowSetLockscreenGuide)
        d.show(supportFragmentManager, "DialogTheme")
    }


    /**
     * Relaunches the count loads and reloads the stored data and categories before recreate.
     * recreate then runs the activity through onCreate again, which builds new section controllers
     * on a new binding.
     */
    fun resetUi() {
        mLearnInfoSub.updateLearnCount()
        mLearnInfoSub.updateLearnLevelCount()
        DataManager.loadStoredData()

        ImageSizeHelper.clearCategories()
        ImageSizeHelper.loadCurrentItem()

        recreate()
    }
}

/**
 * Returns false when the PowerManager service cannot be obtained, and onResume treats that as
 * needing the battery caution.
 */
fun isIgnoringBatteryOptimizations(context: Context): Boolean {
    val pm = ContextCompat.getSystemService(context, PowerManager::class.java)

    return pm?.isIgnoringBatteryOptimizations(context.packageName) ?: false
}
