package lib.page.core

/** EventBus message: start the preview matching of the coming words; fromIcon when the user asked for it. */
class PreviewMatchEvent(val fromIcon: Boolean)
