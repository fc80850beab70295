package lib.page.core

/**
 * The two characters of the common-mistakes game; each answer button belongs to one of them.
 * [colorCode] is the colour of its markup (`<fg:...>`), [highlightColor] the same on the result screen.
 */
enum class Mascot(private val color: String) {
    Penguin("#3A8DDE"),
    Owl("#E58A2E");

    fun colorCode(): String = color

    fun highlightColor(): String = color
}
