/*
 * Shows the common-mistakes tutorial as a dialog, with its layout bound to a view model, and
 * dismisses itself when that view model emits a Close event. The binding exists only between
 * onCreateView and onDestroyView. Events are collected in the view's lifecycle scope, so
 * collection stops when the view is destroyed.
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesTutorialDialogBinding

class CommonMistakesTutorialDialogFragment : BaseCoreDialogFragment() {
    private var _binding: FragmentCommonMistakesTutorialDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: CommonMistakesTutorialViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonMistakesTutorialDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the layout's binding observers to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED; events sent meanwhile wait in the view model's
            // buffered channel.
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect {
                    when (it) {
                        is CommonMistakesTutorialViewModel.Event.Close -> {
                            // Any Close dismisses the dialog; its isFirst value is not read here.
                            dismiss()
                        }
                    }
                }
        }
    }
}
