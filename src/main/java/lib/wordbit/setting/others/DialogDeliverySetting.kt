/*
 * Builds a dialog fragment for review and delivery notification settings. It has fixed rows for a
 * daily statistics report, an interval review, five timed review reminders and two matching-game
 * reminders, plus one row per review category loaded from the local database. onViewCreated wires
 * listeners first, then themes the views and fills them in initViews, and adds the per-category
 * rows only when LocalDatabase reports ready. Tapping a row opens a picker whose callback saves
 * the choice into AppSettings, UserSettings, Prefs or UserDatabaseHelper, and the time-of-day
 * pickers then call AlarmScheduler.reschedule. The report row keeps two Prefs keys:
 * KEY_STATISTICS_LEARNED holds the active report time while its toggle is on, and
 * KEY_STATISTICS_LEARNED_DUMMY keeps the last chosen time either way.
 */
package lib.wordbit.setting.others

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.AlarmScheduler
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.HourPickDialog
import lib.page.core.IntervalPickerDialog
import lib.page.core.LocalDatabase
import lib.page.core.NotiSync
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.TimePickDialog
import lib.page.core.TimeTextUtil
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.UserDatabaseHelper
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogDeliverySettingBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity

/**
 * Reads and writes settings through shared singletons rather than holding its own copy, so the
 * fixed rows are refreshed from stored values whenever initViews runs.
 */
class DialogDeliverySetting : BaseCoreDialogFragment() {
    /**
     * Assigned in onCreateView; because the property is lateinit, any access before the view is
     * created throws.
     */
    lateinit var binding: DialogDeliverySettingBinding
    /**
     * Called with no arguments by the done button just before dismiss; while it is null, pressing
     * done only dismisses.
     */
    var settingDoneListener: (() -> Unit)? = null

    /**
     * Single-method callback for callers that cannot pass a Kotlin function;
     * setSettingDoneListener adapts it into the function-typed field above.
     */
    fun interface SettingDoneListener {
        fun settingDone()
    }

