/*
 * Glide listener for the idiom image that reaches into the fragment's binding to resize the image
 * slot when a load fails. Both callbacks return false, so Glide still applies its normal handling:
 * the error drawable on failure, the loaded drawable on success.
 */
package lib.wordbit.delivery.others

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val fragment: DeliveryIdiomFragment
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val imgLayoutParam = fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams
        // The fixed height set before loading gives way to WRAP_CONTENT, so the error drawable is
        // sized by its own content.
        imgLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return false
    }
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return handleResource(resource, model, target, dataSource, isFirstResource)
    }

    private fun handleResource(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
