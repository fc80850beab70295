package lib.page.core

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * What the layouts' bindings call to show images.
 */
object ImageBindings {
    /** Loads the image at url (a content or web address) into view with Glide. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
