/*
 * Shows one pattern learning item. The screen has main text, meanings and an explanation, plus a
 * toggleable detail panel with short forms, related expressions, vocabulary and a reminder built
 * from a related item. newInstance puts the item in the arguments, and onCreateView inflates the
 * binding and reads the item back. onViewCreated then wires listeners, theme and text sizes before
 * updateContent fills every section. The binding exists only from onCreateView until onDestroy,
 * and every method that touches views relies on that window. The detail toggle and TTS help popup
 * read and write shared settings in DataManager, UserSettings and Prefs.
 */
package lib.wordbit.learning.inner

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Typeface
import android.widget.Button
import android.widget.ImageView

import com.bumptech.glide.Glide

import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.ImageSizeHelper
import lib.page.core.PatternInfoBox
import lib.page.core.Prefs
import lib.page.core.TtsHelpDialog
import lib.page.core.ItemActionLogger
import lib.page.core.toInlineMeanText
import lib.page.core.toMeanText
import lib.page.core.toStyledText
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnPatternBinding
import lib.wordbit.ThemeUtil
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class PatternFragment : BaseInnerFragment() {

    var _binding: FragmentLearnPatternBinding? = null
    /**
     * The !! makes any access outside the onCreateView–onDestroy window throw a
     * NullPointerException.
     */
    val binding: FragmentLearnPatternBinding get() = _binding!!

    /**
     * Detail panel state, flipped by showDetail.
     */
    var mIsOpenDetail = true

    override fun getMainBottom(): Int {
        // Bottom edge in the parent's coordinates, so it is 0 until layout has run.
        return binding.textMainPattern.bottom
    }

    val mainContentHeight: Int
        get() {
            val layout = binding.layoutMainPattern
            // Example: a layout with top 100 and bottom 400 and a 48 px TTS icon gives 252.
            return layout.bottom - layout.top - binding.iconTtsPattern.height
        }

    // 호출할 때마다 새 인포박스를 만든다.
    val mPatternInfobox: PatternInfoBox
        get() = PatternInfoBox(binding.layoutDetailPattern.containerPatternInfobox)

    companion object {
        fun newInstance(item: Item3) = PatternFragment().apply {
            arguments = Bundle().apply {
                // The "item" key must match the key read in onCreateView.
                putParcelable("item", item)
            }
        }
    }

    fun initListener() {
        with(ViewExtensions) {
            // The more button toggles the detail panel, tapping the main layout speaks the item's
            // display title, and the report button calls reportError.
            binding.buttonMorePattern.onThrottleClick {
                showDetail()
            }
            binding.layoutMainPattern.onThrottleClick {
                ItemActionLogger.getInstance().speak(mItem?.displayTitle)
            }
            binding.layoutDetailPattern.buttonReportErrorPattern.root.onThrottleClick {
                reportError()
            }
        }
    }

    private fun setTextSize() {
        binding.textMainPattern.textSize = UserSettings.getMainTextSize().toFloat()
        binding.textMeanPattern.textSize = UserSettings.getMeanTextSize().toFloat()
        // All three secondary texts here and in the detail panel share subTextSize.
        binding.textExplanationPattern.textSize = UserSettings.subTextSize().toFloat()

        binding.layoutDetailPattern.textShortFormPattern.textSize = UserSettings.subTextSize().toFloat()
        binding.layoutDetailPattern.textVocabularyPattern.textSize = UserSettings.subTextSize().toFloat()
        binding.layoutDetailPattern.textReminderPattern.textSize = UserSettings.subTextSize().toFloat()
    }

    fun applyTheme() {
        binding.textMainPattern.setTextColor(ThemeUtil.getTextColorStateList())
        binding.iconTtsPattern.setImageResource(ThemeUtil.getTtsIconId())
        binding.textExplanationPattern.setTextColor(ThemeUtil.getDividerButtonColorStateList())
        binding.textPatternForm.setBackgroundColor(ThemeUtil.getHighlightColorFromTheme())
        binding.textPatternForm.setTextColor(ThemeUtil.getTextColorStateList())
        binding.textMeanPattern.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        TextUtil.applyFontFromAsset(binding.textMorePattern, "font/Quicksand-Bold.ttf")
        (binding.layoutDetailPattern.buttonReportErrorPattern.root as Button).apply {
            setTextColor(ThemeUtil.getErrorReportColor())
            TextUtil.applyFontFromAsset(this, "font/Quicksand-Bold.ttf")
        }
        binding.layoutDetailPattern.root.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(binding.layoutDetailPattern.headerShortFormPattern)
        ThemeUtil.applyInfoHeaderStyle(binding.layoutDetailPattern.headerVocabularyPattern)
        ThemeUtil.applyInfoHeaderStyle(binding.layoutDetailPattern.headerReminderPattern)

        binding.layoutDetailPattern.textShortFormPattern.setTextColor(ThemeUtil.getDetailColorInt())
        binding.layoutDetailPattern.textVocabularyPattern.setTextColor(ThemeUtil.getDetailColorInt())
        binding.layoutDetailPattern.textReminderPattern.setTextColor(ThemeUtil.getDetailColorInt())
    }

    //상세정보를 토글한다.
    fun showDetail() {
        mIsOpenDetail = !mIsOpenDetail
        // The new panel state is also stored as the auto-play setting.
        DataManager.setAutoPlayEnabled(mIsOpenDetail)
        updateDetailUi(mIsOpenDetail)
    }

    //TTS 다이얼로그를 보여준다.
    fun showTTSHelpDialog() {

        // A disabled TTS config suppresses the dialog regardless of the other conditions.
        if (AppSettings.getConfig().ttsDisabled) {
            return
        }

        // The cursor hint applies only while alarms are off.
        val isTtsCursorEnabled = !DataManager.isAlarmEnabled()
        val isTtsbarPopUp = UserSettings.getSoundEnabled()

        // The popup qualifies only when sound is enabled, it has been shown fewer than 3 times,
        // and more than popupInterval ms have passed since the stored time. If no time is stored,
        // it defaults to 0, so the idle time equals the current epoch millis and passes any normal
        // interval.
        val isShowPopup =
            if (isTtsbarPopUp) {
                //TTS 최대 팝업 노출 횟수(3번).
                val count = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
                if (count >= 3) {
                    false
                } else {
                    //TTS 커서 팝업 최소 유휴 시간.
                    val time = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0)
                    val idleTime = System.currentTimeMillis() - time
                    idleTime > LearnStatisticsActivity.popupInterval
                }
            }
            else {
                false
            }

        if (isTtsCursorEnabled && isShowPopup) {
            TtsHelpDialog {
                try {
                    // A host that is not MainActivity throws ClassCastException here, which the
                    // catch prints and otherwise ignores.
                    val activity = (binding.root.context as MainActivity)
                    if (activity.mLearnFragment.isAdded) {
                        val actionBar = (binding.root.context as MainActivity).mActionBar
                        actionBar.showTtsHelp()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    // 본문 내용을 설정한다.
    private fun updateMainContent() {
        (mItem?.content ?: "").let { content ->
            binding.textMainPattern.text = content.toStyledText(true)
        }
    }

    // 뜻을 설정한다.
    private fun updateMean(meanList: List<CharSequence>) {
        binding.textMeanPattern.text = meanList.toMeanText()
        // Several meanings are left-aligned, while one or none is centred.
        if (meanList.size > 1) {
            binding.textMeanPattern.gravity = Gravity.START
        } else {
            binding.textMeanPattern.gravity = Gravity.CENTER
        }
    }

    // 부연설명
    private fun updateExplanation(data: ItemDataPattern) {
        val explanation = data.explanation
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view.
        if (TextUtils.isEmpty(explanation)) {
            binding.textExplanationPattern.visibility = View.GONE
        } else {
            binding.textExplanationPattern.visibility = View.VISIBLE
            binding.textExplanationPattern.text = explanation
        }
    }

    private fun showTextPatternForm(data: ItemDataPattern) {
        if (data.isFormVisible) {
            binding.textPatternForm.visibility = View.VISIBLE
        } else {
            binding.textPatternForm.visibility = View.GONE
        }
    }

    // 약어
    private fun updateShortForm(data: ItemDataPattern) {
        var shortForm = data.shortForm

        if (!TextUtils.isEmpty(shortForm)) {
            // The section becomes visible before splitting, so an input made only of newlines,
            // such as "\n", yields an empty list and a visible but empty section.
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.VISIBLE

            val shortFormText = binding.layoutDetailPattern.textShortFormPattern

            // Trailing empty entries are dropped, so "a\nb\n" becomes ["a", "b"]; empty lines in
            // the middle are kept.
            val shortFormList = shortForm.split("\n".toRegex()).dropLastWhile { it.isEmpty() }

            val shortFormBuilder = SpannableStringBuilder()

            // A single line is shown as-is, without a bullet.
            if (shortFormList.size == 1) {
                shortFormBuilder.append(shortFormList[0])
            } else if (shortFormList.size > 1) {
                for (j in shortFormList.indices) {
                    val shortFormItem = shortFormList[j]
                    // Each line gets a "* " prefix, and the '*' at index 0 is replaced by the oval
                    // drawable aligned to the baseline, producing a bullet list joined by
                    // newlines.
                    val prefixSpan = ImageSpan(AppContext.getContext(), R.drawable.oval_3, DynamicDrawableSpan.ALIGN_BASELINE)
                    val shortFormSpan = SpannableString("* $shortFormItem")
                    shortFormSpan.setSpan(
                        prefixSpan, 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (j > 0) {
                        shortFormBuilder.append("\n")
                    }

                    shortFormBuilder.append(shortFormSpan)
                }
            }
            shortFormText.text = shortFormBuilder
        } else {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.GONE
        }
    }

    // 관련표현
    private fun updateSimilar(data: ItemDataPattern) {
        // The data argument is unused, and each call binds the current item into a freshly created
        // PatternInfoBox.
        mItem?.let { mPatternInfobox.bind(it) }
    }

    // 어휘
    private fun updateVocabulary(data: ItemDataPattern) {
        val vocaList = data.vocabulary
        // An empty list hides the vocabulary section.
        if (vocaList.size > 0) {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.VISIBLE

            val vocabularyText = binding.layoutDetailPattern.textVocabularyPattern
            val vocaBuilder = SpannableStringBuilder()

            for (j in vocaList.indices) {
                if (j > 0) {
                    vocaBuilder.append("\n")
                }

                // Each entry must be a list whose element 0 is the bolded term and element 1 a
                // CharSequence. A different type or fewer than two elements throws.
                val vocaItem = vocaList[j] as List<*>
                // Three spaces separate the bold term from its meaning.
                val vocaSpan = SpannableString(vocaItem[0].toString() + "   ")
                vocaSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, vocaSpan.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                vocaBuilder.append(vocaSpan)
                vocaBuilder.append(vocaItem[1] as CharSequence?)
            }
            vocabularyText.text = vocaBuilder
        } else {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.GONE
        }
    }

    // 기억법내용
    private fun updateRemainderEx(data: ItemDataPattern) {
        val reminderId = data.relatedItemId
        // The related item is looked up by id, and a null result hides the reminder section.
        val reminderItem = ImageSizeHelper.getItem(reminderId)
        if (reminderItem != null) {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.VISIBLE

            // The related item's data must also be an ItemDataPattern, or this cast throws.
            val reminderData = reminderItem.itemData as ItemDataPattern

            val reminderBuilder = SpannableStringBuilder()

            // The result is the related item's bold content, followed by its inline meanings and
            // its sub-coloured explanation, each on a new line and added only when non-empty.
            val contentSpan = SpannableString(reminderItem.cleanContent)
            contentSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0, contentSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            reminderBuilder.append(contentSpan)

            if (reminderData.meanings.size > 0) {
                reminderBuilder.append("\n")
                reminderBuilder.append(reminderData.meanings.toInlineMeanText())
            }

            if (!TextUtils.isEmpty(reminderData.explanation)) {
                reminderBuilder.append("\n")
                reminderBuilder.append(spanExplanation(reminderData.explanation))
            }

            binding.layoutDetailPattern.textReminderPattern.text = reminderBuilder

        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }

    }

    private fun spanExplanation(explanation: String): SpannableString {
        val explanationSpan = SpannableString(explanation)
        // The whole explanation is coloured with text_sub.
        explanationSpan.setSpan(
            ForegroundColorSpan(
                AppContext.getContext().resources.getColor(R.color.text_sub)
            ), 0, explanationSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return explanationSpan
    }

    // 기억법 참조가 있을 때만 표시한다.
    private fun updateReminder(data: ItemDataPattern) {
        val reminderId = data.relatedItemId
        // Ids of 0 or below mean no reference, so the lookup is skipped entirely.
        if (reminderId > 0) {
            updateRemainderEx(data)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    fun loadImage(imgView: ImageView, address: String) {

        // Returns early without loading anything when the view has no context.
        if (imgView.context == null) {
            return
        }

        var addr = address
        // Unless the address already contains that one fixed path, it is treated as relative and
        // prefixed with the image base URL.
        if (!addr.contains("images.example/img/number/number001-number.jpg")) {
            addr = "https://images.example/img/$address"
        }

        CLog.d("DEV_HANJA", "URL :: $addr")

        try {
            // The request is bound to the top activity. If that is null, the !! throws and the
            // catch below swallows it, so the view simply gets no image.
            Glide.with(AppContext.getTopActivity()!!)
                .load(addr)
                .fitCenter()
                .listener(ImageLoadListener(addr, imgView))
                .into(imgView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDetailUi(open: Boolean) {
        if (open) {
            // When open, the button is selected and its label cleared; when closed, the "more
            // detail" label returns and the panel is removed from layout.
            binding.buttonMorePattern.isSelected = true
            binding.textMorePattern.text = ""
            binding.layoutDetailPattern.root.visibility = View.VISIBLE
        } else {
            binding.buttonMorePattern.isSelected = false
            binding.textMorePattern.setText(R.string.text_button_more_detail)
            binding.layoutDetailPattern.root.visibility = View.GONE
        }
    }

    override fun updateContent(item: Item3) {
        // mItem must be set first because updateMainContent and updateSimilar read it rather than
        // the argument.
        mItem = item
        // The scroll is posted so it runs after the new content is laid out. The _binding check
        // covers the view being destroyed before the runnable executes.
        binding.root.post {
            if (_binding != null) binding.scrollView.fullScroll(View.FOCUS_UP)
        }

        // The item's data must be an ItemDataPattern. A null mItem or null itemData also throws,
        // since the cast target is non-null.
        val data = mItem?.itemData as ItemDataPattern
        // 본문
        updateMainContent()

        // 뜻
        updateMean(data.meanings)

        // 부연설명
        updateExplanation(data)

        // 약어
        updateShortForm(data)

        // 관련표현
        updateSimilar(data)

        // 어휘
        updateVocabulary(data)

        // 기억법(참조)
        updateReminder(data)

        showTextPatternForm(data)
        // Auto TTS speaks the display title only after all sections are filled.
        if (UserSettings.isAutoTts()) {
            mItem?.displayTitle?.let { ItemActionLogger.getInstance().speak(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnPatternBinding.inflate(inflater, container, false)
        // API 33 and above use the typed getParcelable, while older versions use the deprecated
        // untyped one. Missing arguments leave mItem null, so onViewCreated skips updateContent.
        val loadedItem = arguments?.let { args ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("item", lib.wordbit.data.data3.Item3::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("item")
            }
        }
        mItem = loadedItem
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding here makes any later binding access throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, theme and text sizes are applied before content is filled, and content is
        // filled only if an item was read from the arguments.
        initListener()
        applyTheme()
        setTextSize()
        mItem?.let { updateContent(it) }
    }
}
