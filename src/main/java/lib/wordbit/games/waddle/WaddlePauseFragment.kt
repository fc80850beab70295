/*
 * Shows the Waddle game's pause menu as a dialog and turns the pause view model's events into
 * navigation. The layout binding receives the view model and the view's lifecycle owner, and the
 * view model's event flow is collected only while the view is at least started. A private
 * collector maps each event to an action. Most actions open another dialog through the hosting
 * WaddleActivity's navigation controller and do nothing under any other host. Finish closes the
 * host, and EditBackground starts a separate activity.
 */
package lib.wordbit.games.waddle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.popBackStack
import lib.page.core.showDialog
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddlePauseBinding
import lib.wordbit.games.EditBackgroundActivity
import lib.wordbit.games.EditBackgroundViewModel

class WaddlePauseFragment : BaseCoreDialogFragment() {



    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentWaddlePauseBinding? = null
    private val binding get() = _binding!!

    private val _viewModel by viewModels<WaddlePauseViewModel>()

    companion object {
        const val TAG = "WaddlePauseFragment"
    }

    /**
     * Gives the dialog the transparent-background result style instead of the default dialog
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWaddlePauseBinding.inflate(inflater, container, false)

        binding.viewModel = _viewModel
        // Without a lifecycle owner, observable values used in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection lives in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and flowWithLifecycle stops and restarts it as the view drops below and
        // returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Captured once when collection starts and reused for every event the collector
            // handles.
            val activity = this@WaddlePauseFragment.requireActivity()
            _viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(PauseEventCollector(
                    gameActivity = activity,
                    fragment = this@WaddlePauseFragment
                ))
        }
    }

    /**
     * Receives each emitted event and runs its action on the collecting coroutine.
     */
    private class PauseEventCollector(
        private val gameActivity: FragmentActivity,
        private val fragment: WaddlePauseFragment
    ): FlowCollector<WaddlePauseViewModel.Event> {

        override suspend fun emit(event: WaddlePauseViewModel.Event) {
            handleEvent(event)
        }

        private suspend fun handleEvent(event: WaddlePauseViewModel.Event) {
            // Compares the event against each known case by equality; an event matching none of
            // them is ignored.
            if (event == WaddlePauseViewModel.Event.SelectWordLevel) {
                val activity = gameActivity
                if (activity is WaddleActivity) {
                    activity.customNavController.showDialog(
                        WaddleSelectWordLevelDialogFragment(),
                        "WaddleSelectWordLevelDialog"
                    )
                }
            } else if (event == WaddlePauseViewModel.Event.PopNavigation) {
                val activity = gameActivity
                if (activity is WaddleActivity) {
                    activity.customNavController.popBackStack()
                }
            } else if (event == WaddlePauseViewModel.Event.Finish) {
                // Uses the fragment's current activity rather than the captured one, so it throws
                // if the fragment is no longer attached.
                fragment.requireActivity().finish()
            } else if (event == WaddlePauseViewModel.Event.Tutorial) {
                val activity = gameActivity
                if (activity is WaddleActivity) {
                    val dialog = WaddleTutorialDialogFragment()
                    activity.customNavController.showDialog(
                        fragment = dialog,
                        tag = "WaddleTutorialDialog"
                    )
                }
            } else if (event == WaddlePauseViewModel.Event.EditBackground) {
                val context = fragment.requireContext()
                val intent = Intent(context, EditBackgroundActivity::class.java).apply {
                    // Marks the request with the Waddle background kind under the "type" key.
                    putExtra("type", EditBackgroundViewModel.BackgroundKind.Waddle)
                }
                context.startActivity(intent)
            } else if (event == WaddlePauseViewModel.Event.Reset) {
                val activity = gameActivity
                if (activity is WaddleActivity) {
                    val dialog = WaddleResetDialogFragment()
                    activity.customNavController.showDialog(
                        fragment = dialog,
                        tag = "WaddleResetDialog"
                    )
                }
            }
        }
    }
}
