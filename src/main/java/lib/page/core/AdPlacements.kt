package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * The "box_configure" remote-config entry: whether box ads are on and their config string, saved
 * under getEnableKey()/getConfigKey(). afterAdId is the action of the ad shown after a screen;
 * fromBoxId is the preference that, when false, shows that ad for a box launch.
 */
class AdPlacements {
    @SerializedName("enable")
    var enable: Boolean = false

    @SerializedName("config")
    var config: String? = null

    companion object {
        const val afterAdId = "after_ad"
        const val fromBoxId = "from_box_ad"

        @JvmStatic
        fun getEnableKey(): String = "box_ad_enable"

        @JvmStatic
        fun getConfigKey(): String = "box_ad_config"
    }
}
