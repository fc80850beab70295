/*
 * Shows a review-and-delivery picker dialog: review counts, matching-game entries, subject and
 * category rows built from the local database, memo shortcuts and weather shortcuts. onCreateView
 * applies the app locale and inflates the binding. onViewCreated then hides sections switched off
 * in the config, applies theme colors, wires the matching-game rows and builds the category list.
 * It then starts a coroutine that counts review items on the IO dispatcher and fills the labels.
 * The DAILY/STUDY tab choice is kept in Prefs under "key_delivery_tab", and updateTabUi reads it
 * back on each switch. Review rows pass a review type and the loaded count to the onDismiss
 * callback and close the dialog, while the other rows start activities.
 */
package lib.wordbit.delivery.review

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.DeliveryCategory
import lib.page.core.LocalDatabase
import lib.page.core.PreviewMatchEvent
import lib.page.core.NotiSync
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.databinding.DialogSelectDeliveryBinding
import lib.wordbit.databinding.DialogSelectReviewItemBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.ChooseGameActivity
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import lib.wordbit.userdelivery.UserEditActivity
import org.greenrobot.eventbus.EventBus

/**
 * Callers should register a callback through addDismissListener before the user taps a review row;
 * without one those rows only close the dialog.
 */
class DialogSelectDelivery: BaseCoreDialogFragment() {

    /**
     * Assigned in onCreateView, so any method that touches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSelectDeliveryBinding

    // 리뷰 문구 + record 개수 표시를 위해 화면 접속시 한번만 조회
    var todayLength : Int = 0
    var yesterDaylength : Int = 0
    var weekLength : Int = 0
    var monthLength : Int = 0
    var studyLength : Int = 0
    /**
     * Receives the chosen DateReviewStore type and an item count, or null with 0 when the close
     * button is pressed.
     */
    var onDismiss : RvCallback? = null
    /**
     * Each review-count query in onViewCreated switches to this dispatcher and then returns to the
     * main thread for the UI updates.
     */
    val RUNIO = Dispatchers.IO

