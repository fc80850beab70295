package lib.page.core

/** A span of time in epoch milliseconds, start inclusive, end exclusive. */
data class TimeRange(val start: Long, val end: Long)
