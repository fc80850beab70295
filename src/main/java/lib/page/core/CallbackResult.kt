package lib.page.core

/** What the choice sub-controllers report to: the quiz block. */
interface CallbackResult
