/*
 * Shows the gallery's albums in a RecyclerView backed by a GalleryViewModel scoped to the
 * activity, so other fragments in the same activity share its album and selection flows. The
 * binding exists only between onCreateView and onDestroyView. onViewCreated builds the adapter and
 * starts three coroutines on the view lifecycle. One submits the albums, one adjusts padding and
 * scroll position when the selection changes, and one shows or hides the partial-access banner
 * each time the view resumes.
 */
package lib.page.core.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.GalleryItem2
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions
import lib.page.core.util.getMediaAccessScope

class GalleryAlbumFragment : Fragment() {
    var _binding: LayoutGalleryPhotoBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!

    /**
     * The factory only runs when the activity has no GalleryViewModel yet, and each run wires in a
     * new GalleryRepository.
     */
    val viewModel: GalleryViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return GalleryViewModel(GalleryRepository()) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CLog.d("onCreateView")
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        // Binding expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter takes a diff callback, a holder factory that passes the shared viewModel to
        // each row, and a layout chooser that gives every item R.layout.layout_album_item.
        val adapter = GeneralAdapter(
            object : DiffUtil.ItemCallback<GalleryItem2>() {
                override fun areContentsTheSame(
                    oldItem: GalleryItem2, newItem: GalleryItem2
                ): Boolean {
                    // Two items count as having the same contents only when their toString outputs
                    // are equal.
                    return oldItem.toString() == newItem.toString()
                }

                override fun areItemsTheSame(
                    oldItem: GalleryItem2, newItem: GalleryItem2
                ): Boolean {
                    // Item identity uses the item's equals.
                    return oldItem == newItem
                }
            },
            { viewType: Int, parent: ViewGroup ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            { _: GalleryItem2 -> R.layout.layout_album_item }
        )

        // Collection runs on the view's lifecycle scope, so it ends at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // only albums that actually contain items are listed
            viewModel.albums.collectLatest {
                adapter.submitList(it.filter { it.count() != 0 })
            }
        }

        binding.rcView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Every selection emission is handled in full, because collect, unlike collectLatest,
            // does not cancel the previous block.
            viewModel.selectedGalleries.collect {
                // When nothing is selected, the top offset is removed from both views, which lets
                // the next non-empty selection apply it again.
                if (it.isEmpty()) {
                    binding.partialAccess.setPadding(0, 0, 0, 0)
                    binding.rcView.setPadding(0, 0, 0, 0)
                } else {
                    // The offset is added only while partialAccess has no top padding. It goes on
                    // the banner when the banner is visible, and on the list otherwise.
                    if (binding.partialAccess.paddingTop == 0) {
                        if (binding.partialAccess.isVisible) {
                            binding.partialAccess.setPadding(
                                0,
                                resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),
                                0,
                                0
                            )
                        } else {
                            binding.rcView.setPadding(
                                0,
                                resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),
                                0,
                                0
                            )
                        }

                        // If the first selected item belongs to one of the first three listed
                        // albums, the list scrolls to the top. getOrNull handles lists shorter
                        // than three.
                        val first = it.firstOrNull()
                        if (first != null) {
                            if (first.albumId() == adapter.currentList.getOrNull(0)?.id()) {
                                binding.rcView.smoothScrollToPosition(0)
                            } else if (first.albumId() == adapter.currentList.getOrNull(1)?.id()) {
                                binding.rcView.smoothScrollToPosition(0)
                            } else if (first.albumId() == adapter.currentList.getOrNull(2)?.id()) {
                                binding.rcView.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
                // Every visible row is rebound on each emission, even when the album list itself
                // has not changed.
                adapter.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This block runs again each time the view reaches RESUMED, so the banner picks up
            // access changes made while the fragment was paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The banner is visible only for the Partial scope, and any other scope hides it.
                binding.partialAccess.visibility = when (requireContext().getMediaAccessScope()) {
                    MediaAccessScope.Partial -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        // ViewExtensions is brought into scope so that its onThrottleClick extension resolves.
        with(ViewExtensions) {
            binding.partialAccess.onThrottleClick { }
        }
    }
}
