/*
 * Fills the learning-statistics block of the settings screen through the shared
 * ActivitySettingBinding, and opens the level editor when a level tile is tapped. Two separate
 * coroutines on the activity's lifecycleScope do the loading on the IO dispatcher. One reads
 * totals from DataManager and the other reads per-level row counts from UserRepository. Each
 * stores its results in the private fields and then moves to the main thread to write them into
 * the text views. The constructor attaches click listeners, starts both loads and applies theme
 * styling, so the counts appear later, when each coroutine reaches the main thread.
 */
package lib.wordbit.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.formatCount
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.ActivitySettingBinding

class LearnInfoSub(val binding: ActivitySettingBinding) {

    /**
     * Row counts for levels 1, 2 and 3 as returned by UserRepository.countRows. They stay 0 until
     * updateLearnLevelCount finishes its first run.
     */
    private var mUnknownCount: Int = 0
    private var mConfuseCount: Int = 0
    private var mKnownCount: Int = 0
    /**
     * These are strings because DataManager returns strings. showTotalCounts converts them with
     * toInt, so they must hold integer text. The initial values are not shown, since these text
     * views are written only after a load.
     */
    private var mTotal: String = "0"
    private var mTodayCount: String = "0"
    private var mMaxcomboCount: String = "0"

    /**
     * The two refresh calls only launch coroutines and return at once, so refreshLayout runs
     * before any count has been loaded.
     */
    init {
        initListener()
        refreshTotalCount()
        refreshLevelCount()

        refreshLayout()
    }

    fun refreshLayout() {
        // The confuse tile is hidden only when both conditions hold. No branch makes it visible
        // again, so a later call does not restore it.
        if (AppSettings.getConfig().flagHidden && ThemeUtil.isSecondOptionOn()) {
            binding.fieldLearnInfo.layoutConfuse.visibility = View.GONE
        }

        applyTitleStyle()
        applyColorTheme()
    }