    fun setSettingDoneListener(listener: SettingDoneListener) {
        // The bound method reference captures the listener instance, and its settingDone runs on
        // each press of the done button.
        settingDoneListener = listener::settingDone
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The app's language is applied before the view is inflated.
        NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root itself.
        binding = DialogDeliverySettingBinding.inflate(layoutInflater, null, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are registered before initViews runs, but the fixed toggles use click
        // listeners, which react only to user clicks, so the programmatic setChecked and isChecked
        // calls in initViews write nothing back.
        setListener()
        applyTheme()
        initViews()
        // DB 준비된 경우에만 동적 설정 항목 추가
        if (LocalDatabase.isReady()) {
            // The try block covers setDynamicInitView as a whole, so a failure part-way leaves the
            // headers and rows already added in the container and the rest of the dialog still
            // usable.
            try {
                setDynamicInitView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Colours the title bar with the status-bar colour and styles the done button; the rows are
     * themed separately through applyThemeButton.
     */
    private fun applyTheme() {
        // 맨위 title
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        // 하단 버튼
        ThemeUtil.applyDialogButtonStyle(binding.btnDone)
    }

    /**
     * Called from onViewCreated and again after the interval and review-time pickers confirm, so
     * it must stay correct when repeated: each call hides disabled sections, starts a new counting
     * coroutine and re-reads the fixed rows' summaries and toggles from storage.
     */
    internal fun initViews() {
        //  각 카와별 배달된 단어 개수 보여주기

        val store = AppSettings
        // With statistics off, the stored report time is removed as well, so no report time stays
        // stored while its row is hidden.
        if(!store.getConfig().statisticsEnabled){
          //기능 비활성화
            Prefs.remove("KEY_STATISTICS_LEARNED")
            binding.headerDaily.visibility = View.GONE
            binding.itemReport.root.visibility = View.GONE
            binding.headerReview.visibility = View.GONE
            binding.itemInterval.root.visibility = View.GONE
            binding.itemToday.root.visibility = View.GONE
            binding.itemYesterday.root.visibility = View.GONE
            binding.itemWeek.root.visibility = View.GONE
            binding.itemMonth.root.visibility = View.GONE
            binding.labelIntervalNoti.visibility = View.GONE
            binding.itemStudy.root.visibility = View.GONE
            binding.labelReviewCount.visibility = View.GONE
            binding.labelReviewCount.visibility = View.GONE
            binding.labelTip.visibility = View.GONE

        }

        // The matching-game rows are only hidden here; initSettingMatchingGame still fills them
        // later inside the coroutine.
        if(!store.getConfig().matchingEnabled){
            binding.headerMatchingGame.visibility = View.GONE
            binding.itemPreviewMatchingGame.root.visibility = View.GONE
            binding.itemMatchingGame.root.visibility = View.GONE
        }


        // Runs only while the fragment is at least STARTED. The five counts are read one after
        // another on RUNIO, and the views are then updated back on the main thread. The titles
        // below therefore appear after the synchronous summary and toggle setup that follows this
        // block.
        lifecycleScope.launchWhenStarted {
            // The date string is in yyyyMMdd form, taken from NotiSync.getDateAfterDays(0). The same date
            // string is passed to each of the four review-type counts.
            val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(NotiSync.getDateAfterDays(0))

            // typeNone, typeFirst, typeSecond and typeThird feed the today, yesterday, week and
            // month rows respectively.
            val todayCount = withContext(RUNIO) {
                DataManager.countReviewItems(date,DateReviewStore.typeNone)
            }

            val yesterdayCount = withContext(RUNIO) {
                DataManager.countReviewItems(date,DateReviewStore.typeFirst)
            }

            val weekCount = withContext(RUNIO) {
                DataManager.countReviewItems(date,DateReviewStore.typeSecond)
            }

            val monthCount = withContext(RUNIO) {
                DataManager.countReviewItems(date,DateReviewStore.typeThird)

            }

            // Unlike the four counts above, this one takes no date.
            val studyCount = withContext(RUNIO) {
                DataManager.countUniqueItems()
            }

            ThemeUtil.applyInfoHeaderStyle(binding.headerReview)
            ThemeUtil.applyInfoHeaderStyle(binding.headerDaily)
            // 학습
            binding.itemReport.textItemSettingTitle.setText(getResources().getString(R.string.statistic_learned))
            binding.itemReport.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_10)
            applyThemeButton(
                binding.itemReport.root,
                binding.itemReport.textItemSettingTitle,
                binding.itemReport.textItemSettingSummary,
                binding.itemReport.checkItemSettingToggle

            )

            binding.itemReport.checkItemSettingToggle.visibility = View.VISIBLE
            // This summary is only a first value; when statistics are enabled, either branch of
            // the dummy-key check below overwrites it.
            binding.itemReport.textItemSettingSummary.setText(UserSettings.todayTime() +  " >")

            // The toggle state comes only from whether a report time is stored: a missing or empty
            // value means off.
            val time = Prefs.getString("KEY_STATISTICS_LEARNED", "")

            CLog.d("JDOE","SharedPreferenceManager time ${time}")
            binding.itemReport.checkItemSettingToggle.setClickable(true)

            if (time.isNullOrEmpty()){
                binding.itemReport.checkItemSettingToggle.setChecked(false)
            }else{
                binding.itemReport.checkItemSettingToggle.setChecked(true)
            }

            binding.itemReport.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

            //그래도 여기는 둘다 있는 경우도 있어서.. 더미 시간 확인을 먼저 하고 그다음 시간을 설정해야함.
            val dummyTime = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "")

            // First-show case: with no dummy time yet, a default of 22:00 today is written to both
            // keys and the toggle is forced on, overriding the state read above. Example: both
            // keys receive today's yyyy-MM-dd followed by " 22:00".
            if(dummyTime.isNullOrEmpty() && AppSettings.getConfig().statisticsEnabled==true){
                binding.itemReport.checkItemSettingToggle.setChecked(true)
                binding.itemReport.textItemSettingSummary.setText("22:00 >")
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                val dumy = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) + " 22:00"
                val date = time.parse(dumy)
                Prefs.putString("KEY_STATISTICS_LEARNED",time.format(date))
                Prefs.putString("KEY_STATISTICS_LEARNED_DUMMY",time.format(date))
            } else if(AppSettings.getConfig().statisticsEnabled==true){
                // The dummy value has the form yyyy-MM-dd HH:mm, 16 characters, so substring(11,
                // 16) takes the HH:mm part after the space at index 10; a shorter stored string
                // makes substring throw.
                binding.itemReport.textItemSettingSummary.setText(dummyTime!!.substring(11, 16)  +   " >")
                // 이미 데이터가 있다면 data를 찍어준다

            }

           // The matching-game rows are filled inside the coroutine, so they are set up only once
           // the fragment is started, even when their section is hidden.
           initSettingMatchingGame()

            binding.itemInterval.textItemSettingTitle.setText(getString(R.string.review_interval))
            binding.itemInterval.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_04)

            // Each count is passed as the format argument of its row's title string.
            binding.itemToday.textItemSettingTitle.setText(getString(R.string.review_today_history_count,todayCount))
            binding.itemToday.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_05)

            binding.itemYesterday.textItemSettingTitle.setText(getString(R.string.review_yesterday_history_count,yesterdayCount))
            binding.itemYesterday.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_06)

