package lib.page.core

/**
 * How an example sentence is asked: shown as text, read aloud, or asked from its meaning.
 */
enum class ExampleQuizType {
    TYPE_NORMAL,
    TYPE_VOICE,
    TYPE_MEAN
}
