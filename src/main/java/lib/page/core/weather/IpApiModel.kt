package lib.page.core.weather

/**
 * The geo-IP server's answer: `status` is "success" or "fail" (with `message`).
 */
data class IpApiModel(
    val status: String,
    val message: String?,
    val country: String?,
    val countryCode: String?,
    val city: String?,
    val lat: Double,
    val lon: Double,
    val timezone: String?,
    val query: String?
)
