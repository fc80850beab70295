package lib.page.core

/**
 * EventBus event posted when the word-search result dialog closes its game to play it again.
 */
class GameRetryEvent
