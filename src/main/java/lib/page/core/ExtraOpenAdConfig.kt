package lib.page.core

import com.google.gson.annotations.SerializedName
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Remote-config entry "<suffix>_extra_open_ad" / "<suffix>_extra2_open_ad": extra ad keysets that
 * BaseActivity2 appends to an action's candidate list while isShow is true.
 */
class ExtraOpenAdConfig {
    @SerializedName("is_show")
    var isShow: Boolean = false

    @SerializedName("list")
    var list: List<FirebaseOpenAdConfig.KeysetModel>? = null
}
