/*
 * Shows the photos of the currently chosen album in a paged grid, using a view model shared with
 * the hosting activity. When the view is created, four coroutines are started on the view
 * lifecycle. One re-queries the repository's paging flow whenever the album id changes and passes
 * each page set to the adapter. One turns refresh events into adapter reloads, one adjusts top
 * padding and scrolling when the selection list changes, and one shows the partial-access banner
 * on each resume while media access is partial. All view access goes through the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package lib.page.core.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions
import lib.page.core.util.getMediaAccessScope

internal class GalleryPhotoFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    var _binding: LayoutGalleryPhotoBinding? = null
    /**
     * Throws if read outside that window, so every coroutine below that touches it is launched in
     * the view lifecycle scope.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the activity, so fragments of that activity that request this type get the same
     * instance; the factory runs only when no instance exists yet.
     */
    val viewModel: GalleryViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryRepository()) as T
            }
        }
    }
    /**
     * Lazy, so the activity-scoped view model is resolved on first use and not during fragment
     * construction.
     */
    val adapter: GalleryPagingDataAdapter by lazy {
        GalleryPagingDataAdapter(viewModel)
    }

    /**
     * Opens the camera preview screen; its outcome arrives in the callback of
     * activityCameraResultLaunch.
     */
    fun launchCamera() {
        val destIntent = Intent(activity, CameraPreviewActivity::class.java)
        activityCameraResultLaunch.launch(destIntent)
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    val activityCameraResultLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result that carries an intent leads to an album re-fetch; cancelled or
            // empty results change nothing.
            result.data?.let { data ->
                viewModel.fetchAlbums(requireContext())
                val url = data.getStringExtra("data_url")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        CLog.d("onCreateView")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flatMapLatest cancels the previous album's paging flow when a new id arrives, and
        // collectLatest cancels a pending submitData when newer paging data comes in, so the
        // adapter only shows the latest album.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + PagingErrorHandler()) {
            viewModel.albumId.flatMapLatest { albumId ->
                viewModel.repository.getImagePagingFlow(requireContext(), albumId, viewModel.handler)
            }
                .catch { }
                .cachedIn(viewModel.viewModelScope)
                .flowOn(Dispatchers.IO)
                .collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
        }
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED; Refresh is
        // the only event acted on here.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + EventErrorHandler()) {
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect { event ->
                    when (event) {
                        GalleryViewModel.Event.Refresh -> {
                            // Invalidates the current paging source, so the grid reloads from the
                            // repository.
                            adapter.refresh()
                        }
                        else -> {}
                    }
                }
        }

        binding.rcView.adapter = adapter
        binding.rcView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.canScrollVertically(1)) {
                    return
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val verticalScrollExtent = recyclerView.computeVerticalScrollExtent()
                val verticalScrollRange = recyclerView.computeVerticalScrollRange()
            }
        })
        // Requires the layout to assign a GridLayoutManager to rcView; the cast throws otherwise.
        val gridLayoutManager = binding.rcView.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount

        // Reserves top space for the selection shortcut bar while anything is selected, and
        // removes it when the selection is empty.
        viewLifecycleOwner.lifecycleScope.launch(SelectionErrorHandler()) {
            this@GalleryPhotoFragment.viewModel.selectedGalleries.collect { list ->
                if (list.isEmpty()) {
                    binding.partialAccess.setPadding(0, 0, 0, 0)
                    binding.rcView.setPadding(0, 0, 0, 0)
                } else if (binding.rcView.paddingTop == 0) {
                    // While the banner is shown, the space is added above the banner, not the
                    // grid.
                    if (binding.partialAccess.visibility == View.VISIBLE) {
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

                    // Scrolls to the top when the first selected item matches one of the first
                    // three loaded entries. For example, with a loaded order of a, b, c, d, a
                    // first selection of c scrolls, and d does not.
                    list.firstOrNull()?.let { item ->
                        val snapshot = adapter.snapshot()
                        if (
                            item.id == snapshot.getOrNull(0)
                            || item.id == snapshot.getOrNull(1)
                            || item.id == snapshot.getOrNull(2)
                        ) {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                    }
                }
                // Rebinds every row on each emission, the empty case included, so each cell
                // reflects the current selection.
                adapter.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(AccessErrorHandler()) {
            // Re-checks media access on every resume, so the banner follows access changes made
            // while the screen was away.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only the Partial scope shows the banner; any other scope hides it.
                binding.partialAccess.visibility = when (getMediaAccessScope(requireContext())) {
                    MediaAccessScope.Partial -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }
            }
        }
        // onThrottleClick is declared in ViewExtensions, so with brings it into scope for the
        // banner.
        with(ViewExtensions) {
            binding.partialAccess.onThrottleClick {
            }
        }
    }

    /**
     * Installed in the paging coroutine's context, it receives exceptions left uncaught there
     * instead of the thread's default handler.
     */
    private class PagingErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Same role for the event-collecting coroutine.
     */
    private class EventErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Same role for the selection coroutine.
     */
    private class SelectionErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Same role for the access-banner coroutine.
     */
    private class AccessErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
