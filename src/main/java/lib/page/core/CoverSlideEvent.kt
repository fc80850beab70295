package lib.page.core

/** EventBus message: the cover slid down to the example game; the same event as ExampleGameEvent. */
typealias CoverSlideEvent = ExampleGameEvent
