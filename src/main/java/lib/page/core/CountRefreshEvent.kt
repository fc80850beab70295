package lib.page.core

/** EventBus message: the learned-word counts changed, so the settings' learn info is read again. */
class CountRefreshEvent
