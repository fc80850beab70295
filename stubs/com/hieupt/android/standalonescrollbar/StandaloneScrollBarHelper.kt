// Stand-in for the standalone scroll bar library (not served here): attaches the bar to a
// RecyclerView, whose vertical scroll it then follows.
package com.hieupt.android.standalonescrollbar

import androidx.recyclerview.widget.RecyclerView

fun StandaloneScrollBar.attachTo(recyclerView: RecyclerView) {
    attach(recyclerView)
}
