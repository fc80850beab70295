/*
 * Shows one vocabulary item as a word card: main text, pronunciation, a secondary symbol, meanings
 * and an optional image panel. The item comes in through the fragment arguments, read in
 * onCreateView, or later through updateContent, which also resets mIsOpenDetail from DataManager's
 * auto-play flag and redraws every section. updateMoreButton, updateDetail and updateBeginnerGuide
 * all read mIsOpenDetail to choose which of the open/close buttons, the image panel and the guide
 * bubble are visible. The binding exists only from onCreateView until onDestroy, so all view
 * access must fall between them.
 */
package lib.wordbit.games.infinity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.TtsHelpDialog
import lib.page.core.ItemActionLogger
import lib.page.core.LanguageCheck
import lib.page.core.MarkupSpanner
import lib.page.core.Connectivity
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentGameLearnWordImageBinding
import lib.wordbit.learning.inner.BaseInnerFragment
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class GameWordImageFragment : BaseInnerFragment() {
    companion object {
        /**
         * Stores the item under the "item" key that onCreateView reads back. A null item is
         * allowed: then nothing is drawn until updateContent supplies one.
         */
        fun newInstance(item: Item3?): GameWordImageFragment {
            val bundle = Bundle().apply {
                putParcelable("item", item)
            }

            return GameWordImageFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * True while the image panel is expanded. updateContent overwrites it from
     * DataManager.isAutoPlayEnabled, and showDetail overwrites it from the open/close buttons.
     */
    var mIsOpenDetail = true
    var _binding: FragmentGameLearnWordImageBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy has cleared
     * _binding.
     */
    val binding get() = _binding!!

    override fun getMainBottom(): Int {
        // Measured relative to the parent, so this is 0 until the first layout pass.
        return binding.textMainWordImage.bottom
    }

    /**
     * Main layout height without the pronunciation row, e.g. top 0, bottom 400 and a 60px row give
     * 340.
     */
    fun getMainContentHeight(): Int {
        return binding.layoutMainWordImage.bottom -
                binding.layoutMainWordImage.top -
                binding.layoutTtsWordImage.height
    }

    private fun makeVoice2TextSizeBigger() {
        // Only wide or CJK scripts get the larger 20sp medium font and guide colour; other scripts
        // keep the size and colour set elsewhere.
        val lang = LanguageCheck.isWideScript() || LanguageCheck.isCjkScript()
        if (lang) {
            binding.textVoice2SymbolImge.textSize = 20f
            TextUtil.applyFont(binding.textVoice2SymbolImge, "sans-serif-medium")

            binding.textVoice2SymbolImge.setTextColor(AppContext.get().resources.getColor(R.color.guide_option))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGameLearnWordImageBinding.inflate(inflater, container, false)
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        mItem = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("item", Item3::class.java)
        } else arguments?.getParcelable("item")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: makeVoice2TextSizeBigger runs after applyTheme so its colour
        // replaces the detail colour applyTheme gave the symbol text.
        initListener()
        applyTheme()
        applyTheme()
        setTextSize()
        makeVoice2TextSizeBigger()

        if (mItem != null) {
            updateContent(mItem!!)
        }
    }

    private fun setTextSize() {
        binding.textMainWordImage.textSize = UserSettings.getMainTextSize()
        binding.textTtsWordImage.textSize = UserSettings.getTtsTextSize()
        binding.textMeanWordImage.textSize = UserSettings.getMeanTextSize()
    }

    /**
     * Stores the choice on an IO thread, then redraws the buttons, panel and guide on the main
     * thread.
     */
    fun showDetail(show: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            mIsOpenDetail = show

            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
                updateBeginnerGuide()
            }
        }

        // This runs in the fragment's scope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // Persists the choice, so the next updateContent, which reloads mIsOpenDetail from
            // DataManager, keeps the same open or closed state.
            DataManager.setAutoPlayEnabled(show)

            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
            }
        }
    }

    private fun updateMainContent() {
        val item3 = mItem
        val mainText = item3?.itemData?.displayText ?: ""

        // Prefers TextJoiner's formatted text; falls back to the raw display text, or to an empty
        // string when there is no item.
        var text = TextJoiner.mainText(item3) ?: mainText
        binding.textMainWordImage.text = MarkupSpanner.parseMarkup(text, true)
    }

    private fun updateMean(itemData: ItemDataElementary) {
        val text = TextJoiner.joinMeanings(itemData.meanings)
        // joinMeanings must return a non-null string here, because the !! throws otherwise.
        binding.textMeanWordImage.text = MarkupSpanner.parseMarkup(text!!, true)
    }

    private fun updatePronunce(itemData: ItemDataElementary) {
        val pronounces = itemData.pronunciations

        // An empty pronunciation list hides the row entirely.
        if (pronounces.size > 0) {
            var pronunce = pronounces[0]
            // 영국 발음 강제 설정 시 두 번째 값을 선택
            val locale = UserSettings.getVoiceType()
            // Applies only when there are exactly two entries: with voice type "uk" and two
            // entries index 1 is shown, but with three entries index 0 is still used.
            val isFixUKPronunce = pronounces.size == 2 && locale == "uk"
            if (isFixUKPronunce) {
                pronunce = pronounces[1]
            }

            binding.textTtsWordImage.visibility = View.VISIBLE
            binding.textTtsWordImage.text = MarkupSpanner.parseMarkupDefault(pronunce)
        } else {
            binding.textTtsWordImage.visibility = View.GONE
        }
    }

    private fun updateVoice2(itemData: ItemDataElementary) {
        var voice2 = itemData.voice2Symbol
        // isEmpty is true for both null and "", and either one hides the symbol view.
        if (!TextUtils.isEmpty(voice2)) {
            binding.textVoice2SymbolImge.visibility = View.VISIBLE
            binding.textVoice2SymbolImge.text = voice2
        } else {
            binding.textVoice2SymbolImge.visibility = View.GONE
        }
    }

    fun updateDetail() {
        try {
            // The panel is shown only when detail is open and the data is ItemDataElementary. In
            // every other case the code falls through to GONE.
            var openDetail = mIsOpenDetail

            val item3 = mItem
            if (openDetail) {
                val itemData = item3?.itemData

                if (itemData is ItemDataElementary) {
                    binding.layoutDetailWordImage.visibility = View.VISIBLE
                    loadImage(itemData.imageUrl)
                    // Returning here skips the GONE below once the image has been requested.
                    return
                }
            }

            binding.layoutDetailWordImage.visibility = View.GONE
        } catch (e: IllegalStateException) {
            CLog.e(e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            CLog.e(e.localizedMessage)
        }
    }

    fun updateMoreButton() {
        // Exactly one of the open and close buttons is visible, matching the current state.
        if (mIsOpenDetail) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.VISIBLE
        } else {
            binding.layoutBeginnerImageOpen.visibility = View.VISIBLE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }

        val item3 = mItem
        val itemData = item3?.itemData

        // Runs after the state check so that it overrides it: without an image URL both buttons
        // are hidden, whatever the state.
        if (itemData !is ItemDataElementary || TextUtils.isEmpty(itemData.imageUrl)) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }
    }

    open fun applyTheme() {
        // All colours come from ThemeUtil, so calling this again after a theme change repaints the
        // card.
        val textColor = ThemeUtil.getTextColorStateList()
        binding.textMainWordImage.setTextColor(textColor)

        binding.iconTtsWordImage.setImageResource(ThemeUtil.getTtsIconId())

        val detailColor = ThemeUtil.getDetailTextColorStateList()
        binding.textTtsWordImage.setTextColor(detailColor)
        binding.textVoice2SymbolImge.setTextColor(detailColor)

        val color = ThemeUtil.getDefaultTextColorStateList2()
        binding.textMeanWordImage.setTextColor(color)

        binding.buttonReportErrorWordImage.root.setTextColor(ThemeUtil.getErrorReportColor())

        TextUtil.applyFontFromAsset(binding.buttonReportErrorWordImage.root, "font/Quicksand-Bold.ttf")

        TextUtil.applyFontFromAsset(binding.textBeginnerImageOpen, "font/Quicksand-Bold.ttf")

        ThemeUtil.applyBubbleStyle(
            binding.bubbleBeginnerGuide,
            binding.imageTriangleBeginnerGuide,
            binding.textBeginnerGuide1,
            binding.textBeginnerGuide2
        )
    }

    fun initListener() {
        // Clicks are throttled through ViewExtensions. Tapping the main area speaks only when an
        // item is present.
        ViewExtensions.onThrottleClick(binding.layoutBeginnerImageOpen, {
            showDetail(true)
        })

        ViewExtensions.onThrottleClick(binding.layoutBeginnerImageClose, {
            showDetail(false)
        })

        ViewExtensions.onThrottleClick(binding.layoutMainWordImage, {
            if (mItem != null) {
                onClickVoiceButton(mItem!!)
            }
        })

        ViewExtensions.onThrottleClick(binding.buttonReportErrorWordImage.root, {
            reportError()
        })
    }

    fun updateBeginnerGuide() {
        val item3 = mItem
        val itemData = item3?.itemData

        // The guide appears only when the item has an image, the panel is closed and the device is
        // connected.
        if (itemData !is ItemDataElementary || TextUtils.isEmpty(itemData.imageUrl)) {
            binding.layoutBeginnnerGuide.visibility = View.GONE
            return
        }

        if (mIsOpenDetail) {
            binding.layoutBeginnnerGuide.visibility = View.GONE
        } else {
            binding.layoutBeginnnerGuide.visibility =
                if (Connectivity.isConnected()) View.VISIBLE else View.GONE
        }
    }

    override fun updateContent(item3: Item3?) {
        this.mItem = item3
        // Overrides any state that showDetail kept only in memory with the stored flag.
        mIsOpenDetail = DataManager.isAutoPlayEnabled()

        if (mItem != null) {
            // The cast throws ClassCastException for any other data type, so items passed here
            // must carry ItemDataElementary.
            val itemData = mItem!!.itemData as ItemDataElementary

            updateMoreButton()
            updateBeginnerGuide()
            updateVoice2(itemData)
            updateMainContent()
            updatePronunce(itemData)
            updateMean(itemData)
            // Runs last, so the image panel reflects the flag set above.
            updateDetail()

            if (UserSettings.isAutoTts()) {
                ItemActionLogger.getInstance().speak(mItem!!.getDisplayTitle())
            }

            // Posting waits until the new text has been laid out before scrolling to the top. The
            // null check skips the scroll if onDestroy has cleared the binding by then.
            binding.layoutMainWordImage.post {
                if (_binding != null) {
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }
            }
        }
    }

    /**
     * Redraws the main text the same way updateMainContent does, then speaks the title. The
     * parameter shadows the field of the same name.
     */
    fun onClickVoiceButton(mItem: Item3) {
        var text = mItem.itemData.displayText
        text = TextJoiner.mainText(mItem) ?: text

        binding.textMainWordImage.text = MarkupSpanner.parseMarkup(text, true)
        ItemActionLogger.getInstance().speak(mItem.displayTitle)
    }

    fun loadImage(address: String) {
        // When there is no top activity, nothing is loaded and the image view keeps its previous
        // content.
        val activity = AppContext.getTopActivity()
        if (activity != null) {
            var imageUrl2 = address

            // Relative addresses are resolved against the image host
            if (!address.contains("media.example/img", false)) {
                imageUrl2 = "https://media.example/img/$address"
            }

            // Glide is tied to the top activity rather than to this fragment.
            Glide.with(activity)
                .load(imageUrl2)
                .into(binding.imageBeginnerImage)
        }
    }

    fun showTTSHelpDialog() {
        val settings = AppSettings.getConfig()
        // Proceeds only when the config allows TTS, the alarm is off, sound is on, fewer than 3
        // popups are counted, and more than popupInterval milliseconds have passed since the
        // stored time. With no stored time the default 0 makes that gap the current epoch time.
        if (settings.ttsDisabled) return

        val canShowTTS = DataManager.isAlarmEnabled().not()
        val needHelpDialog = (UserSettings.getSoundEnabled() &&
                Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3)
        val tDiff = System.currentTimeMillis() -
                Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
        if (canShowTTS && needHelpDialog && tDiff > LearnStatisticsActivity.popupInterval) {
            TtsHelpDialog {
                // The dismiss callback assumes the context is MainActivity. Any exception,
                // including a failed cast, is printed and ignored.
                try {
                    if ((binding.root.context as MainActivity).mLearnFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.hideDetail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }
}
