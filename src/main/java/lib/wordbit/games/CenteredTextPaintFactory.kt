/*
 * Builds a new anti-aliased white Paint on each call. The paint centers text on its x position and
 * uses the R.font.roboto_medium font.
 */
package lib.wordbit.games

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import lib.wordbit.R

class CenteredTextPaintFactory(private val context: Context) : Function0<Paint> {
    override fun invoke() = Paint().apply {
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        color = Color.WHITE
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }
}
