/*
 * Extension helpers for setting screens: a state-based text colour list and a count with grouped
 * digits.
 */
package lib.page.core

import android.content.res.ColorStateList
import android.widget.TextView
import java.text.DecimalFormat

/**
 * Text colours by state: normal, pressed, checked (or selected) and disabled.
 */
fun TextView.applyTextColor(normal: Int, pressed: Int, checked: Int, disabled: Int) {
    // The first matching row wins, so a disabled view shows the disabled colour even when it is
    // checked. Checked and selected share one colour, and the empty last row matches every
    // remaining state as the normal colour.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf()
    )
    setTextColor(ColorStateList(states, intArrayOf(disabled, checked, checked, pressed, normal)))
}

/** 1234567 gives "1,234,567". */
fun Int.formatCount(): String = DecimalFormat("###,###").format(this)
