/*
 * Lets the user pick font sizes for four parts of a sample word card: word, pronunciation,
 * definition and example. onCreate inflates the layout, wires the click handlers, fills each
 * setting row's title and summary, applies theme colors, sizes the sample views from
 * SortWordSetting and loads a sample item. Tapping a row opens a WordSizeDialog seeded with the
 * config default and the current stored size. A selection stores the size, resizes the matching
 * sample view, refreshes that row's summary and scrolls the view into sight. Closing goes through
 * onBackPressed, which shows an ad before returning RESULT_OK.
 */
package lib.wordbit.setting.general.scale.vocab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import lib.page.core.ImageSizeHelper
import lib.page.core.AppSettings
import lib.page.core.MarkupSpanner
import lib.page.core.ScrollToVisible
import lib.page.core.TextJoiner
import lib.page.core.WordSizeDialog
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings.SortWordSetting
import lib.wordbit.databinding.ActivitySettingVocabSizeBinding

/**
 * 기본 플래시카드 글자 크기 설정
 */
class VocabSizeActivity : LockScreenActivity2() {
    /**
     * Assigned in onCreate before any other method runs, so every theme, init and listener helper
     * here depends on onCreate having inflated it first.
     */
    lateinit var binding: ActivitySettingVocabSizeBinding
    /**
     * Colors the sample views, then styles each setting row, then the close button, whose font is
     * loaded from the app's assets.
     */
    private fun applyTheme() {
        binding.scroll.setBackgroundColor(ThemeUtil.getContentBgColor())
        binding.textMainWord.setTextColor(ThemeUtil.getTextColorStateList())
        binding.textVoiceSimbol.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textConcise.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        binding.textExample.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        applyThemeWord()
        applyThemePronunciation()
        applyThemeDefinition()
        applyThemeExample()
        applyThemeDefault()
        binding.buttonClose.background = ThemeUtil.getItemPressDrawable()
        TextUtil.applyFontFromAsset(binding.buttonClose, "font/Quicksand-Bold.ttf")
    }

