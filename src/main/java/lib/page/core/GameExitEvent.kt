package lib.page.core

/**
 * EventBus event posted when the user leaves a game for the app's home: the games hub closes too.
 */
class GameExitEvent
