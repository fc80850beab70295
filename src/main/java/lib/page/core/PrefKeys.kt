package lib.page.core

/** Preference keys shared by the start-up screens. */
object PrefKeys {
    /** Set once the first-run default settings are applied. */
    const val DEFAULT_CONFIG = "KEY_DEFAULT_CONFIG"
}
