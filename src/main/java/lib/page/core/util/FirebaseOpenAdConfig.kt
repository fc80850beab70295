/*
 * Maps ad configuration JSON through Gson SerializedName keys onto plain mutable models. The top
 * level holds single-ad settings, two optional MultiUnit groups, and a sample weather location.
 * MultiUnit.keyset maps names to KeysetModel entries, and each KeysetModel flattens its list of
 * key maps into one map on demand. Field initializers act as defaults for keys missing from the
 * JSON, and weatherSampleName reads a string resource, so AppContext must be ready before any
 * instance is built.
 */
package lib.page.core.util

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import lib.page.core.AppContext
import lib.page.core.R

class FirebaseOpenAdConfig {

    @SerializedName("compatible_android_go")
    var compatibleAndroidGo = AppContext.isAndroidGo

    @SerializedName("is_show")
    var is_show: Boolean = false

    @SerializedName("ad_unit_id")
    var ad_unit_id: String = ""

    @SerializedName("only_rectangle")
    var onlyRectangle: Boolean = false

    @SerializedName("interstitial_native_ad")
    var interstitionNativeAd: MultiUnit? = null

    /**
     * JvmName gives Java callers interstitionNativeAdUnit(), because this function would otherwise
     * clash with the property getter's JVM signature.
     */
    @JvmName("interstitionNativeAdUnit")
    fun getInterstitionNativeAd(): MultiUnit? = interstitionNativeAd

    @SerializedName("multi_unit")
    var multiUnit: MultiUnit? = null

    @SerializedName("show_weather")
    var showWeather = true

    @SerializedName("weather_sample_name")
    var weatherSampleName: String = AppContext.getContext().getString(R.string.hawaii)

    @SerializedName("weather_sample_lat")
    var weatherSampleLat = 21.280693

    @SerializedName("weather_sample_lon")
    var weatherSampleLon = -157.834549

    @SerializedName("weather_sample_image")
    var weatherSampleImage: String? = null

    class MultiUnit {
        @SerializedName("event_list")
        var event_list: String? = null

        @SerializedName("list")
        var list: String? = null

        @SerializedName("keyset")
        var keyset: HashMap<String, KeysetModel>? = null

        /**
         * Renamed for the same reason: the property getter already takes the getKeyset JVM
         * signature.
         */
        @JvmName("keysetMap")
        fun getKeyset(): HashMap<String, KeysetModel>? = keyset

        @SerializedName("default_duration")
        var defaultDuration: Long = 5000

        @SerializedName("always_open")
        var alwaysOpen: Boolean = false

        @SerializedName("loop_count")
        var loopCount = 1
    }

    class KeysetModel {
        @SerializedName("type")
        var type = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("key")
        var keyList: List<Map<String, String>>? = null

        @SerializedName("ad_size")
        var adSize: String = ""

        @SerializedName("count")
        var count: Int = 0

        @SerializedName("mediation")
        var mediation: Int = 0

        @SerializedName("is_show")
        var isShow = false

        @SerializedName("act_resume")
        var actResume = false

        @SerializedName("duration")
        var duration: Long = 5000

        val keyMap = HashMap<String, String>()
        /**
         * Fills keyMap once from every map in keyList, skipping null values, and later maps win on
         * duplicate keys. For example, [{"a":"1"},{"a":"2","b":"3"}] gives {a=2, b=3}. Once keyMap
         * is filled, later changes to keyList are ignored. While keyMap is still empty, each read
         * retries the fill.
         */
        val keySet: HashMap<String, String>
            get() {
                if (keyMap.isEmpty()) {
                    if (keyList != null) {
                        for (map in keyList!!) {
                            for (key in map.keys) {
                                val value = map[key]
                                if (value != null) {
                                    keyMap[key] = value
                                }
                            }
                        }
                    }
                }
                return keyMap
            }

        /**
         * Only type and name are printed; keys, counts and flags are left out.
         */
        override fun toString(): String {
            return "type: $type, name: $name"
        }
    }

}
