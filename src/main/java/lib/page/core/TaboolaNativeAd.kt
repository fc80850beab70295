/*
 * Shows one Taboola native recommendation inside an inflated layout as a BaseAdBanner. attach()
 * initializes the Taboola SDK with keys read behind a feature gate. loadView() inflates the layout
 * once, builds a fresh TBLNativeUnit for the list item placement and fetches a single
 * recommendation. When the response arrives, renderRecommendations() copies the item's title,
 * branding and description into the layout's text views, swaps in the new thumbnail and wires
 * clicks back to the SDK's views. After that the ad reports loaded and is added to the container
 * if it is not already there; release() clears the native unit.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLNativeListener
import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationRequestCallback
import com.taboola.android.tblnative.TBLRecommendationsResponse
import com.taboola.android.tblnative.TBLRequestData
import lib.page.core.util.ViewExtensions.onThrottleClick

class TaboolaNativeAd(unit: String, adModel: AdModel) : BaseAdBanner(unit, adModel) {

    /**
     * Both keys stay null until initPublisher() passes the feature gate; buildNativeUnit() passes
     * them on unchanged.
     */
    private var publisherKey: String? = null
    private var apiKey: String? = null

    var nativeUnit: TBLNativeUnit? = null
        private set
    lateinit var publisherInfo: TBLPublisherInfo
    /**
     * Holds the thumbnail from the last render so the next render can remove it first; without it,
     * thumbnails would pile up in content_layout.
     */
    private var shownThumbnail: View? = null

    override fun getAdType(): String {
        return "taboola"
    }

    override fun release() {
        super.release()
        nativeUnit?.clear()
        nativeUnit = null
    }
    private fun initPublisher() {
        if (FeatureGate.isEnabled(unit)) {
            publisherKey = getValue("taboola_publisher_key")
            apiKey = getValue("taboola_api_key")
            publisherInfo = TBLPublisherInfo(publisherKey)
            Taboola.init(publisherInfo)

            sdkInitialized = true
        }
    }

    override fun attach(activity: BaseActivity2): TaboolaNativeAd {
        super.attach(activity)
        initPublisher()
        return this
    }

    override fun loadView(container: ViewGroup?): View? {
        super.loadView(container)
        if (!sdkInitialized) {
            onAdFailed("NOT init SDK")
            return null
        }

        // The layout is inflated only on the first load; later loads refetch and rerender into the
        // same views.
        if(adView==null)
            adView = LayoutInflater.from(AppContext.get()).inflate(R.layout.view_native_taboola, null) as RelativeLayout

        val title = adView?.findViewById<TextView>(R.id.title)
        val branding = adView?.findViewById<TextView>(R.id.branding)
        val desc = adView?.findViewById<TextView>(R.id.desc)
        val listItemPlacement = TaboolaPlacement.listItemPlacement()


        // Each load builds a new unit and stores it in the field, so release() clears only the
        // most recent one.
        nativeUnit = buildNativeUnit(listItemPlacement)
        nativeUnit?.let {
            it.fetchRecommendations(object : TBLRecommendationRequestCallback {
                override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
                    println("Taboola | onRecommendationsFetched")
                    renderRecommendations(title!!, branding!!, desc!!, response, listItemPlacement)
                    onAdLoaded()

                    // indexOfChild returns -1 when the view is not a child, so the view is added
                    // to the container only on the first successful fetch.
                    if(container!!.indexOfChild(adView)==-1)
                        addAdView(container, adView)
                }

                override fun onRecommendationsFailed(error: Throwable?) {
                    println("Taboola | onRecommendationsFailed: " + error?.message)
                    // nativeUnit is null after release(), so failures that arrive after release
                    // are not reported.
                    if (nativeUnit != null) {
                        onAdFailed(error?.message.toString())
                    }
                }
            })
        }

        return adView
    }
    private fun buildNativeUnit(placement: TaboolaPlacement.Placement): TBLNativeUnit {
        val nativePage = Taboola.getNativePage(placement.type, placement.siteUrl)
        val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)
        // Only one recommendation is requested; renderRecommendations() reads only the first item.
        val requestData = TBLRequestData().setRecCount(1)
        requestData.setAvailable(false)
        return nativePage.build(placement.layoutName, publisherInfo, requestData, object : TBLNativeListener() {
            // Only logs the click; returning super's result leaves click handling to the SDK's
            // default.
            override fun onItemClick(placementName: String?, itemId: String?, clickUrl: String?, isOrganic: Boolean, extra: String?): Boolean {
                println("Taboola | onItemClick | isOrganic = $isOrganic")
                return super.onItemClick(placementName, itemId, clickUrl, isOrganic, extra)
            }
        })
    }
    private fun renderRecommendations(titleText: TextView, brandingText: TextView, descriptionText: TextView, response: TBLRecommendationsResponse?, placement: TaboolaPlacement.Placement) {
        if (response == null) {
            println("Error: No recommendations returned from server.")
            return
        }

        // The item is looked up by the placement's layoutName ("list_item"); a missing placement
        // or empty list logs and leaves the views as they were.
        val item = response.placementsMap[placement.layoutName]?.items?.firstOrNull()
        if (item == null) {
            println("Error: No such item returned from server.")
            return
        }

        try {
            val context = activity.applicationContext
            val thumbnailView = item.getThumbnailView(context)
            val titleView = item.getTitleView(context)
            val brandingView = item.getBrandingView(context)
            val descriptionView = item.getDescriptionView(context)

            val contentLayout = adView?.findViewById<LinearLayout>(R.id.content_layout)
            // The old thumbnail is removed, then the new one goes in at index 0, so content_layout
            // holds exactly one thumbnail, in first position.
            shownThumbnail?.let { contentLayout!!.removeView(it) }
            contentLayout!!.addView(thumbnailView, 0)
            shownThumbnail = thumbnailView
            // Width wraps and height fills the parent; adjustViewBounds lets the image size itself
            // to that height while keeping its aspect ratio.
            thumbnailView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            thumbnailView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            thumbnailView.adjustViewBounds = true
            titleText.text = titleView.text
            // Branding and description can be missing; their text views are then hidden and their
            // text is set to null.
            if (brandingView != null) {
                brandingText.visibility = View.VISIBLE

                brandingText.onThrottleClick {
                    brandingView.handleClick()
                }
            } else {
                brandingText.visibility = View.GONE
            }

            brandingText.text = brandingView?.text
            if (descriptionView != null) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.onThrottleClick {
                    descriptionView.handleClick()
                }
            } else {
                descriptionText.visibility =View.GONE
            }
            descriptionText.text = descriptionView?.text
            // Only a title click also reports onAdClick(); branding and description clicks go to
            // the SDK alone.
            titleText.onThrottleClick {
                titleView.handleClick()
                onAdClick()
            }

        } catch (e: IllegalStateException) {
            println("Fragment Context no longer valid, not rendering Taboola UI.")
        }
    }

    /**
     * Holds fixed placement settings, and only layoutName differs per subclass. siteUrl is read
     * from a string resource each time a Placement is constructed, so AppContext must be ready by
     * then.
     */
    abstract class TaboolaPlacement {
        abstract class Placement {
            val section = "Below Article Thumbnails"
            abstract val layoutName: String
            val type = "text"
            val page = "home"
            val siteUrl: String = AppContext.get().resources.getString(R.string.google_url_2)
            val mode = "mix"
            val variant = "thumbnails-a"

        }
        class ListItemPlacement : Placement() {
            public override val layoutName = "list_item"
        }

        companion object {
            /**
             * Returns a new instance on every call, so each loadView() works with its own
             * placement object.
             */
            fun listItemPlacement(): ListItemPlacement {
                return ListItemPlacement()
            }
        }
    }
}
