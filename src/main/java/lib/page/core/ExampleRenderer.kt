/*
 * Adds one text-to-speech info box to the layout on each render call, showing the item's values as
 * markup and speaking them in the chosen language's locale. Only the box from the last render gets
 * text-size updates.
 */
package lib.page.core

import android.util.TypedValue
import android.widget.LinearLayout
import lib.wordbit.infobox.LayoutInfoboxTTS

/** Info-box section of examples in another language; the header's speaker reads them aloud. */
class ExampleRenderer : TextSizeApplier {
    private var box: LayoutInfoboxTTS? = null

    fun render(infoItem: InfoItem, language: ExampleLanguage, root: LinearLayout) {
        val box = LayoutInfoboxTTS(root.context)
        box.header_info.text = infoItem.title
        // The values are shown one per line but spoken joined by ". ", so each one is read as a
        // separate sentence.
        val text = infoItem.values.joinToString("\n")
        box.text_info_content.text = MarkupSpanner.parseMarkupDefault(text)
        box.header_icon.setOnClickListener {
            ItemActionLogger.getInstance().speak(infoItem.values.joinToString(". "), language.locale)
        }
        box.header_icon.contentDescription = language.locale.displayLanguage
        root.addView(box)
        this.box = box
    }

    override fun applyTextSize(model: HanjaSettingModel) {
        box?.text_info_content?.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.contentTextSize)
    }
}
