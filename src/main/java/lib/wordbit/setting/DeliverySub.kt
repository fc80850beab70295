/*
 * Builds the delivery, review, memo, overlay and weather rows of the settings screen from an
 * ActivitySettingBinding, and wires their clicks. Construction runs the steps in a fixed order:
 * hide the delivery rows if the app config disables delivery, attach listeners, fill each row's
 * text, icon and visibility, then apply theme colors. The persistent state is read from and
 * written to Prefs under three keys: DeliveryAlarmReceiver.receivePrefKey() for receiving,
 * OverlaySettings.periodKey() for the overlay period, and "show_weather_delivery" for the weather
 * row. Clicks open dialogs or an activity, or flip the receive toggle in place.
 */
package lib.wordbit.setting

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.AppSettings
import lib.page.core.AlarmScheduler
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.weather.DialogWeatherSettingCore
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.lockservice.DeliveryAlarmReceiver
import lib.wordbit.overlay.OverlayDefaults
import lib.wordbit.overlay.OverlaySettings
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.setting.others.DialogDeliverySetting
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

/**
 * 전송/리뷰/메모 서브
 */
class DeliverySub(val binding: ActivitySettingBinding) {

    init {
        // Hide the whole delivery section when delivery is turned off in the app config
        if (AppSettings.getConfig().deliveryEnabled.not()) {
            // Only the delivery header and the review, receive, weather and memo rows are hidden
            // here; the overlay row and its header are handled separately by initOverlay.
            binding.headerDelivery.setVisibility(View.GONE)
            binding.itemReviewSetting.root.setVisibility(View.GONE)
            binding.itemReviewReceiveSetting.root.setVisibility(View.GONE)
            binding.itemWeatherSetting.root.setVisibility(View.GONE)
            binding.itemMemo.root.setVisibility(View.GONE)
        }

        // event
        initListener()

        // init
        initReviewSetting()
        // Each init call fills one row and does not depend on the others, so their order among
        // themselves does not matter.
        initReviewReceiveSetting()
        initOverlay()
        initMemoSetting()
        initWeather()
        // Runs last so theme colors land on rows whose content is already set; it is public, and
        // calling it again re-themes only the review rows and the two headers.
        applyStyles()
    }

    /**
     * 스타일 적용
     */
    fun applyStyles() {
        applyReviewStyles()
        ThemeUtil.applyTextViewBg(binding.headerDelivery)
        ThemeUtil.applyTextViewBg(binding.headerOverlay)
    }

