/*
 * Drives the study-mode radio buttons on the settings screen through the shared binding. The
 * constructor first attaches click listeners that persist a mode string through UserSettings. It
 * then checks the button that matches the stored mode, and finally styles the header and buttons
 * for the current theme. Saving and display share the four strings study, cover, quiz and random,
 * so initListener and selectMode must use identical spellings.
 */
package lib.wordbit.setting

import android.graphics.Color
import android.view.View
import lib.page.core.AppSettings
import lib.page.core.applyTextColor
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding

class SelectModeSub(val binding: ActivitySettingBinding) {

    /**
     * Order: listeners first, then the stored mode is shown, then styling. The styling steps do
     * not depend on which button is checked.
     */
    init {
        initListener()
        loadSelectedMode()

        applyHeaderStyle()
    }

    fun applyHeaderStyle() {
        // The cover button is only hidden, not disabled. Its listener is still attached, and if
        // the stored mode is cover, selectMode still checks it while it is hidden.
        if (AppSettings.getConfig().flagHidden && ThemeUtil.isFirstOptionOn()) {
            binding.itemSelectMode.radioCover.visibility = View.GONE
        }
        if (ThemeUtil.isDarkTheme()) {
            binding.headerSelectMode.setTextColor(Color.parseColor("#7e7e7e"))
        } else {
            binding.headerSelectMode.setTextColor(Color.parseColor("#4a4a4a"))
        }
        TextUtil.applyFontFromAsset(binding.headerSelectMode, "font/Quicksand-Bold.ttf")
        applyButtonStyle()
    }

    /**
     * Each button gets the background drawable for its place in the row: start, center, end and
     * all. Both theme branches pass four colours to applyTextColor. Only the first two differ
     * between dark and light; the third and fourth are the same in both.
     */
    private fun applyButtonStyle() {
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioStudy, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioCover, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioQuiz, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioRandom, "font/Asap-Bold.ttf")

        binding.itemSelectMode.radioStudy.background = ThemeUtil.getSettingModeStartDrawable()
        binding.itemSelectMode.radioCover.background = ThemeUtil.getSettingModeCenterDrawable()
        binding.itemSelectMode.radioQuiz.background = ThemeUtil.getSettingModeEndDrawable()
        binding.itemSelectMode.radioRandom.background = ThemeUtil.getSettingModeAllDrawable()
        if (ThemeUtil.isDarkTheme()) {
            binding.itemSelectMode.radioStudy.applyTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioCover.applyTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioQuiz.applyTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioRandom.applyTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
        } else {
            binding.itemSelectMode.radioStudy.applyTextColor(Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioCover.applyTextColor(Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioQuiz.applyTextColor(Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            binding.itemSelectMode.radioRandom.applyTextColor(Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
        }
    }

    /**
     * Clicks only persist the choice. This class does not call selectMode again after a click.
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.itemSelectMode.radioStudy.onThrottleClick {
                UserSettings.saveSelectedMode("study")
            }
            binding.itemSelectMode.radioCover.onThrottleClick {
                UserSettings.saveSelectedMode("cover")
            }
            binding.itemSelectMode.radioQuiz.onThrottleClick {
                UserSettings.saveSelectedMode("quiz")
            }
            binding.itemSelectMode.radioRandom.onThrottleClick {
                UserSettings.saveSelectedMode("random")
            }
        }
    }

    private fun loadSelectedMode() {
        selectMode(UserSettings.getStudyMode())
    }

    /**
     * Exactly one button is checked when the stored mode equals one of the four strings; any other
     * value leaves all four unchecked. contentEquals compares the characters, so "quiz" checks
     * only radioQuiz.
     */
    private fun selectMode(selectedMode: String) {
        binding.itemSelectMode.radioStudy.isChecked = selectedMode.contentEquals("study")
        binding.itemSelectMode.radioCover.isChecked = selectedMode.contentEquals("cover")
        binding.itemSelectMode.radioQuiz.isChecked = selectedMode.contentEquals("quiz")
        binding.itemSelectMode.radioRandom.isChecked = selectedMode.contentEquals("random")
    }
}
