package lib.page.core

import com.google.gson.annotations.SerializedName

/** The quiz header's shop icon as remote config describes it (JSON). */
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
}
