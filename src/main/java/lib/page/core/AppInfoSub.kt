/*
 * Fills the settings screen's app-info row with the version title and version name as soon as it
 * is built, then styles the header, row, summary and divider with ThemeUtil's colors.
 */
package lib.page.core

import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivitySettingBinding

/**
 * Binds the app-info section of the settings screen: the app's version.
 */
class AppInfoSub(val binding: ActivitySettingBinding) {

    init {
        binding.itemAppInfo.apply {
            textItemSettingTitle.setText(R.string.title_app_version)
            // Shows an empty summary when the package has no version name.
            textItemSettingSummary.text = AppSettings.getVersionName()
        }
        applyTheme()
    }

    private fun applyTheme() {
        ThemeUtil.applyTextViewBg(binding.headerAppInfo)
        binding.itemAppInfo.apply {
            ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
            textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }
    }
}
