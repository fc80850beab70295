/*
 * Fills the support section of a settings screen from its view binding. The constructor sets each
 * row's icon and text, attaches throttled click handlers, reads a banner entry from Firebase
 * Remote Config and then applies theme colors. The banner fields are state shared by three parts:
 * the remote-config read, the shortcut row's rendering and the shortcut row's click handler. For
 * that reason updateShortcutItem must run after fetchRemoteConfig has filled them. Several rows
 * open URLs from string resources, share opens a chooser, tutorial calls AppSettings, and the
 * battery and call rows call into the hosting activity.
 */
package lib.page.core

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.setting.SettingActivity
import lib.wordbit.setting.isIgnoringBatteryOptimizations

class SettingSupportViewBinder(val binding: ActivitySettingBinding) {
    /**
     * Assigned in fetchRemoteConfig; stays null until that method has run.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Together with the three strings below, this is filled from the remote banner entry. The
     * defaults of false and empty keep the shortcut row hidden, with no image and no link, until a
     * config has been read.
     */
    var showBanner: Boolean = false
    var bannerText: String = ""
    var bannerUrl: String = ""
    var bannerImageUrl: String = ""

    /**
     * Order matters here. fetchRemoteConfig runs before setupShortcutItem, so updateShortcutItem
     * sees the values already activated in Remote Config. setupViews runs last and applies theme
     * colors after the texts and icons are set.
     */
    init {
        setupClickListeners()
        fetchRemoteConfig()
        bindCautionBatteryItem()
        bindOtherLanguagesItem()
        bindShareItem()
        bindFeedbackItem()
        bindGooglePlayItem()
        bindTutorialItem()
        setupShortcutItem()
        setupCallAlertItem()
        setupViews()
    }

    /**
     * Applies theme backgrounds and colors only. Row contents are set by the bind methods, and the
     * shortcut and call rows are themed in their own setup methods.
     */
    fun setupViews() {
        ThemeUtil.applyTextViewBg(binding.headerSupport)
        setupCautionBatteryItem()
        setupOtherLanguagesItem()
        setupShareItem()
        setupFeedbackItem()
        setupGooglePlayItem()
        setupTutorialItem()
    }

