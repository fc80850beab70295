/*
 * Acts as a Glide load listener for one image view and only observes results. On failure it prints
 * the exception and logs the address. On success with a bitmap, it logs the bitmap's byte count
 * and dimensions and asks ImageSizeHelper to preload the next and previous images at the view's
 * current size. Both callbacks return false, so Glide still applies its default handling to the
 * target.
 */
package lib.wordbit.learning.inner

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import lib.page.core.ImageSizeHelper
import lib.page.core.util.CLog

class ImageLoadListener(
    private val address: String,
    private val imageView: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $address")
        // False lets Glide continue with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            CLog.d("DEV_GLIDE", String.format(
                "bitmap %,d btyes, size: %d x %d",
                bitmap.byteCount,
                bitmap.width,
                bitmap.height
            ))

            // 이미지뷰 크기 전달
            ImageSizeHelper.preloadNextAsync(imageView.width, imageView.height)
            // Before the view is laid out, its width and height are 0, and those zeros are passed
            // on.
            ImageSizeHelper.preloadPrevAsync(imageView.width, imageView.height)
        }
        // False lets Glide still set the drawable on the target.
        return false
    }
}
