package lib.page.core

/** EventBus message to the match-nudge countdowns: "match" starts one, "cancel" stops them. */
class MatchNudgeEvent(val type: String)