    fun setupFeedbackItem() {
        ThemeUtil.applyItemSettingBg(binding.itemFeedback.root, binding.itemFeedback.textItemSettingTitle)
        binding.itemFeedback.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemFeedback.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    fun setupGooglePlayItem() {
        ThemeUtil.applyItemSettingBg(binding.itemGoPlaystore.root, binding.itemGoPlaystore.textItemSettingTitle)
        binding.itemGoPlaystore.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemGoPlaystore.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    fun setupOtherLanguagesItem() {
        ThemeUtil.applyItemSettingBg(binding.itemOtherLanguages.root, binding.itemOtherLanguages.textItemSettingTitle)
        binding.itemOtherLanguages.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemOtherLanguages.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    fun setupShareItem() {
        ThemeUtil.applyItemSettingBg(binding.itemShare.root, binding.itemShare.textItemSettingTitle)
        binding.itemShare.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemShare.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    fun setupTutorialItem() {
        ThemeUtil.applyItemSettingBg(binding.itemTutorial.root, binding.itemTutorial.textItemSettingTitle)
        binding.itemTutorial.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemTutorial.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Unlike the other themed rows, this row also sets a title color state list after the
     * background is applied.
     */
    fun setupCautionBatteryItem() {
        ThemeUtil.applyItemSettingBg(binding.itemCautionBattery.root, binding.itemCautionBattery.textItemSettingTitle)
        binding.itemCautionBattery.textItemSettingTitle.setTextColor(ThemeUtil.getTextColorStateList())
        binding.itemCautionBattery.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemCautionBattery.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Each handler is registered through onThrottleClick. The anonymous lambdas read the binding
     * and the banner fields at click time, so values updated by a later config read are used.
     */
    fun setupClickListeners() {
        // The binding's context must be a SettingActivity, or the cast throws when the row is
        // tapped.
        binding.itemCautionBattery.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_permission_request")
            (binding.root.context as SettingActivity).startPermissionRequest(SettingActivity::class.java.name, true)
        }

        binding.itemOtherLanguages.root.onThrottleClick(OtherLanguagesClickListener)

        binding.itemShare.root.onThrottleClick(ShareClickListener)

        binding.itemFeedback.root.onThrottleClick(FeedbackClickListener)

        // The click opens bannerUrl only when it is non-empty. With the default "" the tap does
        // nothing.
        binding.itemShortcut.root.onThrottleClick {
            if (!bannerUrl?.equals("")!!) {
                val uri = Uri.parse(bannerUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.context.startActivity(intent)
            }
        }
        binding.itemGoPlaystore.root.onThrottleClick(GooglePlayClickListener)

        binding.itemTutorial.root.onThrottleClick(TutorialClickListener)
    }

    fun bindCautionBatteryItem() {
        // Hidden only once the required permissions are granted and battery optimization is ignored
        val showWarning =
            !Utils.isRequirePermissionOK(binding.root.context) || !isIgnoringBatteryOptimizations(binding.root.context)
        // Visibility is decided once, when this binder is built. Granting permissions later does
        // not hide the row from this code.
        binding.itemCautionBattery.root.visibility = if (showWarning) View.VISIBLE else View.GONE
        binding.itemCautionBattery.imageItemSettingIcon.setImageResource(R.drawable.ic_importance)
        binding.itemCautionBattery.textItemSettingTitle.setText(R.string.label_notice_lockscreen_require)
        binding.itemCautionBattery.textItemSettingSummary.setText(R.string.txt_click_to_allow_permission)
    }

    fun bindOtherLanguagesItem() {
        val url = AppContext.getContext().resources.getString(R.string.url_other_languages)
        // If the resource string is empty, the row is hidden. Its click listener stays attached
        // but cannot be reached while the row is GONE.
        if (!TextUtils.isEmpty(url)) {
            binding.itemOtherLanguages.imageItemSettingIcon.setImageResource(R.drawable.setting_otherlanguages)
            binding.itemOtherLanguages.textItemSettingTitle.setText(R.string.title_other_language)
            binding.itemOtherLanguages.textItemSettingSummary.setText(R.string.des_other_language)
        } else {
            binding.itemOtherLanguages.root.visibility = View.GONE
        }
    }

    fun bindShareItem() {
        binding.itemShare.imageItemSettingIcon.setImageResource(R.drawable.setting_share)
        binding.itemShare.textItemSettingTitle.setText(R.string.title_share)
        binding.itemShare.textItemSettingSummary.setText(R.string.des_share)
    }

    fun bindFeedbackItem() {
        binding.itemFeedback.imageItemSettingIcon.setImageResource(R.drawable.setting_send)
        binding.itemFeedback.textItemSettingTitle.setText(R.string.title_voice_of_customer)
        binding.itemFeedback.textItemSettingSummary.setText(R.string.des_voice_of_customer)
    }

    fun bindGooglePlayItem() {
        binding.itemGoPlaystore.imageItemSettingIcon.setImageResource(R.drawable.setting_rating)
        binding.itemGoPlaystore.textItemSettingTitle.setText(R.string.setting_go_google_play_title)
        binding.itemGoPlaystore.textItemSettingSummary.setText(R.string.setting_go_google_play_description)
    }

    /**
     * The row starts hidden. updateShortcutItem then shows it only if showBanner is already true.
     */
    fun setupShortcutItem() {
        binding.itemShortcut.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        binding.itemShortcut.root.visibility = View.GONE
        updateShortcutItem()

    }

    fun bindTutorialItem() {
        binding.itemTutorial.imageItemSettingIcon.setImageResource(R.drawable.setting_tutorial)
        binding.itemTutorial.textItemSettingTitle.setText(R.string.title_guide)
        // The tutorial row shows a title only.
        binding.itemTutorial.textItemSettingSummary.visibility = View.GONE
    }

    /**
     * This row is filled, themed and wired in one method instead of through separate bind and
     * setup steps.
     */
    fun setupCallAlertItem() {
        binding.itemCallAlert.imageItemSettingIcon.setImageResource(R.drawable.ic_call_permission)
        binding.itemCallAlert.textItemSettingTitle.setText(R.string.title_call_permission)
        binding.itemCallAlert.textItemSettingSummary.setText(R.string.sub_title_call_permission_in_setting)

        ThemeUtil.applyItemSettingBg(binding.itemCallAlert.root, binding.itemCallAlert.textItemSettingTitle)
        binding.itemCallAlert.textItemSettingTitle.setTextColor(ThemeUtil.getTextColorStateList())
        binding.itemCallAlert.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemCallAlert.underline.setBackgroundColor(ThemeUtil.getDividerListColor())

        // The binding's context must be a BaseActivity2, or the cast throws on click.
        binding.itemCallAlert.root.onThrottleClick {
            EventLogger.sendEventLog("click_call_permission_request")
            (binding.root.context as BaseActivity2).checkPhoneCallPermission(true)
        }
    }

    /**
     * The listener objects are stateless singletons shared by every binder instance. Each one
     * reads resources through AppContext and starts its activity from the clicked view's context.
     */
    object ShareClickListener: (View) -> Unit {
        override fun invoke(it: View) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.action = "android.intent.action.SEND"
            shareIntent.type = "text/plain"

            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                AppContext.getContext().resources.getString(R.string.google_url_3)
            )

            // Wrapping the intent in a chooser makes the system ask which app to share with,
            // titled by a string resource.
            it.context.startActivity(Intent.createChooser(shareIntent, AppContext.getContext().resources.getString(R.string.select_app_for_share)))
        }
    }

    object  OtherLanguagesClickListener: (View) -> Unit {
        override fun invoke(it: View) {
            // Any exception from parsing the URL or starting the activity, such as no app handling
            // the URL, is caught and ignored.
            try {
                val url = AppContext.getContext().resources.getString(R.string.url_other_languages)
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    object FeedbackClickListener : (View)->Unit {
        override fun invoke(it: View) {
            val url = AppContext.getContext().resources.getString(R.string.url_voice_of_customer)
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.context.startActivity(intent)
        }
    }

    object GooglePlayClickListener : (View)->Unit{
        override fun invoke(it: View) {
            val url = AppContext.getContext().resources.getString(R.string.google_url_5)
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.context.startActivity(intent)
        }
    }

    object TutorialClickListener : (View)->Unit{
        override fun invoke(it: View) {
            AppSettings.startTutorial()
        }
    }

    /**
     * This runs on every refresh, including from the fetch listener, so it sets every view state
     * it depends on rather than assuming the initial one.
     */
    fun updateShortcutItem() {
        if (showBanner == true) {
            binding.itemShortcut.root.visibility = View.VISIBLE
        } else {
            binding.itemShortcut.root.visibility = View.GONE
        }
        // A non-empty image URL switches the row to image mode: the loaded picture becomes the row
        // background, and the title and both icons are cleared or hidden. Otherwise the row shows
        // the shortcut icon and bannerText.
        if (bannerImageUrl != "") {
            try {
                Glide.with(binding.root.context)
                    .load(bannerImageUrl)
                    .error(R.drawable.transparent)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The image is delivered asynchronously, so the background can change
                            // after this method has returned.
                            binding.itemShortcut.root.background = resource
                        }
                    })
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            binding.itemShortcut.textItemSettingTitle.setText("")
            binding.itemShortcut.imageItemSettingIcon.visibility = View.GONE
            binding.itemShortcut.shortIcon.visibility = View.GONE
        } else {
            binding.itemShortcut.shortIcon.setImageResource(R.drawable.icon_shortcut)
            binding.itemShortcut.shortIcon.visibility = View.VISIBLE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.VISIBLE
            binding.itemShortcut.textItemSettingTitle.setText(bannerText)
            // The summary is hidden only in this branch. In the image branch it keeps whatever
            // visibility it already had.
            binding.itemShortcut.textItemSettingSummary.visibility = View.GONE
        }

    }

    /**
     * Reads the banner entry that is currently active right away, while fetchAndActivate runs in
     * the background. On failure or missing data, only showBanner is reset, and the other banner
     * fields keep their earlier values.
     */
    fun fetchRemoteConfig() {
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            // A builder with no options set, so the Remote Config default settings apply.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            (remoteConfig)!!.setConfigSettingsAsync(configSettings)
            (remoteConfig)!!.fetchAndActivate().addOnCompleteListener {
                // Newly activated values are read again and shown on the shortcut row.
                if (it.isSuccessful && it.result == true) {
                    // When the task reports that new values were activated, this repeats the whole
                    // method, including another fetchAndActivate, before redrawing the row.
                    fetchRemoteConfig()
                    updateShortcutItem()
                }
            }
            // The key is the config prefix plus "_banner". For example, the prefix "abc" gives
            // "abc_banner".
            val forTag = AppSettings.getConfigPrefix() + "_banner"
            val get = (remoteConfig)!!.getString(forTag)
            CLog.d("devtag", "bannerConfigure    " + get.length)
            // Gson returns null for empty input, which is handled by the else branch below.
            // Malformed JSON throws and ends up in the catch block.
            val adConfig = Gson().fromJson(get, AdConfig::class.java)
            if (adConfig != null) {
                CLog.d(
                    "devtag",
                    "adConfig != null    adConfig.is_show_banner   " + adConfig.isShowBanner() + "   bannerText    " + bannerText + "    bannerUrl    " + bannerUrl
                )
                showBanner = adConfig.isShowBanner()
                bannerText = adConfig.getBannerText()
                bannerUrl = adConfig.getBannerUrl()
                bannerImageUrl = adConfig.getBannerImageUrl()
            } else {
                CLog.d("devtag", "adConfig = null")
                showBanner = false
            }
        } catch (e: Exception) {
            // Any failure while reading or parsing the config hides the banner, because showBanner
            // is set to false.
            CLog.d("devtag", "e   :::   $e")
            showBanner = false
        }
    }
}
