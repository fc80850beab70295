package lib.page.core

import lib.wordbit.data.data3.Item3

private var showReading = false

/** What the quiz result shows for an item: its display text, or its pronunciation once switched. */
fun TextJoiner.getDisplayContent(item: Item3): String? {
    val data = item.getItemData()
    return (if (showReading) data.getReading() else data.getDisplayText()).takeIf { !it.isNullOrEmpty() }
}

fun TextJoiner.toggleDisplayContent(item: Item3, toggle: Boolean): String? {
    if (toggle) showReading = !showReading
    return getDisplayContent(item)
}
