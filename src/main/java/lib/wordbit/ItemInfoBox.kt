/*
 * Builds the information area under a word item by filling the given LinearLayout with renderer
 * views, one for each InfoItem section found in the item's extra data. update() clears the layout
 * and the list of text-size targets. It then adds an optional summary view taken from the first
 * link, and dispatches each section by its key to a renderer. Each renderer used is recorded in
 * boxes, so applyTextSize() can later push the stored size setting to the summary and to every
 * recorded renderer. Some renderers are shared fields reused across sections and updates, while
 * example, antonym and hanzi sections get a new renderer each time.
 */
package lib.wordbit

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.ArrayList
import lib.page.core.AntonymRenderer
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.ConfuseRenderer
import lib.page.core.ExampleLanguage
import lib.page.core.ExampleRenderer
import lib.page.core.ExplanationRenderer
import lib.page.core.HanjaSettingModel
import lib.page.core.HanziInfoboxController
import lib.page.core.InfoItem
import lib.page.core.InflectionRenderer
import lib.page.core.MarkupSpanner
import lib.page.core.OriginRenderer
import lib.page.core.RegularRenderer
import lib.page.core.TextSizeApplier
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

/**
 * infobox 영역을 구성하는 로직
 */
class ItemInfoBox(val root: LinearLayout) {
    /**
     * Set by update() and read by addSection() for the word content passed to the origin and
     * antonym renderers.
     */
    lateinit var mItem: Item3
    /**
     * Assigned only when a summary link exists. Once assigned, it stays initialized across later
     * updates.
     */
    lateinit var itemSummary: View
    /**
     * Only the InfoItem entries of the item's extra items, kept in their original order.
     */
    private var sections: List<InfoItem> = ArrayList()
    /**
     * Text-size targets for the current item. A shared renderer is added once for each section it
     * drew, so it may appear more than once.
     */
    private val boxes: MutableList<TextSizeApplier> = ArrayList()

    val grammarBox = InflectionRenderer()

    val antonymBox = AntonymRenderer()
    val originBox = OriginRenderer()
    val irregularBox = RegularRenderer()
    val genericBox = HanziInfoboxController()

    val confuseBox = ConfuseRenderer()

