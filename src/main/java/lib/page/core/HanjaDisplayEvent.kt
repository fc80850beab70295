package lib.page.core

/** EventBus message: the hanja card display settings changed, all parts are to be shown again. */
class HanjaDisplayEvent
