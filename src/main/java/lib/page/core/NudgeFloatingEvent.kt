package lib.page.core

/**
 * EventBus message from a nudge countdown: show the floating nudge button of [type], "match" for
 * the matching game or "prev_match" for the preview matching.
 */
class NudgeFloatingEvent(val type: String)
