/*
 * Glide bitmap transformation that redraws each image onto a pooled bitmap at a fixed 40% opacity.
 * The cache key combines a fixed id with the alpha value, so cached results stay apart from
 * untransformed images.
 */
package lib.wordbit.games.commonmistakes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

class OpacityTransformation : BitmapTransformation() {
    /**
     * 40 * 255 / 100f = 102.0, rounded to an alpha of 102 out of 255.
     */
    private val alpha = (40 * 255 / 100f).roundToInt()

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            this.alpha = this@OpacityTransformation.alpha
        }
        // The output takes the source bitmap's width, height and config; outWidth and outHeight
        // are not used.
        val result =
            pool[toTransform.width, toTransform.height, toTransform.config]
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val id = "OpacityTransformation"
        messageDigest.update(id.toByteArray(Charsets.UTF_8))
        // Adding the alpha to the key means a different opacity would produce a different cache
        // entry.
        messageDigest.update(alpha.toByte())
    }
}
