/*
 * Loads a background image with Glide into the activity's photo view, dims it to a fixed alpha,
 * cross-fades it in over 500 ms and falls back to a bundled default drawable on error. A request
 * listener ties a Lottie cloud view to the outcome: the cloud is shown when loading fails and
 * hidden when a resource is ready. Both changes are posted to the cloud view rather than applied
 * inline. Both callbacks return false, so Glide still does its normal handling of the target.
 */
package lib.wordbit.games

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

class BackgroundImageLoader(private val activity: AlphaCrossInfinityActivity) {
    
    private fun showCloud(lottieCloud: LottieAnimationView) {
        lottieCloud.visibility = View.VISIBLE
    }
    
    private fun hideCloud(lottieCloud: LottieAnimationView) {
        lottieCloud.visibility = View.GONE
    }
    
    suspend fun loadImage(it: String) {
        Glide.with(activity)
            .load(it)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Shows the cloud on failure, and returning false lets Glide go on to display
                    // the error drawable.
                    val lottieCloud = activity.binding.lottieCloud
                    lottieCloud.post { showCloud(lottieCloud) }
                    return false
                }
                
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the cloud once the image is ready, and returning false leaves setting
                    // the drawable and running the cross-fade to Glide.
                    val lottieCloud = activity.binding.lottieCloud
                    lottieCloud.post { hideCloud(lottieCloud) }
                    return false
                }
                
            })
            .error(R.drawable.infinity_game_default_background)
            .apply(
                RequestOptions.bitmapTransform(
                    object : BitmapTransformation() {
                        // Paint alpha runs from 0 to 255, so 102 gives about 40% opacity, since
                        // 102 / 255 = 0.4.
                        private val alpha = 102f.roundToInt()
                        // Draws the source at the origin into a pooled bitmap of the source's own
                        // size, ignoring outWidth and outHeight, through the translucent paint so
                        // every pixel's alpha is scaled; a null config falls back to ARGB_8888.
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
                            
                            val bitmap = pool.get(
                                toTransform.width,
                                toTransform.height,
                                toTransform.config ?: Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            canvas.drawBitmap(toTransform, 0f, 0f, paint)
                            return bitmap
                        }
                        
                        // The cache key combines a fixed label with the alpha, so results cached
                        // with another alpha are not reused; 102 fits in a signed byte unchanged.
                        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                            messageDigest.update("OpacityTransformation".toByteArray(Charsets.UTF_8))
                            messageDigest.update(alpha.toByte())
                        }
                    }
                )
            )
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(activity.binding.bgPhotoField)
    }
}
