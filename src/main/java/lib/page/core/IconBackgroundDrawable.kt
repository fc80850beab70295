/*
 * GradientBorderDrawable preset with one fixed fill colour and a fixed two-colour border gradient.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color

class IconBackgroundDrawable(context: Context) : GradientBorderDrawable(
    context,
    Color.parseColor("#006590"),
    intArrayOf(Color.parseColor("#00b5ff"), Color.parseColor("#8bfeff"))
)
