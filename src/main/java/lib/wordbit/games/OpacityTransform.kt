/*
 * Glide bitmap transformation that redraws the source onto a same-sized pooled bitmap through a
 * paint with fixed alpha, which makes it partly transparent. The disk cache key includes a fixed
 * tag and that alpha.
 */
package lib.wordbit.games

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.core.graphics.applyCanvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

class OpacityTransform: BitmapTransformation() {
    /**
     * Paint alpha runs from 0 to 255, so 102 draws at 40% opacity.
     */
    private val alpha: Int = 102f.roundToInt()

    override fun transform(p0: BitmapPool, p1: Bitmap, p2: Int, p3: Int): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            alpha = this@OpacityTransform.alpha
        }

        // Uses ARGB_8888 when the source bitmap has no config.
        val bitmap: Bitmap = p0.get(p1.width, p1.height, p1.config ?: Bitmap.Config.ARGB_8888)
        bitmap.applyCanvas {
            drawBitmap(p1, 0F, 0F, paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(p0: MessageDigest) {
        p0.update("OpacityTransformation".toByteArray())
        // 102 fits in a byte unchanged, and a different alpha gives a different key, so cached
        // results are kept apart.
        p0.update(alpha.toByte())
    }
}
