package lib.page.core

/** The language of an example section of the info box, which picks its voice. */
enum class ExampleLanguage(val locale: java.util.Locale) {
    JP(java.util.Locale.JAPANESE),
    UK(java.util.Locale.UK),
    CH(java.util.Locale.CHINESE)
}
