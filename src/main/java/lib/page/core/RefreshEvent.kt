package lib.page.core

/** EventBus message: settings that the card shows changed, so the main screen shows the item again. */
class RefreshEvent
