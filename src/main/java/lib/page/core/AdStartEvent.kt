package lib.page.core

/** EventBus event BaseActivity2 subscribes to (onAdStart): ads switched on or off. */
class AdStartEvent
