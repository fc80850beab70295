/*
 * Loads a background image by URI with Glide into the activity's background view. Each image is
 * redrawn through OpacityTransformation and shown with a 500 ms cross-fade, and a drawable
 * resource is used when loading fails. A request listener toggles the activity's Lottie view: it
 * is shown on failure and hidden once an image is ready. Both visibility changes are posted to the
 * Lottie view rather than applied directly inside the Glide callback.
 */
package lib.wordbit.games.commonmistakes

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import lib.wordbit.R

class BackgroundImageLoader(private val activity: CommonMistakesActivity) {

    /**
     * Starts the Glide request and returns; the listener callbacks run later.
     */
    suspend fun loadBackground(uri: String) {
        Glide.with(activity)
            .load(uri)
            .addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    activity.binding.backgroundLottie.let { lottie ->
                        lottie.post { showLottie(lottie) }
                    }
                    // Returning false leaves the failure to Glide, so the error drawable is still
                    // set on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    activity.binding.backgroundLottie.let { lottie ->
                        lottie.post { hideLottie(lottie) }
                    }
                    // Returning false lets Glide deliver the drawable to the target and run the
                    // cross-fade.
                    return false
                }

                private fun showLottie(lottie: LottieAnimationView) {
                    lottie.visibility = View.VISIBLE
                }

                private fun hideLottie(lottie: LottieAnimationView) {
                    lottie.visibility = View.GONE
                }
            })
            .error(R.drawable.common_mistakes_background)
            .apply(RequestOptions.bitmapTransform(OpacityTransformation()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(activity.binding.background)
    }
}
