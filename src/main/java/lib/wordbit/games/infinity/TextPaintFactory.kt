/*
 * Creates a new white, anti-aliased, centered Paint in the roboto_medium font each time the
 * factory is invoked.
 */
package lib.wordbit.games.infinity

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import lib.wordbit.R

class TextPaintFactory(private val context: Context) : () -> Paint {
    override operator fun invoke(): Paint {
        return Paint().apply {
            // Centering makes drawText's x the text's midpoint.
            this.textAlign = Paint.Align.CENTER
            this.isAntiAlias = true
            this.color = Color.WHITE
            this.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        }
    }
}
