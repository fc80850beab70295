/*
 * Holds ad settings that Gson fills from remote-config JSON. Each field's JSON key is its
 * SerializedName, and a key missing from the JSON leaves the field at its default.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName

/** The quiz header's shop icon and the settings screen's "<prefix>_banner" row, as remote config describes them (JSON). */
class AdConfig {
    @SerializedName("is_show_icon")
    var isShowIcon = false

    @SerializedName("icon_img")
    var iconImg: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("icon_txt")
    var iconText: String? = null

    @SerializedName("txt_want_day")
    var txtWantDay = 0

    @SerializedName("txt_max_count")
    var txtMaxCount = 0

    @SerializedName("is_show_banner")
    private var showBanner = false

    @SerializedName("banner_text")
    private var bannerText = ""

    @SerializedName("banner_url")
    private var bannerUrl = ""

    @SerializedName("banner_image_url")
    private var bannerImageUrl = ""

    /**
     * The banner fields are private, so code outside the class reads them only through these
     * getters and only Gson sets them.
     */
    fun isShowBanner() = showBanner

    fun getBannerText() = bannerText

    fun getBannerUrl() = bannerUrl

    fun getBannerImageUrl() = bannerImageUrl
}
