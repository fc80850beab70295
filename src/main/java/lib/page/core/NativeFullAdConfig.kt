package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * Remote-config entry for the native full-screen ads read in BaseActivity2.initialize(). A missing
 * multiAdInterval leaves the tracker's default in force.
 */
class NativeFullAdConfig {
    @SerializedName("enable")
    var enable: Boolean = false

    @SerializedName("enable_multiple_app_ad")
    var enableMultipleAppAd: Boolean = false

    @SerializedName("multi_ad_interval")
    var multiAdInterval: Int? = null
}
