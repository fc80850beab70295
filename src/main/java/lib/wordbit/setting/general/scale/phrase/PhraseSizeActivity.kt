/*
 * Lets the user choose font sizes for three parts of a sample phrase and previews each change
 * live. onCreate inflates the binding, copies its views into the lateinit fields, wires the click
 * listeners, fills each row's title and summary, themes everything, applies the stored sizes and
 * loads a sample item into the preview. Each size row opens a WordSizeDialog. On a pick, the size
 * is written to UserSettings, applied to the matching preview TextView, and the row summary is
 * rebuilt by getSummary. The restore row copies all three defaults from AppSettings at once.
 * Closing goes through onBackPressed, which returns RESULT_OK only from the callback of the
 * "change_font" native ad.
 */
package lib.wordbit.setting.general.scale.phrase

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.MarkupSpanner
import lib.page.core.WordSizeDialog
import lib.page.core.TextJoiner
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingPhraseSizeBinding

class PhraseSizeActivity : LockScreenActivity2() {
    /**
     * Preview views whose textSize mirrors the three stored sizes; set in onCreate from the
     * binding.
     */
    lateinit var scroll: ScrollView
    lateinit var text_sentence: TextView
    lateinit var text_explain: TextView
    lateinit var text_reference: TextView

    /**
     * Each row is an included layout; its title, summary and underline are looked up inside it by
     * the init* methods.
     */
    lateinit var item_sentence: LinearLayout
    lateinit var item_sentence_title: TextView
    lateinit var item_sentence_summary: TextView
    lateinit var item_sentence_underline: View

    lateinit var item_meaning: LinearLayout
    lateinit var item_meaning_title: TextView
    lateinit var item_meaning_summary: TextView
    lateinit var item_meaning_underline: View

    lateinit var item_detail: LinearLayout
    lateinit var item_detail_title: TextView
    lateinit var item_detail_summary: TextView
    lateinit var item_detail_underline: View

    lateinit var item_default: LinearLayout
    lateinit var item_default_title: TextView
    lateinit var item_default_summary: TextView
    lateinit var item_default_underline: View

    lateinit var button_close: Button
    /**
     * Assigned first in onCreate; every other view field is read from it.
     */
    lateinit var binding: ActivitySettingPhraseSizeBinding

    /**
     * The listeners capture the summary fields, which the init* methods assign after this call.
     * This works because those fields are only read when a click happens. button_close must
     * already be assigned, which onCreate does before calling this.
     */
    fun initListener() {
        binding.run {
            itemSentence.root.onThrottleClick {
                // The dialog gets the title, the app default from AppSettings and the user's
                // current size from UserSettings.
                val dlg = WordSizeDialog(R.string.setting_sentence_example_font_size_title, AppSettings.getConfig().sentenceSize, UserSettings.sentenceSize)
                dlg.setOnSelected { size ->
                    val settings = UserSettings
                    // Saved before getSummary runs, because getSummary reads the size back from
                    // UserSettings.
                    settings.sentenceSize = size
                    text_sentence.textSize = size.toFloat()
                    // For example, with an app default of 18 and a pick of 18, the summary becomes
                    // "18" followed by the default label. A pick of 20 gives just "20".
                    item_sentence_summary.setText(getSummary("key_phrase_sentence"))
                }
                dlg.show()
            }

            itemMeaning.root.onThrottleClick {
                val dlg = WordSizeDialog(R.string.setting_sentence_explanation_font_size_title, AppSettings.getConfig().meanSize, UserSettings.meanSize)
                dlg.setOnSelected { size ->
                    val settings = UserSettings
                    settings.meanSize = size
                    text_explain.textSize = size.toFloat()
                    item_meaning_summary.setText(getSummary("key_phrase_mean"))
                }
                dlg.show()
            }

            itemDetail.root.onThrottleClick {
                val dlg = WordSizeDialog(R.string.setting_sentence_words_font_size_title, AppSettings.getConfig().detailSize, UserSettings.detailSize)
                dlg.setOnSelected { size ->
                    val settings = UserSettings
                    settings.detailSize = size
                    text_reference.textSize = size.toFloat()
                    item_detail_summary.setText(getSummary("key_phrase_detail"))
                }
                dlg.show()
            }

            itemDefault.root.onThrottleClick {
                // The restore row writes all three defaults together, then refreshes the preview
                // and the summaries the same way the single rows do.
                val baseSettings = AppSettings.getConfig()

                val defaultInt1 = baseSettings.sentenceSize
                val defaultInt2 = baseSettings.meanSize
                val defaultInt3 = baseSettings.detailSize

                val settings = UserSettings
                // These writes must come before the getSummary calls below, so every summary shows
                // the default label afterwards.
                settings.sentenceSize = defaultInt1
                settings.meanSize = defaultInt2
                settings.detailSize = defaultInt3

                text_sentence.textSize = defaultInt1.toFloat()
                text_explain.textSize = defaultInt2.toFloat()
                text_reference.textSize = defaultInt3.toFloat()

                item_sentence_summary.setText(getSummary("key_phrase_sentence"))
                item_meaning_summary.setText(getSummary("key_phrase_mean"))
                item_detail_summary.setText(getSummary("key_phrase_detail"))

                ToastUtil2.messageTop(R.string.restore_default, 0)
            }

            // 닫기 버튼
            button_close.onThrottleClick {
                onBackPressed()
            }
        }
    }

