package lib.page.core

import org.json.JSONArray
import org.json.JSONObject

/**
 * What a beginner sees of an item's data: the JSON keeps only the first meaning and the first
 * example. Data that is not a JSON object is returned as it is.
 */
object BeginnerFilter {
    fun filter(rawData: String?): String? {
        if (rawData.isNullOrEmpty()) return rawData
        return try {
            val json = JSONObject(rawData)
            for (key in arrayOf("meanings", "examples")) {
                val list = json.optJSONArray(key) ?: continue
                if (list.length() > 1) {
                    json.put(key, JSONArray().put(list.get(0)))
                }
            }
            json.toString()
        } catch (e: Exception) {
            rawData
        }
    }
}
