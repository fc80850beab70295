package lib.page.core

/** EventBus event BaseActivity2 subscribes to (onAdInfoEvent). */
class AdInfoEvent
