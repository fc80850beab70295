package lib.page.core

/**
 * The waddle game's hints.
 */
enum class GameHintType { Eraser, Bulb }