    val exampleBox = ExplanationRenderer()
    /**
     * Loads a fresh HanjaSettingModel on every call and applies its size in SP to the summary
     * text. Each recorded renderer gets the same setting. Nothing happens while text sizing is
     * disabled in the config.
     */
    fun applyTextSize() {
        CLog.v("JDI_0808", "HanjaInfoBox applyTextSize : $this")
        if (AppSettings.getConfig().textSizeEnabled) {
            CLog.d("JHCHOI_HANJA", "applyTextSize")
            val setting = HanjaSettingModel()
            setting.load()

            // Checking the lateinit flag avoids an exception when no item has had a summary yet.
            if (this::itemSummary.isInitialized) {
                val textView2 = itemSummary.findViewById<TextView>(R.id.text_info_content)!!
                CLog.e("applyTextSize : " + setting.textSize())
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, setting.textSize())
            }

            // Renderers appear in the order their sections were added.
            for (i in boxes) {
                i.applyTextSize(setting)
            }
        }
    }

    init {
        this.init()
    }

    private fun init() {
    }

    /**
     * Called at the start of every update(), so the irregular renderer begins empty for each item.
     */
    fun clearIrregularBox() {

        this.irregularBox.clear()
    }

    //아이템을 연결한다.
    fun update(item: Item3) {
        CLog.v("JDI_0808", "HanjaInfoBox Update : $this")
        // Targets are cleared before the views are removed, so sizes are never applied to a
        // previous item's renderers.
        this.boxes.clear()

        this.mItem = item
        // Throws ClassCastException if itemData is not an ItemDataWord.
        this.sections = (this.mItem.itemData as ItemDataWord).extraItems.filterIsInstance<InfoItem>()
        // All child views are dropped, so each update() rebuilds the area from scratch.
        root.removeAllViews()

        // Clearing the irregular renderer here keeps data from a previous item out of the new
        // "irr" and "reg" sections.
        this.clearIrregularBox()

        if (AppSettings.getConfig().summaryEnabled) {
            try {
                //서머리 섹션은 별도로 간주되어 기존의 서머리 섹션을 설치해준다.
                if (!item.itemData.links[0].isNullOrEmpty()) {
                    // The summary is inflated first, so it sits above all sections. Any exception
                    // in this block is ignored: for example, an empty links list throws an index
                    // error and the summary is simply left out.
                    this.itemSummary =
                        LayoutInflater.from(root.context).inflate(R.layout.infobox_summary, null)
                    root.addView(itemSummary)

                    val textView2 = this.itemSummary.findViewById<TextView>(
                        R.id.text_info_content
                    )!!
                    textView2.text = MarkupSpanner.parseMarkupDefault(
                        item.itemData.links[0] as String
                    )
                }
            }catch (e:Exception){
            }
        }
        // Sections are rendered in the order they appear in the data, so this order is also their
        // order on screen.
        for (section in this.sections) {
            this.addSection(section)
        }

        //모든 섹션에 폰트 사이즈를 적용해준다.
        if (AppSettings.getConfig().textSizeEnabled) {
            // Sizes are applied after every section has been added, so each recorded renderer
            // already has its views.
            this.applyTextSize()
        }
    }


    /**
     * Logs the key and the item content, then dispatches on the key. Keys not listed in this
     * switch draw nothing and add no text-size target.
     */
    private fun addSection(section: InfoItem) {
        val sectionKey = section.getKey()
        CLog.d("JHCHOI_LOADING", "KEY :: "+sectionKey +", "+mItem.content)
        // Keys that share a renderer field draw with that one instance into root. For example,
        // "pl", "fem" and "root" all go through grammarBox, and "explanation", "case" and
        // "literal" all go through exampleBox.
        when (sectionKey) {
            "fem_pl" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "irr_pl" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "explanation" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            "comp_super_irr" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            "origin" -> {
                // Requires the item's content to be non-null; the !! throws otherwise. The same
                // holds for "antonym".
                this.originBox.render(mItem.content!!, section, root)
                this.boxes.add(this.originBox)
            }

            "comp_super" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            "antonym" -> {
                // A new AntonymRenderer is made for each antonym section; the antonymBox field is
                // not used here.
                val antonymRenderer =  AntonymRenderer()
                antonymRenderer.render(mItem.content!!, section, root)
                this.boxes.add(antonymRenderer)
            }

            "hanzi_name" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            // 한자 관련 섹션은 매번 새 컨트롤러로 그린다.
            "hanzi_word" -> {
                // Hanzi and hanja sections get a new controller each time. The section key is
                // passed along, so one controller type handles "hanzi_word", "hanja", "hanzi" and
                // "ss_hanja".
                val hanziController = HanziInfoboxController()
                hanziController.bind(sectionKey, section, root)
                boxes.add(hanziController)
            }

            "pl" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "bin" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "fem" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "ger" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "irr" -> {
                this.irregularBox.render(section, root)
                this.boxes.add(this.irregularBox)
            }

            "reg" -> {
                this.irregularBox.render(section, root)
                this.boxes.add(this.irregularBox)
            }

            "case" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            "root" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "ex_ch" -> {
                // Each example section gets a new renderer, which is given the language that
                // matches its key: CH, UK or JP.
                val exampleRenderer = ExampleRenderer()
                exampleRenderer.render(section, ExampleLanguage.CH, root)
                boxes.add(exampleRenderer)
            }

            "ex_en" -> {
                val exampleRenderer = ExampleRenderer()
                exampleRenderer.render(section, ExampleLanguage.UK, root)
                boxes.add(exampleRenderer)
            }

            "ex_jp" -> {
                val exampleRenderer = ExampleRenderer()
                exampleRenderer.render(section, ExampleLanguage.JP, root)
                boxes.add(exampleRenderer)
            }

            "hanja" -> {
                val hanziController = HanziInfoboxController()
                hanziController.bind(sectionKey, section, root)
                boxes.add(hanziController)
            }

            "hanzi" -> {
                val hanziController = HanziInfoboxController()
                hanziController.bind(sectionKey, section, root)
                boxes.add(hanziController)
            }

            "irr_v" -> {
                this.grammarBox.render(section, root)
                this.boxes.add(this.grammarBox)
            }

            "literal" -> {
                this.exampleBox.render(section, root)
                this.boxes.add(this.exampleBox)
            }

            "ss_hanja" -> {
                val hanziController = HanziInfoboxController()
                hanziController.bind(sectionKey, section, root)
                boxes.add(hanziController)
            }

            "confuse" -> {
                // The confuse section uses the shared confuseBox field, like the other shared
                // renderers above.
                this.confuseBox.render(section, root)
                this.boxes.add(this.confuseBox)
            }

            else -> {
            }
        }
    }
}
