package lib.page.core

/**
 * Posted on EventBus by BaseActivity2.getOpenAD; state 4 tells subscribers that no open ad will be
 * shown.
 */
data class AdStateEvent(val action: String, val state: Int)
