/*
 * Shows one word item on a learning page: the main text, pronunciation, a second symbol, grammar,
 * meanings, and a detail area with examples and an info box. The item arrives in the arguments
 * Bundle under "item" and is read into the inherited mItem in onCreateView. onViewCreated then
 * wires listeners, applies theme colors and text sizes, and fills the views through updateContent.
 * The example area's mode is kept in Prefs under "key_example_mode": the switch button writes it
 * and updateExample reads it back. The binding is cleared in onDestroy, so posted callbacks check
 * _binding before touching views.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppSettings
import org.greenrobot.eventbus.EventBus
import lib.page.core.ExampleGameEvent
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.TextJoiner
import lib.page.core.TtsHelpDialog
import lib.page.core.WordInfobox
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.ExampleBox
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

/**
 * Extends BaseInnerFragment, which supplies mItem and the getMainBottom and updateContent hooks
 * overridden here.
 */
class WordFragment : BaseInnerFragment() {
    companion object {
        /**
         * The Bundle key "item" must match the key onCreateView reads, or mItem stays null and no
         * content is bound.
         */
        fun newInstance(item: Item3): WordFragment {
            val fragment = WordFragment()

            val args = Bundle()
            args.putParcelable("item", item)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Null before onCreateView and after onDestroy; deferred code tests this field, because
     * reading binding then would throw through its !! operator.
     */
    var _binding: FragmentLearnWordBinding? = null
    // Only valid between onCreateView and onDestroy
    val binding get() = _binding!!

    /**
     * Bottom edge of the main word text within its parent; it is 0 until the view has been laid
     * out.
     */
    override fun getMainBottom(): Int = binding.textMainWord.bottom

    /**
     * Height of the main word layout minus the TTS row; for example, top 0, bottom 300 and a
     * 60-pixel TTS row give 240. It is only meaningful after layout.
     */
    val mainContentHeight: Int
        get() = binding.layoutMainWord.bottom - binding.layoutMainWord.top - binding.layoutTtsWord.height

    // A new wrapper is created on every access so it always uses the current binding
    val mWordExamples: ExampleBox get() = ExampleBox(binding.fieldExamples)
    /**
     * Like the examples wrapper, this builds a new wrapper on each read; updateDetail binds the
     * item through it.
     */
    val mWordInfobox: WordInfobox get() = WordInfobox(binding.containerWordInfobox)

    /**
     * Called from onViewCreated before updateContent, so in simple mode updatePronunce can still
     * replace the TTS size set here.
     */
    private fun setTextSize() {
        binding.textMainWord.textSize = UserSettings.getMainTextSize()
        binding.textTtsWord.textSize = UserSettings.getTtsTextSize()
        binding.textMeanWord.textSize = UserSettings.getMeanTextSize()
    }

    /**
     * INVISIBLE rather than GONE keeps the grammar row's space, so the layout does not shift
     * between words with and without grammar.
     */
    private fun updateGrammar(dataWord: ItemDataWord) {
        val verbs = dataWord.grammars
        if (verbs.isNotEmpty()) {
            binding.layoutGrammerWord.visibility = View.VISIBLE
            binding.textGrammerWord.text = TextJoiner.join(verbs)
        } else {
            binding.layoutGrammerWord.visibility = View.INVISIBLE
        }
    }

    /**
     * Uses TextJoiner.mainText when it is non-null and falls back to displayText; with no item at
     * all, an empty string is parsed.
     */
    private fun updateMainContent() {
        val largeText = mItem?.itemData?.displayText ?: ""

        val text = TextJoiner.mainText(mItem) ?: largeText
        binding.textMainWord.text = MarkupSpanner.parseMarkup(text, true)
    }

    private fun updateMean(dataWord: ItemDataWord) {
        val mean = TextJoiner.joinMeanings(dataWord.meanings)
        binding.textMeanWord.text = mean
    }

    private fun updatePronunce(dataWord: ItemDataWord) {
        val pronunciations = dataWord.pronunciations
        if (pronunciations.isNotEmpty()) {
            // Defaults to the first pronunciation whatever voice type is set.
            var pronunce = pronunciations[0]

            //ko: 2개 일 때, uk 일때는 2번째꺼 보여준다.
            val language = UserSettings.getVoiceType()
            // The UK choice applies only to exactly two entries; with one or three entries the
            // first is always shown.
            if (pronunciations.size == 2) {
                if (language.compareTo("uk") == 0) {
                    pronunce = pronunciations[1]
                }
            }

            // 발음 직접 삽입.
            binding.textTtsWord.visibility = View.VISIBLE
            binding.textTtsWord.text = MarkupSpanner.parseMarkupDefault(pronunce)
            // In simple mode the config's voice font size replaces the size from setTextSize and
            // the speaker icon is hidden; otherwise the icon's visibility is left as it is.
            if (AppSettings.getConfig().isSimpleMode) {
                binding.textTtsWord.textSize = AppSettings.getConfig().voiceFontSize().toFloat()
                binding.iconTtsWord.visibility = View.GONE
            }
        } else {
            binding.textTtsWord.visibility = View.GONE
            if (AppSettings.getConfig().isSimpleMode) binding.iconTtsWord.visibility = View.GONE
        }
    }

    private fun updateVoice2(dataWord: ItemDataWord) {
        val text = dataWord.voice2Symbol

        // TextUtils.isEmpty treats both null and "" as empty, so either hides the symbol row.
        if (!TextUtils.isEmpty(text)) {
            binding.textVoice2SymbolWord.visibility = View.VISIBLE
            binding.textVoice2SymbolWord.text = MarkupSpanner.parseMarkupDefault(text)
        } else {
            binding.textVoice2SymbolWord.visibility = View.GONE
        }
    }

    /**
     * Later assignments override earlier ones: outside simple mode the example label color set at
     * 156 is replaced at 176, and unless hideSwitchLine is on, the switch line color set at 172 is
     * replaced at 193.
     */
    fun applyTheme() {
        TextUtil.applyFontFromAsset(binding.textMoreWord, "font/Quicksand-Bold.ttf")
        binding.textMainWord.setTextColor(ThemeUtil.getTextColorStateList())
        run { binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconId()) }
        binding.textTtsWord.setTextColor(ThemeUtil.getTtsTextColor())
        binding.textVoice2SymbolWord.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textMeanWord.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        binding.textGrammerWord.setTextColor(ThemeUtil.getTtsTextColor())

        binding.buttonReportErrorWord.root.setTextColor(ThemeUtil.getErrorReportColor())
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf")

        binding.btnSwitchExampleType.background = if (ThemeUtil.isDarkTheme()) {
            ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context,
                R.drawable.bg_example_type_dark
            )
        } else {
            ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context,
                R.drawable.bg_example_type_light
            )
        }
        binding.textExampleType.setTextColor(
            if (ThemeUtil.isDarkTheme()) resources.getColor(R.color.text_example_label_dark, null)
            else resources.getColor(R.color.text_example_label_light, null)
        )
        binding.layoutExampleGame.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark
            else R.drawable.bg_example_start_light
        )

        // In simple mode the switch image is hidden and the example label keeps the color set just
        // above.
        if (AppSettings.getConfig().isSimpleMode) {
            binding.imgSwitchExample.visibility = View.GONE
        } else {
            binding.imgSwitchExample.setImageResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark
                else R.drawable.ic_example_switch_light
            )
            binding.lineSwitchExample.setBackgroundColor(
                if (ThemeUtil.isDarkTheme()) Color.parseColor("#c8ced7")
                else Color.parseColor("#555a64")
            )
            binding.textExampleType.setTextColor(
                if (ThemeUtil.isDarkTheme()) Color.parseColor("#a8afba")
                else Color.parseColor("#555a64")
            )
        }
        binding.textExampleStart.setTextColor(
            if (ThemeUtil.isDarkTheme()) Color.parseColor("#ffffff")
            else Color.parseColor("#4a4a4a")
        )
        binding.imgExampleStart.setImageResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark
            else R.drawable.ic_rocket
        )

        // When hideSwitchLine is on, the line is hidden and any color set earlier no longer
        // matters.
        if (AppSettings.getConfig().hideSwitchLine) {
            binding.lineSwitchExample.visibility = View.GONE
        } else {
            binding.lineSwitchExample.setBackgroundColor(
                if (ThemeUtil.isDarkTheme()) Color.parseColor("#7e7e7e")
                else Color.parseColor("#b0b0b0")
            )
        }
    }

    /**
     * Called from onViewCreated before content is bound, so each handler reads mItem at click time
     * rather than capturing it.
     */
    fun initListener() {
        binding.buttonMoreWord.onThrottleClick { showDetail() }

        // Tapping the main area redraws the main text and speaks it; nothing happens when there is
        // no item.
        binding.layoutMainWord.onThrottleClick {
            mItem?.let { item ->
                onClickVoiceButton(item)
            }
        }

        // Starting the game swaps the start panel for the examples and posts ExampleGameEvent,
        // with its default argument when hosted in MainActivity and false otherwise.
        binding.layoutExampleGame.onThrottleClick {
            it.visibility = View.GONE
            binding.fieldExamples.root.visibility = View.VISIBLE

            EventLogger.sendEventLog("example_game_start")
            if (it.context is MainActivity)
                EventBus.getDefault().post(ExampleGameEvent())
            else
                EventBus.getDefault().post(ExampleGameEvent(false))
        }

        // Writing 5 to the guide counter stops updateDetail from showing the emoji guide again,
        // because it shows the guide only while the counter is below 5.
        binding.btnSwitchExampleType.onThrottleClick {
            Prefs.putInt("example_new_guide_count", 5)
            binding.textEmojiGuide.visibility = View.INVISIBLE
            when (Prefs.getString("key_example_mode", "origin")) {
                "origin" -> {
                    EventLogger.sendEventLog("example_switch_origin")
                    Prefs.putString("key_example_mode", "game")

                    binding.textExampleType.text =
                        binding.textExampleType.context.getString(R.string.example_game)
                    binding.layoutExampleGame.visibility = View.VISIBLE
                    binding.fieldExamples.root.visibility = View.GONE
                }

                "game" -> {
                    EventLogger.sendEventLog("example_switch_game")
                    // Moves on to hide_mean only when the item has examples, else goes back to
                    // origin; with no item the stored mode stays "game".
                    mItem?.let { item ->
                        if (mWordExamples.hasExamples(item)) {
                            Prefs.putString("key_example_mode", "hide_mean")

                            binding.textExampleType.text =
                                it.context.getString(R.string.hide_meaning)
                        } else {
                            Prefs.putString("key_example_mode", "origin")

                            binding.textExampleType.text =
                                it.context.getString(R.string.quiz_result_detail_example_start_text)
                        }
                    }

                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE

                }

                "hide_mean" -> {
                    EventLogger.sendEventLog("example_switch_mean")
                    Prefs.putString("key_example_mode", "hide_example")

                    binding.textExampleType.text = it.context.getString(R.string.hide_example)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "hide_example" -> {
                    EventLogger.sendEventLog("example_switch_mean")
                    Prefs.putString("key_example_mode", "origin")

                    binding.textExampleType.text =
                        binding.textExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
            }
            // updateExample reads the new mode back and sets the label and visibility again,
            // unless the example_finish flag is set, in which case it only clears that flag.
            updateExample()
        }

        binding.buttonReportErrorWord.root.onThrottleClick {
            reportError()
        }
    }

    /**
     * Redraws the main text from the given item, as updateMainContent does from mItem, then speaks
     * displayTitle; in simple mode, items of level 1 or 3 are not spoken.
     */
    fun onClickVoiceButton(item: Item3) {
        val largeText = item.itemData.displayText
        val t = TextJoiner.mainText(item)
        binding.textMainWord.text = MarkupSpanner.parseMarkup(t ?: largeText, true)
        if (AppSettings.getConfig().isSimpleMode) {
            if (item.itemData.level != 3 && item.itemData.level != 1)
                ItemActionLogger.getInstance().speak(item.displayTitle)
        } else ItemActionLogger.getInstance().speak(item.displayTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentLearnWordBinding.inflate(inflater, container, false)

        // API 33 and later use the typed getParcelable; older versions use the untyped overload. A
        // missing argument leaves mItem null.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("item", Item3::class.java)
        else arguments?.getParcelable("item")

        return binding.root
    }

    /**
     * The binding is dropped in onDestroy, not onDestroyView, so views stay referenced between
     * those two callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Order matters: listeners and theme first, then text sizes, then content, so settings applied
     * inside updateContent win over the defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        applyTheme()

        setTextSize()

        // update contents
        mItem?.let { item ->
            updateContent(item)
        }
    }

    /**
     * The flag is set on the Default dispatcher and the views are updated on Main; launching in
     * lifecycleScope cancels the work if the fragment is destroyed first.
     */
    fun showDetail() {
        lifecycleScope.launch(Dispatchers.Default) {
            DataManager.autoPlayEnabled = true
            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
            }
        }
    }

    /**
     * The dialog needs simple mode off, the alarm off, sound on, fewer than 3 recorded showings
     * and the popup interval passed. For example, count 2 and a stored time of 0 make the elapsed
     * time far larger than the interval, so it shows. The count and time are only read here.
     */
    fun showTTSHelpDialog() {
        if (AppSettings.getConfig().isSimpleMode) return
        val alarmOff = !DataManager.isAlarmEnabled()
        val ttsOff = !UserSettings.getSoundEnabled()

        // Only shown when TTS is enabled, fewer than 3 times, and after the popup interval
        var canShowCountExceed = false

        // With sound off the flag stays false, so the dialog is never shown.
        if (!ttsOff) {
            val count = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
            if (count < 3) {
                val lastPopupTime =
                    Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
                // The comparison is strict, so a gap exactly equal to popupInterval does not
                // count.
                if ((System.currentTimeMillis() - lastPopupTime) > LearnStatisticsActivity.popupInterval) {
                    canShowCountExceed = true
                } else {
                    canShowCountExceed = false
                }
            } else {
                canShowCountExceed = false
            }
        }
        if (alarmOff && canShowCountExceed) {
            // The callback hides MainActivity's action bar while mLearnFragment is added; a host
            // of another type makes the cast throw, which the catch only prints.
            TtsHelpDialog {
                try {
                    val activity: MainActivity = binding.root.context as MainActivity
                    if (activity.mLearnFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.hide()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    /**
     * Can run again on the same fragment for a new item. The scroll to top is posted so it runs
     * after layout, and _binding is checked again inside because the view may be gone by then.
     */
    override fun updateContent(item: Item3) {
        mItem = item
        _binding?.let { v ->
            v.root.post {
                _binding?.scrollView?.fullScroll(View.FOCUS_UP)
            }
        }

        // itemData must be an ItemDataWord, or the cast throws; the update calls below use
        // binding, so this must run while the view exists.
        mItem?.let { item ->
            val data = item.itemData as ItemDataWord

            updateVoice2(data)
            updateMainContent()
            updatePronunce(data)
            updateGrammar(data)
            updateMean(data)
            updateDetail()

            // With auto TTS on, every content update speaks the title, including the first bind
            // from onViewCreated.
            if (UserSettings.isAutoTts()) {
                ItemActionLogger.getInstance().speak(item.displayTitle)
            }
        }
    }

    /**
     * Special-category items hide the whole detail area, skipping examples, info box and guide.
     */
    fun updateDetail() {
        if (mItem?.isSpecialCategory == true) {
            binding.layoutDetailWord.visibility = View.GONE
        } else {
            binding.layoutDetailWord.visibility = View.VISIBLE
            updateExample()

            mItem?.let { item -> mWordInfobox.bind(item) }
            // Each call while the counter is below 5 adds one and shows the guide, so it appears
            // at most five times unless the switch button sets the counter to 5 first.
            if (!AppSettings.getConfig().isSimpleMode && Prefs.getInt("example_new_guide_count", 0) < 5
            ) {
                Prefs.putInt(
                    "example_new_guide_count",
                    Prefs.getInt("example_new_guide_count", 0) + 1
                )
                binding.textEmojiGuide.visibility = View.VISIBLE

                // With repeatCount 5 in REVERSE mode the fade runs 6 passes of 500 ms, about 3000
                // ms; it ends fully visible, and the listener then hides the view.
                val fadeAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                    duration = 500
                    repeatMode = Animation.REVERSE
                    repeatCount = 5 // 반복 횟수
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            // Posted, with _binding checked again, because the view can be
                            // destroyed before the animation ends.
                            _binding?.root?.post {
                                if (_binding != null) {
                                    binding.textEmojiGuide.visibility = View.GONE
                                }
                            }
                        }
                    })
                }
                binding.textEmojiGuide.startAnimation(fadeAnimation)
            } else {
                binding.textEmojiGuide.visibility = View.GONE
            }
        }
    }

    /**
     * When the word has no examples, the switch field, game panel and examples are all hidden and
     * the ExampleBox is never updated; a null item or another data type goes past this check.
     */
    fun updateExample() {
        if (mItem?.itemData is ItemDataWord && (mItem?.itemData as ItemDataWord).examples.isEmpty()) {
            binding.fieldSwitchExample.visibility = View.GONE
            binding.layoutExampleGame.visibility = View.GONE
            binding.fieldExamples.root.visibility = View.GONE
            return
        }

        // The example_finish flag is used once: it is cleared and this call leaves the label and
        // panel visibility as they are.
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            Prefs.getString("key_example_mode", "origin").let {
                // A stored mode outside these four strings matches no branch, so the label and
                // visibility stay unchanged.
                when (it) {
                    "origin" -> {
                        binding.textExampleType.text =
                            binding.root.context.getString(R.string.quiz_result_detail_example_start_text)
                        binding.layoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "game" -> {
                        binding.textExampleType.text =
                            binding.root.context.getString(R.string.example_game)
                        binding.layoutExampleGame.visibility = View.VISIBLE
                        binding.fieldExamples.root.visibility = View.GONE
                    }

                    "hide_mean" -> {
                        binding.textExampleType.text =
                            binding.root.context.getString(R.string.hide_meaning)
                        binding.layoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "hide_example" -> {
                        binding.textExampleType.text =
                            binding.root.context.getString(R.string.hide_example)
                        binding.layoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The examples are refreshed on every path that gets past the empty check.
        mItem?.let { item -> mWordExamples.update(item) }
    }

    /**
     * Special-category items hide the button and skip the selected state; otherwise the button is
     * shown selected and its text label is hidden.
     */
    fun updateMoreButton() {
        if (mItem?.isSpecialCategory == true) {
            binding.buttonMoreWord.visibility = View.GONE
            return
        }

        binding.buttonMoreWord.visibility = View.VISIBLE
        binding.buttonMoreWord.isSelected = true
        binding.textMoreWord.visibility = View.GONE

    }
}
