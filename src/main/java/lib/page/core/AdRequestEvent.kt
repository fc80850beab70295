package lib.page.core

/**
 * EventBus event posted when the infinite word search closes to restart with changed settings
 * after an ad.
 */
class AdRequestEvent
