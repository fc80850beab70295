package lib.page.core

/** EventBus message: the user slid the cover of the learning card up or down. */
class CoverSlideEvent(private val down: Boolean) {
    fun isDown(): Boolean = down
}
