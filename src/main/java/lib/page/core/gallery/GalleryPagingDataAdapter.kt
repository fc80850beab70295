/*
 * Shows a paged list of picture uri strings as a grid. The item equal to CAMERA becomes a camera
 * tile, and every other item becomes an image tile loaded with Glide. A tap on an image toggles it
 * in the shared GalleryViewModel, and a row reads its selected state from that model when it is
 * bound.
 */
package lib.page.core.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.databinding.CardSpecialBinding
import lib.page.core.databinding.LibCoreCardImageBinding

/**
 * The picture grid of [GalleryPhotoFragment]: content uris, led by the "camera" entry. A tap picks
 * a picture or puts it back; picked pictures are shown selected.
 */
class GalleryPagingDataAdapter(
    private val viewModel: GalleryViewModel,
    private val onClickCamera: () -> Unit = {}
) : PagingDataAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    class CameraViewHolder(val binding: CardSpecialBinding) : RecyclerView.ViewHolder(binding.root)

    class ImageViewHolder(val binding: LibCoreCardImageBinding) : RecyclerView.ViewHolder(binding.root)

    // The type is chosen by value. The string equal to CAMERA gets TYPE_CAMERA, and any other
    // item, including a null placeholder, gets TYPE_IMAGE.
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == CAMERA) TYPE_CAMERA else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CAMERA) {
            CameraViewHolder(CardSpecialBinding.inflate(inflater, parent, false))
        } else {
            ImageViewHolder(LibCoreCardImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null while a page is still loading. Such a row binds as an image with
        // no picture, is shown unselected, and its tap does nothing.
        val uri = getItem(position)
        when (holder) {
            is CameraViewHolder -> holder.binding.itemIcon.setOnClickListener { onClickCamera() }
            is ImageViewHolder -> {
                Glide.with(holder.binding.itemImage).load(uri).into(holder.binding.itemImage)
                holder.binding.root.isSelected = uri != null && viewModel.isSelected(uri)
                holder.binding.root.setOnClickListener {
                    if (uri != null) {
                        viewModel.toggle(uri)
                    }
                }
            }
        }
    }

    companion object {
        const val CAMERA = "camera"
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1

        /**
         * Items are compared by the uri string alone, so one uri is one item and there are no
         * further contents to compare.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
