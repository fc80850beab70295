/*
 * Lists the string values of one conjugation section of the current item, one TextView per row.
 * refreshData reads the current item and keeps only its InfoItem extras keyed "reg" or "irr", in
 * their order. It then takes the section at the given index. notiDataChanged must follow for the
 * list to redraw.
 */
package lib.wordbit.infobox.conju

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.ImageSizeHelper
import lib.page.core.InfoItem
import lib.page.core.TextJoiner
import lib.wordbit.ThemeUtil

/**
 * The forms of the current word's verb, one a row: the regular or irregular section ("reg", "irr")
 * at the position given to refreshData.
 */
class ConjuAdapter(private val context: Context) : RecyclerView.Adapter<ConjuAdapter.Holder>() {
    var verb: String? = null
        private set
    private var forms: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun refreshData(position: Int) {
        val item = ImageSizeHelper.getCurrentItem()
        val sections = item?.itemData?.extraItems.orEmpty().filterIsInstance<InfoItem>()
            .filter { it.key == "reg" || it.key == "irr" }
        verb = item?.content
        // A missing item, or an index past the sections, leaves forms empty. For example, position
        // 1 with only a "reg" section gives zero rows.
        forms = sections.getOrNull(position)?.values.orEmpty()
    }

    fun notiDataChanged() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        // 12dp of padding on every side, converted to pixels.
        val padding = TextJoiner.dpToPx(12)
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(ThemeUtil.getNorTextColor())
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = forms[position]
    }

    override fun getItemCount(): Int = forms.size
}
