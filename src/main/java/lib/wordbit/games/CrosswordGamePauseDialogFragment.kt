/*
 * Shows the crossword pause dialog and turns its button taps into PauseEvent values for a listener
 * that the host sets. A local factory builds the view model from a SettingsRepository and a
 * WordLevelSource, and onCreateView binds it to the layout. onViewCreated logs the popup, calls
 * initialize and wires throttled clicks. Close and retry ask isSettingChanged which event to send.
 */
package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.SettingsRepository
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBinding

class CrosswordGamePauseDialogFragment : BaseCoreDialogFragment() {
    private val viewModel by viewModels<CrosswordGamePauseViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only CrosswordGamePauseViewModel can be built here; any other requested class
                // throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
                    return CrosswordGamePauseViewModel(
                        settingsRepository = SettingsRepository(),
                        wordLevelSource = WordLevelSource(requireContext())
                    ) as T
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
    }
    private var nullableBinding: FragmentCrosswordGamePauseDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentCrosswordGamePauseDialogBinding
        get() = nullableBinding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply { setCanceledOnTouchOutside(false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentCrosswordGamePauseDialogBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // The view lifecycle is used so that data-binding observers stop when the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment would otherwise
        // keep after its view is gone.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together with setCanceledOnTouchOutside(false), this means back presses and outside taps
        // cannot dismiss the dialog.
        dialog?.setCancelable(false)

        EventLogger.sendEventLog("word_search_pause_popup")
        viewModel.initialize()

        binding.goToLeaderBoard.onThrottleClick {
            listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.LeaderboardEvent)
        }
        binding.replayTutorial.onThrottleClick {
            listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.ShowTutorialEvent)
        }
        binding.goToHome.onThrottleClick {
            EventLogger.sendEventLog("word_search_pause_click_to_home")
            listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.ExitEvent)
        }
        binding.close.onThrottleClick {
            // If a setting changed, closing sends AdGatedEvent(true) instead of a plain resume.
            if (viewModel.isSettingChanged()) {
                listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.AdGatedEvent(true))
            } else {
                EventLogger.sendEventLog("word_search_pause_close")
                listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.ResumeEvent)
            }
        }

        binding.retry.onThrottleClick {
            EventLogger.sendEventLog("word_search_pause_click_to_restart")
            // Retry always sends an ad-gated event; the flag only tells the listener whether
            // settings changed.
            listener?.invoke(CrosswordGamePauseViewModel.PauseEvent.AdGatedEvent(viewModel.isSettingChanged()))
        }
    }

    /**
     * Stays null until the host calls setOnButtonClickedListener; until then every button tap is
     * ignored.
     */
    private var listener: ((CrosswordGamePauseViewModel.PauseEvent) -> Unit)? = null
    fun setOnButtonClickedListener(listener: (CrosswordGamePauseViewModel.PauseEvent) -> Unit) {
        this.listener = listener
    }
}
