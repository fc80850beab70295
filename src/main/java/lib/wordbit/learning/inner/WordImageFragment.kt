/*
 * Shows one vocabulary item as a card with its main word, pronunciation, secondary voice symbol,
 * meanings and an optional image panel. The item comes in through the argument bundle built by
 * create, is read back into mItem in onCreateView, and onViewCreated wires clicks and styles the
 * views before it renders the item through updateContent. updateContent fills each section from
 * the item's ItemDataElementary data and loads the stored auto-play flag into mIsOpenDetail. That
 * flag drives the open/close toggle, the image panel and the beginner guide together. showDetail
 * changes the flag from the toggle clicks and saves it through DataManager, so later items open
 * the same way.
 */
package lib.wordbit.learning.inner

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
import lib.page.core.BeginnerGuide
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.TTSHelper
import lib.page.core.TextJoiner
import lib.page.core.TtsHelpDialog
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordImageBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class WordImageFragment : BaseInnerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws, so
     * callbacks that can outlive the view test _binding first.
     */
    var _binding: FragmentLearnWordImageBinding? = null
    val binding: FragmentLearnWordImageBinding get() = _binding!!

    /**
     * Whether the image panel is expanded; every updateContent resets it, and updateMoreButton,
     * updateDetail and updateBeginnerGuide all read it.
     */
    var mIsOpenDetail = true

    companion object {
        /**
         * Stores the item as a Parcelable under the "item" key so it survives fragment
         * re-creation; a null item gives a fragment that renders no content.
         */
        fun create(item: Item3?) : WordImageFragment =
            WordImageFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable("item", item)
                }
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearnWordImageBinding.inflate(inflater, container, false)
        // API 33 added the typed getParcelable overload; older releases use the untyped call.
        val item = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable<Item3>("item")
        }
        mItem = item
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners come first, then colors and fonts, then text sizes, then the voice-2 styling,
        // which must follow applyTheme because it replaces the color applyTheme sets on the same
        // view.
        initListener()
        applyTheme()
        applyTheme()
        setTextSize()
        makeVoice2TextSizeBigger()
        // Content is drawn only when an item was passed in the arguments.
        mItem?.apply {
            updateContent(this)
        }
    }

    fun initListener() {
        binding.layoutBeginnerImageOpen.onThrottleClick {
            showDetail(true)
        }
        binding.layoutBeginnerImageClose.onThrottleClick {
            showDetail(false)
        }
        // Tapping the main word redraws its text and speaks the item's title.
        binding.layoutMainWordImage.onThrottleClick {
            mItem?.let {
                onClickVoiceButton(it)
            }
        }
        binding.buttonReportErrorWordImage.root.onThrottleClick {
            reportError()
        }
    }

    private fun makeVoice2TextSizeBigger() {
        // Only these two voices give the symbol a fixed 20sp size, a medium sans-serif font and
        // the guide_option color.
        if(TTSHelper.voice2IsSamantha() || TTSHelper.voice2IsVictoria()) {
            binding.textVoice2SymbolImge.textSize = 20f
            TextUtil.applyFont(binding.textVoice2SymbolImge, "sans-serif-medium")
            binding.textVoice2SymbolImge.setTextColor(AppContext.get().resources.getColor(R.color.guide_option))
        }
    }

    private fun setTextSize() {
        binding.textMainWordImage.textSize = UserSettings.getMainTextSize()
        binding.textTtsWordImage.textSize = UserSettings.getTtsTextSize()
        binding.textMeanWordImage.textSize = UserSettings.getMeanTextSize()
    }

    /**
     * Pixel bottom of the main word text within its parent; this is zero before layout.
     */
    override fun getMainBottom(): Int  = binding.textMainWordImage.bottom

    /**
     * Example: a main layout from top 40 to bottom 300 with a 60-pixel pronunciation row gives
     * 200.
     */
    fun getMainContentHeight(): Int {
        return binding.layoutMainWordImage.bottom - binding.layoutMainWordImage.top -
                binding.layoutTtsWordImage.height
    }

    override fun updateContent(item : Item3?) {
        mItem = item
        // The open state follows the saved auto-play flag, not the toggle state of the previous
        // item.
        mIsOpenDetail = DataManager.isAutoPlayEnabled()
        mItem?.apply {
            // This cast is unchecked, so data of any other type throws ClassCastException.
            val itemData = this.itemData as ItemDataElementary
            updateMoreButton()
            updateBeginnerGuide()
            updateVoice2(itemData)
            updateMainContent()
            updatePronunce(itemData)
            updateMean(itemData)
            updateDetail()

            // With auto TTS on, the title is spoken on every content update.
            if(UserSettings.isAutoTts()) {
                ItemActionLogger.getInstance().speak(this.getDisplayTitle())
            }
            // Posted so the scroll runs after the new text is laid out; the view may be destroyed
            // by then, hence the _binding check.
            binding.layoutMainWordImage.post {
                if (_binding != null) {
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }
            }
        }
    }

    fun updateMoreButton() {
        if (mIsOpenDetail) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.VISIBLE
        }
        else {
            binding.layoutBeginnerImageOpen.visibility = View.VISIBLE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }
        // The toggle stays visible only for elementary data with a non-empty image URL; every
        // other case falls through and hides both buttons.
        if (mItem?.itemData is ItemDataElementary) {

            if(TextUtils.isEmpty((mItem?.itemData as ItemDataElementary).getImageUrl()).not()) {
                return
            }
        }

        binding.layoutBeginnerImageOpen.visibility = View.GONE
        binding.layoutBeginnerImageClose.visibility = View.GONE
    }

    /**
     * Two coroutines run here with no ordering between them. The first sets the new state and
     * refreshes the toggle, detail and guide. The second stores the new state for the next item
     * and refreshes the toggle and detail again.
     */
    fun showDetail(trun: Boolean) {

        lifecycleScope.launch(Dispatchers.Default) {
            mIsOpenDetail = trun
            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
                updateBeginnerGuide()
            }
        }

        // This scope is not tied to the fragment lifecycle. Its main-thread block can run after
        // the view is gone, so it checks _binding first, because binding would throw.
        CoroutineScope(Dispatchers.Default).launch {
            DataManager.setAutoPlayEnabled(trun)
            withContext(Dispatchers.Main) {
                if (_binding != null) {
                    updateMoreButton()
                    updateDetail()
                }
            }
        }
    }

    fun updateDetail() {

        // Glide.with rejects a destroyed activity with IllegalArgumentException; that exception
        // and IllegalStateException are logged instead of ending the update.
        try {
            if (mIsOpenDetail && mItem?.itemData is ItemDataElementary) {
                binding.layoutDetailWordImage.visibility = View.VISIBLE
                val itemData = mItem!!.itemData as ItemDataElementary

                loadImage(itemData.getImageUrl())
            } else {
                binding.layoutDetailWordImage.visibility = View.GONE
            }
        } catch (e: IllegalStateException) {
            CLog.e(e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            CLog.e(e.localizedMessage)
        }
    }

    private fun updateMainContent() {
        // Falls back to the raw display text, or to an empty string, when TextJoiner returns null.
        val main = mItem?.itemData?.displayText ?: ""
        val mainA = TextJoiner.mainText(mItem)  ?: main
        binding.textMainWordImage.text = MarkupSpanner.parseMarkup(mainA, true)
    }

    private fun updatePronunce(itemData: ItemDataElementary) {
        val pronounce = itemData.getPronunciations()
        // One pronunciation is always shown; with exactly two, the second is used when the voice
        // type is "uk". Example: ["a","b"] with voice "uk" shows "b", while three entries show the
        // first.
        if (pronounce.size > 0) {
            var pronounceText = itemData.getPronunciations()[0] as String
            val ntlLang = UserSettings.getVoiceType()
            if (pronounce.size == 2) {
                if (ntlLang.compareTo("uk") == 0) {
                    pronounceText = itemData.getPronunciations()[1] as String
                }
            }
            binding.textTtsWordImage.visibility = View.VISIBLE
            binding.textTtsWordImage.text = MarkupSpanner.parseMarkupDefault(pronounceText)
        } else {
            binding.textTtsWordImage.visibility = View.GONE
        }
    }
    private fun updateVoice2(itemData: ItemDataElementary) {
        val symbol = itemData.getVoice2Symbol()
        // A null or empty symbol hides the view.
        if (TextUtils.isEmpty(symbol).not()) {
            binding.textVoice2SymbolImge.visibility = View.VISIBLE
            binding.textVoice2SymbolImge.text = symbol
        } else {
            binding.textVoice2SymbolImge.visibility = View.GONE
        }
    }
    private fun updateMean(itemData: ItemDataElementary) {
        // The meanings are joined into one string and rendered as markup.
        var mean = TextJoiner.joinMeanings(itemData.getMeanings())
        binding.textMeanWordImage.text = MarkupSpanner.parseMarkup(mean!!, true)
    }

    fun updateBeginnerGuide() {
        // Without an image URL the guide is hidden; otherwise it appears only while the panel is
        // closed and BeginnerGuide.shouldShow allows it.
        if((mItem?.itemData is ItemDataElementary).not() ||
            TextUtils.isEmpty((mItem?.itemData as ItemDataElementary).getImageUrl())) {
            binding.layoutBeginnnerGuide.visibility = View.GONE
            return
        }
        if (mIsOpenDetail) {
            binding.layoutBeginnnerGuide.visibility = View.GONE
        }
        else {
            if (BeginnerGuide.shouldShow()) {
                binding.layoutBeginnnerGuide.visibility = View.VISIBLE
            } else {
                binding.layoutBeginnnerGuide.visibility = View.GONE
            }
        }
    }

    fun loadImage(address: String) {
        // With no top activity nothing loads, and the image view keeps whatever it showed before.
        val activity = AppContext.getTopActivity() ?: return
        var urlStr = address
        // Relative image paths are resolved against the image host
        if (urlStr.contains("images.example/img").not()) {
            urlStr = "https://images.example/img/" + urlStr
        }
        Glide.with(activity).load(urlStr).into(binding.imageBeginnerImage)
    }

    /**
     * The parameter shadows the mItem field, so the item passed in is used, not the field.
     */
    fun onClickVoiceButton(mItem: Item3) {
        val main = mItem.itemData.displayText
        val mainA = TextJoiner.mainText(mItem) ?: main
        binding.textMainWordImage.text = MarkupSpanner.parseMarkup(mainA, true)

        ItemActionLogger.getInstance().speak(mItem.getDisplayTitle())
    }

    fun applyTheme() {
        // Colors come from ThemeUtil; the report button and the open label use the bundled
        // Quicksand Bold font.
        binding.textMainWordImage.setTextColor(ThemeUtil.getTextColorStateList())
        binding.iconTtsWordImage.setImageResource(ThemeUtil.getTtsIconId())
        binding.textTtsWordImage.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textVoice2SymbolImge.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textMeanWordImage.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        binding.buttonReportErrorWordImage.root.apply {
            setTextColor(ThemeUtil.getErrorReportColor())
            TextUtil.applyFontFromAsset(this, "font/Quicksand-Bold.ttf")
        }
        TextUtil.applyFontFromAsset(binding.textBeginnerImageOpen, "font/Quicksand-Bold.ttf")
        ThemeUtil.applyBubbleStyle(
            binding.bubbleBeginnerGuide,
            binding.imageTriangleBeginnerGuide,
            binding.textBeginnerGuide1,
            binding.textBeginnerGuide2
        )
    }

    fun showTTSHelpDialog() {
        val store = AppSettings.getConfig()
        // The app configuration can switch the dialog off entirely.
        if (store.ttsDisabled) {
            return
        }
        val proVersionDialog = !DataManager.isPremium()
        var firstSelect = !UserSettings.getSoundEnabled()
        // Needs sound enabled, fewer than three recorded showings, and more than popupInterval
        // milliseconds since the stored time; both Prefs keys default to zero.
        val showTTSPopup = !firstSelect && Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3 &&
                System.currentTimeMillis() - Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L) > LearnStatisticsActivity.popupInterval
        // Shown only to users who are not premium.
        if (proVersionDialog && showTTSPopup) {
            TtsHelpDialog {
                try {
                    // The dialog's callback refreshes the action bar while the learning fragment
                    // is attached; the cast throws unless the context is MainActivity, and any
                    // exception is printed.
                    if ((binding.root.context as MainActivity).mLearnFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.refresh()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }
}
