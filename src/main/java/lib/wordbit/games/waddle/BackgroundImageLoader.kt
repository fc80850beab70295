/*
 * Loads the background image from a URL into the activity's background view with Glide, drawing it
 * at reduced opacity and cross-fading it in. A request listener toggles the Lottie animation view:
 * it is shown when the load fails and hidden when an image arrives, and the bundled
 * waddle_background drawable serves as the error image. The custom transformation puts its alpha
 * into the disk-cache key, so cached results match the opacity in use.
 */
package lib.wordbit.games.waddle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest
import kotlin.math.roundToInt
import lib.wordbit.R

suspend fun loadBackground(
    activity: WaddleActivity,
    url: String
) {
    Glide.with(activity)
        .load(url)
        .addListener(object : RequestListener<Drawable> {
            private fun showLottie(lottie: LottieAnimationView) {
                lottie.visibility = View.VISIBLE
            }

            private fun hideLottie(lottie: LottieAnimationView) {
                lottie.visibility = View.GONE
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Visibility changes are posted to the view's queue so they run on the UI thread;
                // returning false lets Glide still apply the error drawable.
                activity.binding.backgroundLottie.apply { post { showLottie(this) } }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves Glide to set the drawable on the target and run the
                // cross-fade.
                activity.binding.backgroundLottie.apply { post { hideLottie(this) } }
                return false
            }
        })
        .error(R.drawable.waddle_background)
        .apply(RequestOptions.bitmapTransform(object : BitmapTransformation() {
            // The paint and the cache key share this alpha, so changing it also changes the key
            // and old cached transforms are not reused.
            private val alpha = 102f.roundToInt()

            override fun transform(
                pool: BitmapPool,
                toTransform: Bitmap,
                outWidth: Int,
                outHeight: Int
            ): Bitmap {
                val paint = Paint().also {
                    it.isAntiAlias = true
                    it.alpha = alpha
                }

                // The output keeps the source bitmap's size and config and ignores outWidth and
                // outHeight; the pooled bitmap is filled by drawing the source once with the alpha
                // paint.
                return pool.get(
                    toTransform.width,
                    toTransform.height,
                    toTransform.config
                ).also { bitmap -> Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, paint) }
            }

            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                messageDigest.update("OpacityTransformation".toByteArray(Charsets.UTF_8))
                messageDigest.update(alpha.toByte())
            }
        }))
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(activity.binding.background)
}
