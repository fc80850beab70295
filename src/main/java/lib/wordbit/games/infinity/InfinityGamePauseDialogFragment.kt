/*
 * Shows the infinity game's pause dialog, where each button logs an analytics event and then
 * forwards a matching Event to one host-supplied listener. The view model is initialized on each
 * view creation, and its event flow is collected while the view is at least STARTED. Of the flow's
 * events, only SelectImages is forwarded. The binding exists only between onCreateView and
 * onDestroyView.
 */
package lib.wordbit.games.infinity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGamePauseDialogBinding

internal class InfinityGamePauseDialogFragment : BaseCoreDialogFragment() {

    private val viewModel: InfinityGamePauseViewModel by viewModels()

    private var nullableBinding: FragmentInfinityGamePauseDialogBinding? = null
    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = nullableBinding!!

    private var listener: ((InfinityGamePauseViewModel.Event) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only outside taps are blocked; the back button can still cancel the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nullableBinding = FragmentInfinityGamePauseDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties data-binding observers to the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding
        // destroyed views.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again on every view recreation, not just once per fragment instance.
        viewModel.initialize()

        with(ViewExtensions) {
            // If no listener was set, a click is logged but nothing else happens.
            binding.goToHome.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_home")
                listener?.invoke(InfinityGamePauseViewModel.Event.GoHome)
            }

            binding.close.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_close")
                listener?.invoke(InfinityGamePauseViewModel.Event.Close)
            }

            binding.replayTutorial.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_tutorial")
                listener?.invoke(InfinityGamePauseViewModel.Event.ReplayTutorial)
            }

            binding.selectLevel.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_select_level")
                listener?.invoke(InfinityGamePauseViewModel.Event.SelectLevel)
            }
            
            binding.selectImages.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_select_image")
                listener?.invoke(InfinityGamePauseViewModel.Event.SelectImages)
            }

            binding.resetLevel.onThrottleClick {
                EventLogger.sendEventLog("game_infinite_settings_reset_level")
                listener?.invoke(InfinityGamePauseViewModel.Event.ResetLevel)
            }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so collection pauses below STARTED and
            // resumes on return.
            viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    // Other events from the view model are ignored here, because button clicks
                    // forward their events directly.
                    InfinityGamePauseViewModel.Event.SelectImages -> {
                        listener?.invoke(InfinityGamePauseViewModel.Event.SelectImages)
                    }
                    
                    else -> {}
                }
            }
        }
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setOnButtonClickedListener(listener: (InfinityGamePauseViewModel.Event) -> Unit) {
        this.listener = listener
    }
}
