/*
 * Turns reset view-model events into actions on the dialog and its host activity. Only Dismiss is
 * handled, and other events are dropped. Dismiss always closes the dialog first. Its shouldRestart
 * flag then chooses between reopening the host's pause dialog and showing a completion toast
 * before recreating the activity.
 */
package lib.wordbit.games.infinity

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.wordbit.R
import lib.wordbit.games.AlphaCrossInfinityActivity

class ResetEventCollector(private val fragment: InfinityGameResetDialogFragment) : 
    FlowCollector<InfinityGameResetViewModel.ViewModelEvent> {
    
    override suspend fun emit(value: InfinityGameResetViewModel.ViewModelEvent) {
        handleResetState(value)
    }
    
    private suspend fun handleResetState(state: InfinityGameResetViewModel.ViewModelEvent) {
        when (state) {
            is InfinityGameResetViewModel.ViewModelEvent.Dismiss -> {
                fragment.dismiss()
                
                // If shouldRestart is false, the pause dialog is shown only when the host is
                // AlphaCrossInfinityActivity; any other host gets only the dismiss.
                if (!state.shouldRestart) {
                    // Show pause dialog
                    val activity = fragment.requireActivity()
                    if (activity is AlphaCrossInfinityActivity) {
                        activity.showPauseDialog()
                    }
                } else {
                    // Show completion toast and recreate activity
                    withContext(Dispatchers.Main) {
                        // withContext puts the toast on the main thread, whatever dispatcher emit
                        // is called from.
                        Toast.makeText(
                            fragment.requireContext(), 
                            R.string.game_infinity_reset_complete, 
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    
                    val activity = fragment.requireActivity()
                    if (activity is AlphaCrossInfinityActivity) {
                        // The activity's current state is marked not to be saved before recreate,
                        // so the recreated activity starts from the reset state.
                        activity.setShouldSaveCurrentState(false)
                    }
                    // Recreate runs for any host activity, even one that is not
                    // AlphaCrossInfinityActivity.
                    fragment.requireActivity().recreate()
                }
            }
            else -> {
                // Other events are ignored
            }
        }
    }
}