    /**
     * Styles only the restore row's background and title; its summary is hidden in initDefault, so
     * it gets no summary color.
     */
    private fun applyThemeDefault() {
        ThemeUtil.applyItemSettingBg(binding.itemDefault.root, binding.itemDefault.textTitle)
        binding.itemDefine.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * The definition, example, pronunciation and word helpers below share one pattern: themed
     * background and title, summary color, then divider color.
     */
    private fun applyThemeDefinition() {
        ThemeUtil.applyItemSettingBg(
            binding.itemDefine.root,
            binding.itemDefine.textTitle
        )
        binding.itemDefine.textSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemDefine.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeExample() {
        ThemeUtil.applyItemSettingBg(
            binding.itemExample.root,
            binding.itemExample.textTitle
        )
        binding.itemExample.textSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemExample.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemePronunciation() {
        ThemeUtil.applyItemSettingBg(
            binding.itemPronunce.root,
            binding.itemPronunce.textTitle
        )
        binding.itemPronunce.textSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemPronunce.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeWord() {
        ThemeUtil.applyItemSettingBg(binding.itemWord.root, binding.itemWord.textTitle)
        binding.itemWord.textSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
        binding.itemWord.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * Picks the config default and the user's stored size for one of four fixed keys, then renders
     * the stored size. An unmatched key leaves both at -1, which counts as equal and yields "-1"
     * plus the default label.
     */
    private fun getSummary(key: String): String {
        var defaultSize = -1
        var selectedSize = -1
        if (key.contentEquals("key_vocb_word")) {
            defaultSize = AppSettings.getConfig().wordFontSize()
            selectedSize = SortWordSetting.wordFontSize()

        } else if (key.contentEquals("key_vocb_pronunce")) {
            defaultSize = AppSettings.getConfig().voiceFontSize()
            selectedSize = SortWordSetting.voiceFontSize()

        } else if (key.contentEquals("key_vocb_define")) {
            defaultSize = AppSettings.getConfig().defineFontSize()
            selectedSize = SortWordSetting.defineFontSize()

        } else if (key.contentEquals("key_vocb_example")) {
            defaultSize = AppSettings.getConfig().exampleFontSize()
            selectedSize = SortWordSetting.exampleFontSize()
        }


        // Example: default 20, stored 24 gives "24"; default 20, stored 20 gives "20" followed by
        // the font_defult string.
        var summary = selectedSize.toString()

        val strings = resources.getString(R.string.font_defult)
        if (defaultSize == selectedSize) {

            summary = "$selectedSize $strings"
        }
        return summary
    }


    /**
     * The restore row carries no size value, so only its title is set and the summary view is
     * removed from layout.
     */
    private fun initDefault() {

        binding.itemDefault.textTitle.setText(R.string.setting_word_restore_setting_title)
        binding.itemDefault.textSummary.visibility = View.GONE
    }

    private fun initDefinition() {

        binding.itemDefine.textTitle.setText(R.string.setting_word_concise_font_size_title)

        binding.itemDefine.textSummary.text = getSummary("key_vocb_define")
    }

    private fun initExample() {


        binding.itemExample.textTitle.setText(R.string.setting_word_example_font_size_title)
        binding.itemExample.textSummary.text = getSummary("key_vocb_example")
    }

    private fun initProunciation() {

        binding.itemPronunce.textTitle.setText(R.string.setting_word_voice_font_size_title)
        binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")
    }

    private fun initWord() {
        binding.itemWord.textTitle.setText(R.string.setting_word_word_font_size_title)
        binding.itemWord.textSummary.text = getSummary("key_vocb_word")
    }

    /**
     * Sizes the sample views from the stored settings; assigning textSize on a TextView treats the
     * number as sp.
     */
    private fun setTextSize() {
        binding.textMainWord.textSize = SortWordSetting.wordFontSize()
            .toFloat()
        binding.textVoiceSimbol.textSize = SortWordSetting.voiceFontSize()
            .toFloat()
        binding.textConcise.textSize = SortWordSetting.defineFontSize()
            .toFloat()
        binding.textExample.textSize = SortWordSetting.exampleFontSize()
            .toFloat()
    }

    /**
     * Each row uses onThrottleClick and builds a fresh dialog per tap, passing the title resource,
     * the config default and the currently stored size.
     */
    fun initListener() {

        binding.itemWord.root.onThrottleClick {


            val d = WordSizeDialog(R.string.setting_word_word_font_size_title, AppSettings.getConfig().wordFontSize(), SortWordSetting.wordFontSize())
            // The size is stored before getSummary runs, because getSummary reads SortWordSetting
            // and would otherwise show the old value.
            d.setOnSelected { size ->
                SortWordSetting.setWordFontSize(size)

                binding.textMainWord.textSize = size.toFloat()
                binding.itemWord.textSummary.text = getSummary("key_vocb_word")

                // Brings the resized sample line into view so the user sees the effect; the 0 is
                // passed through to ScrollToVisible unchanged.
                ScrollToVisible.scrollToView(
                    binding.textMainWord,
                    binding.scroll,
                    0
                )
            }
            d.show()
        }

        // Same flow as the word row, applied to the pronunciation sample and its setting.
        binding.itemPronunce.root.onThrottleClick {
            val d = WordSizeDialog(R.string.setting_word_voice_font_size_title, AppSettings.getConfig().voiceFontSize(), SortWordSetting.voiceFontSize())
            d.setOnSelected { size ->
                SortWordSetting.setVoiceFontSize(size)

                binding.textVoiceSimbol.textSize = size.toFloat()
                binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")

                ScrollToVisible.scrollToView(
                    binding.textVoiceSimbol,
                    binding.scroll,
                    0
                )
            }
            d.show()
        }

        // Same flow, applied to the definition sample and its setting.
        binding.itemDefine.root.onThrottleClick {
            val d = WordSizeDialog(R.string.setting_word_concise_font_size_title, AppSettings.getConfig().defineFontSize(), SortWordSetting.defineFontSize())
            d.setOnSelected { size ->
                SortWordSetting.setDefineFontSize(size)

                binding.textConcise.textSize = size.toFloat()
                binding.itemDefine.textSummary.text = getSummary("key_vocb_define")

                ScrollToVisible.scrollToView(
                    binding.textConcise,
                    binding.scroll,
                    0
                )
            }
            d.show()
        }

        // Same flow, applied to the example sample and its setting.
        binding.itemExample.root.onThrottleClick {
            val d = WordSizeDialog(R.string.setting_word_example_font_size_title, AppSettings.getConfig().exampleFontSize(), SortWordSetting.exampleFontSize())
            d.setOnSelected { size ->
                SortWordSetting.setExampleFontSize(size)

                binding.textExample.textSize = size.toFloat()
                binding.itemExample.textSummary.text = getSummary("key_vocb_example")

                ScrollToVisible.scrollToView(
                    binding.textExample,
                    binding.scroll,
                    0
                )
            }
            d.show()
        }

        // Restores all four sizes by copying the config defaults into SortWordSetting. Since
        // stored and default then match, every summary rebuilt below ends with the default label.
        binding.itemDefault.root.onThrottleClick {


            val wordSize = AppSettings.getConfig().wordFontSize()
            val voiceSize = AppSettings.getConfig().voiceFontSize()
            val defineSize = AppSettings.getConfig().defineFontSize()
            val exampleSize = AppSettings.getConfig().exampleFontSize()

            SortWordSetting.setWordFontSize(wordSize)
            SortWordSetting.setVoiceFontSize(voiceSize)
            SortWordSetting.setDefineFontSize(defineSize)
            SortWordSetting.setExampleFontSize(exampleSize)

            binding.textMainWord.textSize = wordSize.toFloat()
            binding.textVoiceSimbol.textSize = voiceSize.toFloat()
            binding.textConcise.textSize = defineSize.toFloat()
            binding.textExample.textSize = exampleSize.toFloat()
            binding.itemWord.textSummary.text = getSummary("key_vocb_word")
            binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")
            binding.itemDefine.textSummary.text = getSummary("key_vocb_define")
            binding.itemExample.textSummary.text = getSummary("key_vocb_example")
            // Returns to the top because the four samples may have changed height.
            binding.scroll.scrollTo(0, 0)

            ToastUtil2.messageTop(R.string.restore_default, 0)
        }
        // Routed through onBackPressed so the close button and the system back key share the
        // ad-then-finish path.
        binding.buttonClose.onThrottleClick {
            onBackPressed()
        }

    }

    /**
     * The result and finish happen only inside the callback given to showNativeAd, so the screen
     * stays open until that helper invokes it. The Intent carries no extras; the caller learns
     * only RESULT_OK.
     */
    override fun onBackPressed() {
        showNativeAd("change_font") {
            val data = Intent()
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * binding must be set before any helper below touches views. setTextSize reads stored sizes
     * and updateSample fills text, so their order only affects what is drawn, not the values. The
     * ad key preloaded here matches the one shown in onBackPressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingVocabSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ThemeUtil.applyDarkStatusBar(this)
        initListener()
        initWord()
        initProunciation()
        initDefinition()
        initExample()
        initDefault()
        applyTheme()
        setTextSize()
        updateSample()
        preloadAd("change_font")
    }

    /**
     * Registers this activity with AppSettings on every resume, not just once at creation.
     */
    override fun onResume() {
        super.onResume()
        AppSettings.register(this)
    }

    /**
     * Looks up the sample entry by the config's sampleId; a missing item leaves the layout's own
     * text in place.
     */
    fun updateSample() {
        updateSampleUi(ImageSizeHelper.getItem(AppSettings.getConfig().sampleId()))
    }

    /**
     * Fills the five sample text views from one item. Returns early on null, and throws
     * ClassCastException if itemData is not an ItemDataWord.
     */
    fun updateSampleUi(item: Item3?) {
        if (item == null)
            return
        val data = item.itemData
        val word = item.content
        // After this cast, data is smart-cast to ItemDataWord, which is why links and examples are
        // read from it below.
        val wordData = (data as ItemDataWord)

        // Falls back to the literal "[word]" when the item has no links; otherwise the first link
        // with markup tags stripped.
        var simbol = "[word]"
        val voiceData = data.links
        if (voiceData.size > 0)
            simbol = MarkupSpanner.stripTags(voiceData[0])

        // The joined pronunciations go to textGrammar, while textVoiceSimbol receives the
        // link-derived symbol above.
        val voice = TextJoiner.join(wordData.pronunciations)
        val definition = TextJoiner.joinItems(data.examples)

        // Uses only the first example row, which must hold at least two entries: its first cell,
        // with tags stripped, then its second cell on the next line. No rows leaves the example
        // sample empty.
        val grammarList = wordData.exampleRows()
        var grammarString = ""
        if (grammarList.size > 0) {
            val gramar = MarkupSpanner.stripTags(grammarList[0][0])
            grammarString = "$gramar\n${grammarList[0][1]}"
        }
        binding.textMainWord.text = word
        binding.textVoiceSimbol.text = simbol
        binding.textGrammar.text = voice
        binding.textConcise.text = definition
        binding.textExample.text = grammarString
    }
}
