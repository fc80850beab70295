/*
 * Shows up to five example sentences for a word item, each with its meaning and, in Chinese mode,
 * two pinyin lines. Tapping a row speaks the sentence, and a stored mode can cover the meaning or
 * the sentence until the user taps the cover. update() rebuilds the five row holders, then
 * loadExamples() splits each example row into five parallel lists, and showExampleRows() reveals
 * and binds one layout row per list entry. The lists, holders and stored mode are read again in
 * bindExample() and in the click callbacks, so index i always refers to the same example in every
 * list and row.
 */
package lib.wordbit

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import lib.page.core.ItemActionLogger
import lib.page.core.LanguageConfig
import lib.page.core.MarkupSpanner
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutItemExamplesBinding

/**
 * Owns the header and the five fixed example rows of the given binding; the header style is
 * applied once here, and every later call only rebinds row contents.
 */
class ExampleBox(private val binding: LayoutItemExamplesBinding) {

    /**
     * Set by update(); reading it before the first update() throws.
     */
    lateinit var mItem: Item3
    /**
     * One holder per fixed row, with position 0 to 4 matching itemExample1 to itemExample5;
     * cleared and refilled on each update().
     */
    private val holders = ArrayList<ExampleHolder>()

    /**
     * These five lists are filled in parallel by loadExamples(), one entry per example row for
     * each column that row actually has.
     */
    private val examples = ArrayList<Any?>()
    private val ttsTexts = ArrayList<Any?>()
    private val meanings = ArrayList<Any?>()
    private val pinyins = ArrayList<Any?>()
    private val userPinyins = ArrayList<Any?>()

    init {
        initViews()
    }

    private fun initViews() {
        // 헤더는 한 번만 적용
        ThemeUtil.applyDetailHeaderStyle(binding.headerExample)
        val textMean = binding.itemExample1.textMean
    }

