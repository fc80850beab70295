package lib.page.core

/** Whether the beginner guide bubble shows on the picture word cards: for beginner users. */
object BeginnerGuide {
    @JvmStatic
    fun shouldShow(): Boolean = AppSettings.getConfig().getISBeginner() == true
}
