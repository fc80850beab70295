package lib.page.core

/**
 * EventBus event posted when a game or a matching delivery ends; type names which one
 * ("match", "prev_match"), null when not given.
 */
class GameFinishEvent(val type: String? = null)
