/*
 * Runs a screen driven by its view model through a stream of UI events. The activity collects
 * those events while at least started and turns each into finishing, opening a paging gallery,
 * showing a delete confirmation or launching the image picker. Picked image URIs come back through
 * an activity result callback and go to the view model. On destroy the view model is asked to fall
 * back to a default when no images remain.
 */
package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.wordbit.R
import lib.wordbit.databinding.ActivityEditBackgroundBinding
import java.util.Locale

class EditBackgroundActivity : BaseActivity2() {
    private var _binding: ActivityEditBackgroundBinding? = null
    val _viewModel: EditBackgroundViewModel by viewModels { SavedStateViewModelFactory() }

    private val pickerTag = "picker"
    val confirmTag = "confirm"

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches the started state. Results other than RESULT_OK are ignored.
     */
    private val _pickPhotosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty list, which is still forwarded to the view model.
            val extLst = it?.data?.getStringArrayListExtra("galleryUriList")?.toList() ?: listOf()
            _viewModel.onReceivedUrls(extLst.map { e -> e.toString() })
        }
    }

    fun pickFromCustomGallery() {
        Intent(this, GalleryPickerActivity::class.java).also {
            it.putExtra("count", 101)
            it.putExtra("locale", Locale.getDefault())
            it.putExtra("useWhiteDropDown", true)
            _pickPhotosLauncher.launch(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model and lifecycle owner are set on the binding before the view is shown, so
        // layout bindings observe live data from the first frame.
        _binding = ActivityEditBackgroundBinding.inflate(layoutInflater).also {
            it.viewModel = _viewModel
            it.lifecycleOwner = this
            setContentView(it.root)
        }

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection when the activity drops below the started state
            // and resumes it on return.
            _viewModel.event.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    EditBackgroundViewModel.UiEvent.CloseEvent -> {
                        finish()
                    }
                    is EditBackgroundViewModel.UiEvent.OpenGalleryEvent -> {
                        val intent = Intent(this@EditBackgroundActivity, PagingGalleryActivity::class.java)
                        intent.putExtra("start_index", it.startIndex)
                        // Each URL is wrapped in a PagingItem and collected into an ArrayList for
                        // the extra.
                        intent.putExtra("list", ArrayList(it.urls.map { e ->
                            PagingViewModel.PagingItem(
                                e
                            )
                        }))
                        startActivity(intent)
                    }
                    EditBackgroundViewModel.UiEvent.ConfirmDeleteEvent -> {
                        // Only one confirmation dialog at a time
                        supportFragmentManager.findFragmentByTag(confirmTag) ?: run {
                            val des = getString(R.string.des_delete_my_data_info_one)
                            val dialog = DialogTwoButton.newInstance(message = des, iconRes = lib.page.core.R.drawable.ic_warning).also { d ->
                                d.addOkListener {
                                    // Deletion runs only from the OK listener; closing the dialog
                                    // another way leaves the data alone.
                                    _viewModel.onConfirmDeleteAll()
                                }
                            }
                            dialog.show(supportFragmentManager, confirmTag)
                        }
                    }
                    EditBackgroundViewModel.UiEvent.PickImagesEvent -> {
                        pickFromCustomGallery()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, on every destroy, including configuration changes.
        _viewModel.setToDefaultIfImagesAreEmpty()
        super.onDestroy()
    }
}
