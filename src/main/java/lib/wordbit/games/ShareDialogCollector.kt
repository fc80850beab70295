/*
 * Shows the share-success dialog for each collected Unit, unless a fragment with the dialog's tag
 * is already found, so repeated signals don't stack copies.
 */
package lib.wordbit.games

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.FlowCollector

class ShareDialogCollector(
    private val manager: FragmentManager,
    private val activity: LeaderBoardActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        manager.findFragmentByTag(activity.shareGameSuccessDialogFragmentTag)
            ?: ShareGameSuccessDialogFragment().show(
                activity.supportFragmentManager,
                activity.shareGameSuccessDialogFragmentTag
            )
    }
}
