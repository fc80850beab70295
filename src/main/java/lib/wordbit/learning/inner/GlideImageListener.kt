/*
 * Glide listener for one image request. When the loaded image is a bitmap, it logs the bitmap's
 * byte size and dimensions and asks ImageSizeHelper to preload the next and previous images at the
 * target view's current size. On failure it prints the error and logs the URL. Both callbacks
 * return false, so Glide still sets the resource or error drawable on the target itself.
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

internal class GlideImageListener (private val url: String, private val imageView: ImageView ) :
    RequestListener<Drawable> {

    fun fitImageToBitmap(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource is BitmapDrawable) {
            val bitmap = resource.bitmap
            CLog.d("DEV_GLIDE", "bitmap %,d btyes, size: %d x %d".format(bitmap.byteCount, bitmap.width, bitmap.height))
            // The view's width and height are read as they are at load time, so a view that has
            // not been laid out yet passes 0 x 0.
            ImageSizeHelper.preloadNextAsync(imageView.width, imageView.height)
            ImageSizeHelper.preloadPrevAsync(imageView.getWidth(), imageView.getHeight())
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return fitImageToBitmap(resource, model, target, dataSource, isFirstResource)
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $url")
        return false
    }
}
