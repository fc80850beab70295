/*
 * Handles each ResetEvent from the confirmation dialog: a confirmed reset restarts the host
 * activity, a cancel reopens the pause dialog, and in both cases the confirmation dialog is then
 * dismissed.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.games.commonmistakes.CommonMistakesResetConfirmViewModel.ResetEvent

internal class ResetEventCollector(
    private val fragment: CommonMistakesResetConfirmDialogFragment
) : FlowCollector<ResetEvent> {
    override suspend fun emit(value: ResetEvent) = handleEvent(value)

    private suspend fun handleEvent(event: ResetEvent) {
        when (event) {
            is ResetEvent.Dismiss -> {
                if (event.shouldRestart) {
                    val activity = fragment.requireActivity()
                    // With any other host activity, no toast is shown and nothing restarts, but
                    // the dialog is still dismissed below.
                    if (activity is CommonMistakesActivity) {
                        ToastUtil2.message(fragment.getString(R.string.game_time_attack_reset_complete), 1)
                        // The flag is set on this activity instance before recreate() replaces it.
                        activity.shouldSkipSaveData = true
                        activity.recreate()
                    }
                } else {
                    // Cancelled: go back to the pause dialog
                    val realDialog = CommonMistakesPauseDialogFragment()
                    // The pause dialog is shown on the same parentFragmentManager before this
                    // dialog is dismissed below.
                    realDialog.show(
                        fragment.parentFragmentManager,
                        "CommonMistakesPauseDialogFragment"
                    )
                }
                fragment.dismiss()
            }
        }
    }
}
