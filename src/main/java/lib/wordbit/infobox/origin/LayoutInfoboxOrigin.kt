/*
 * A custom LinearLayout that inflates the infobox_origin layout into itself, caches its child
 * views in fields, and colours them through ThemeUtil. Construction runs init, which sizes and
 * orients the view, looks up the header views, binds the three origin rows and the two infobox
 * rows, and then applies the theme. Every view field is lateinit, so binding must finish before
 * any theme method runs. applyTheme can be called again later to restyle the views already bound.
 * On attach to a window, the two "more" icons are mirrored when the parent lays out right to left.
 */
package lib.wordbit.infobox.origin

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxOrigin(private val context: Context) : LinearLayout(context) {

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView


    internal lateinit var text_item_content: TextView

    /**
     * Because this view is passed as the parent, inflate attaches the XML children to it and
     * returns this same layout, so root and this are one object. It is declared above the init
     * block, and Kotlin runs initializers in declaration order, so root already exists when init()
     * runs.
     */
    private val root: LinearLayout =
        View.inflate(context, R.layout.infobox_origin, this) as LinearLayout


    internal lateinit var item_infobox_origin1: LinearLayout
    internal lateinit var text_part_origin1: TextView
    internal lateinit var text_era_origin1: TextView
    internal lateinit var text_mean_origin1: TextView

    internal lateinit var item_infobox_origin2: LinearLayout
    internal lateinit var text_part_origin2: TextView
    internal lateinit var text_era_origin2: TextView
    internal lateinit var text_mean_origin2: TextView

    internal lateinit var item_infobox_origin3: LinearLayout
    internal lateinit var text_part_origin3: TextView
    internal lateinit var text_era_origin3: TextView
    internal lateinit var text_mean_origin3: TextView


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



    /**
     * Runs after the root initializer above, so init() can look up the inflated children.
     */
    init {
        init()
    }

    /**
     * Needs container, the header views and both bind methods to have run first. Otherwise the
     * first lateinit read throws UninitializedPropertyAccessException.
     */
    fun applyTheme() {
        container.setBackground(ThemeUtil.getBg2Drawable())
        ThemeUtil.applyInfoHeaderStyle(header_info)
        text_item_content.setTextColor(ThemeUtil.getQuizResultHeaderColor())

        applyOriginTheme()
        applyInfoboxTheme()
    }

    /**
     * Both infobox rows get the same background, divider colour, text colours and icon. Each call
     * asks ThemeUtil for a fresh value, so re-running this picks up a theme change.
     */
    fun applyInfoboxTheme() {

        item_infobox1.setBackground(ThemeUtil.getInfoboxItemBg() )
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getTextColorStateList())
        text_mean1.setTextColor(ThemeUtil.getDetailColorValue())

        image_more1.setImageResource(ThemeUtil.getConjuIconId())

        item_infobox2.setBackground(ThemeUtil.getInfoboxItemBg() )
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getTextColorStateList())
        text_mean2.setTextColor(ThemeUtil.getDetailColorValue())

        image_more2.setImageResource(ThemeUtil.getConjuIconId())

    }

    /**
     * Gives the three origin rows the same styling: part, era and meaning each get their own
     * colour from ThemeUtil.
     */
    fun applyOriginTheme() {


        item_infobox_origin1.setBackground(ThemeUtil.getInfoboxItemBg() )
        text_part_origin1.setTextColor(ThemeUtil.getInfoPartColor())
        text_era_origin1.setTextColor(ThemeUtil.getInfoEraColor())
        text_mean_origin1.setTextColor(ThemeUtil.getDetailColorValue())

        item_infobox_origin2.setBackground(ThemeUtil.getInfoboxItemBg() )
        text_part_origin2.setTextColor(ThemeUtil.getInfoPartColor())
        text_era_origin2.setTextColor(ThemeUtil.getInfoEraColor())
        text_mean_origin2.setTextColor(ThemeUtil.getDetailColorValue())

        item_infobox_origin3.setBackground(ThemeUtil.getInfoboxItemBg() )
        text_part_origin3.setTextColor(ThemeUtil.getInfoPartColor())
        text_era_origin3.setTextColor(ThemeUtil.getInfoEraColor())
        text_mean_origin3.setTextColor(ThemeUtil.getDetailColorValue())

    }

    /**
     * The two rows reuse the same child ids, so each child lookup is scoped to its own row layout.
     * A lookup from root would return the first row's views for both sets of fields.
     */
    fun bindInfoboxViews() {
        // The !! turns a missing id into a NullPointerException during construction, not a later
        // failure.
        item_infobox1 = root.findViewById<LinearLayout>(R.id.item_infobox1)!!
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

    }

    /**
     * As with the infobox rows, the three origin rows share child ids, so each child lookup starts
     * from its own row.
     */
    fun bindOriginViews() {

        item_infobox_origin1 = root.findViewById<LinearLayout>(R.id.item_infobox_origin1)!!
        text_part_origin1 = item_infobox_origin1.findViewById<TextView>(R.id.text_part)!!
        text_era_origin1 = item_infobox_origin1.findViewById<TextView>(R.id.text_era)!!
        text_mean_origin1 = item_infobox_origin1.findViewById<TextView>(R.id.text_mean)!!

        item_infobox_origin2 = root.findViewById<LinearLayout>(R.id.item_infobox_origin2)!!
        text_part_origin2 = item_infobox_origin2.findViewById<TextView>(R.id.text_part)!!
        text_era_origin2 = item_infobox_origin2.findViewById<TextView>(R.id.text_era)!!
        text_mean_origin2 = item_infobox_origin2.findViewById<TextView>(R.id.text_mean)!!

        item_infobox_origin3 = root.findViewById<LinearLayout>(R.id.item_infobox_origin3)!!
        text_part_origin3 = item_infobox_origin3.findViewById<TextView>(R.id.text_part)!!
        text_era_origin3 = item_infobox_origin3.findViewById<TextView>(R.id.text_era)!!
        text_mean_origin3 = item_infobox_origin3.findViewById<TextView>(R.id.text_mean)!!



    }

    fun init() {
        // Since root is this view, these calls set this view's own width to match its parent, its
        // height to wrap its content, and a vertical, centred stack.
        root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        root.orientation = VERTICAL
        root.gravity = Gravity.CENTER

        container = root.findViewById<LinearLayout>(R.id.container)!!
        header_info = root.findViewById<TextView>(R.id.header_info)!!
        text_item_content = root.findViewById<TextView>(R.id.text_item_content)!!

        bindOriginViews()
        bindInfoboxViews()




        // Runs last because it reads every field bound above.
        applyTheme()


    }


    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()


        // The direction is taken from the parent rather than this view, so the parent must already
        // be set. That holds once the view is attached.
        val layoutDirection = parent.layoutDirection
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Mirror the "more" arrows for right-to-left layouts.
        if(isRtl) {
            // A scaleX of -1 flips the icon horizontally about its pivot.
            image_more1.scaleX = -1f
            image_more2.scaleX = -1f
        }

    }
}
