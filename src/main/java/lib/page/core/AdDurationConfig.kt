/*
 * Holds the "ad_duration" map read by Gson; other code can only read it.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName

class AdDurationConfig {
    @SerializedName("ad_duration")
    var adDurations: HashMap<String, Long>? = null
        private set
}
