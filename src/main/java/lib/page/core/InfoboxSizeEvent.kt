package lib.page.core

/**
 * EventBus event: the hanja font setting changed; the infoboxes re-apply their sizes.
 */
class InfoboxSizeEvent
