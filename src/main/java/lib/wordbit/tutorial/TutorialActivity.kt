/*
 * Hosts the tutorial pager and closes the screen once the user asks to leave. The close button and
 * doneTutorial both record that the tutorial was seen, set userFinishRequest and call
 * finishAfterFetch. finishAfterFetch finishes at once or after a five-second wait. PagerAdapter
 * creates one TutorialFragment per position: nine pages for beginners, tutorialCount pages
 * otherwise. The page-change listener uses the same count rule to hide the prev button on the
 * first page and the next button on the last.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityTutorialBinding

class TutorialActivity : LockScreenActivity2() {


    // view binding
    lateinit var binding: ActivityTutorialBinding

    /**
     * Set by the close button or doneTutorial. finishAfterFetch finishes immediately only when
     * this flag and isFetchComplete are both true.
     */
    var userFinishRequest = false
    var isFetchComplete = true

    internal fun doneTutorial() {
        updateSawTutorialData()
        userFinishRequest = true
        finishAfterFetch()
    }

    /**
     * Example: with isFetchComplete false, this shows the progress bar and then finishes after
     * 5000 ms. With both flags true, it finishes at once. In both branches
     * AppSettings.onTutorialFinished runs after finish().
     */
    fun finishAfterFetch() {
        if (isFetchComplete && userFinishRequest) {
            finish()

            AppSettings.onTutorialFinished()
        } else {
            binding.progress.visibility = View.VISIBLE

            // 5초 후에는 자동으로 닫히도록 함
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(5000)
                }
                finish()

                AppSettings.onTutorialFinished()
            }
        }
    }


    fun initListener() {
        with(ViewExtensions) {

            binding.buttonClose.onThrottleClick {


                EventLogger.sendEventLog("click_tutorial_close_button")

                updateSawTutorialData()

                userFinishRequest = true
                finishAfterFetch()
            }

            binding.buttonPrev.onThrottleClick {
                EventLogger.sendEventLog("click_tutorial_prev_button")

                binding.pager.arrowScroll(View.FOCUS_LEFT)
            }

            binding.buttonNext.onThrottleClick {
                EventLogger.sendEventLog("click_tutorial_next_button")

                binding.pager.arrowScroll(View.FOCUS_RIGHT)
            }
        }
    }

    /**
     * Marks the tutorial as seen, but unlike the close button it skips finishAfterFetch and
     * onTutorialFinished.
     */
    override fun onBackPressed() {
        updateSawTutorialData()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)




        initListener()

        val fm = supportFragmentManager

        val pagerAdapter = PagerAdapter(fm)

        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                EventLogger.sendEventLog("tutorial_page_select_changed")

                // Beginners get a fixed 9 pages, matching getCount, so their last index is 8.
                // Otherwise the last index is tutorialCount - 1; for example, with tutorialCount 5
                // the next button hides on position 4.
                if (AppSettings.getConfig().getISBeginner()) {
                    when (position) {
                        0 -> {
                            binding.buttonPrev.visibility = View.GONE
                            binding.buttonNext.visibility = View.VISIBLE
                        }
                        8 -> {
                            binding.buttonPrev.visibility = View.VISIBLE
                            binding.buttonNext.visibility = View.GONE
                        }
                        else -> {
                            binding.buttonPrev.visibility = View.VISIBLE
                            binding.buttonNext.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (position == 0) {
                        binding.buttonPrev.visibility = View.GONE
                        binding.buttonNext.visibility = View.VISIBLE
                    } else if (position == AppSettings.getConfig().tutorialCount - 1) {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.GONE
                    } else {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.VISIBLE
                    }
                }
            }
        })
        // onPageSelected does not fire for the initial page 0, so the prev button is hidden here
        // directly.
        binding.buttonPrev.visibility = View.GONE

        applyTheme()

    }

    private fun applyTheme() {

    }

    internal fun updateSawTutorialData() {
        Prefs.putBoolean("tutorial_complete", true)
        DataManager.setSoundEnabled(true)
    }

    /**
     * [FragmentStatePagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Must agree with the last-page checks in onPageSelected. Changing one count without the
         * other makes the next button show on the final page or hide too early.
         */
        override fun getCount(): Int {
            return if (AppSettings.getConfig().getISBeginner()) {
                9
            } else AppSettings.getConfig().tutorialCount
        }

        override fun getItem(position: Int): Fragment {
            return TutorialFragment.newInstance(position)
        }
    }
}
