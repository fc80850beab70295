/*
 * Builds an antonym info panel by inflating R.layout.infobox_antonym into this LinearLayout, then
 * caching a header, a content row with a mark and a link text, and five item rows that reuse the
 * same child IDs. The init block calls initViews, which looks up every view and then calls
 * applyTheme, so colors and backgrounds are set before the panel is shown. applyTheme can be
 * called again later to recolor all cached views from the current ThemeUtil values. When the panel
 * is attached to a window, it mirrors the five more-icons horizontally if the parent lays out
 * right to left.
 */
package lib.wordbit.infobox.antonym

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxAntonym(context: Context) : LinearLayout(context) {
    private val mContext: Context = context
    /**
     * Inflating with this as the parent attaches the layout to this view and returns this view, so
     * root is this LinearLayout itself and the cast succeeds.
     */
    private val root: LinearLayout = View.inflate(context, R.layout.infobox_antonym, this) as LinearLayout

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so root is already
     * set here; moving this block above root would make initViews read a null root.
     */
    init {
        initViews()
    }

    /**
     * One divider per item row, each found inside its own row in initViews.
     */
    internal lateinit var divider_infobox_item1: View
    internal lateinit var divider_infobox_item2: View
    internal lateinit var divider_infobox_item3: View
    internal lateinit var divider_infobox_item4: View
    internal lateinit var divider_infobox_item5: View
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_item_content: TextView
    internal lateinit var mark_antonym: TextView
    internal lateinit var text_link_content: TextView
    /**
     * The five item rows share the child IDs text_content, text_grammer, text_mean, image_more and
     * divider_infobox_item, which is why each row's children are looked up through that row.
     */
    internal lateinit var item_infobox1: LinearLayout
    internal lateinit var text_content1: TextView
    internal lateinit var text_grammer1: TextView
    internal lateinit var text_mean1: TextView
    internal lateinit var image_more1: ImageView
    internal lateinit var item_infobox2: LinearLayout
    internal lateinit var text_content2: TextView
    internal lateinit var text_grammer2: TextView
    internal lateinit var text_mean2: TextView
    internal lateinit var image_more2: ImageView
    internal lateinit var item_infobox3: LinearLayout
    internal lateinit var text_content3: TextView
    internal lateinit var text_grammer3: TextView
    internal lateinit var text_mean3: TextView
    internal lateinit var image_more3: ImageView
    internal lateinit var item_infobox4: LinearLayout
    internal lateinit var text_content4: TextView
    internal lateinit var text_grammer4: TextView
    internal lateinit var text_mean4: TextView
    internal lateinit var image_more4: ImageView
    internal lateinit var item_infobox5: LinearLayout
    internal lateinit var text_content5: TextView
    internal lateinit var text_grammer5: TextView
    internal lateinit var text_mean5: TextView
    internal lateinit var image_more5: ImageView

    /**
     * Reads every lateinit view, so it must only run after initViews has assigned them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    fun applyTheme() {
        container.setBackground(ThemeUtil.getBg2Drawable())

        val nextId: Int = ThemeUtil.getConjuIconId()
        // A non-positive ID is treated as no icon for this theme, so the five more-icons keep
        // whatever image they already show.
        if (nextId > 0) {
            image_more1.setImageResource(nextId)
            image_more2.setImageResource(nextId)
            image_more3.setImageResource(nextId)
            image_more4.setImageResource(nextId)
            image_more5.setImageResource(nextId)
        }
        // Picked once and shared by all five grammar labels; for example, under a dark theme every
        // text_grammer gets R.color.text_info_header_dark.
        val resId =
            if (ThemeUtil.isDarkTheme()) R.color.text_info_header_dark else R.color.text_info_header_light

        // Passing a null theme resolves the color resource without applying any theme attributes.
        text_grammer1.setTextColor(ResourcesCompat.getColor(resources, resId, null))
        text_grammer2.setTextColor(ResourcesCompat.getColor(resources, resId, null))
        text_grammer3.setTextColor(ResourcesCompat.getColor(resources, resId, null))
        text_grammer4.setTextColor(ResourcesCompat.getColor(resources, resId, null))
        text_grammer5.setTextColor(ResourcesCompat.getColor(resources, resId, null))

        ThemeUtil.applyInfoHeaderStyle(header_info)
        text_item_content.setTextColor(ThemeUtil.getDetailTextColorValue())
        mark_antonym.setTextColor(ThemeUtil.getDetailColorInt())
        text_link_content.setTextColor(ThemeUtil.getDetailColorInt())

        // Each row gets the same four settings: item background, divider color, content text color
        // and meaning text color; rows 2 to 5 below repeat this pattern.
        item_infobox1.setBackground(ThemeUtil.getInfoboxItemBg())
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean1.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox2.setBackground(ThemeUtil.getInfoboxItemBg())
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean2.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox3.setBackground(ThemeUtil.getInfoboxItemBg())
        divider_infobox_item3.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content3.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean3.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox4.setBackground(ThemeUtil.getInfoboxItemBg())
        divider_infobox_item4.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content4.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean4.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox5.setBackground(ThemeUtil.getInfoboxItemBg())
        divider_infobox_item5.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content5.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean5.setTextColor(ThemeUtil.getDetailColorInt())
    }

    /**
     * Sets up the layout, fills every view field, then themes them; the init block calls it once
     * during construction.
     */
    fun initViews() {
        // Because root is this view, these are the panel's own layout params: full parent width,
        // height wrapping its content; a parent that adds this view with its own params replaces
        // them.
        root.setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        root.setOrientation(VERTICAL)
        root.setGravity(Gravity.CENTER)

        // findViewById returns null when the ID is absent from the inflated layout, and the !!
        // turns that into a NullPointerException during construction.
        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        text_item_content = root.findViewById<TextView>(R.id.text_item_content)!!
        mark_antonym = root.findViewById<TextView>(R.id.mark_antonym)!!
        text_link_content = root.findViewById<TextView>(R.id.text_link_content)!!
        item_infobox1 = root.findViewById<LinearLayout>(R.id.item_infobox1)!!
        // Searched from item_infobox1 rather than root, because root contains five views with this
        // ID and a search from root would stop at the first match.
        divider_infobox_item1 = item_infobox1.findViewById<View>(R.id.divider_infobox_item)!!
        text_content1 = item_infobox1.findViewById<TextView>(R.id.text_content)!!
        text_grammer1 = item_infobox1.findViewById<TextView>(R.id.text_grammer)!!
        text_mean1 = item_infobox1.findViewById<TextView>(R.id.text_mean)!!
        image_more1 = item_infobox1.findViewById<ImageView>(R.id.image_more)!!

        item_infobox2 = root.findViewById<LinearLayout>(R.id.item_infobox2)!!
        divider_infobox_item2 = item_infobox2.findViewById<View>(R.id.divider_infobox_item)!!
        text_content2 = item_infobox2.findViewById<TextView>(R.id.text_content)!!
        text_grammer2 = item_infobox2.findViewById<TextView>(R.id.text_grammer)!!
        text_mean2 = item_infobox2.findViewById<TextView>(R.id.text_mean)!!
        image_more2 = item_infobox2.findViewById<ImageView>(R.id.image_more)!!

        item_infobox3 = root.findViewById<LinearLayout>(R.id.item_infobox3)!!
        divider_infobox_item3 = item_infobox3.findViewById<View>(R.id.divider_infobox_item)!!
        text_content3 = item_infobox3.findViewById<TextView>(R.id.text_content)!!
        text_grammer3 = item_infobox3.findViewById<TextView>(R.id.text_grammer)!!
        text_mean3 = item_infobox3.findViewById<TextView>(R.id.text_mean)!!
        image_more3 = item_infobox3.findViewById<ImageView>(R.id.image_more)!!

        item_infobox4 = root.findViewById<LinearLayout>(R.id.item_infobox4)!!
        divider_infobox_item4 = item_infobox4.findViewById<View>(R.id.divider_infobox_item)!!
        text_content4 = item_infobox4.findViewById<TextView>(R.id.text_content)!!
        text_grammer4 = item_infobox4.findViewById<TextView>(R.id.text_grammer)!!
        text_mean4 = item_infobox4.findViewById<TextView>(R.id.text_mean)!!
        image_more4 = item_infobox4.findViewById<ImageView>(R.id.image_more)!!

        item_infobox5 = root.findViewById<LinearLayout>(R.id.item_infobox5)!!
        divider_infobox_item5 = item_infobox5.findViewById<View>(R.id.divider_infobox_item)!!
        text_content5 = item_infobox5.findViewById<TextView>(R.id.text_content)!!
        text_grammer5 = item_infobox5.findViewById<TextView>(R.id.text_grammer)!!
        text_mean5 = item_infobox5.findViewById<TextView>(R.id.text_mean)!!
        image_more5 = item_infobox5.findViewById<ImageView>(R.id.image_more)!!

        // Runs last because applyTheme touches every field assigned above.
        applyTheme()
    }

    /**
     * The direction is read from the parent, not from this view, and only after attachment, when
     * the parent is known.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CLog.e("layoutDirection : " + getParent().getLayoutDirection())
        // setScaleX(-1f) mirrors each more-icon around its center so it points the other way in
        // right-to-left layouts; this method only sets the flip when the direction is right to
        // left and never sets it back to 1.
        if (getParent().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            image_more1.setScaleX(-1f)
            image_more2.setScaleX(-1f)
            image_more3.setScaleX(-1f)
            image_more4.setScaleX(-1f)
            image_more5.setScaleX(-1f)
        }
    }
}
