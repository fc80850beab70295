/*
 * A themed info box with a header and five list rows of the same shape. The constructor inflates
 * the row layout into this view, then bindViews looks up the header, the container and, for each
 * row, its divider, three text views and a "more" icon, storing them in fields. Once every field
 * is bound, applyStyle colors them from ThemeUtil. The numbered fields are internal so other code
 * in the module can fill the rows. When the view is attached under a right-to-left parent, the
 * icons are mirrored.
 */
package lib.wordbit.infobox.confuse

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxConfuse(private val context: Context) : LinearLayout(context) {
    /**
     * Inflating with this view as parent attaches the layout's children here and returns the
     * parent itself, so root is this component and the cast cannot fail. Property initializers run
     * top to bottom, so root must stay declared above the init block that uses it.
     */
    private val root: LinearLayout = inflate(context, R.layout.infobox_linked_items, this) as LinearLayout

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    /**
     * Rows 1 to 5 each own one group of fields with the same suffix.
     */
    internal lateinit var item_infobox1: LinearLayout
    internal lateinit var divider_infobox_item1: View
    internal lateinit var text_content1: TextView
    internal lateinit var text_grammer1: TextView
    internal lateinit var text_mean1: TextView
    internal lateinit var image_more1: ImageView
    internal lateinit var item_infobox2: LinearLayout
    internal lateinit var divider_infobox_item2: View
    internal lateinit var text_content2: TextView
    internal lateinit var text_grammer2: TextView
    internal lateinit var text_mean2: TextView
    internal lateinit var image_more2: ImageView
    internal lateinit var item_infobox3: LinearLayout
    internal lateinit var divider_infobox_item3: View
    internal lateinit var text_content3: TextView
    internal lateinit var text_grammer3: TextView
    internal lateinit var text_mean3: TextView
    internal lateinit var image_more3: ImageView
    internal lateinit var item_infobox4: LinearLayout
    internal lateinit var divider_infobox_item4: View
    internal lateinit var text_content4: TextView
    internal lateinit var text_grammer4: TextView
    internal lateinit var text_mean4: TextView
    internal lateinit var image_more4: ImageView
    internal lateinit var item_infobox5: LinearLayout
    internal lateinit var divider_infobox_item5: View
    internal lateinit var text_content5: TextView
    internal lateinit var text_grammer5: TextView
    internal lateinit var text_mean5: TextView
    internal lateinit var image_more5: ImageView

    init {
        // Runs during construction, so every lateinit field is set before any outside caller can
        // touch it.
        bindViews()
    }

    /**
     * Called only from bindViews, so theme values are read once, when the view is built. The
     * grammar text views are not recolored here and keep whatever the layout gives them.
     */
    private fun applyStyle() {
        // === Container 스타일
        container.background = ThemeUtil.getBg2Drawable()

        // === Header 스타일
        ThemeUtil.applyInfoHeaderStyle(header_info)

        // === Item Infobox 스타일
        var resId = ThemeUtil.getConjuIconId()
        // A non-positive id is treated as no themed icon, and the icon from the layout stays.
        if (resId > 0) {
            image_more1.setImageResource(resId)
            image_more2.setImageResource(resId)
            image_more3.setImageResource(resId)
            image_more4.setImageResource(resId)
            image_more5.setImageResource(resId)
        }

        // A new background is fetched for each row rather than one shared instance, so the rows do
        // not share the same drawable object.
        item_infobox1.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getDetailColorInt())
        text_mean1.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox2.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getDetailColorInt())
        text_mean2.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox3.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item3.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content3.setTextColor(ThemeUtil.getDetailColorInt())
        text_mean3.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox4.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item4.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content4.setTextColor(ThemeUtil.getDetailColorInt())
        text_mean4.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox5.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item5.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content5.setTextColor(ThemeUtil.getDetailColorInt())
        text_mean5.setTextColor(ThemeUtil.getDetailColorInt())
    }

    private fun bindViews() {
        // Width fills the parent and height wraps the five rows. Because root is this view, these
        // settings configure the component itself.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        root.layoutParams = params
        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER

        // === Container 바인딩 및 초기화
        container = root.findViewById<LinearLayout>(R.id.container)!!

        // The !! turns a missing id into an immediate NullPointerException at construction, rather
        // than a failure later when the field is first used.
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        item_infobox1 = root.findViewById<LinearLayout>(R.id.item_infobox1)!!
        // Every row reuses the same child ids, so lookups are scoped to the row view. Searching
        // from root would return row 1's children for every row.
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

        // Must come after all lookups: applyStyle reads every lateinit field, and an unbound one
        // would throw UninitializedPropertyAccessException.
        applyStyle()
    }

    /**
     * Runs on each attach, because the parent's layout direction is only known once the view is in
     * a hierarchy.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Mirror the "more" arrows for right-to-left layouts
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // A horizontal scale of -1 flips the icon around its own center, so an arrow that
            // points right in the drawable points left.
            image_more1.scaleX = -1f
            image_more2.scaleX = -1f
            image_more3.scaleX = -1f
            image_more4.scaleX = -1f
            image_more5.scaleX= -1f
        }
    }
}