    /**
     * Returns true as soon as any row has a non-blank meaning in column 1. Sentence text alone
     * does not count, so rows holding only column 0 give false. A failed cast, such as itemData
     * not being an ItemDataWord or column 1 not being text, is caught and also gives false.
     */
    fun hasExamples(item: Item3): Boolean {
        return try {
            val itemDataWord = item.itemData as ItemDataWord
            for (row in itemDataWord.exampleRows()) {
                if (LanguageConfig.isChinese() == true) {
                    for (j in row.indices) {
                        when (j) {
                            1 -> if (!(row[j] as CharSequence).isBlank()) return true
                            4 -> TextUtils.isEmpty(row[j])
                        }
                    }
                } else {
                    for (j in row.indices) {
                        when (j) {
                            1 -> if (!(row[j] as CharSequence).isBlank()) return true
                        }
                    }
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Column layout in Chinese mode: 0 sentence, 1 meaning, 2 pinyin, 3 user pinyin, 4 speech
     * text. Otherwise: 0 sentence, 1 meaning, 2 speech text. A row adds only to the lists for the
     * columns it contains.
     */
    private fun loadExamples(itemData: ItemDataWord) {
        val items = itemData.exampleRows()
        // All lists are emptied first, so examples from a previous item never stay at the end of
        // the lists.
        examples.clear()
        ttsTexts.clear()
        meanings.clear()
        pinyins.clear()
        userPinyins.clear()

        for (row in items) {
            if (LanguageConfig.isChinese() == true) {
                for (j in row.indices) {
                    when (j) {
                        0 -> examples.add(row[j])
                        1 -> meanings.add(row[j])
                        2 -> pinyins.add(row[j])
                        3 -> userPinyins.add(row[j])
                        // Empty speech text falls back to the sentence itself. For example, a row
                        // of five entries with "" at index 4 speaks row[0].
                        4 -> if (TextUtils.isEmpty(row[j])) {
                            ttsTexts.add(row[0])
                        } else {
                            ttsTexts.add(row[j])
                        }
                    }
                }
            } else {
                for (j in row.indices) {
                    when (j) {
                        0 -> examples.add(row[j])
                        1 -> meanings.add(row[j])
                        2 -> if (TextUtils.isEmpty(row[j])) {
                            ttsTexts.add(row[0])
                        } else {
                            ttsTexts.add(row[j])
                        }
                    }
                }
            }
        }

        // Rows are shown only after all lists are filled, because bindExample() reads every list
        // at the same index.
        showExampleRows()
    }

    // 헤더와 item_example1 ~ item_example5까지 모두 숨기기
    private fun hideAllRows() {
        binding.headerExample.visibility = View.GONE
        binding.itemExample1.root.visibility = View.GONE
        binding.itemExample2.root.visibility = View.GONE
        binding.itemExample3.root.visibility = View.GONE
        binding.itemExample4.root.visibility = View.GONE
        binding.itemExample5.root.visibility = View.GONE
    }

    /**
     * Must be called before any row is bound. The holders are rebuilt before loadExamples(),
     * because bindExample() indexes into holders.
     */
    fun update(item: Item3) {
        this.mItem = item
        holders.clear()

        holders.add(0, ExampleHolder(binding.itemExample1.layoutItem))
        holders.add(1, ExampleHolder(binding.itemExample2.layoutItem))
        holders.add(2, ExampleHolder(binding.itemExample3.layoutItem))
        holders.add(3, ExampleHolder(binding.itemExample4.layoutItem))
        holders.add(4, ExampleHolder(binding.itemExample5.layoutItem))

        // Throws ClassCastException if itemData is not an ItemDataWord; unlike hasExamples(),
        // nothing is caught here.
        val itemData = this.mItem.itemData as ItemDataWord
        loadExamples(itemData)
    }

    // 예문 데이터를 row에 바인딩 + 테마 적용
    private fun bindExample(i: Int) {
        // Expects i in 0..4 and examples[i] to be a String; showExampleRows() only calls it with
        // indices that have a sentence.
        val holder = holders[i]

        holder.exampleText.text = MarkupSpanner.parseMarkupDefault(examples[i] as String)

        // A meaning is visible only when the list has an entry for i and that entry is non-empty.
        var visibility = View.GONE
        if (i < meanings.size) {
            val p = meanings[i] as String
            holder.meanText.text = p
            visibility = if (!TextUtils.isEmpty(p)) View.VISIBLE else View.GONE
        }
        holder.meanText.visibility = visibility

        if (LanguageConfig.isChinese() == true) {
            // When there is no pinyin entry for i, the view keeps the visibility it already had.
            if (pinyins.size > i) {
                val p = pinyins[i] as String
                if (!TextUtils.isEmpty(p)) {
                    holder.pinyinText.visibility = View.VISIBLE
                    val spanned = MarkupSpanner.parseMarkupDefault(p)
                    holder.pinyinText.text = spanned
                } else {
                    holder.pinyinText.visibility = View.GONE
                }
            }

            if (userPinyins.size > i) {
                val p = userPinyins[i] as String
                if (!TextUtils.isEmpty(p)) {
                    holder.userPinyinText.visibility = View.VISIBLE
                    val spanned = MarkupSpanner.parseMarkupDefault(p)
                    holder.userPinyinText.text = spanned
                } else {
                    holder.userPinyinText.visibility = View.GONE
                }
            }

            // In Chinese mode both pinyin lines get the same sub text size as the sentence and
            // meaning below.
            val scale = UserSettings.subTextSize().toFloat()
            holder.pinyinText.textSize = scale
            holder.userPinyinText.textSize = scale
        } else {
            holder.pinyinText.visibility = View.GONE
            holder.userPinyinText.visibility = View.GONE
        }

        val scale = UserSettings.subTextSize().toFloat()
        holder.exampleText.textSize = scale
        holder.meanText.textSize = scale

        // Both covers are reset before the mode is applied, so a cover left open by an earlier
        // mode does not carry over.
        holder.meanCover.visibility = View.GONE
        holder.exampleCover.visibility = View.GONE

        // "origin" shows both texts. "hide_mean" and "hide_example" put a cover over one of them.
        // Any other stored value leaves both covers hidden, as in "origin".
        when (Prefs.getString("key_example_mode", "origin")) {
            "origin" -> {
                holder.meanCover.visibility = View.GONE
                holder.exampleCover.visibility = View.GONE
            }

            "hide_mean" -> {
                val text = holder.meanText.text
                // The meaning cover is shown only over a non-blank meaning, so a row without a
                // meaning never shows an empty cover.
                if (!text.isBlank()) {
                    holder.meanCover.visibility = View.VISIBLE
                }
                // The listener is attached even when the cover stays hidden; it only fires once
                // the cover is visible.
                holder.meanCover.setOnClickListener { onMeanCoverClick(i, holder, it) }
            }

            "hide_example" -> {
                holder.exampleCover.visibility = View.VISIBLE
                holder.exampleCover.setOnClickListener { onExampleCoverClick(i, holder, it) }
            }
        }

        // 테마 적용 (row 내부 뷰만 적용)
        holder.applyTheme()

        // Tapping anywhere on the row speaks the speech text at the same index.
        this.holders[i].root.setOnClickListener { onTtsClick(i, this, it) }
    }

    private fun showExampleRows() {
        // Everything, the header included, is hidden first; callers show the header again through
        // setHeaderVisible().
        hideAllRows()
        // Only indices 0 to 4 have a layout row. A sixth or later example stays in the lists but
        // is never shown.
        for (i in examples.indices) {
            when (i) {
                0 -> {
                    binding.itemExample1.root.visibility = View.VISIBLE
                    bindExample(i)
                }

                1 -> {
                    binding.itemExample2.root.visibility = View.VISIBLE
                    bindExample(i)
                }

                2 -> {
                    binding.itemExample3.root.visibility = View.VISIBLE
                    bindExample(i)
                }

                3 -> {
                    binding.itemExample4.root.visibility = View.VISIBLE
                    bindExample(i)
                }

                4 -> {
                    binding.itemExample5.root.visibility = View.VISIBLE
                    bindExample(i)
                }
            }
        }
    }

    /**
     * Looks up the row's child views once; each lookup is non-null asserted, so a row layout
     * missing one of these ids fails at construction.
     */
    private inner class ExampleHolder(itemView: LinearLayout) {
        val root: LinearLayout = itemView
        /**
         * Colors, icon and cover backgrounds are read from ThemeUtil on every bind, so a theme
         * change shows on the next update().
         */
        val ttsIcon: ImageView = itemView.findViewById(R.id.icon_tts)!!
        val meanCover: TextView = itemView.findViewById(R.id.text_cover)!!
        val exampleCover: TextView = itemView.findViewById(R.id.text_example_cover)!!
        val exampleText: TextView = itemView.findViewById(R.id.text_example)!!
        val pinyinText: TextView = itemView.findViewById(R.id.text_pinyin)!!
        val meanText: TextView = itemView.findViewById(R.id.text_mean)!!
        val userPinyinText: TextView = itemView.findViewById(R.id.text_user_pinyin)!!

        fun applyTheme() {
            //줄 배경
            root.setBackgroundResource(ThemeUtil.getDetailExampleItemBg())

            //TTS 아이콘
            ttsIcon.setImageResource(ThemeUtil.getTtsIconId())

            //본문 텍스트 색
            exampleText.setTextColor(ThemeUtil.getExampleTextColor())

            //뜻 텍스트 색
            if (LanguageConfig.isChinese()) {
                meanText.setTextColor(ThemeUtil.getSubTextColor())
            } else {
                meanText.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#a8afba") else Color.parseColor("#666c77"))
            }

            //커버(가리개)
            meanCover.setBackgroundResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light
            )
            exampleCover.setBackgroundResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light
            )
        }
    }

    // ----- 클릭 콜백
    private fun onTtsClick(i: Int, exampleBox: ExampleBox, view: View) {
        // The size check keeps a tap from reading past the speech list when a row had no speech
        // column.
        if (i < exampleBox.ttsTexts.size) {
            CLog.d("gmldus", "TTS ::  ${exampleBox.ttsTexts[i]}")
            ItemActionLogger.getInstance().speak(exampleBox.ttsTexts[i] as String)
        }
    }

    private fun onMeanCoverClick(i: Int, holder: ExampleHolder, view: View) {
        // The event name uses a 1-based row number. For example, tapping the cover of the first
        // row (i = 0) logs "click_cover_mean_1".
        EventLogger.sendEventLog("click_cover_mean_${i + 1}")
        holder.meanCover.visibility = View.GONE
    }

    /**
     * A cover closed by a tap stays hidden until the row is bound again.
     */
    private fun onExampleCoverClick(i: Int, holder: ExampleHolder, view: View) {
        EventLogger.sendEventLog("click_example_cover_mean_${i + 1}")
        holder.exampleCover.visibility = View.GONE
    }

    /**
     * Any exception from changing the header is sent to Crashlytics and not rethrown.
     */
    fun setHeaderVisible(visible: Boolean) {
        try {
            if (visible) binding.headerExample.visibility = View.VISIBLE
            else binding.headerExample.visibility = View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
