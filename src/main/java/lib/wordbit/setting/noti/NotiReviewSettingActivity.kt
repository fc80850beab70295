/*
 * Settings screen where the user chooses which review categories feed the notification, above a
 * preview of that notification. Seven category switches live in Prefs as booleans that default to
 * true when unset. Clicking a row flips its checkbox and saves the pref, then checkAtLeastOne
 * undoes the change if all seven would be off, and setTopNotiImage redraws the preview icon. The
 * matching-game row is handled apart: it defaults to false, is outside the at-least-one rule, and
 * shows or cancels its own notification at once. onCreate builds the rows in initViews before
 * applyTheme colors them, and onDestroy sends AppContext.receiverAction.
 */
package lib.wordbit.setting.noti

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.MarkupSpanner
import lib.page.core.NotiToggles
import lib.page.core.NotificationHelper
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.ActivityReviewNotifySettingBinding

class NotiReviewSettingActivity : LockScreenActivity2() {

    /**
     * 테마 적용
     */
    private fun applyTheme() {
        // root 컨테이너 배경 (status bar 포함 전체)
        ThemeUtil.applyTextViewBg(binding.headerNoti01)
        // The second header gets the same text background as the first.
        ThemeUtil.applyTextViewBg(binding.headerNoti02)
        // The title bar uses the status bar color, and the root the content color, so the whole
        // screen behind the rows follows the theme.
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.root.setBackgroundColor(ThemeUtil.getContentBgColor())

        // 각 설정 아이템 배경 + 텍스트 + 토글 + divider
        applyThemeButton(binding.itemUnknownCertain.root, binding.itemUnknownCertain.textItemSettingTitle, binding.itemUnknownCertain.textItemSettingSummary, binding.itemUnknownCertain.checkItemSettingToggle)
        // Each row's divider is colored apart from applyThemeButton, which does not touch it.
        binding.itemUnknownCertain.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemInterval.root, binding.itemInterval.textItemSettingTitle, binding.itemInterval.textItemSettingSummary, binding.itemInterval.checkItemSettingToggle)
        binding.itemInterval.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemToday.root, binding.itemToday.textItemSettingTitle, binding.itemToday.textItemSettingSummary, binding.itemToday.checkItemSettingToggle)
        binding.itemToday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemYesterday.root, binding.itemYesterday.textItemSettingTitle, binding.itemYesterday.textItemSettingSummary, binding.itemYesterday.checkItemSettingToggle)
        binding.itemYesterday.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemWeek.root, binding.itemWeek.textItemSettingTitle, binding.itemWeek.textItemSettingSummary, binding.itemWeek.checkItemSettingToggle)
        binding.itemWeek.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemMonth.root, binding.itemMonth.textItemSettingTitle, binding.itemMonth.textItemSettingSummary, binding.itemMonth.checkItemSettingToggle)
        binding.itemMonth.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemStudy.root, binding.itemStudy.textItemSettingTitle, binding.itemStudy.textItemSettingSummary, binding.itemStudy.checkItemSettingToggle)
        binding.itemStudy.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        applyThemeButton(binding.itemMatchingGame.root, binding.itemMatchingGame.textItemSettingTitle, binding.itemMatchingGame.textItemSettingSummary, binding.itemMatchingGame.checkItemSettingToggle)
        binding.itemMatchingGame.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        // dialog 버튼 테마 적용
        ThemeUtil.applyDialogButtonStyle(binding.btnDone)
    }

    /**
     * Styles one setting row: background and title through ThemeUtil, summary color, and the
     * checkbox drawable for the theme. It also repaints the shared container on each call, writing
     * the same color each time, so the eight calls can run in any order.
     */
    private fun applyThemeButton(root: android.view.View, title: TextView, summary: TextView, toggle: android.widget.CheckBox) {
        binding.container.setBackgroundColor(ThemeUtil.getContentBgColor())
        ThemeUtil.applyItemSettingBg(root, title)
        summary.setTextColor(ThemeUtil.getSettingSummaryColor())
        toggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
    }

    /**
     * Set in onCreate before initViews and applyTheme read it; using it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReviewNotifySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, because both initViews and applyTheme reach
        // every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_notify_setting)
        initViews()
        // 테마 적용
        applyTheme()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent on every destroy, whether or not any toggle was changed on this screen.
        sendBroadcast(Intent(AppContext.receiverAction))
    }

    /**
     * Returns false and shows a toast only when all seven category prefs read false; a missing key
     * reads as true, so fresh installs pass. The matching-game pref is not checked. Example: only
     * today is on, the user turns it off, all seven read false, so the toast appears and the
     * caller rolls back.
     */
    private fun checkAtLeastOne() : Boolean {
        return if(!Prefs.getBoolean(NotiToggles.unknownCertain(), true)
            && !Prefs.getBoolean(NotiToggles.interval(), true)
            && !Prefs.getBoolean(NotiToggles.today(), true)
            && !Prefs.getBoolean(NotiToggles.yesterday(), true)
            && !Prefs.getBoolean(NotiToggles.week(), true)
            && !Prefs.getBoolean(NotiToggles.month(), true)
            && !Prefs.getBoolean(NotiToggles.study(), true)) {
            ToastUtil2.message(getString(R.string.msg_noti_at_least_one))
            false
        } else
            true
    }

    private fun initViews() {
        // Draws the preview icon from the saved prefs before any row is clicked.
        setTopNotiImage()

        // The header text is the formatted string with "2" filled in.
        binding.headerNoti02.setText(resources.getString(R.string.header_noti_panel, "2"))
        binding.btnDone.setOnClickListener {
            finish()
        }

        // Any exception while building the preview is swallowed, and a null item skips it, so in
        // both cases the layout's own preview texts stay.
        try {
            var example = ImageSizeHelper.getCurrentItem()

            if (example != null) {
                // Content is first adjusted for the item's mimetype, then its markup tags are
                // stripped, so the preview shows plain text.
                binding.textMainContent.text = MarkupSpanner.stripTags(NotificationHelper.instance.adjustContent(example.content, example.mimetypeId))
                // All meanings are joined into one line to fit the preview.
                binding.textMean.text = TextJoiner.getOneLineText(example.itemData.getMeans())
            }
        } catch (e: Exception) {
        }

        // Tints the preview's bottom field with the saved KEY_NOTI_COLOR, falling back to the
        // parsed literal when nothing is saved.
        binding.fieldNotiBottom.getBackground().setTint(Prefs.getInt("KEY_NOTI_COLOR", Color.parseColor("#fefdcf")))

        // 오답카드 or 그외 카드 설정
        binding.itemUnknownCertain.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_category_both)
        val unknownCertain = getString(R.string.unknown_certain)
        val origin = getString(R.string.txt_noti_origin)
        val span = SpannableString(unknownCertain+origin)
        // Only the origin suffix is shrunk to 75%. Example: a 4-char title plus a 5-char suffix
        // gives a span over 4..9, leaving the first four chars at full size.
        span.setSpan(RelativeSizeSpan(0.75f), unknownCertain.length, unknownCertain.length + origin.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.itemUnknownCertain.textItemSettingTitle.text = span
        binding.itemUnknownCertain.checkItemSettingToggle.visibility = View.VISIBLE
        // This row has no summary, so it is hidden rather than left empty.
        binding.itemUnknownCertain.textItemSettingSummary.visibility = View.GONE
        binding.itemUnknownCertain.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.unknownCertain(), true);
        // The checkbox is disabled so it takes no touches itself; only the row click below changes
        // it, keeping the view and the pref in step.
        binding.itemUnknownCertain.checkItemSettingToggle.isEnabled = false;
        binding.itemUnknownCertain.root.setOnClickListener {
            // Flip first and save, so checkAtLeastOne reads the new state from Prefs rather than
            // from the view.
            binding.itemUnknownCertain.checkItemSettingToggle.isChecked = !binding.itemUnknownCertain.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.unknownCertain(), binding.itemUnknownCertain.checkItemSettingToggle.isChecked)
            // If this change turned off the last enabled category, flip back and save again, which
            // restores the old true value.
            if(!checkAtLeastOne()){
                binding.itemUnknownCertain.checkItemSettingToggle.isChecked = !binding.itemUnknownCertain.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.unknownCertain(), binding.itemUnknownCertain.checkItemSettingToggle.isChecked)
            }
            // Runs after any rollback, so the icon matches the final saved state.
            setTopNotiImage()
        }

        // 오답카드
        binding.itemInterval.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_interval)
        // Same pattern as the row above: show toggle, hide summary, load the pref with default
        // true, disable direct checkbox input.
        binding.itemInterval.textItemSettingTitle.text = getString(R.string.review_interval)
        binding.itemInterval.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemInterval.textItemSettingSummary.visibility = View.GONE
        binding.itemInterval.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.interval(), true);
        binding.itemInterval.checkItemSettingToggle.isEnabled = false;
        // Same flip, save, check and rollback order as the first row, on the interval pref.
        binding.itemInterval.root.setOnClickListener {
            binding.itemInterval.checkItemSettingToggle.isChecked = !binding.itemInterval.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.interval(), binding.itemInterval.checkItemSettingToggle.isChecked)
            if(!checkAtLeastOne()){
                binding.itemInterval.checkItemSettingToggle.isChecked = !binding.itemInterval.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.interval(), binding.itemInterval.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // 오늘
        binding.itemToday.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_today)
        // The today row follows the same setup and click flow.
        binding.itemToday.textItemSettingTitle.text = getString(R.string.review_today_history)
        binding.itemToday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemToday.textItemSettingSummary.visibility = View.GONE
        binding.itemToday.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.today(), true);
        binding.itemToday.checkItemSettingToggle.isEnabled = false;
        binding.itemToday.root.setOnClickListener {
            binding.itemToday.checkItemSettingToggle.isChecked = !binding.itemToday.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.today(), binding.itemToday.checkItemSettingToggle.isChecked)
            // Rolls back when today was the last category still on.
            if(!checkAtLeastOne()){
                binding.itemToday.checkItemSettingToggle.isChecked = !binding.itemToday.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.today(), binding.itemToday.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // 어제
        binding.itemYesterday.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_yesterday)
        // The yesterday row follows the same setup and click flow.
        binding.itemYesterday.textItemSettingTitle.text = getString(R.string.review_yesterday_history)
        binding.itemYesterday.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemYesterday.textItemSettingSummary.visibility = View.GONE
        binding.itemYesterday.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.yesterday(), true);
        binding.itemYesterday.checkItemSettingToggle.isEnabled = false;
        binding.itemYesterday.root.setOnClickListener {
            binding.itemYesterday.checkItemSettingToggle.isChecked = !binding.itemYesterday.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.yesterday(), binding.itemYesterday.checkItemSettingToggle.isChecked)
            if(!checkAtLeastOne()){
                binding.itemYesterday.checkItemSettingToggle.isChecked = !binding.itemYesterday.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.yesterday(), binding.itemYesterday.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // 7일 전
        binding.itemWeek.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_week)
        // The week row follows the same setup and click flow.
        binding.itemWeek.textItemSettingTitle.text = getString(R.string.review_week_history)
        binding.itemWeek.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemWeek.textItemSettingSummary.visibility = View.GONE
        binding.itemWeek.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.week(), true);
        binding.itemWeek.checkItemSettingToggle.isEnabled = false;
        binding.itemWeek.root.setOnClickListener {
            binding.itemWeek.checkItemSettingToggle.isChecked = !binding.itemWeek.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.week(), binding.itemWeek.checkItemSettingToggle.isChecked)
            if(!checkAtLeastOne()){
                binding.itemWeek.checkItemSettingToggle.isChecked = !binding.itemWeek.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.week(), binding.itemWeek.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // 한 달 전
        binding.itemMonth.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_month)
        // The month row follows the same setup and click flow.
        binding.itemMonth.textItemSettingTitle.text = getString(R.string.review_month_history)
        binding.itemMonth.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemMonth.textItemSettingSummary.visibility = View.GONE
        binding.itemMonth.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.month(), true);
        binding.itemMonth.checkItemSettingToggle.isEnabled = false;
        binding.itemMonth.root.setOnClickListener {
            binding.itemMonth.checkItemSettingToggle.isChecked = !binding.itemMonth.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.month(), binding.itemMonth.checkItemSettingToggle.isChecked)
            if(!checkAtLeastOne()){
                binding.itemMonth.checkItemSettingToggle.isChecked = !binding.itemMonth.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.month(), binding.itemMonth.checkItemSettingToggle.isChecked)
            }
            setTopNotiImage()
        }

        // 학습 이력
        binding.itemStudy.imageItemSettingIcon.setImageResource(R.drawable.ic_noti_study)
        binding.itemStudy.textItemSettingTitle.text = getString(R.string.review_study_history)
        binding.itemStudy.checkItemSettingToggle.visibility = View.VISIBLE
        // Unlike the rows above, the study row keeps its summary visible and fills it with the
        // list of study kinds.
        binding.itemStudy.textItemSettingSummary.text = getString(R.string.txt_study_kinds)
        binding.itemStudy.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.study(), true);
        binding.itemStudy.checkItemSettingToggle.isEnabled = false;
        binding.itemStudy.root.setOnClickListener {
            binding.itemStudy.checkItemSettingToggle.isChecked = !binding.itemStudy.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.study(), binding.itemStudy.checkItemSettingToggle.isChecked)
            // Rolls back when study was the last category still on.
            if(!checkAtLeastOne()){
                binding.itemStudy.checkItemSettingToggle.isChecked = !binding.itemStudy.checkItemSettingToggle.isChecked
                Prefs.putBoolean(NotiToggles.study(), binding.itemStudy.checkItemSettingToggle.isChecked)
            }
            // The study icon is the last fallback in setTopNotiImage, so it only shows when the
            // other six are off.
            setTopNotiImage()
        }

        // 짝 맞추기 게임 알림
        binding.itemMatchingGame.imageItemSettingIcon.setImageResource(ThemeUtil.getMatchingGameNotiIconId())
        binding.itemMatchingGame.textItemSettingTitle.text = getString(R.string.title_matching_game)
        binding.itemMatchingGame.checkItemSettingToggle.visibility = View.VISIBLE
        binding.itemMatchingGame.textItemSettingSummary.text = getString(R.string.comment_matching_game)
        // Unlike the seven categories, this pref defaults to false when unset.
        binding.itemMatchingGame.checkItemSettingToggle.isChecked = Prefs.getBoolean(NotiToggles.matchingGame(), false);
        binding.itemMatchingGame.checkItemSettingToggle.isEnabled = false;
        // This click neither calls checkAtLeastOne nor refreshes the preview icon, so turning it
        // off is never rolled back.
        binding.itemMatchingGame.root.setOnClickListener {
            binding.itemMatchingGame.checkItemSettingToggle.isChecked = !binding.itemMatchingGame.checkItemSettingToggle.isChecked
            Prefs.putBoolean(NotiToggles.matchingGame(), binding.itemMatchingGame.checkItemSettingToggle.isChecked)
            // Logs the new checked state, after the pref is already saved.
            EventLogger.sendAddEventLog("noti_count_match_0523", binding.itemMatchingGame.checkItemSettingToggle.isChecked)
            if(binding.itemMatchingGame.checkItemSettingToggle.isChecked){
                // Inside the lambda, this is the activity, passed as the context for showing or
                // cancelling the matching-game notification.
                NotificationHelper.instance.showMatchNoti(this)
            } else {
                NotificationHelper.instance.cancelMatchNoti(this)
            }
        }
    }


    /**
     * Shows the icon of the first enabled category in fixed order: unknownCertain, interval,
     * today, yesterday, week, month, study. A missing key counts as on. Example: first two off and
     * today on gives the today icon. If all seven are off, no branch matches and the previous
     * image stays; checkAtLeastOne keeps the clicks on this screen from saving that state.
     */
    private fun setTopNotiImage() {
        when {
            Prefs.getBoolean(NotiToggles.unknownCertain(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_category_both)
            }
            Prefs.getBoolean(NotiToggles.interval(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_interval)
            }
            Prefs.getBoolean(NotiToggles.today(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_today)
            }
            Prefs.getBoolean(NotiToggles.yesterday(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_yesterday)
            }
            Prefs.getBoolean(NotiToggles.week(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_week)
            }
            Prefs.getBoolean(NotiToggles.month(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_month)
            }
            Prefs.getBoolean(NotiToggles.study(), true) -> {
                binding.imgType.setImageResource(R.drawable.ic_noti_study)
            }
        }
    }
}
