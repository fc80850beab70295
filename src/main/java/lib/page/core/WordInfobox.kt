/*
 * Renders a word item's extra entries into a LinearLayout, picking a renderer for each entry by
 * its key, and reapplies text sizes when the hanja setting is on. bind clears the root, the
 * renderer list and the regular renderer, then passes each extra item to renderEntry, which
 * appends views to the root and records the renderer it used. applyTextSize walks that recorded
 * list with a freshly loaded HanjaSettingModel. onInfoboxSizeEvent, an EventBus handler on the
 * main thread, runs applyTextSize again.
 */
package lib.page.core

import android.widget.LinearLayout
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordInfobox(private val root: LinearLayout) {
    /**
     * Holds one entry per rendered info item, so a shared renderer appears once for each key that
     * used it. For example, "pl" and "fem" add inflectionRenderer twice, and applyTextSize then
     * calls it twice.
     */
    private val renderers = java.util.ArrayList<TextSizeApplier>()
    private val inflectionRenderer = InflectionRenderer()
    private val antonymRenderer = AntonymRenderer()
    private val originRenderer = OriginRenderer()
    private val regularRenderer = RegularRenderer()
    private val defaultRenderer = HanziInfoboxController()
    private val confuseRenderer = ConfuseRenderer()
    private val explanationRenderer = ExplanationRenderer()

    lateinit var item: Item3
    private var items: MutableList<InfoItem?> = java.util.ArrayList<InfoItem?>()

    init {
        initialize()
    }

    /**
     * Runs nothing unless isHanja is set, and each renderer gets its own try, so one failure does
     * not stop the rest.
     */
    fun applyTextSize() {
        val settings = AppSettings.getConfig()
        if (settings.isHanja) {
            CLog.d("JHCHOI_HANJA", "applyTextSize")
            val defSpecial = HanjaSettingModel()
            defSpecial.load()
            for (renderer in renderers) {
                try {
                    renderer.applyTextSize(defSpecial)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun initialize() {
    }

    fun clearRegularRenderer() {
        regularRenderer.clear()
    }

    fun bind(item: Item3) {
        // The list is cleared so that it matches only the views rendered by this bind.
        renderers.clear()
        this.item = item
        // The extra items list is cast without a check, so item data that is not ItemDataWord
        // throws here.
        items = (this.item!!.getItemData() as ItemDataWord).getExtraItems() as MutableList<InfoItem?>
        root.removeAllViews()

        // regularRenderer is cleared on every bind, while the other shared renderers are reused as
        // they are.
        clearRegularRenderer()
        for (infoItem in items) {
            renderEntry(infoItem)
        }
        val settings = AppSettings.getConfig()
        if (settings.isHanja) applyTextSize()
    }

    fun renderEntry(infoItem: InfoItem?) {
        // A null infoItem throws here; keys not listed below fall through the when, so nothing is
        // rendered and nothing is recorded.
        val key: String = infoItem!!.getKey()
        CLog.e("거지같은 코드 key값을 확인하자 : $key")
        when (key) {
            "pl", "bin", "fem", "fem_pl", "ger", "irr_pl", "root", "irr_v" -> {
                inflectionRenderer.render(infoItem, root)
                renderers.add(inflectionRenderer)
            }

            "antonym" -> {
                // The antonym and origin renderers also get the content of the item set in bind,
                // so renderEntry depends on bind having run.
                antonymRenderer.render(item!!.getContent(), infoItem, root)
                renderers.add(antonymRenderer)
            }

            "origin" -> {
                originRenderer.render(item!!.getContent(), infoItem, root)
                renderers.add(originRenderer)
            }

            "reg", "irr" -> {
                regularRenderer.render(infoItem, root)
                renderers.add(regularRenderer)
            }

            "confuse" -> {
                confuseRenderer.render(infoItem, root)
                renderers.add(confuseRenderer)
            }

            "ex_jp" -> {
                // Each example entry gets a new ExampleRenderer; the keys map ex_jp to JP, ex_en
                // to UK and ex_ch to CH.
                val jpRender = ExampleRenderer()
                jpRender.render(infoItem, ExampleLanguage.JP, root)
                renderers.add(jpRender)
            }

            "ex_en" -> {
                val ukRender = ExampleRenderer()
                ukRender.render(infoItem, ExampleLanguage.UK, root)
                renderers.add(ukRender)
            }

            "ex_ch" -> {
                val chRender = ExampleRenderer()
                chRender.render(infoItem, ExampleLanguage.CH, root)
                renderers.add(chRender)
            }

            "hanja", "hanzi", "ss_hanja", "hanzi_word" -> {
                // A new HanziInfoboxController is made for each entry and is passed the key, so
                // one class serves all four keys.
                val mDefaultRenderer = HanziInfoboxController()
                mDefaultRenderer.bind(key, infoItem, root)
                renderers.add(mDefaultRenderer)
            }

            "explanation", "hanzi_name", "comp_super", "comp_super_irr", "literal", "case" -> {
                explanationRenderer.render(infoItem, root)
                renderers.add(explanationRenderer)
            }
        }
    }


    /**
     * EventBus delivers this event only to registered subscribers, and this class does not
     * register itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoboxSizeEvent(event: InfoboxSizeEvent) {
        CLog.d("JHCHOI_HANJA", "onInfoboxSizeEvent")
        applyTextSize()
    }
}
