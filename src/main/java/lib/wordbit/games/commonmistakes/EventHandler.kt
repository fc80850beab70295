/*
 * Maps each pause-dialog event to an action on the fragment or its host activity: closing the
 * dialog, finishing the activity, showing the tutorial, opening the background editor, or asking
 * to confirm a reset. It serves as the collector of the view model's event flow, so emit runs once
 * per event.
 */
package lib.wordbit.games.commonmistakes

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.games.EditBackgroundActivity
import lib.wordbit.games.EditBackgroundViewModel

class EventHandler(private val fragment: CommonMistakesPauseDialogFragment): FlowCollector<CommonMistakesPauseViewModel.Event> {
    override suspend fun emit(value: CommonMistakesPauseViewModel.Event) {
        when (value) {
            CommonMistakesPauseViewModel.Event.Dismiss -> {
                fragment.dismiss()
            }
            CommonMistakesPauseViewModel.Event.Finish -> {
                fragment.requireActivity().finish()
            }
            CommonMistakesPauseViewModel.Event.ShowTutorial -> {
                val activity = fragment.requireActivity()
                // With any other host activity this event does nothing and the dialog stays open.
                if(activity is CommonMistakesActivity) {
                    fragment.dismiss()
                    activity.showTutorial()
                }
            }
            // Unlike the other branches, this one leaves the dialog shown.
            CommonMistakesPauseViewModel.Event.EditBackground -> {
                val ctx = fragment.requireContext()
                val intent = Intent(ctx, EditBackgroundActivity::class.java)
                intent.putExtra("type", EditBackgroundViewModel.BackgroundKind.CommonMistakes)
                ctx.startActivity(intent)
            }
            CommonMistakesPauseViewModel.Event.Reset -> {
                fragment.dismiss()
                // Uses the parent manager, not this dialog's child manager, so the confirmation
                // outlives this dismissed dialog.
                CommonMistakesResetConfirmDialogFragment().show(fragment.parentFragmentManager, "CommonMistakesResetConfirmDialogFragment")
            }
        }
    }
}
