/*
 * Builds an info box view with a header and five fixed item rows, all inflated from one layout
 * resource into this LinearLayout. The init block calls bindViews once the inflated layout exists.
 * bindViews finds each row's child views by looking inside that row, then ends by calling
 * applyTheme, so theme colors are applied once at creation. The row views are internal, so other
 * code in the module can fill in their text and handle taps, and applyTheme can be called again to
 * restyle the box.
 */
package lib.wordbit.infobox.hanzi

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.AppSettings
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxHanzi(
    private val mContext: Context
) : LinearLayout(mContext) {
    /**
     * View.inflate with this as the parent attaches the layout to this view and returns that
     * parent, so root is this LinearLayout itself. Property initializers run before the init block
     * in declaration order, so root is ready when bindViews reads it.
     */
    private val root: LinearLayout = View.inflate(mContext, R.layout.infobox_linked_items, this) as LinearLayout

    /**
     * Set only in bindViews, and applyTheme uses it for the box background. Reading it before
     * bindViews has run throws UninitializedPropertyAccessException, as with every lateinit field
     * here.
     */
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView

    // 첫번째 아이템
    internal lateinit var item_infobox1: LinearLayout
    /**
     * Each row has its own divider, content, voice, mean and more-icon views. All five rows use
     * the same child IDs, so these must be looked up inside their own row view.
     */
    internal lateinit var divider_infobox_item1: View
    internal lateinit var text_content1: TextView
    internal lateinit var text_voice1: TextView
    internal lateinit var text_mean1: TextView
    internal lateinit var image_more1: ImageView

    // 두번째 아이템
    internal lateinit var item_infobox2: LinearLayout
    internal lateinit var divider_infobox_item2: View
    internal lateinit var text_content2: TextView
    internal lateinit var text_voice2: TextView
    internal lateinit var text_mean2: TextView
    internal lateinit var image_more2: ImageView

    // 세번째 아이템
    internal lateinit var item_infobox3: LinearLayout
    internal lateinit var divider_infobox_item3: View
    internal lateinit var text_content3: TextView
    internal lateinit var text_voice3: TextView
    internal lateinit var text_mean3: TextView
    internal lateinit var image_more3: ImageView

    // 네번째 아이템
    internal lateinit var item_infobox4: LinearLayout
    internal lateinit var divider_infobox_item4: View
    internal lateinit var text_content4: TextView
    internal lateinit var text_voice4: TextView
    internal lateinit var text_mean4: TextView
    internal lateinit var image_more4: ImageView

    // 다섯번째 아이템
    internal lateinit var item_infobox5: LinearLayout
    internal lateinit var divider_infobox_item5: View
    internal lateinit var text_content5: TextView
    internal lateinit var text_voice5: TextView
    internal lateinit var text_mean5: TextView
    internal lateinit var image_more5: ImageView

    /**
     * This block must stay below root's declaration. Kotlin runs initializers top to bottom, and
     * bindViews needs the inflated root.
     */
    init {
        bindViews()
    }

    fun applyTheme() {
        // The box background is replaced only when the fixedBackground setting is off. When it is
        // on, the background from the layout stays.
        if (!AppSettings.getConfig().fixedBackground) container.background = ThemeUtil.getBg2Drawable()
        ThemeUtil.applyInfoHeaderStyle(header_info)


        // 테마별 더보기 아이콘 적용
        val conjuIconId = ThemeUtil.getConjuIconId()
        // Android resource IDs are positive, so 0 or less means this theme has no icon of its own.
        // In that case all five more-icons keep the image set by the layout.
        if (conjuIconId > 0) {
            image_more1.setImageResource(conjuIconId)
            image_more2.setImageResource(conjuIconId)
            image_more3.setImageResource(conjuIconId)
            image_more4.setImageResource(conjuIconId)
            image_more5.setImageResource(conjuIconId)
        }

        // The first row's divider gets its color here even though bindViews made it INVISIBLE, so
        // it stays styled if it is shown later.
        item_infobox1.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean1.setTextColor(ThemeUtil.getDetailColorInt())

        // Every row gets the item background.
        item_infobox2.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean2.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox3.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item3.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content3.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean3.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox4.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item4.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content4.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean4.setTextColor(ThemeUtil.getDetailColorInt())

        item_infobox5.background = ThemeUtil.getInfoboxItemBg()
        divider_infobox_item5.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content5.setTextColor(ThemeUtil.getDetailTextColorValue())
        text_mean5.setTextColor(ThemeUtil.getDetailColorInt())
    }

    fun bindViews() {
        // MATCH_PARENT width and WRAP_CONTENT height make the box as wide as its parent and as
        // tall as its five rows plus the header.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        root.layoutParams = params
        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER

        // The !! makes a missing ID fail at once with a NullPointerException. The layout must
        // contain every ID looked up in this method.
        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!

        // 첫번째 아이템
        run {
            // Row containers are found from root by their own IDs, item_infobox1 to item_infobox5.
            // Their children are then found inside each row, because a shared ID searched from
            // root would return the first matching view.
            item_infobox1 = root.findViewById<LinearLayout>(R.id.item_infobox1)!!
            divider_infobox_item1 = item_infobox1.findViewById<View>(R.id.divider_infobox_item)!!
            // Only the first row's divider is hidden. INVISIBLE keeps its space, so the first row
            // lays out like the others.
            divider_infobox_item1.visibility = INVISIBLE
            text_content1 = item_infobox1.findViewById<TextView>(R.id.text_content)!!
            text_voice1 = item_infobox1.findViewById<TextView>(R.id.text_voice)!!
            text_mean1 = item_infobox1.findViewById<TextView>(R.id.text_mean)!!
            image_more1 = item_infobox1.findViewById<ImageView>(R.id.image_more)!!
        }

        // 두번째 아이템
        run {
            item_infobox2 = root.findViewById<LinearLayout>(R.id.item_infobox2)!!
            divider_infobox_item2 = item_infobox2.findViewById<View>(R.id.divider_infobox_item)!!
            text_content2 = item_infobox2.findViewById<TextView>(R.id.text_content)!!
            text_voice2 = item_infobox2.findViewById<TextView>(R.id.text_voice)!!
            text_mean2 = item_infobox2.findViewById<TextView>(R.id.text_mean)!!
            image_more2 = item_infobox2.findViewById<ImageView>(R.id.image_more)!!
        }

        // 세번째 아이템
        run {
            item_infobox3 = root.findViewById<LinearLayout>(R.id.item_infobox3)!!
            divider_infobox_item3 = item_infobox3.findViewById<View>(R.id.divider_infobox_item)!!
            text_content3 = item_infobox3.findViewById<TextView>(R.id.text_content)!!
            text_voice3 = item_infobox3.findViewById<TextView>(R.id.text_voice)!!
            text_mean3 = item_infobox3.findViewById<TextView>(R.id.text_mean)!!
            image_more3 = item_infobox3.findViewById<ImageView>(R.id.image_more)!!
        }

        // 네번째 아이템
        run {
            item_infobox4 = root.findViewById<LinearLayout>(R.id.item_infobox4)!!
            divider_infobox_item4 = item_infobox4.findViewById<View>(R.id.divider_infobox_item)!!
            text_content4 = item_infobox4.findViewById<TextView>(R.id.text_content)!!
            text_voice4 = item_infobox4.findViewById<TextView>(R.id.text_voice)!!
            text_mean4 = item_infobox4.findViewById<TextView>(R.id.text_mean)!!
            image_more4 = item_infobox4.findViewById<ImageView>(R.id.image_more)!!
        }
        // 다섯번째 아이템
        run {
            item_infobox5 = root.findViewById<LinearLayout>(R.id.item_infobox5)!!
            divider_infobox_item5 = item_infobox5.findViewById<View>(R.id.divider_infobox_item)!!
            text_content5 = item_infobox5.findViewById<TextView>(R.id.text_content)!!
            text_voice5 = item_infobox5.findViewById<TextView>(R.id.text_voice)!!
            text_mean5 = item_infobox5.findViewById<TextView>(R.id.text_mean)!!
            image_more5 = item_infobox5.findViewById<ImageView>(R.id.image_more)!!
        }

        // This must come after all the lookups above, since applyTheme reads every lateinit view
        // field and would throw if any were still unset.
        applyTheme()
    }
}
