/*
 * Shows a confirmation dialog bound to a ReviewStageConfirmViewModel and turns the model's event
 * stream into actions. A dismiss event closes the dialog, and a confirm event runs the caller's
 * onClickConfirm callback. The binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentReviewStageConfirmDialogBinding

class ReviewStageConfirmDialog : BaseCoreDialogFragment() {
    private val _viewModel: ReviewStageConfirmViewModel by viewModels { SavedStateViewModelFactory() }
    private var _binding: FragmentReviewStageConfirmDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set by the caller; when null, a confirm event does nothing, and confirming never dismisses
     * the dialog on its own.
     */
    var onClickConfirm: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewStageConfirmDialogBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Lets the bound layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view lifecycle drops below STARTED and resumes on return;
            // the coroutine ends with the view.
            _viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    ReviewStageConfirmViewModel.ViewEvent.DismissEvent -> {
                        dismiss()
                    }

                    ReviewStageConfirmViewModel.ViewEvent.ConfirmEvent -> {
                        onClickConfirm?.invoke()
                    }

                    else -> {}
                }
            }
        }
    }
}