    /**
     * The selected tab gets inactiveTabBgColor, the content background, and the unselected tab
     * gets the accent color, so the variable names describe the colors and not the tab state. For
     * example, in light theme5 with DAILY selected, Daily gets the light content background and
     * the #fa813d text, and Study gets the #e27638 background and the #ffc7a8 text.
     */
    fun updateTabUi() {
        // 1. 현재 테마에 따른 탭 색상 결정
        val currentTheme = ThemeUtil.getCurrentThemeName()

        // 초기값 (Light 기본값)
        var inactiveTabBgColor = resources.getColor(R.color.bg_content_light, null)
        var activeTabBgColor = Color.parseColor("#41b4d2")
        var activeTextColor = Color.parseColor("#4ed3f6")   // 선택된 탭 텍스트
        var inactiveTextColor = Color.parseColor("#aeeeff") // 선택되지 않은 탭 텍스트

        CLog.e("Type : " + currentTheme)
        // theme1, theme2 and any name not listed keep the light defaults set above.
        when (currentTheme) {
            "theme1", "theme2" -> {
            }
            "theme3", "theme4" -> {
                activeTabBgColor = Color.parseColor("#08bdac")
                activeTextColor = Color.parseColor("#04d6c4")       // green
                inactiveTextColor = Color.parseColor("#8bfbf2")
            }
            "theme5", "theme6" -> {
                activeTabBgColor = Color.parseColor("#e27638")
                activeTextColor = Color.parseColor("#fa813d")
                inactiveTextColor = Color.parseColor("#ffc7a8")
            }
            "theme7", "theme8" -> {
                activeTabBgColor = Color.parseColor("#d66ea2")
                activeTextColor = Color.parseColor("#f77cb9")
                inactiveTextColor = Color.parseColor("#ffc8e3")
            }
            "theme9", "theme10" -> {
                activeTabBgColor = Color.parseColor("#a656d3")
                activeTextColor = Color.parseColor("#b75fe9")
                inactiveTextColor = Color.parseColor("#e3b1ff")
            }
            "theme11", "theme12" -> {
                activeTabBgColor = Color.parseColor("#858585")
                // In this theme pair the active text color alone follows dark mode, so it stays
                // readable on either background.
                activeTextColor = Color.parseColor(if (ThemeUtil.isDarkTheme()) "#ffffff" else "#121619")
                inactiveTextColor = Color.parseColor("#cecece")
            }
        }

        // Runs after the theme switch and therefore overrides both backgrounds and the inactive
        // text color in dark mode; the active text color stays the theme's own.
        if(ThemeUtil.isDarkTheme()){
            inactiveTabBgColor = resources.getColor(R.color.bg_content_dark, null)
            activeTabBgColor = Color.parseColor("#353535")
            inactiveTextColor = Color.parseColor("#a4a4a4")
        }

        // 2. 실제 UI에 반영
        val position = Prefs.getInt("key_delivery_tab", TAB_DAILY)
        if (position == TAB_STUDY) {
            // Study 모드 활성
            binding.fieldStudyTab.visibility = View.VISIBLE
            binding.fieldDailyTab.visibility = View.GONE

            // STUDY 버튼: 선택 상태 스타일 적용
            binding.btnStudyDelivery.setBackgroundColor(inactiveTabBgColor)
            binding.btnStudyDelivery.setTextColor(activeTextColor)
            // DAILY 버튼: 미선택 상태 스타일 적용
            binding.btnDailyDelivery.setBackgroundColor(activeTabBgColor)
            binding.btnDailyDelivery.setTextColor(inactiveTextColor)
        } else {
            binding.fieldStudyTab.visibility = View.GONE
            binding.fieldDailyTab.visibility = View.VISIBLE

            // DAILY 버튼: 선택 상태 스타일 적용
            binding.btnDailyDelivery.setBackgroundColor(inactiveTabBgColor)
            binding.btnDailyDelivery.setTextColor(activeTextColor)
            // STUDY 버튼: 미선택 상태 스타일 적용
            binding.btnStudyDelivery.setBackgroundColor(activeTabBgColor)
            binding.btnStudyDelivery.setTextColor(inactiveTextColor)

            binding.btnAddGoal
        }
    }

    fun adaptDarkUiTab(){
    }

    fun addDismissListener(onDismiss: RvCallback) {
        this.onDismiss = onDismiss
    }


    /**
     * The header's tag holds subject_code as an Int, and getDeliveryDynamicInflate compares
     * category rows against that tag. If the key is missing, the tag is null, and a non-numeric
     * code throws NumberFormatException, which dynamicInflate catches.
     */
    fun getHeaderLayout(data: Map<String, String>): LinearLayout{
        val v = LinearLayout(requireContext())
        v.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        v.tag = data["subject_code"]?.toInt()
        v.orientation = LinearLayout.VERTICAL

        val tv = TextView(requireContext())
        tv.text = data["subject_name"]
        tv.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TextJoiner.dpToPx(26)
        )
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setPadding(TextJoiner.dpToPx(14), 0, TextJoiner.dpToPx(14), 0)
        v.addView(tv)

        ThemeUtil.applyTextViewBg(tv)

