package lib.page.core

/**
 * EventBus message: the example game was started from a card; handled is true when the card sits
 * on the main screen.
 */
class ExampleGameEvent(private val handled: Boolean = true) {
    fun isHandled(): Boolean = handled

    fun isDown(): Boolean = handled
}
