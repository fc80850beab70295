/*
 * Fixes GradientBorderDrawable to a dark brown first color and a two-stop yellow-to-pale-yellow
 * gradient.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color

class ThunderIconBackground(context: Context) : GradientBorderDrawable(
    context,
    Color.parseColor("#6b4e00"),
    intArrayOf(Color.parseColor("#ffc400"), Color.parseColor("#fff59d"))
)
