/*
 * Shows the Waddle tutorial as a dialog, binds its layout to a WaddleTutorialViewModel, and acts
 * on the close events that view model emits. The view model sends Close with a first-time flag.
 * The fragment collects those events while its view is at least started. Inside a WaddleActivity,
 * it then either opens the word-level selection dialog, marked as coming from the tutorial, or
 * pops the back stack.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.popBackStack
import lib.page.core.showDialog
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleTutorialDialogBinding

class WaddleTutorialDialogFragment : BaseCoreDialogFragment() {
    companion object {
        const val TAG = "WaddleTutorialDialog"
    }

    private var _binding: FragmentWaddleTutorialDialogBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding
        get() = checkNotNull(_binding)
    private val _viewModel: WaddleTutorialViewModel by viewModels()

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWaddleTutorialDialogBinding.inflate(inflater, container, false).also {
            it.viewModel = _viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, and holding the binding
        // would keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Below STARTED, collection pauses and resumes again above it. Events sent in the
            // meantime wait in the view model's buffered channel and are delivered when collection
            // resumes.
            _viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    is WaddleTutorialViewModel.Event.Close -> {
                        val activity = requireActivity()
                        // A Close event raised under any other host activity is ignored, and the
                        // dialog stays open.
                        if (activity is WaddleActivity) {
                            // 최초 게임인 경우 단어 레벨 선택 dialog를 띄움.
                            if (event.isFirst) {
                                activity.customNavController.showDialog(
                                    WaddleSelectWordLevelDialogFragment(),
                                    "WaddleSelectWordLevelDialog",
                                    bundleOf("IS_FROM_TUTORIAL" to true)
                                )
                            } else {
                                activity.customNavController.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }
}
