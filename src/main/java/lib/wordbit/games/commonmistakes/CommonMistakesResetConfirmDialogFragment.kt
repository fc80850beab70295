/*
 * Shows a reset-confirmation dialog whose layout is data-bound to
 * CommonMistakesResetConfirmViewModel, so button clicks reach the view model through the binding.
 * Each event the view model emits is passed to a ResetEventCollector holding this fragment, which
 * either restarts the activity or returns to the pause dialog.
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesResetConfirmDialogBinding

class CommonMistakesResetConfirmDialogFragment : BaseCoreDialogFragment() {
    private var _binding: FragmentCommonMistakesResetConfirmDialogBinding? = null
    private val binding: FragmentCommonMistakesResetConfirmDialogBinding
        get() = _binding!!

    private val _viewModel by viewModels<CommonMistakesResetConfirmViewModel>()

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonMistakesResetConfirmDialogBinding.inflate(inflater, container, false)
            .apply {
                viewModel = _viewModel
                // Binding to viewLifecycleOwner ties bound observers to this dialog's view rather
                // than to the longer-lived fragment.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle only collects while the view is at least STARTED; while it is stopped,
        // events wait in the view model's channel.
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.IO)
                .collect(ResetEventCollector(this@CommonMistakesResetConfirmDialogFragment))
        }
    }

    companion object {
        const val TAG = "CommonMistakesResetConfirmDialogFragment"
    }
}
