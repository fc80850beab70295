package lib.page.core

/**
 * EventBus event posted when a game screen closes because the next level could not be loaded
 * (no network).
 */
class LevelEvent