    /**
     * Picks the dark or light set of icons, tile backgrounds and divider colours. In both branches
     * the count texts take the theme's normal text colour.
     */
    private fun applyColorTheme() {
        if (ThemeUtil.isDarkTheme()) {
            binding.fieldLearnInfo.iconUnknown.setImageResource(R.drawable.record_dontknow_icon_bk)
            binding.fieldLearnInfo.iconConfuse.setImageResource(R.drawable.record_confused_icon_bk)
            binding.fieldLearnInfo.iconKnown.setImageResource(R.drawable.record_learned_icon_bk)

            binding.fieldLearnInfo.layoutUnknown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)
            binding.fieldLearnInfo.layoutConfuse.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)
            binding.fieldLearnInfo.layoutKnown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_dark)

            binding.fieldLearnInfo.delimiter1.setBackgroundColor(Color.parseColor("#545454"))
            binding.fieldLearnInfo.delimiter2.setBackgroundColor(Color.parseColor("#545454"))
        } else {
            binding.fieldLearnInfo.iconUnknown.setImageResource(R.drawable.record_dontknow_icon)
            binding.fieldLearnInfo.iconConfuse.setImageResource(R.drawable.record_confused_icon)
            binding.fieldLearnInfo.iconKnown.setImageResource(R.drawable.record_learned_icon)

            binding.fieldLearnInfo.layoutUnknown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)
            binding.fieldLearnInfo.layoutConfuse.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)
            binding.fieldLearnInfo.layoutKnown.setBackgroundResource(R.drawable.setting_learnlevel_icon_bg_light)

            binding.fieldLearnInfo.delimiter1.setBackgroundColor(Color.parseColor("#cdcdcd"))
            binding.fieldLearnInfo.delimiter2.setBackgroundColor(Color.parseColor("#cdcdcd"))
        }

        binding.fieldLearnInfo.textUnknown.setTextColor(ThemeUtil.getNorTextColor())
        binding.fieldLearnInfo.textConfuse.setTextColor(ThemeUtil.getNorTextColor())
        binding.fieldLearnInfo.textKnown.setTextColor(ThemeUtil.getNorTextColor())
    }

    private fun applyTitleStyle() {
        binding.fieldLearnInfo.layoutLearnCount.setBackgroundColor(ThemeUtil.getStatusBarColor())
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleTotal, "font/Quicksand-Medium.ttf")
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleToday, "font/Quicksand-Medium.ttf")
        TextUtil.applyFontFromAsset(binding.fieldLearnInfo.textTitleMaxcombo, "font/Quicksand-Medium.ttf")
    }


    /**
     * Public entry points that only delegate. SettingActivity calls the update methods directly
     * instead.
     */
    fun refreshLevelCount() {
        updateLearnLevelCount()
    }

    fun refreshTotalCount() {
        updateLearnCount()
    }

    /**
     * Each tile opens the editor with the same level number that countRows uses for that tile's
     * count: unknown 1, confuse 2, known 3. The shown count and the edited list therefore refer to
     * the same level.
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.fieldLearnInfo.layoutUnknown.onThrottleClick {
                openEditLevel(1)
            }
            binding.fieldLearnInfo.layoutConfuse.onThrottleClick {
                openEditLevel(2)
            }
            binding.fieldLearnInfo.layoutKnown.onThrottleClick {
                openEditLevel(3)
            }
        }
    }


    /**
     * A level of -1 is skipped. The three listeners pass only 1, 2 or 3, so from them the bundle
     * is always built and handed to AppSettings.startEditLevel under the key edit_level.
     */
    private fun openEditLevel(level: Int) {
        if (level != -1) {
            val bundle = Bundle()
            bundle.putInt("edit_level", level)
            AppSettings.startEditLevel(bundle)
        }
    }

    /**
     * Requires the binding's root context to be an AppCompatActivity, since its lifecycleScope
     * hosts the load. SettingActivity also calls this on each CountRefreshEvent and from resetUi.
     */
    fun updateLearnCount() {
        (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            mTotal = DataManager.getTotalLearned()
            mTodayCount = DataManager.getTotalCount()
            mMaxcomboCount = DataManager.getStudyIndex(true)
            // getStudyIndex can return "-1". It is replaced so that the max-combo text shows 0 and
            // toInt in showTotalCounts still gets a number. For example, "-1" becomes "0", while
            // "17" stays as it is.
            if (mMaxcomboCount == "-1") {
                mMaxcomboCount = "0"
            }
            CLog.d("gmgmldus", "mTotalCount   " + mTotal + "    mTodayCount    " + mTodayCount + "      mMaxcomboCount    " + mMaxcomboCount)
            // View updates must happen on the main thread, so the display step leaves the IO
            // dispatcher here.
            withContext(Dispatchers.Main) {
                showTotalCounts()
            }
        }
    }

    /**
     * Same pattern as updateLearnCount, with three countRows queries run one after another.
     * SettingActivity calls it in every onResume, so the tiles are reloaded each time the screen
     * comes to the foreground.
     */
    internal fun updateLearnLevelCount() {
        (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            mUnknownCount = UserRepository.instance.countRows(1)
            mConfuseCount = UserRepository.instance.countRows(2)
            mKnownCount = UserRepository.instance.countRows(3)
            withContext(Dispatchers.Main) {
                showLevelCounts()
            }
        }
    }

    private fun showLevelCounts() {
        binding.fieldLearnInfo.textUnknown.text = mUnknownCount.toString()
        binding.fieldLearnInfo.textConfuse.text = mConfuseCount.toString()
        binding.fieldLearnInfo.textKnown.text = mKnownCount.toString()
    }

    private fun showTotalCounts() {
        CLog.d("mTotal: " + mTotal)
        // toInt throws on non-numeric text, so the strings from DataManager must be integers.
        // formatCount then produces the displayed form.
        binding.fieldLearnInfo.textTotal.text = mTotal.toInt().formatCount()
        binding.fieldLearnInfo.textToday.text = mTodayCount.toInt().formatCount()
        binding.fieldLearnInfo.textMaxcombo.text = mMaxcomboCount.toInt().formatCount()
    }

}
