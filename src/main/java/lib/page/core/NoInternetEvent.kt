package lib.page.core

/**
 * EventBus event: a game found no connection; the games hub shows its no-internet dialog.
 */
class NoInternetEvent
