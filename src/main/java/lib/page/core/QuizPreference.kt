package lib.page.core

/** The quiz header's simple-mode switch, kept in preferences. */
object QuizPreference {
    private const val KEY = "quiz_simple_actionbar"

    fun isEnabled(): Boolean = Prefs.getBoolean(KEY, false)

    fun setEnabled(enabled: Boolean) {
        Prefs.putBoolean(KEY, enabled)
    }
}
