/*
 * Shows a bottom-sheet dialog with a paged gallery grid for picking images. A Builder packs the
 * options into the fragment's arguments bundle. It sets the selection listener and the dismiss
 * callback directly on the instance, outside the bundle. When the view is created, the fragment
 * reads those arguments and derives its dimensions. It then starts coroutines that feed paging
 * data into the view model's adapter and pass side effects to GalleryActionCollector. The
 * permission launcher either opens the camera or refreshes albums, or asks the listener to explain
 * the missing permission and then dismisses.
 */
package lib.page.core.util

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import lib.page.core.R
import lib.page.core.databinding.FragmentGalleryPickerBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class BottomSheetGalleryPicker2 : BaseCoreBottomSheetDialog() {

    /**
     * Holds the peek height in dp, filled by initDimensions. It stays 0 until onViewCreated runs.
     */
    private var collapsedTopMarginInDp: Float = 0f
    internal var onImagesSelectedListener: OnImagesSelectedListener? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * Holds a dimension resource id, not a pixel count. An argument replaces it when present.
     */
    private var columnSizeRes = R.dimen.imagePickerColumnSize

    /**
     * Read once at construction from the system resources, so it is the full display height in
     * pixels.
     */
    private var screenHeight: Float = (Resources.getSystem().displayMetrics.heightPixels).toFloat()
    /**
     * Despite its name, this holds a dimension resource id, which is resolved to pixels in the
     * show listener and in initDimensions.
     */
    private var peekHeight: Int = R.dimen.imagePickerPeekHeight
    private var titleString: String = ""

    /**
     * The defaults 1 and 5 match the defaults of Builder.selectionRange, and loadArguments
     * overrides them.
     */
    private var multiSelectMin: Int = 1
    private var multiSelectMax: Int = 5

    private var _binding: FragmentGalleryPickerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so this GalleryViewModel is shared with the host. The picker view
     * model below is scoped to this fragment alone.
     */
    private val _galleryViewModel: GalleryViewModel by activityViewModels {
        viewModelFactory(
            GalleryViewModel::class
        )
    }
    internal val _viewModel: BottomSheetGalleryPickerViewModel by viewModels {
        viewModelFactory(
            BottomSheetGalleryPickerViewModel::class
        )
    }

    /**
     * Picks a factory by class. GalleryViewModel gets GalleryViewModelFactoryProvider, and any
     * other class gets PickerViewModelFactory bound to this fragment.
     */
    private fun viewModelFactory(modelClass: KClass<out ViewModel>): ViewModelProvider.Factory =
        if (modelClass == GalleryViewModel::class) GalleryViewModelFactoryProvider() else PickerViewModelFactory(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom-sheet view is looked up only after the dialog is shown, when the sheet
        // container exists in the dialog.
        dialog.setOnShowListener {
            try {
                if (dialog.isShowing) {
                    val behavior = BottomSheetBehavior.from(
                        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                    )
                    // A peek resource that cannot be resolved leaves the behavior's own peek
                    // height in place instead of throwing.
                    runCatching {
                        behavior.peekHeight = resources.getDimensionPixelSize(peekHeight)
                    }

                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
                    ) {
                    }
                }
            } catch (e: Exception) {
                // Any other failure, such as a missing sheet view, is recorded and swallowed, so
                // the dialog still appears.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        return dialog
    }


    // peek 높이를 dp 단위로 환산해 둔다
    private fun initDimensions() {
        // For example, a peek of 300 px at density 2.0 gives 150 dp.
        collapsedTopMarginInDp = resources.getDimension(peekHeight) / resources.displayMetrics.density
    }

    /**
     * 빈 목록으로 카메라 실행을 리스너에 알리고 닫는다
     */
    internal fun launchCamera() {
        onImagesSelectedListener?.onImagesSelected(listOf(), true)
        // Allowing state loss lets this dismiss run even after the host has saved its state, as
        // can happen inside a permission callback.
        dismissAllowingStateLoss()
    }

    //region permissions

    // 카메라 단독 요청과 사진 접근 요청의 결과를 나눠 처리한다
    internal val requestMultiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A result with exactly one key is treated as a camera request. Any other count,
            // including zero, takes the media-access branch.
            when (it.keys.size) {
                1 -> {
                    // A single-key result for some permission other than the camera is ignored.
                    if (Manifest.permission.CAMERA != it.keys.first()) return@registerForActivityResult
                    if (it[Manifest.permission.CAMERA] == true) {
                        launchCamera()
                    } else {
                        onImagesSelectedListener?.permissionRequest(
                            R.string.txt_permission_require_camera_title,
                            R.string.txt_permission_require_camera_desc,
                            R.string.txt_do_permission
                        )
                        // The sheet closes after delegating the explanation to the listener, so it
                        // never stays open without camera access.
                        dismissAllowingStateLoss()
                    }
                }
                else -> {
                    // The adapter reloads before the scope check, so the grid reflects whatever
                    // access was just granted.
                    _viewModel.adapter.refresh()
                    // Only Denied is handled specially. Every other scope reloads the albums.
                    when (getMediaAccessScope(requireContext())) {
                        MediaAccessScope.Denied -> {
                            onImagesSelectedListener?.permissionRequest(
                                R.string.txt_permission_require_photo_title,
                                R.string.txt_permission_require_photo_desc,
                                R.string.txt_do_permission
                            )
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            _viewModel.onRefreshAlbums()
                        }
                    }
                }
            }
        }
    //endregion

    /**
     * 아규먼트 값 적용
     */
    private fun loadArguments() {
        // Without arguments, for example when the fragment was not made by the Builder, every
        // field keeps its default.
        arguments?.run {
            columnSizeRes = getInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            peekHeight = getInt(KEY_PEEK_HEIGHT, peekHeight)
            titleString = getString(KEY_TITLE, "")
            multiSelectMin = getInt(KEY_MULTI_SELECT_MIN, multiSelectMin)
            multiSelectMax = getInt(KEY_MULTI_SELECT_MAX, multiSelectMax)
        }
    }

    /**
     * Configures the options through chained calls. build() attaches the bundle and both callbacks
     * to a fresh fragment.
     */
    class Builder(
        private val onImagesSelectedListenerTemp: OnImagesSelectedListener,
        val mDismissListener: () -> Unit
    ) {

        /**
         * Every build() call on the same Builder hands out this same Bundle instance.
         */
        private val args = Bundle()

        fun columnSize(@DimenRes columnSizeRes: Int): Builder {
            args.putInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            return this
        }

        fun peekHeight(@DimenRes peekHeightRes: Int): Builder {
            args.putInt(KEY_PEEK_HEIGHT, peekHeightRes)
            return this
        }

        fun selectionRange(min: Int = 1, max: Int = 5): Builder {
            // Both values are stored as given. Nothing here checks that min is at most max.
            args.putInt(KEY_MULTI_SELECT_MIN, min)
            args.putInt(KEY_MULTI_SELECT_MAX, max)
            return this
        }

        fun build(): BottomSheetGalleryPicker2 {
            val dialogFragment = BottomSheetGalleryPicker2()
            dialogFragment.arguments = args
            dialogFragment.onImagesSelectedListener = onImagesSelectedListenerTemp
            dialogFragment.dismissListener = mDismissListener
            return dialogFragment
        }

        fun setTitle(title: String): Builder {
            args.putString(KEY_TITLE, title)
            return this
        }

        fun selectionTitles(@PluralsRes titleCount: Int, @StringRes titleLimit: Int): Builder {
            args.putInt(KEY_TITLE_RES_MULTI, titleCount)
            args.putInt(KEY_TITLE_RES_MULTI_LIMIT, titleLimit)
            return this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the dialog attaches the returned root
        // itself.
        _binding = FragmentGalleryPickerBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Binding observers then follow the view lifecycle, not the fragment's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the framework's dismiss handling.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before initDimensions, because an argument may replace the peek resource that
        // initDimensions reads.
        loadArguments()
        initDimensions()

        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations keeps rebinding items, such as on selection, from
            // cross-fading.
            supportsChangeAnimations = false
        }


        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        ) {
            // collectLatest cancels a pending submitData whenever newer PagingData arrives.
            _viewModel.pagedGalleryItems.collectLatest { pagingData ->
                _viewModel.adapter.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // flowWithLifecycle collects only while the view is at least STARTED. Every
            // side-effect event goes to GalleryActionCollector.
            _viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).map { event ->
                event
            }.flowOn(Dispatchers.Default).collect(GalleryActionCollector(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            _viewModel.container.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).map { event ->
                event
            }.flowOn(Dispatchers.Default).collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            _galleryViewModel.eventFlow.collect { }
        }

        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }

    }

    companion object {
        /**
         * These keys are written by the Builder and read back by loadArguments. Changing a key on
         * one side breaks the other.
         */
        const val KEY_TITLE_RES_MULTI = "titleResMulti"
        const val KEY_TITLE_RES_MULTI_LIMIT = "titleResMultiLimit"
        const val KEY_TITLE_RES_MULTI_MORE = "titleResMultiMore"
        const val KEY_COLUMN_SIZE_RES = "columnCount"
        const val KEY_TITLE: String = "titleRes"
        const val KEY_PEEK_HEIGHT: String = "peekHeight"
        const val KEY_MULTI_SELECT_MIN: String = "multiSelectMin"
        const val KEY_MULTI_SELECT_MAX: String = "multiSelectMax"

        const val STATE_SELECTION: String = "stateSelection"

        const val REQUEST_PERMISSION_READ_STORAGE = 0x0001
        const val REQUEST_PERMISSION_WRITE_STORAGE = 0x0002
        const val REQUEST_PERMISSION_READ_STORAGE_AND_CAMERA = 0x0003
        const val REQUEST_PERMISSION_CAMERA = 0x0004


    }


    sealed class BottomSheetState {
        /**
         * Carries the sheet's slide offset, while Hidden carries no data.
         */
        data class Sliding(val offset: Float) : BottomSheetState()
        object Hidden : BottomSheetState()
    }


    /**
     * 이미지 선택 리스너
     */
    interface OnImagesSelectedListener {
        /**
         * launchCamera calls this with an empty list and dismiss set to true.
         */
        fun onImagesSelected(uris: List<Uri>, dismiss: Boolean = false)
        /**
         * Receives the title, description and button string resource ids, in that order, as the
         * permission launcher passes them.
         */
        fun permissionRequest(
            @StringRes titleRes: Int,
            @StringRes descRes: Int,
            @StringRes buttonRes: Int
        )
    }

}
