package lib.page.core.util

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

/**
 * Shows one picture full screen, to be zoomed with two fingers: an image location (IMG_URL) or a
 * drawable (DRAWABLE_RES). A tap closes it.
 */
class PinchZoomActivity : AppCompatActivity() {

    companion object {
        val IMG_URL = "img_url"
        val DRAWABLE_RES = "drawable_res"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photoView = PhotoView(this)
        photoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(photoView)

        val drawableRes = intent.getIntExtra(DRAWABLE_RES, 0)
        if (drawableRes != 0) {
            photoView.setImageResource(drawableRes)
        } else {
            intent.getStringExtra(IMG_URL)?.let {
                Glide.with(this).load(it).into(photoView)
            }
        }
        photoView.setOnClickListener { finish() }
    }
}
