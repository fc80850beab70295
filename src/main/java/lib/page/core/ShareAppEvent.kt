package lib.page.core

/**
 * Posted on the EventBus when the user picked an app in the share-the-app chooser; [message] names
 * the picked app.
 */
class ShareAppEvent(val message: String)
