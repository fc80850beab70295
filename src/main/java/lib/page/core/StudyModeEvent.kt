package lib.page.core

/** EventBus message: the study mode (study, cover, quiz) changed, so the main screen swaps its card. */
class StudyModeEvent
