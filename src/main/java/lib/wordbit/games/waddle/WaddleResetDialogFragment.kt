/*
 * Hosts a dialog whose layout is bound to WaddleResetViewModel and turns the view model's Dismiss
 * events into actions on the hosting WaddleActivity: recreating it or navigating back. The view
 * model comes from a local factory that wraps a WordLevelSource built on the fragment's context.
 * The binding exists only from onCreateView to onDestroyView. Events are collected only while the
 * view lifecycle is at least started.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.navigateBack
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleResetDialogBinding
import lib.wordbit.games.WordLevelSource

class WaddleResetDialogFragment() : BaseCoreDialogFragment() {
    private var _binding: FragmentWaddleResetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val _viewModel by viewModels<WaddleResetViewModel> {
        // Only WaddleResetViewModel can be built by this factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (!modelClass.isAssignableFrom(WaddleResetViewModel::class.java)) {
                    throw IllegalArgumentException()
                }
                // Runs on first access of _viewModel, which happens in onCreateView, so
                // requireContext() has an attached fragment.
                return WaddleResetViewModel(WordLevelSource(requireContext())) as T
            }
        }
    }

    override fun getTheme(): Int {
        // Set the custom theme with transparent background
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWaddleResetDialogBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@WaddleResetDialogFragment._viewModel
            // Uses the view's lifecycle so that lifecycle-aware values in the layout stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            val activity = requireActivity()
            // flowWithLifecycle pauses collection below STARTED and resumes it on return, so
            // events are not handled while the dialog is in the background.
            _viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is WaddleResetViewModel.Event.Dismiss -> {
                            if (event.shouldRestart) {
                                // With any other host activity, the event is ignored.
                                if (activity is WaddleActivity) {
                                    // Set before recreate() so the flag is already in effect while
                                    // the activity is torn down and rebuilt.
                                    activity.setShouldSaveCurrentState(false)
                                    dismiss()
                                    activity.recreate()
                                }
                            } else {
                                if (activity is WaddleActivity) {
                                    activity.customNavController.navigateBack()
                                }
                            }
                        }
                    }
                }
        }
    }

    companion object {
        const val TAG = "WaddleResetDialog"
    }
}