        return v
    }

    /**
     * Builds one category row. Tapping it opens DeliveryOthersActivity and closes the dialog.
     */
    fun getTextview(data: Map<String, String>, isLast: Boolean): View{
        val b = DialogSelectReviewItemBinding.inflate(layoutInflater)

        // icon 존재 여부에 따라 리소스 설정
        data["icon"]?.let {
            try {
                // getIdentifier returns 0 when no drawable named "deliv_<icon>" exists, and the
                // empty catch keeps a failed icon lookup from stopping the row from being built.
                val resourceId = resources.getIdentifier("deliv_${it.trim()}", "drawable", AppContext.get().packageName)
                b.itemIconField.setImageResource(resourceId)
            }catch (e: Exception) { }

            // The divider gets the theme color only for rows whose data has an "icon" key.
            b.itemLine.setBackgroundColor(ThemeUtil.getDividerListColor())
        }

        b.itemTextField.text = data["category_name"]

        b.root.setOnClickListener {
            val action = Intent(context, DeliveryOthersActivity::class.java)
            // The DeliveryCategory JSON extra is added only when both category_code and type parse
            // as integers; otherwise the activity starts with no extra.
            data["category_code"]?.toIntOrNull()?.let { categoryCode ->
                data["type"]?.toIntOrNull()?.let { type ->
                    action.putExtra(
                        DeliveryOthersActivity.EXTRA_CATEGORY, Gson().toJson(
                            DeliveryCategory(categoryCode, type)
                        )
                    )
                }
            }
            context?.startActivity(action)
            dismiss()
        }

        ThemeUtil.applyItemSettingBg(b.root, b.itemTextField)

        // isLast hides the divider on the row that closes the list.
        if(isLast){
            b.itemLine.visibility = View.GONE
        }

        return b.root
    }

    // 로컬 DB의 과목별 헤더 아래에 카테고리 항목을 붙인다
    fun getDeliveryDynamicInflate(){
        // All headers are added before any category, so every category can find its subject's
        // header already in the layout.
        val headerArray = ArrayList<LinearLayout>()

        val subjectList = LocalDatabase.getInstance().subjects
        var talbeList = LocalDatabase.getInstance().categories

        if(subjectList!=null){
            for(table in subjectList){
                val v = getHeaderLayout(table)
                binding.layoutDynamic.addView(v)
                headerArray.add(v)
            }
        }
        if(talbeList!=null){
            var talbeIndex = 0
            // Each category is checked against every header. A category whose subject_code matches
            // no header is dropped. A category that matches several headers gets a fresh row under
            // each one, because getTextview builds a new view on every call.
            for(table in talbeList){
                CLog.d("GHLEE", "setDynamicInitView table -> ${table}")
                for(header in headerArray){
                    // A header with a null tag also matches a category with no subject_code, since
                    // null == null holds here.
                    if(header.tag==table["subject_code"]?.toInt()){
                        // The test uses the position in the whole category list, not the position
                        // under a header. For categories A (subject 1), B (subject 2), C (subject
                        // 1), only C loses its divider, and B keeps its line even though it is
                        // alone under subject 2.
                        val v = if(talbeIndex==talbeList.size-1){
                            getTextview(table, true)
                        } else {
                            getTextview(table, false)
                        }
                        header.addView(v)
                    }
                }
                talbeIndex++
            }
        }
    }

    fun initMatchingGame(){
        // The preview row does not start an activity; it posts PreviewMatchEvent(false) on the
        // default EventBus for whoever subscribes.
        binding.layoutPreviewMatchingGame.setOnClickListener{
            CLog.d("onClick PreviewMatchGame")
            EventLogger.sendEventLog("preview_match_from_pigeon")
            EventBus.getDefault().post(PreviewMatchEvent(false))
            dismiss()
        }
        binding.layoutMatchingGame.setOnClickListener{
            CLog.d("onClick MatchGame")
            val matchList = DataManager.getMonthCategoryItems()
            // `isEmpty() != false` is true both for a null list and for an empty one, so either
            // case shows the toast instead of opening the game. The dialog closes in both
            // branches.
            if(matchList?.isEmpty() != false){
                EventLogger.sendEventLog("match_empty_msg_from_dialog")
                ToastUtil2.message(getString(R.string.matching_game_history_empty_msg), Toast.LENGTH_LONG)
            }else{
                EventLogger.sendEventLog("match_from_pigeon")
                val action = Intent(context, MatchingGameActivity::class.java)
                context?.startActivity(action)
            }
            dismiss()
        }

        ThemeUtil.applyTextViewBg(binding.headerMatchingGame)
        ThemeUtil.applyItemSettingBg(binding.layoutPreviewMatchingGame, binding.textPreviewMatchingGame)
        ThemeUtil.applyItemSettingBg(binding.layoutMatchingGame, binding.textMatchingGame)
    }

    /**
     * Only hides sections when a config flag is off and never makes any view visible. With
     * statistics disabled, every review-count row and its divider disappear along with the report
     * entry.
     */
    fun initView() {
        if(!AppSettings.getConfig().statisticsEnabled){
            binding.headerReport.visibility = View.GONE
            binding.layoutReport.visibility = View.GONE
            binding.headerReview.visibility = View.GONE
            binding.layoutInterval.visibility = View.GONE
            binding.lineInterval.visibility = View.GONE
            binding.layoutToday.visibility = View.GONE
            binding.lineToday.visibility = View.GONE
            binding.layoutYesterday.visibility = View.GONE
            binding.lineYesterday.visibility = View.GONE
            binding.layoutWeek.visibility = View.GONE
            binding.lineWeek.visibility = View.GONE
            binding.layoutMonth.visibility = View.GONE
            binding.lineMonth.visibility = View.GONE
            binding.textReport.visibility = View.GONE
            binding.layoutStudy.visibility = View.GONE
        }

        if(!AppSettings.getConfig().matchingEnabled){
            binding.headerMatchingGame.visibility = View.GONE
            binding.layoutPreviewMatchingGame.visibility = View.GONE
            binding.lineMatch.visibility = View.GONE
            binding.layoutMatchingGame.visibility = View.GONE
        }
    }

    private fun setSelect(view: View) {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The app's language is applied before the layout is inflated.
        NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())
        binding = DialogSelectDeliveryBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The loading spinner is tinted with the status bar color so it matches the title bar while
     * the counts load.
     */
    private fun applyTheme() {
        binding.fieldRoot.setBackgroundColor(ThemeUtil.getContentBgColor())
        binding.fieldTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeUtil.getStatusBarColor())

        ThemeUtil.applyDialogButtonStyle(binding.btnClose)

        ThemeUtil.applyItemSettingBg(binding.layoutReport, binding.textReport)
        ThemeUtil.applyItemSettingBg(binding.layoutInterval, binding.textInterval)
        ThemeUtil.applyItemSettingBg(binding.layoutToday, binding.textToday)
        ThemeUtil.applyItemSettingBg(binding.layoutYesterday, binding.textYesterday)
        ThemeUtil.applyItemSettingBg(binding.layoutWeek, binding.textWeek)
        ThemeUtil.applyItemSettingBg(binding.layoutMonth, binding.textMonth)
        ThemeUtil.applyItemSettingBg(binding.layoutStudy, binding.textStudy)
        ThemeUtil.applyItemSettingBg(binding.layoutSetting, binding.textReviewSetting)

        binding.lineMatch.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineInterval.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineToday.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineYesterday.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineWeek.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineMonth.setBackgroundColor(ThemeUtil.getDividerListColor())

        ThemeUtil.applyTextViewBg(binding.headerMemo)

        ThemeUtil.applyTextViewBg(binding.headerWeather)
        ThemeUtil.applyItemSettingBg(binding.fieldMemoSetting, binding.textMemoSetting)

        // goal, note, todo, wish, weather, weather_setting
        ThemeUtil.applyItemSettingBg(binding.fieldGoal, binding.textGoal)
        ThemeUtil.applyItemSettingBg(binding.fieldNote, binding.textNote)
        ThemeUtil.applyItemSettingBg(binding.fieldTodo, binding.textTodo)
        ThemeUtil.applyItemSettingBg(binding.fieldWish, binding.textWish)

        ThemeUtil.applyItemSettingBg(binding.fieldWeather, binding.textWeather)
        ThemeUtil.applyItemSettingBg(binding.fieldWeatherSetting, binding.textWeatherSetting)

        binding.lineSetting.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineNote.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineTodo.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineWish.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.lineEnd.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Wires the report row and builds the database-driven category list.
     */
    private fun dynamicInflate(){

        ThemeUtil.applyTextViewBg(binding.headerReview)
        ThemeUtil.applyTextViewBg(binding.headerReport)
        binding.layoutReport.setOnClickListener{
            context?.startActivity(Intent(context, LearnStatisticsActivity::class.java))
            dismiss()
        }

        // 로컬 DB가 있을 때만 동적 목록 구성
        if (LocalDatabase.companion.hasDatabaseName()){
            try {
                getDeliveryDynamicInflate()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Sections are hidden, themed and wired first, and the coroutine below then fills in the
     * counts. Until it finishes, the progress bar stays visible and the count fields hold 0, which
     * is what a tap on a review row before then passes to onDismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        applyTheme()
        initMatchingGame()
        dynamicInflate()

        // 1. 리뷰 개수 비동기 조회
        lifecycleScope.launchWhenStarted {
            // Locale.ENGLISH keeps the eight-digit year-month-day string in ASCII digits whatever
            // app locale NotiSync applied. Every query below uses this same date and differs only
            // by review type.
            val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(NotiSync.getDateAfterDays(0))
            todayLength = withContext(RUNIO) {
                DataManager.countReviewItems(today, DateReviewStore.typeNone)
            }
            yesterDaylength = withContext(RUNIO) {
                DataManager.countReviewItems(today, DateReviewStore.typeFirst)
            }
            weekLength = withContext(RUNIO) {
                DataManager.countReviewItems(today, DateReviewStore.typeSecond)
            }
            monthLength = withContext(RUNIO) {
                DataManager.countReviewItems(today, DateReviewStore.typeThird)
            }
            studyLength = withContext(RUNIO) {
                DataManager.countUniqueItems()
            }

            // 데이터 로딩 완료 후 UI 업데이트 (ProgressBar 숨김 처리 포함)
            binding.loadingProgressBar.visibility = View.GONE

            // The tab section visibility is set first here, after loading, and after that only on
            // tab clicks.
            updateTabUi()
            // The interval count is read on the main thread at this point, unlike the five counts
            // above.
            binding.textInterval.text = getString(R.string.review_interval_count, DataManager.getIntervalReviewCount(0))
            binding.textToday.text = getString(R.string.review_today_history_count, todayLength)
            binding.textYesterday.text = getString(R.string.review_yesterday_history_count, yesterDaylength)
            binding.textWeek.text = getString(R.string.review_week_history_count, weekLength)
            binding.textMonth.text = getString(R.string.review_month_history_count, monthLength)
            binding.textStudy.text =  getString(R.string.review_study_history_count, studyLength)
        }

        with(ViewExtensions) {
            // 2. 탭 전환 (중복 클릭 방지)
            binding.btnStudyDelivery.onThrottleClick {
                // The literal key is the same string as KEY_SAVED_DELIVERY_TAB, which updateTabUi
                // reads just after.
                Prefs.putInt("key_delivery_tab", TAB_STUDY)
                updateTabUi()
            }
            binding.btnDailyDelivery.onThrottleClick {
                Prefs.putInt("key_delivery_tab", TAB_DAILY)
                updateTabUi()
            }

            binding.layoutInterval.setOnClickListener {
                // The interval and settings rows pass 0 as the count, because no count is loaded
                // for them.
                onDismiss?.invoke(DateReviewStore.typeFifth, 0)
                dismiss()
            }
            binding.layoutToday.setOnClickListener {
                // The count is read when the row is tapped, so it reflects whatever the coroutine
                // has stored by then.
                onDismiss?.invoke(DateReviewStore.typeNone, todayLength)
                dismiss()
            }
            binding.layoutYesterday.setOnClickListener {
                onDismiss?.invoke(DateReviewStore.typeFirst, yesterDaylength)
                dismiss()
            }
            binding.layoutWeek.setOnClickListener {

                onDismiss?.invoke(DateReviewStore.typeSecond, weekLength)
                dismiss()
            }
            binding.layoutMonth.setOnClickListener {
                onDismiss?.invoke(DateReviewStore.typeThird, monthLength)
                dismiss()
            }
            binding.layoutStudy.setOnClickListener {
                onDismiss?.invoke(DateReviewStore.typeFourth, studyLength)
                dismiss()
            }

            binding.layoutSetting.setOnClickListener {
                onDismiss?.invoke(DateReviewStore.typeSixth, 0)
                dismiss()
            }

            // memo
            binding.fieldMemoSetting.onThrottleClick {
                // Opening the memo settings leaves the dialog open.
                val action = Intent(it.context, MyMemoDeliverySettingActivity::class.java)
                it.context.startActivity(action)
            }
            binding.fieldGoal.onThrottleClick {
                onMemoClick(it.context, "goal")
            }
            // The add buttons go through onMemoClick with msgRequire set, which starts the editor
            // without dismissing.
            binding.btnAddGoal.onThrottleClick {
                onMemoClick(it.context, "goal", true)
            }
            binding.fieldNote.onThrottleClick {
                onMemoClick(it.context, "note")
            }
            binding.btnAddNote.onThrottleClick {
                onMemoClick(it.context, "note", true)
            }
            binding.fieldTodo.onThrottleClick {
                onMemoClick(it.context, "todo")
            }
            binding.btnAddTodo.onThrottleClick {
                onMemoClick(it.context, "todo", true)
            }
            binding.fieldWish.onThrottleClick {
                onMemoClick(it.context, "wish")
            }
            binding.btnAddWish.onThrottleClick {
                onMemoClick(it.context, "wish", true)
            }

            binding.fieldWeatherSetting.onThrottleClick {
                // The weather settings dialog is shown on top of this one, which stays open.
                val dialog = DialogWeatherSettingCore(it.context).apply {
                    setThemeColor(ThemeUtil.getStatusBarColor())
                    setCheckboxRes(ThemeUtil.getCheckboxThemeId())
                }

                dialog.show()
            }

            binding.fieldWeather.onThrottleClick {
                // The weather screen receives a fixed background color plus theme-derived button,
                // color and checkbox resources as extras, along with the ChooseGameActivity class
                // name as a string.
                val action = Intent(it.context, WeatherActivity::class.java)
                action.putExtra("bg_color", Color.parseColor("#1d2125"))
                action.putExtra("btn_bg_res", ThemeUtil.getDefaultRoundButtonId())
                action.putExtra("theme_color", ThemeUtil.getStatusBarColor())
                action.putExtra("checkbox_res", ThemeUtil.getCheckboxThemeId())
                action.putExtra("chooseGameClass", ChooseGameActivity::class.java.name)
                it.context.startActivity(action)
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                // A null type tells the callback that the dialog was closed without a choice.
                onDismiss?.invoke(null, 0)
                dismiss()
            }
        }
    }

    /**
     * Logs "my_delivery_click_<type>". With msgRequire it opens UserEditActivity with
     * "save_msg_require" set and keeps the dialog open; otherwise it opens MemoDeliveryActivity
     * for that type and dismisses the dialog.
     */
    fun onMemoClick(context: Context, type: String, msgRequire: Boolean = false){
        EventLogger.sendEventLog("my_delivery_click_${type}")
        if(msgRequire){
            val action = Intent(context, UserEditActivity::class.java)
            action.putExtra("type",  type)
            action.putExtra("save_msg_require", true)
            context.startActivity(action)
        }else{
            val action = Intent(context, MemoDeliveryActivity::class.java)
            action.putExtra("type",  type)
            context.startActivity(action)
            dismiss()
        }
    }

    companion object {
        /**
         * Tab values stored in Prefs; updateTabUi treats TAB_STUDY as the only value that shows
         * the Study section.
         */
        const val TAB_STUDY = 0
        const val TAB_DAILY = 1

        const val KEY_SAVED_DELIVERY_TAB = "key_delivery_tab"
    }
}
