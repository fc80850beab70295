package lib.wordbit.setting

/**
 * Preference keys and switches of the settings screen.
 */
object SettingsConstants {
    /** Preference key of "show the meaning" (defaults to shown). */
    val MODE_SHOW_MEANING = "MODE_SHOW_MEANING"

    /** The auto-TTS row is offered. */
    val USE_AUTO_TTS = true
}
