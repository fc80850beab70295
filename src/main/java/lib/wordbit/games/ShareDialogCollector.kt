package lib.wordbit.games

import androidx.fragment.app.FragmentManager
import lib.page.core.l43

class ShareDialogCollector(
    private val manager: FragmentManager,
    private val activity: LeaderBoardActivity
) : l43<Unit> {
    /**
     * Shows the dialog only if no fragment with this tag exists, so repeated signals never stack
     * dialogs.
     */
    override suspend fun emit(value: Unit) {
        manager.findFragmentByTag(activity.shareGameSuccessDialogFragmentTag)
            ?: ShareGameSuccessDialogFragment().show(
                activity.supportFragmentManager,
                activity.shareGameSuccessDialogFragmentTag
            )
    }
}