    /**
     * Themes both review rows the same way (icon, background, summary color, divider); only the
     * receive row has a checkbox, so only it gets the theme's button drawable.
     */
    fun applyReviewStyles() {
        binding.itemReviewSetting.imageItemSettingIcon.setImageResource(R.drawable.wordbit_delivery_total_icon_gray)
        ThemeUtil.applyItemSettingBg(binding.itemReviewSetting.root, binding.itemReviewSetting.textItemSettingTitle)
        binding.itemReviewSetting.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemReviewSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        binding.itemReviewReceiveSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_delivery_noti)
        ThemeUtil.applyItemSettingBg(binding.itemReviewReceiveSetting.root, binding.itemReviewReceiveSetting.textItemSettingTitle)
        binding.itemReviewReceiveSetting.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemReviewReceiveSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        ThemeUtil.getCheckboxThemeId().let { drawable ->
            binding.itemReviewReceiveSetting.checkItemSettingToggle.setButtonDrawable(drawable)
        }
    }

    /**
     * Shows the receive row with its summary and a visible checkbox that mirrors the stored
     * receive flag.
     */
    fun initReviewReceiveSetting() {
        binding.itemReviewReceiveSetting.textItemSettingTitle.setText(R.string.delivery_receive_settings)
        binding.itemReviewReceiveSetting.textItemSettingSummary.setVisibility(View.VISIBLE)
        binding.itemReviewReceiveSetting.textItemSettingSummary.setText(R.string.delivery_receive_settings_comment)
        binding.itemReviewReceiveSetting.textItemSettingTitle.setText(R.string.delivery_receive_settings)
        binding.itemReviewReceiveSetting.checkItemSettingToggle.setVisibility(View.VISIBLE)
        // The flag defaults to true, so a user who has never touched it sees the box checked.
        binding.itemReviewReceiveSetting.checkItemSettingToggle.setChecked(Prefs.getBoolean(DeliveryAlarmReceiver.receivePrefKey(), true))
    }

    /**
     * 리뷰 설정
     */
    fun initReviewSetting() {
        binding.itemReviewSetting.textItemSettingTitle.setText(R.string.delivery_settings)
        binding.itemReviewSetting.textItemSettingSummary.setVisibility(View.GONE)
    }

    /**
     * 메모 설정
     */
    fun initMemoSetting() {
        binding.itemMemo.imageItemSettingIcon.setImageResource(R.drawable.icon_memo_delivery)
        binding.itemMemo.textItemSettingTitle.setText(R.string.setting_my_delivery_title)
        binding.itemMemo.textItemSettingSummary.setText(R.string.setting_my_delivery_ment)
        binding.itemMemo.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        ThemeUtil.applyItemSettingBg(binding.itemMemo.root, binding.itemMemo.textItemSettingTitle)
        binding.itemMemo.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * 이벤트에 대한 리스너 설정
     */
    fun initListener() {
        // my memo delivery
        binding.itemMemo.root.onThrottleClick {
            // The activity is started from the clicked view's own context.
            val mIntent = Intent(it.context, MyMemoDeliverySettingActivity::class.java)
            it.context.startActivity(mIntent)
        }

        // review setting
        binding.itemReviewSetting.root.onThrottleClick {
            // The dialog needs supportFragmentManager, so it is shown only when the screen's
            // context is an AppCompatActivity; with any other context the click does nothing.
            if (binding.root.context is AppCompatActivity) {
                val dialog: BaseCoreDialogFragment = DialogDeliverySetting()
                dialog.show((binding.root.context as AppCompatActivity).supportFragmentManager, "DialogSettingReview")
            }
        }

        // Flips the receive setting. Example: box checked → it becomes unchecked, PopupDialogs
        // gets false, Prefs stores false, and no reschedule runs; box unchecked → checked, true is
        // passed and stored, and the alarms are rescheduled.
        binding.itemReviewReceiveSetting.root.onThrottleClick { view ->
            val webViewOn = binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked()
            binding.itemReviewReceiveSetting.checkItemSettingToggle.setChecked(webViewOn.not())
            PopupDialogs.setReceiveEnabled(webViewOn.not())
            // The stored value is read back from the checkbox after the flip, so Prefs and the
            // visible state stay equal.
            Prefs.putBoolean(DeliveryAlarmReceiver.receivePrefKey(), binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked())
            if (binding.itemReviewReceiveSetting.checkItemSettingToggle.isChecked()) {
                AlarmScheduler.reschedule(view.context)
            }
        }


        // overlay setting
        binding.itemOverlaySetting.root.onThrottleClick { view ->
            val mDialog = OverlayDefaults(view.context)
            // The selected value is not used; the title is rebuilt from the period stored in
            // Prefs, with the same default and formatting as initOverlay, so both paths show the
            // same text for the same stored value.
            mDialog.setOnSelectListener { userSelect ->
                val titleRes = OverlaySettings.periodKey()
                val prefValue = Prefs.getInt(titleRes, OverlayDefaults.defaultPeriod())
                binding.itemOverlaySetting.textItemSettingTitle.setText(
                    String.format(
                        view.context.getString(R.string.setting_overlay_continuous_use),
                        OverlaySettings.formatPeriod(view.context, prefValue)
                    )
                )
            }
            // The listener is attached before show so a selection made in the dialog reaches it.
            mDialog.show()
        }

        // weather setting popup
        binding.itemWeatherSetting.root.onThrottleClick { view ->
            val mDialog = DialogWeatherSettingCore(view.context)
            // Passes the current theme's status bar color and checkbox resource so the dialog
            // matches the settings screen.
            mDialog.setThemeColor(ThemeUtil.getStatusBarColor())
            mDialog.setCheckboxRes(ThemeUtil.getCheckboxThemeId())
            mDialog.show()
        }
    }

    /**
     * 오버레이 init
     */
    fun initOverlay() {
        // On Android Go devices the overlay row and its header are hidden, and the early return
        // skips building the row.
        if (Utils.checkAndroidGo()) {
            binding.itemOverlaySetting.root.setVisibility(View.GONE)
            binding.headerOverlay.setVisibility(View.GONE)
            return
        }

        // Either config restriction hides the overlay section the same way as the Android Go case.
        if (AppSettings.getConfig().overlayRestricted || AppSettings.getConfig().isRestrictedBuild()) {
            binding.itemOverlaySetting.root.setVisibility(View.GONE)
            binding.headerOverlay.setVisibility(View.GONE)
            return
        }

        // make body
        binding.itemOverlaySetting.root.setVisibility(View.VISIBLE)
        // The period is read as an int with OverlayDefaults.defaultPeriod() as the fallback when
        // nothing is stored, then formatted into the continuous-use title string.
        val titleRes = OverlaySettings.periodKey()
        val prefValue = Prefs.getInt(titleRes, OverlayDefaults.defaultPeriod())
        val title = String.format(
            binding.root.context.getString(R.string.setting_overlay_continuous_use),
            OverlaySettings.formatPeriod(binding.root.context, prefValue)
        )

        binding.itemOverlaySetting.imageItemSettingIcon.setImageResource(R.drawable.overlay_alarm_setting)
        binding.itemOverlaySetting.textItemSettingTitle.setText(title)
        binding.itemOverlaySetting.textItemSettingSummary.setText(R.string.setting_overlay_continuous_use_ment)
        binding.itemOverlaySetting.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemOverlaySetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        ThemeUtil.applyItemSettingBg(binding.itemOverlaySetting.root, binding.itemOverlaySetting.textItemSettingTitle)
    }

    /**
     * weather init
     */
    fun initWeather() {
        binding.itemWeatherSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_weather)
        binding.itemWeatherSetting.textItemSettingTitle.setText(R.string.setting_weather_title)
        binding.itemWeatherSetting.textItemSettingSummary.setVisibility(View.GONE)
        ThemeUtil.applyItemSettingBg(binding.itemWeatherSetting.root, binding.itemWeatherSetting.textItemSettingTitle)

        // show.
        val isWeatherDeliveryOn = Prefs.getBoolean("show_weather_delivery", false)
        // The weather row appears only when "show_weather_delivery" is true; an unset key counts
        // as false, so the row stays hidden by default. The row and its underline are shown or
        // hidden together.
        if (isWeatherDeliveryOn) {
            binding.itemWeatherSetting.root.setVisibility(View.VISIBLE)
            binding.itemWeatherSetting.underline.setVisibility(View.VISIBLE)
        } else {
            binding.itemWeatherSetting.root.setVisibility(View.GONE)
            binding.itemWeatherSetting.underline.setVisibility(View.GONE)
        }

        // The divider color is set in both branches, after visibility has been decided.
        binding.itemWeatherSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }
}