            binding.itemWeek.textItemSettingTitle.setText(getString(R.string.review_week_history_count,weekCount))
            binding.itemWeek.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_07)

            binding.itemMonth.textItemSettingTitle.setText(getString(R.string.review_month_history_count,monthCount))
            binding.itemMonth.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_08)

            binding.itemStudy.textItemSettingTitle.setText(getString(R.string.review_study_history_count,studyCount))
            binding.itemStudy.imageItemSettingIcon.setImageResource(R.drawable.deliv_icon_09)
        }

        // The interval row's summary and toggle are set synchronously from stored values; its
        // title is set in the coroutine above.
        binding.itemInterval.textItemSettingSummary.setText(getString(R.string.txt_review_interval, AppSettings.getReviewInterval()) + " >")
        binding.itemInterval.checkItemSettingToggle.visibility = View.VISIBLE
        // Assigning isChecked does not trigger the toggle's click listener, so nothing is written
        // back here.
        binding.itemInterval.checkItemSettingToggle.isChecked = UserSettings.isIntervalReviewEnabled()
        applyThemeButton(
            binding.itemInterval.root,
            binding.itemInterval.textItemSettingTitle,
            binding.itemInterval.textItemSettingSummary,
            binding.itemInterval.checkItemSettingToggle
        )


        // The five review rows share one pattern: a time summary from UserSettings, a visible
        // toggle set from the matching is...Enabled() value, then theming.
        binding.itemToday.textItemSettingSummary.setText(UserSettings.todayTime() +  " >")
        binding.itemToday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemToday.checkItemSettingToggle.isChecked = UserSettings.isTodayEnabled()
        applyThemeButton(
            binding.itemToday.root,
            binding.itemToday.textItemSettingTitle,
            binding.itemToday.textItemSettingSummary,
            binding.itemToday.checkItemSettingToggle
        )

        binding.itemYesterday.textItemSettingSummary.setText(UserSettings.yesterdayTime() +   " >")
        binding.itemYesterday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemYesterday.checkItemSettingToggle.isChecked = UserSettings.isYesterdayEnabled()
        applyThemeButton(
            binding.itemYesterday.root,
            binding.itemYesterday.textItemSettingTitle,
            binding.itemYesterday.textItemSettingSummary,
            binding.itemYesterday.checkItemSettingToggle
        )

        binding.itemWeek.textItemSettingSummary.setText(UserSettings.weekTime() +  " >")
        binding.itemWeek.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemWeek.checkItemSettingToggle.isChecked = UserSettings.isWeekEnabled()
        applyThemeButton(
            binding.itemWeek.root,
            binding.itemWeek.textItemSettingTitle,
            binding.itemWeek.textItemSettingSummary,
            binding.itemWeek.checkItemSettingToggle
        )

        binding.itemMonth.textItemSettingSummary.setText(UserSettings.monthTime() +  " >")
        binding.itemMonth.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemMonth.checkItemSettingToggle.isChecked = UserSettings.isMonthEnabled()
        applyThemeButton(
            binding.itemMonth.root,
            binding.itemMonth.textItemSettingTitle,
            binding.itemMonth.textItemSettingSummary,
            binding.itemMonth.checkItemSettingToggle
        )

        binding.itemStudy.textItemSettingSummary.setText(UserSettings.studyTime() +  " >")
        binding.itemStudy.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemStudy.checkItemSettingToggle.isChecked = UserSettings.isStudyEnabled()
        applyThemeButton(
            binding.itemStudy.root,
            binding.itemStudy.textItemSettingTitle,
            binding.itemStudy.textItemSettingSummary,
            binding.itemStudy .checkItemSettingToggle

        )
        binding.labelReviewCount.setTextColor(ThemeUtil.getSettingTitleColor())
        applyLittleButtonTheme()
        // Marks the review-limit button that equals the stored limit.
        updateMaxReviewViews()

        //underline Color apply
        binding.itemInterval.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemToday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemYesterday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemWeek.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemMonth.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemStudy.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

    }

    /**
     * Registers the click handlers once per view creation. Each toggle handler writes the
     * checkbox's new state straight to storage, with no confirmation step, and each row handler
     * opens that row's picker.
     */
    private fun setListener() {

        //standard report
        binding.itemReport.checkItemSettingToggle.setOnClickListener {

            // The checkbox has already changed state when its click listener runs, so isChecked is
            // the new state.
            if(binding.itemReport.checkItemSettingToggle.isChecked)
            {

                val cal = Calendar.getInstance()
                val dateDetial = SimpleDateFormat("yyyy-MM-dd" )
                val timeformat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val dateFormat = SimpleDateFormat("HH:mm")
                val now = System.currentTimeMillis()
                val time = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "")
                // Keeps the hour and minute from the dummy key but moves them onto today's date.
                // Example: a dummy ending in 07:30 becomes today's date plus 07:30. The dummy key
                // must hold a yyyy-MM-dd HH:mm string, which initViews writes on first show when
                // statistics are enabled.
                val newTime = timeformat.parse(dateDetial.format(now)+" "+dateFormat.format(timeformat.parse(time)))
                cal.setTime(newTime)
                // The Calendar only carries the parsed Date back to a formatted string; none of
                // its fields are changed.
                Prefs.putString("KEY_STATISTICS_LEARNED", timeformat.format(cal.getTime()))
            }else{
                //끄는경우 기존에 셋팅되어 있던 알림 취소
                Prefs.remove("KEY_STATISTICS_LEARNED")
            }

            // The logged event carries the toggle's new state.
            EventLogger.sendAddEventLog(
                "delivery_count_report_0523",

                binding.itemReport.checkItemSettingToggle.isChecked
            )

        }
        // Tapping the row itself, rather than its checkbox, edits the report time.
        binding.itemReport.root.setOnClickListener {

            showPickerDialog()

        }
        binding.btnDone.setOnClickListener {
            CLog.e("settingDoneListener :: " + settingDoneListener)
            // The listener runs before dismiss, after this dialog's handlers have already saved
            // each change as it was made.
            settingDoneListener?.invoke()
            dismiss()
        }

        binding.itemInterval.root.setOnClickListener {
            showNumberPicker()
        }

        // Each review row passes its own summary TextView; showTimePicker compares that view to
        // choose which UserSettings time to read and write.
        binding.itemToday.root.setOnClickListener {
            showTimePicker(binding.itemToday.textItemSettingSummary)
        }
        binding.itemYesterday.root.setOnClickListener {
            showTimePicker(binding.itemYesterday.textItemSettingSummary)
        }
        binding.itemWeek.root.setOnClickListener {
            showTimePicker(binding.itemWeek.textItemSettingSummary)
        }
        binding.itemMonth.root.setOnClickListener {
            showTimePicker(binding.itemMonth.textItemSettingSummary)
        }
        binding.itemStudy.root.setOnClickListener {
            showTimePicker(binding.itemStudy.textItemSettingSummary)
        }
        binding.itemInterval.checkItemSettingToggle.setOnClickListener {
            UserSettings.setIntervalReviewEnabled(binding.itemInterval.checkItemSettingToggle.isChecked)
        }
        binding.itemToday.checkItemSettingToggle.setOnClickListener {
            UserSettings.setTodayEnabled(binding.itemToday.checkItemSettingToggle.isChecked)
        }
        binding.itemYesterday.checkItemSettingToggle.setOnClickListener {
            UserSettings.setYesterdayEnabled(binding.itemYesterday.checkItemSettingToggle.isChecked)
        }
        binding.itemWeek.checkItemSettingToggle.setOnClickListener {
            UserSettings.setWeekEnabled(binding.itemWeek.checkItemSettingToggle.isChecked)
        }
        binding.itemMonth.checkItemSettingToggle.setOnClickListener {
            UserSettings.setMonthEnabled(binding.itemMonth.checkItemSettingToggle.isChecked)
        }
        binding.itemStudy.checkItemSettingToggle.setOnClickListener {
            UserSettings.setStudyEnabled(binding.itemStudy.checkItemSettingToggle.isChecked)
        }

        // The limit buttons store one of 3, 5, 10, 20 or 100 and then re-mark the selected button
        // through updateMaxReviewViews.
        binding.btnReviewcount3.setOnClickListener {
            AppSettings.setReviewItemLimit(3)
            updateMaxReviewViews()
        }

        binding.btnReviewcount5.setOnClickListener {
            AppSettings.setReviewItemLimit(5)
            updateMaxReviewViews()
        }

        binding.btnReviewcount10.setOnClickListener {
            AppSettings.setReviewItemLimit(10)
            updateMaxReviewViews()
        }

        binding.btnReviewcount20.setOnClickListener {
            AppSettings.setReviewItemLimit(20)
            updateMaxReviewViews()
        }

        binding.btnReviewcount100.setOnClickListener {
            AppSettings.setReviewItemLimit(100)
            updateMaxReviewViews()
        }
    }

    /**
     * Time picker for one database-driven category row. default is an HH:mm string that is parsed
     * and reformatted as yyyy-MM-dd HH:mm, the same form the other TimePickDialog calls pass.
     * SimpleDateFormat fills the missing date fields from the epoch, so only the hour and minute
     * of the result carry meaning.
     */
    private fun showDeliveryNumberPicker(v: TextView, categoryCode: String, default: String) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let {
            val timeformat2 = SimpleDateFormat("HH:mm", Locale.US)
            val timeformat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(timeformat2.parse(default))
            val picker = TimePickDialog(it,selectedDate = timeformat )
            picker.setOnTimeChanged { time, string ->
                val cal = Calendar.getInstance()
                cal.time = time

                CLog.d("JDOE","HOUR_OF_DAY ${cal.get(Calendar.HOUR_OF_DAY)}")
                CLog.d("JDOE","time ${cal.get(Calendar.HOUR_OF_DAY)}")
                // The hour and minute are re-read from a Calendar, passed through
                // TimeTextUtil.twoDigits and joined with a colon.
                val time = String.format("%s:%s",TimeTextUtil.twoDigits(cal.get(Calendar.HOUR_OF_DAY)),TimeTextUtil.twoDigits(cal.get(Calendar.MINUTE)))
                CLog.d("JDOE","time ${time}")
                v.setText(time + " >")
                // The new time is stored under this row's category code, and
                // AlarmScheduler.reschedule then runs with the hosting activity.
                UserDatabaseHelper.getInstance().updateReviewProgress(categoryCode,time)
                AlarmScheduler.reschedule(it)
            }
            picker.show()
        }

    }

    /**
     * Hour picker for both matching-game rows. previewMatching set to true writes the
     * matching-game interval and next time, and false writes the preview ones; the preview row
     * passes false and the review row uses the default. notiTime is the stored interval, handed to
     * HourPickDialog as its starting value.
     */
    private fun showMatchingNumberPicker(v: TextView, notiTime: Long,previewMatching : Boolean=true) {
        val time = notiTime
        val picker = context?.let { HourPickDialog(it,time) }
        if (picker != null) {
            picker.setOnHourSelected { selectedHour ->
                CLog.d("JDOE","select time - ? ${selectedHour}")
                // The next time is now plus the chosen number of hours. Example: choosing 3 stores
                // a time three hours from now and an interval of 3 *
                // DeliveryOthersActivity.oneHour.
                val time2 = Calendar.getInstance()
                time2.add(Calendar.HOUR,selectedHour)
                if(previewMatching) {
                    AppSettings.setMatchingGameInterval(selectedHour*DeliveryOthersActivity.oneHour,)
                    AppSettings.setMatchingGameTime(time2.timeInMillis)
                }else{
                    AppSettings.setPreviewMatchingGameInterval(selectedHour*DeliveryOthersActivity.oneHour)
                    AppSettings.setPreviewMatchingGameTime(time2.timeInMillis)
                }
                // The summary is built from the stored interval read back, not from selectedHour,
                // so it shows whatever AppSettings kept.
                var nowTime = when (previewMatching){
                    true -> AppSettings.getMatchingGameInterval().toLong()
                    false -> AppSettings.getPreviewMatchingGameInterval().toLong()
                }

                var result = (nowTime /DeliveryOthersActivity.oneHour).toInt()
                // Integer division gives whole hours; a count of exactly 1 picks the singular
                // sentence, and any other count, including 0, uses the plural one.
                if(result == 1){
                    v.text = getResources().getString(R.string.one_hour_repeat_setence,nowTime /DeliveryOthersActivity.oneHour) + " >"
                }else{
                    v.text = getResources().getString(R.string.hour_repeat_setence,nowTime /DeliveryOthersActivity.oneHour) + " >"
                }
            }
        }
        // picker is null when the fragment has no context, and nothing is shown in that case.
        if (picker != null) {
            picker.show()
        }
    }

    /**
     * Opens the interval picker at the stored interval; confirming saves the value and re-runs
     * initViews, which redraws the interval summary and the other fixed rows.
     */
    private fun showNumberPicker() {
        val picker = context?.let { IntervalPickerDialog(it,AppSettings.getReviewInterval()) }
        if (picker != null) {
            picker.setOnConfirmHandler { time->
                AppSettings.setReviewInterval(time)
                initViews()
            }
        }
        if (picker != null) {
            picker.show()
        }

    }

    /**
     * Builds one vertical container per subject. Its tag is subject_code converted to Int, which
     * setDynamicInitView later compares with each review record. A missing code leaves the tag
     * null, and a non-numeric code makes toInt throw.
     */
    fun getHeaderLayout(data: Map<String, String>): LinearLayout {
        val r = LinearLayout(requireContext())
        val sizeParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        r.layoutParams = sizeParams
        r.tag = data["subject_code"]?.toInt()
        r.orientation = LinearLayout.VERTICAL

        val subjectLabel = TextView(requireContext())
        subjectLabel.text = data["subject_name"]
        // The label is 26dp tall with 14dp of side padding, all converted to pixels through
        // TextJoiner.dpToPx.
        val labelLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TextJoiner.dpToPx(26)
        )

        subjectLabel.layoutParams = labelLp
        subjectLabel.gravity = Gravity.CENTER_VERTICAL
        subjectLabel.setPadding(TextJoiner.dpToPx(14), 0, TextJoiner.dpToPx(14), 0)

        // The container starts with only this label; setDynamicInitView appends the category rows
        // below it.
        r.addView(subjectLabel)
        ThemeUtil.applyInfoHeaderStyle(subjectLabel)
        return r
    }

    /**
     * Builds one category row from a review-list record, reading category_code, enable,
     * category_name and default_time. category_code must be present because of the !! on the icon
     * lookup. The return type is nullable, but this method always returns the inflated view.
     */
    fun inflateSettingItem(table: Hashtable<String, String>): View? {
        val inflater = this.layoutInflater
        // Inflated without a parent, so the XML root's layout parameters are dropped and the
        // header's addView assigns default ones.
        val view: View = inflater.inflate(R.layout.item_review_setting, null)
        val iconView = view.findViewById<ImageView>(R.id.image_item_setting_icon)!!
        val titleTextView = view.findViewById<TextView>(R.id.text_item_setting_title)!!
        val summaryTextView = view.findViewById<TextView>(R.id.text_item_setting_summary)!!
        val checkBox = view.findViewById<CheckBox>(R.id.check_item_setting_toggle)!!
        val underLine = view.findViewById<View>(R.id.underline)!!

        // Looks up the category's icon name and resolves it as a drawable named deliv_ plus the
        // trimmed value; any exception while setting it is swallowed, and the icon from the layout
        // stays.
        val db: LocalDatabase = LocalDatabase.companion.getInstance()
        val icon = db.getCategoryIcon(table["category_code"]!!);
        if (icon != null) {
            try {
                iconView.setImageResource(
                    resources.getIdentifier(
                        "deliv_" + icon.trim(),
                        "drawable",
                        AppContext.get().getPackageName()
                    )
                )
            } catch (ex: Exception) {
            }
        }
        checkBox.visibility = View.VISIBLE
        checkBox.isClickable = true
        checkBox.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
        // Checked only when enable is present and parses to 1; a non-numeric value makes toInt
        // throw.
        checkBox.isChecked = (table["enable"]!= null &&table["enable"]!!.toInt()==1)
        titleTextView.text = table["category_name"]

        // With no default_time, the summary keeps the layout's text.
        table["default_time"]?.let { summaryTextView.setText(it + " >") }
        // Unlike the fixed rows, this row uses a checked-change listener, which fires on any later
        // change to isChecked and not only on clicks. The initial isChecked above is set before
        // the listener exists, so it writes nothing.
        checkBox.setOnCheckedChangeListener { compoundButton, isOn ->
            val categoryCode = table["category_code"]
            if (isOn) {

                // The status is stored as the strings "1" and "0"; a missing category code falls
                // back to "1".
                UserDatabaseHelper.getInstance().updateReviewStatus(categoryCode ?: "1","1")
            } else {
                UserDatabaseHelper.getInstance().updateReviewStatus(categoryCode ?: "1","0")
            }

            // The event name embeds the category code. Example: code 4 gives
            // delivery_count_4_0519.
            EventLogger.sendAddEventLog("delivery_count_" + table["category_code"] + "_0519", isOn)
        }

        ThemeUtil.applyItemSettingBg(view, titleTextView)
        // Opens the picker only when both category_code and default_time exist. The picker starts
        // from the default_time in this table, which the picker callback does not update.
        view.setOnClickListener {
            table["category_code"]?.let { it1 ->
                table["default_time"]?.let { it2 ->
                    showDeliveryNumberPicker(summaryTextView, it1,
                        it2)
                }
            }
        }

        applyThemeButton(
            view,
            titleTextView,
            summaryTextView,
            checkBox
        )

        //underline Color apply
        underLine.setBackgroundColor(ThemeUtil.getDividerListColor())
        return view
    }

    /**
     * 복습 매칭 게임 미리 보기
     */
    fun  initPreviewMatchingGame(){
        // Reuses the included row layout and finds its child views by the same ids that
        // inflateSettingItem uses.
        val view: View = binding.itemPreviewMatchingGame.root
        val iconView = view.findViewById<ImageView>(R.id.image_item_setting_icon)!!
        val titleTextView = view.findViewById<TextView>(R.id.text_item_setting_title)!!
        val summaryTextView = view.findViewById<TextView>(R.id.text_item_setting_summary)!!
        val checkBox = view.findViewById<CheckBox>(R.id.check_item_setting_toggle)!!
        val underLine = view.findViewById<View>(R.id.underline)!!


        val preview_matching_noti_time = AppSettings.getPreviewMatchingGameInterval().toLong()
        titleTextView.text = (resources.getString(R.string.title_preview_matching_game))
        // Whole hours in the stored preview interval, by integer division. Example: an interval of
        // 2 * oneHour gives 2 and the plural sentence, while 1 picks the singular one.
        var result = (preview_matching_noti_time /DeliveryOthersActivity.oneHour).toInt()
        if(result == 1){
            summaryTextView.text = resources.getString(R.string.one_hour_repeat_setence,preview_matching_noti_time /DeliveryOthersActivity.oneHour) + " >"
        }else{
            summaryTextView.text = resources.getString(R.string.hour_repeat_setence,preview_matching_noti_time /DeliveryOthersActivity.oneHour) + " >"
        }

        iconView.setImageResource(R.drawable.matching_game_setting_icon)
        checkBox.visibility = View.VISIBLE
        checkBox.isClickable = true
        checkBox.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
        checkBox.isChecked = AppSettings.isPreviewMatchingGameActivated()==true
        // Both branches store isOn; they differ only in the event name sent.
        checkBox.setOnCheckedChangeListener { compoundButton, isOn ->
            if (isOn) {
                EventLogger.sendEventLog("preivew_match_user_on")
                AppSettings.setPreviewMatchingGameActivated(isOn)
            } else {
                EventLogger.sendEventLog("preview_match_user_off")
                AppSettings.setPreviewMatchingGameActivated(isOn)
            }
        }

        ThemeUtil.applyItemSettingBg(view, titleTextView)
        // Passes false, so showMatchingNumberPicker writes the preview interval and time.
        view.setOnClickListener {
            showMatchingNumberPicker(summaryTextView, AppSettings.getPreviewMatchingGameInterval().toLong(),false)
        }
        applyThemeButton(
            view,
            titleTextView,
            summaryTextView,
            checkBox
        )

        //underline Color apply
        underLine.setBackgroundColor(ThemeUtil.getDividerListColor())
    }
    /**
     * 복습 매칭게임 내부 옵션 init
     */
    fun initReviewMatchingGame() {
        // Same steps as initPreviewMatchingGame, but bound to the matching-game row and to the
        // non-preview AppSettings values.
        val view: View = binding.itemMatchingGame.root
        val iconView = view.findViewById<ImageView>(R.id.image_item_setting_icon)!!
        val titleTextView = view.findViewById<TextView>(R.id.text_item_setting_title)!!
        val summaryTextView = view.findViewById<TextView>(R.id.text_item_setting_summary)!!
        val checkBox = view.findViewById<CheckBox>(R.id.check_item_setting_toggle)!!
        val underLine = view.findViewById<View>(R.id.underline)!!

        val matching_noti_time = AppSettings.getMatchingGameInterval().toLong()
        titleTextView.text = resources.getString(R.string.title_matching_game)

        var result = (matching_noti_time /DeliveryOthersActivity.oneHour).toInt()
        if(result == 1){
            summaryTextView.text = resources.getString(R.string.one_hour_repeat_setence,matching_noti_time /DeliveryOthersActivity.oneHour) + " >"
        }else{
            summaryTextView.text = resources.getString(R.string.hour_repeat_setence,matching_noti_time /DeliveryOthersActivity.oneHour) + " >"
        }

        iconView.setImageResource(R.drawable.matching_game_setting_icon)
        checkBox.visibility = View.VISIBLE
        checkBox.isClickable = true
        checkBox.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
        checkBox.isChecked = AppSettings.isMatchingGameActivated()==true
        // As in the preview row, only the event name differs between the two branches.
        checkBox.setOnCheckedChangeListener { compoundButton, isOn ->
            if (isOn) {
                EventLogger.sendEventLog("match_user_on")
                AppSettings.setMatchingGameActivated(isOn)
            } else {
                EventLogger.sendEventLog("match_user_off")
                AppSettings.setMatchingGameActivated(isOn)
            }
        }

        ThemeUtil.applyItemSettingBg(view, titleTextView)
        view.setOnClickListener {
            // Relies on the default previewMatching of true, which writes the matching-game
            // interval and time.
            showMatchingNumberPicker(summaryTextView, AppSettings.getMatchingGameInterval().toLong())
        }
        applyThemeButton(
            view,
            titleTextView,
            summaryTextView,
            checkBox
        )

        //underline Color apply
        underLine.setBackgroundColor(ThemeUtil.getDividerListColor())
    }
    /**
     * Styles the shared header and then fills the two rows. It is called from initViews's
     * coroutine, so it runs again whenever initViews is re-run, replacing the rows' click and
     * check listeners.
     */
    fun initSettingMatchingGame(){
        ThemeUtil.applyInfoHeaderStyle(binding.headerMatchingGame)
        initPreviewMatchingGame()
        initReviewMatchingGame()
    }

    /**
     * Adds one header per subject to dynamicContainer, then places each review record under every
     * header whose tag equals its subject_code as Int. Records whose code matches no header are
     * not shown, and the work grows with headers times records. It adds without clearing
     * dynamicContainer, so each call appends another full set.
     */
    fun setDynamicInitView() {
        val headerList = ArrayList<LinearLayout>()
        val db = LocalDatabase.companion.getInstance()
        val subjects = db.subjects
        val database = UserDatabaseHelper.getInstance()
        // The cast allows a null list or null entries; a null list adds no rows, and a null entry
        // throws at table!!, which onViewCreated catches.
        val list = database.getReviewList() as List<Hashtable<String, String>?>?

        subjects?.forEach {
            val header = getHeaderLayout(it)
            binding.dynamicContainer.addView(header)
            headerList.add(header)
        }


        list?.forEach { table: Hashtable<String, String>? ->
            CLog.d("JDOE", "setDynamicInitView table -> $table")
            headerList.forEach { header ->
                if (header.tag == table!!["subject_code"]?.toInt()) {
                    val item = inflateSettingItem(table)
                    header.addView(item)
                }
            }
        }
    }

    /**
     * Opens the report-time picker at the active report time, or at the dummy time when
     * KEY_STATISTICS_LEARNED has no value; time!! requires the lookup to give a non-null string.
     */
    fun showPickerDialog() {
        val time = Prefs.getString("KEY_STATISTICS_LEARNED",Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", ""))
        activity?.let {
            val picker = TimePickDialog(it, selectedDate = time!!)
            picker.setOnTimeChanged { time, string ->
                val cal = Calendar.getInstance()
                cal.time = time

                // The hour and minute are re-read from the chosen Date and joined with a colon for
                // the summary.
                val timeText = String.format("%s:%s",TimeTextUtil.twoDigits(cal.get(Calendar.HOUR_OF_DAY)),TimeTextUtil.twoDigits(cal.get(Calendar.MINUTE)))
                binding.itemReport.textItemSettingSummary.setText(timeText +  " >")

                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                // The dummy key is given the chosen value so that the toggle-on path can later
                // rebuild the time from it. The real key is written only while the toggle is on.
                if (binding.itemReport.checkItemSettingToggle.isChecked) {
                    Prefs.putString("KEY_STATISTICS_LEARNED",dateFormat.format(time))
                }
                Prefs.putString("KEY_STATISTICS_LEARNED_DUMMY",dateFormat.format(time))
                CLog.d("JDOE","time ${Prefs.getString("KEY_STATISTICS_LEARNED","없음")}")
                CLog.d("JDOE","dummytime  ${Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY","없음")}")
                // Reschedules only if the fragment is still attached when the choice is made.
                activity?.let { it -> AlarmScheduler.reschedule(it) }

            }
            picker?.show()
        }

    }

    /**
     * Sets the row's colours and checkbox drawable. It also repaints binding.container with the
     * content colour on every call, not just once.
     */
    private fun applyThemeButton(
        view: View,
        title: TextView,
        summary: TextView,
        toggle: CheckBox
    ) {
        //전체 컨테이너 색상
        binding.container.setBackgroundColor(ThemeUtil.getContentBgColor())
        //텍스트 색상
        ThemeUtil.applyItemSettingBg(view, title)
        //요약문장 색상
        summary.setTextColor(ThemeUtil.getSettingSummaryColor())
        //체크버튼 색상
        toggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
    }


    /**
     * Styles the five limit buttons; updateMaxReviewViews then changes only their isSelected
     * state.
     */
    private fun applyLittleButtonTheme() {
        binding.btnReviewcount3.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        binding.btnReviewcount3.setTextColor(ThemeUtil.getDefaultTextColorStateList())
        binding.btnReviewcount5.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        binding.btnReviewcount5.setTextColor(ThemeUtil.getDefaultTextColorStateList())
        binding.btnReviewcount10.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        binding.btnReviewcount10.setTextColor(ThemeUtil.getDefaultTextColorStateList())
        binding.btnReviewcount20.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        binding.btnReviewcount20.setTextColor(ThemeUtil.getDefaultTextColorStateList())
        binding.btnReviewcount100.setBackgroundResource(ThemeUtil.getDefaultRoundButtonId())
        binding.btnReviewcount100.setTextColor(ThemeUtil.getDefaultTextColorStateList())
    }

    /**
     * Clears every limit button first, then selects the one equal to the stored limit; any stored
     * value other than 3, 5, 10, 20 or 100 leaves none selected.
     */
    private fun updateMaxReviewViews() {
        binding.btnReviewcount3.isSelected = false
        binding.btnReviewcount5.isSelected = false
        binding.btnReviewcount10.isSelected = false
        binding.btnReviewcount20.isSelected = false
        binding.btnReviewcount100.isSelected = false
        when (AppSettings.getReviewItemLimit()) {
            3 -> binding.btnReviewcount3.isSelected = true
            5 -> binding.btnReviewcount5.isSelected = true
            10 -> binding.btnReviewcount10.isSelected = true
            20 -> binding.btnReviewcount20.isSelected = true
            100 -> binding.btnReviewcount100.isSelected = true
        }
    }

    /**
     * Dispatcher for the database counts in initViews. As a property it is set when the fragment
     * is constructed, before any view callback runs.
     */
    val RUNIO = Dispatchers.IO
    /**
     * Shared time picker for the five review rows, keyed by the summary TextView passed in. It
     * reads that row's HH:mm time from UserSettings, using today's time for an unknown view, and
     * converts it to yyyy-MM-dd HH:mm for TimePickDialog. On a choice it calls the matching
     * setter, reschedules alarms and re-runs initViews to refresh the summaries.
     */
    private fun showTimePicker(v: TextView) {
        var time: String? = null
        time = if (v == binding.itemToday.textItemSettingSummary) {
            UserSettings.todayTime()
        } else if (v == binding.itemYesterday.textItemSettingSummary) {
            UserSettings.yesterdayTime()
        } else if (v == binding.itemWeek.textItemSettingSummary) {
            UserSettings.weekTime()
        } else if (v == binding.itemMonth.textItemSettingSummary) {
            UserSettings.monthTime()
        } else if (v == binding.itemStudy.textItemSettingSummary) {
            UserSettings.studyTime()
        } else {
            UserSettings.todayTime()
        }
        activity?.let {
            // Both formats use the default locale; parsing a bare HH:mm fills the date from the
            // epoch, so only the hour and minute carry through.
            val timeformat = SimpleDateFormat("HH:mm").parse(time)
            val value = SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeformat)
            val picker = TimePickDialog(it,selectedDate = value)
            picker.setOnTimeChanged { time, string ->
                val cal = Calendar.getInstance()
                cal.time = time
                val time = String.format("%s:%s",TimeTextUtil.twoDigits(cal.get(Calendar.HOUR_OF_DAY)),TimeTextUtil.twoDigits(cal.get(Calendar.MINUTE)))
                // An unknown view writes nothing, but the callback still reschedules and
                // refreshes.
                if (v == binding.itemToday.textItemSettingSummary)
                {
                    UserSettings.setTodayTime(time)

                } else if (v == binding.itemYesterday.textItemSettingSummary) {
                    UserSettings.setYesterdayTime(time)
                } else if (v == binding.itemWeek.textItemSettingSummary) {
                    UserSettings.setWeekTime(time)
                } else if (v == binding.itemMonth.textItemSettingSummary) {
                    UserSettings.setMonthTime(time)
                } else if (v == binding.itemStudy.textItemSettingSummary) {
                    UserSettings.setStudyTime(time)
                }
                AlarmScheduler.reschedule(it)
                initViews()
            }
            picker?.show()
        }
    }
}
