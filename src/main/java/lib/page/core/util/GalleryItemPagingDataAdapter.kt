/*
 * Displays paged gallery entries in a RecyclerView with three kinds of cell: a live camera
 * preview, a Glide-loaded image, and a placeholder for positions whose item has not been loaded
 * yet. getItemViewType turns each item into a ViewType ordinal. onCreateViewHolder turns that
 * ordinal back into the matching holder. onBindViewHolder casts the holder and hands it the item
 * along with the constructor's click callback. DIFF_CALLBACK lets paging updates keep an image
 * cell in place while only its fields change.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.view.PreviewView
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import lib.page.core.databinding.CardSpecialBinding
import lib.page.core.databinding.LibCoreCardImageBinding
import lib.page.core.util.ViewExtensions.onThrottleClick

class GalleryItemPagingDataAdapter(
    private val onClickCameraItem: () -> Unit,
    private val onClickImageItem: (GalleryItem.Image) -> Unit
) : PagingDataAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Only the ordinals of these constants serve as view types, and onCreateViewHolder indexes
     * values() with them, so every type returned by getItemViewType must be one of these ordinals.
     */
    enum class ViewType {
        Camera,
        Image,
        Placeholder
    }

    class CameraViewHolder constructor(private val binding: CardSpecialBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The preview is wired only when the item says permission is granted; otherwise the
         * preview's visibility stays as the layout set it, while the icon click is attached either
         * way.
         */
        fun bind(
            item: GalleryItem.Camera,
            onItemClick: () -> Unit
        ) {
            // The lifecycle owner is found through the view's ancestors, so binding is deferred
            // until the cell sits in an attached hierarchy.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                if (item.hasCameraPermission) {
                    itemView.findViewTreeLifecycleOwner()?.let {
                        item.lifecycleCameraController.bindToLifecycle(it)
                    }
                    // COMPATIBLE makes PreviewView render through a TextureView instead of a
                    // SurfaceView.
                    binding.cameraPreview.implementationMode =
                        PreviewView.ImplementationMode.COMPATIBLE

                    binding.cameraPreview.controller = item.lifecycleCameraController
                    binding.cameraPreview.visibility = View.VISIBLE
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            // The listener removes itself on first attach, so the setup below runs
                            // once per listener.
                            itemView.removeOnAttachStateChangeListener(this)
                            if (item.hasCameraPermission) {
                                itemView.findViewTreeLifecycleOwner()?.let {
                                    item.lifecycleCameraController.bindToLifecycle(it)
                                }
                                binding.cameraPreview.implementationMode =
                                    PreviewView.ImplementationMode.COMPATIBLE

                                binding.cameraPreview.controller = item.lifecycleCameraController
                                binding.cameraPreview.visibility = View.VISIBLE
                            }
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                        }
                    })
            }
            binding.itemIcon.onThrottleClick {
                onItemClick()
            }
            binding.executePendingBindings()
        }
    }

    class ImageViewHolder constructor(private val binding: LibCoreCardImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: GalleryItem.Image, onClickImageItem: (GalleryItem.Image) -> Unit) {
            Glide
                .with(binding.itemImage)
                .load(image.uri)
                .into(binding.itemImage)

            binding.root.onThrottleClick { onClickImageItem(image) }
            binding.executePendingBindings()
        }
    }

    class PlaceholderViewHolder constructor(private val binding: LibCoreCardImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Positions without a loaded item arrive here with null, so Glide gets a null model for
         * the recycled view.
         */
        fun bind(image: GalleryItem.Image?) {
            Glide
                .with(binding.itemImage)
                .load(image?.uri)
                .into(binding.itemImage)
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GalleryItem.Image -> ViewType.Image.ordinal
            is GalleryItem.Camera -> ViewType.Camera.ordinal
            null -> ViewType.Placeholder.ordinal
        }
    }

    /**
     * Each cast relies on getItemViewType having chosen the holder from the same item's type; a
     * mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is GalleryItem.Camera -> {
                (holder as CameraViewHolder).bind(item, onClickCameraItem)
            }

            is GalleryItem.Image -> {
                (holder as ImageViewHolder).bind(item, onClickImageItem)
            }

            null -> {
                (holder as PlaceholderViewHolder).bind(null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.Camera -> {
                CameraViewHolder(
                    CardSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            ViewType.Image -> {
                ImageViewHolder(
                    LibCoreCardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            ViewType.Placeholder -> {
                PlaceholderViewHolder(
                    LibCoreCardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GalleryItem> = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                // Images are matched by uri alone, so Image("a", false) and Image("a", true) count
                // as the same item with different contents, and the cell is rebound in place
                // rather than removed and inserted.
                return if (oldItem is GalleryItem.Image && newItem is GalleryItem.Image) {
                    oldItem.uri == newItem.uri
                } else {
                    // Camera items compare with data-class equality over both permission and
                    // controller, so a permission change is treated as a different item; items of
                    // different subclasses never match.
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItem: GalleryItem,
                newItem: GalleryItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
