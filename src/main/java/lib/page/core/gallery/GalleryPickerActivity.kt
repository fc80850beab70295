/*
 * Hosts the picture grid fragment and the GalleryViewModel, loads the albums on create, and keeps
 * the done button's count in step with the picked list. The limit comes from the "count" extra,
 * and done returns the picked uris in the order they were picked.
 */
package lib.page.core.gallery

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Picks several pictures of the device gallery (game backgrounds): the picture grid of
 * [GalleryPhotoFragment]; done returns the picked uris as "galleryUriList", at most "count".
 */
class GalleryPickerActivity : BaseActivity2() {

    /**
     * The factory builds the model with a new GalleryRepository, and viewModels keeps that same
     * instance across configuration changes.
     */
    val viewModel: GalleryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryViewModel(GalleryRepository()) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_picker)
        val max = intent.getIntExtra("count", Int.MAX_VALUE)
        // The fragment is added only on a first start; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_gallery, GalleryPhotoFragment())
                .commit()
        }
        viewModel.fetchAlbums(this)

        val done = findViewById<TextView>(R.id.btn_done)!!
        lifecycleScope.launch {
            viewModel.selectedGalleries.collect { list ->
                // The picks beyond the limit are dropped, newest first.
                if (list.size > max) viewModel.toggle(list.last().id)
                // The shown count is capped at max. With max 3 and a fourth pick, the button reads
                // 3 while the extra pick is being removed.
                done.text = "${getString(android.R.string.ok)} (${list.size.coerceAtMost(max)})"
            }
        }
        done.onThrottleClick {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(
                "galleryUriList", ArrayList(viewModel.selectedGalleries.value.map { it.id })
            ))
            finish()
        }
    }
}
