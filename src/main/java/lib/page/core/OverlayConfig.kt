package lib.page.core

/**
 * The remote config "overlay_configure": whether Android Go devices skip ads, and how often the
 * overlay popup repeats.
 */
class OverlayConfig(
    val check_android_go: Boolean = false,
    val repeat_time: Int = 0
)
