package lib.page.core

/** The four-choice quiz asked the other way round: the meaning is shown and the word picked. */
class X1SwitchSubController : X1SubController(true)
