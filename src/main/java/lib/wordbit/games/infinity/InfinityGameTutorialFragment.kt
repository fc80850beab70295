/*
 * Runs the infinity-game tutorial as a dialog whose layout is data-bound to
 * InfinityGameTutorialViewModel. After the view is created it collects the view model's one-shot
 * events for the lifetime of the view. On a close event it either just dismisses, or first shows a
 * toast, asks the hosting activity to open level selection and then dismisses. The binding exists
 * only between onCreateView and onDestroyView.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameTutorialBinding
import lib.wordbit.games.AlphaCrossInfinityActivity

class InfinityGameTutorialFragment : BaseCoreDialogFragment() {

    private val viewModel: InfinityGameTutorialViewModel by viewModels()

    private var _binding: FragmentInfinityGameTutorialBinding? = null
    /**
     * The !! makes any access outside the window from onCreateView to onDestroyView throw, so only
     * touch binding while the view exists.
     */
    val binding: FragmentInfinityGameTutorialBinding
        get() = _binding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInfinityGameTutorialBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to viewLifecycleOwner rather than the fragment stops layout observers when the
        // view is destroyed, even if the fragment instance is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the destroyed view hierarchy be collected; the fragment
        // can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED. Because the event channel has no
            // buffer, the view model's send stays suspended until collection resumes, so a close
            // event is held back rather than lost.
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                handleEvent(it)
            }
        }
    }

    private suspend fun handleEvent(event: InfinityGameTutorialViewModel.ViewModelEvent) {
        when (event) {
            is InfinityGameTutorialViewModel.ViewModelEvent.CloseEvent -> {
                if (event.shouldShowSelectLevel) {
                    // The toast is explicitly shown on the main dispatcher before the activity is
                    // touched.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), R.string.game_infinity_select_level, Toast.LENGTH_LONG).show()
                    }

                    val activity = requireActivity()
                    // Only this activity type can open level selection; under any other host the
                    // dialog just dismisses.
                    if (activity is AlphaCrossInfinityActivity) {
                        activity.showSelectLevelDialog(
                            event.canClaimReward
                        )
                    }

                    dismiss()
                } else {
                    dismiss()
                }
            }
            else -> {}
        }
    }
}