    /**
     * The result is set and the activity finished only inside the showNativeAd callback. If that
     * callback never runs, the screen stays open.
     */
    override fun onBackPressed() {
        val placementName = "change_font"
        showNativeAd(
            placementName
        ) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun initSentence() {
        // The !! throws if the row layout lacks these ids, so each included row must provide
        // text_title, text_summary and underline.
        item_sentence_title = item_sentence.findViewById<TextView>(R.id.text_title)!!
        item_sentence_summary = item_sentence.findViewById<TextView>(R.id.text_summary)!!
        item_sentence_underline = item_sentence.findViewById<View>(R.id.underline)!!
        item_sentence_title.setText(R.string.setting_sentence_example_font_size_title)
        item_sentence_summary.text = getSummary("key_phrase_sentence")
    }

    private fun initMeaning() {
        item_meaning_title = item_meaning.findViewById<TextView>(R.id.text_title)!!
        item_meaning_summary = item_meaning.findViewById<TextView>(R.id.text_summary)!!
        item_meaning_underline = item_meaning.findViewById<View>(R.id.underline)!!
        item_meaning_title.setText(R.string.setting_sentence_explanation_font_size_title)
        item_meaning_summary.text = getSummary("key_phrase_mean")
    }

    private fun initDetail() {
        item_detail_title = item_detail.findViewById<TextView>(R.id.text_title)!!
        item_detail_summary = item_detail.findViewById<TextView>(R.id.text_summary)!!
        item_detail_underline = item_detail.findViewById<View>(R.id.underline)!!
        item_detail_title.setText(R.string.setting_sentence_words_font_size_title)
        item_detail_summary.text = getSummary("key_phrase_detail")
    }

    private fun initDefault() {
        item_default_title = item_default.findViewById<TextView>(R.id.text_title)!!
        item_default_summary = item_default.findViewById<TextView>(R.id.text_summary)!!
        item_default_underline = item_default.findViewById<View>(R.id.underline)!!
        item_default_title.setText(R.string.setting_sentence_restore_setting_title)
        // The restore row shows only a title, so its summary is hidden and applyThemeDefault does
        // not colour it.
        item_default_summary.visibility = View.GONE
    }

    // Shows the user's size, marked as default when it equals the app's default size
    private fun getSummary(key: String): String {
        // curSize holds the app default and userSize the stored value for the key. They are
        // compared to decide whether to add the default label.
        val curSize: Int
        val userSize: Int

        if (key == "key_phrase_sentence") {
            curSize = AppSettings.getConfig().sentenceSize
            userSize = UserSettings.sentenceSize
        } else if (key == "key_phrase_mean") {
            curSize = AppSettings.getConfig().meanSize
            userSize = UserSettings.meanSize
        } else if (key == "key_phrase_detail") {
            curSize = AppSettings.getConfig().detailSize
            userSize = UserSettings.detailSize
        } else {
            // An unknown key sets both sizes to -1, so they match and the result is "-1" followed
            // by the default label.
            curSize = -1
            userSize = -1
        }

        var summary = userSize.toString()
        val deafultName: String = resources.getString(R.string.font_defult)
        if (curSize == userSize) {
            summary = "$summary $deafultName"
        }
        return summary
    }


    /**
     * The order matters here. The fields are assigned from the binding before anything else, and
     * the init* methods run before applyTheme, which reads the title, summary and underline fields
     * they assign.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingPhraseSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        scroll = binding.scroll
        text_sentence = binding.textSentence
        text_explain = binding.textExplain
        text_reference = binding.textReference

        item_sentence = binding.itemSentence.root
        item_meaning = binding.itemMeaning.root
        item_detail = binding.itemDetail.root
        item_default = binding.itemDefault.root

        button_close = binding.buttonClose


        initListener()
        initSentence()
        initMeaning()
        initDetail()
        initDefault()

        applyTheme()

        // Applies the stored sizes to the preview. Before this, the preview views keep their
        // layout text sizes.
        setTextSize()
        updateSample()
        // Uses the same placement name that onBackPressed shows.
        preloadAd("change_font")
        ThemeUtil.applyDarkStatusBar(this)
    }

    /**
     * Sizes are stored as Int and passed to textSize as Float, which TextView interprets as scaled
     * pixels.
     */
    private fun setTextSize() {
        val settings = UserSettings
        text_sentence.textSize = settings.sentenceSize.toFloat()
        text_explain.textSize = settings.meanSize.toFloat()
        text_reference.textSize = settings.detailSize.toFloat()
    }


    /**
     * Colours the scroll background, two of the preview views, every row and the close button.
     * text_reference is left with its layout colour.
     */
    private fun applyTheme() {
        scroll.setBackgroundColor(ThemeUtil.getContentBgColor())
        text_sentence.setTextColor(ThemeUtil.getTextColorStateList())
        text_explain.setTextColor(ThemeUtil.getDefaultTextColorStateList2())

        applyThemeSentence()
        applyThemeMeaning()
        applyThemeDetail()
        applyThemeDefault()

        button_close.background = ThemeUtil.getItemPressDrawable()
        TextUtil.applyFontFromAsset(button_close, "font/Quicksand-Bold.ttf")
    }

    private fun applyThemeSentence() {
        ThemeUtil.applyItemSettingBg(item_sentence, item_sentence_title)
        item_sentence_summary.setTextColor(ThemeUtil.getSettingSummaryColor())
        item_sentence_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeMeaning() {
        ThemeUtil.applyItemSettingBg(item_meaning, item_meaning_title)
        item_meaning_summary.setTextColor(ThemeUtil.getSettingSummaryColor())
        item_meaning_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeDetail() {
        ThemeUtil.applyItemSettingBg(item_detail, item_detail_title)
        item_detail_summary.setTextColor(ThemeUtil.getSettingSummaryColor())
        item_detail_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeDefault() {
        // There is no summary colour here because the restore row's summary is hidden.
        ThemeUtil.applyItemSettingBg(item_default, item_default_title)
        item_default_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }


    override fun onResume() {
        super.onResume()
        // Called on every resume, so registration repeats each time the screen comes back to the
        // foreground.
        AppSettings.register(this)
    }

    fun updateSample() {
        // Looks up the item for the configured sample id and passes the result, which may be null,
        // to updateSampleUi.
        val item = ImageSizeHelper.getItem(AppSettings.getConfig().sampleId())
        updateSampleUi(item)
    }

    fun updateSampleUi(item: Item3?) {
        // With no item, the preview keeps whatever text the layout already had.
        if (item == null) {
            return
        }


        // The cast throws if the sample item's data is not an ItemDataSentence.
        val sentence = item.itemData as ItemDataSentence
        // Markup tags are removed from the content, so the preview shows plain text.
        val _sentence = MarkupSpanner.stripTags(item.getContent())
        val _explain = TextJoiner.join(sentence.examples)
        val _reference = sentence.reference

        text_sentence.text = _sentence
        text_explain.text = _explain

        // The reference view is only updated when the reference is non-empty. Otherwise it keeps
        // its previous text.
        if (!TextUtils.isEmpty(_reference)) {
            text_reference.text = _reference
        }
    }


}
