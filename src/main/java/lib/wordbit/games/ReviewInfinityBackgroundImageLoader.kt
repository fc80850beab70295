/*
 * Loads an image URI into the activity's background photo view through Glide. It applies the
 * opacity transform and a 500 ms cross-fade.
 */
package lib.wordbit.games

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import lib.wordbit.R

class ReviewInfinityBackgroundImageLoader(private val activity: AlphaCrossReviewInfinityActivity) {
    suspend fun loadImage(imageUri: String) {
        // Glide.with(activity) binds the request to the activity's lifecycle. A failed load shows
        // the bundled review background drawable instead.
        Glide.with(activity)
            .load(imageUri)
            .error(R.drawable.infinity_game_review_background)
            .apply(RequestOptions.bitmapTransform(OpacityTransform()))
            .transition(
                    DrawableTransitionOptions.withCrossFade(500))
            .into(activity.binding.bgPhotoField)
    }
}
