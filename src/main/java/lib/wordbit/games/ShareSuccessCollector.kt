/*
 * After a successful share, records it in the view model and asks the activity to show the success
 * dialog; false does nothing.
 */
package lib.wordbit.games

class ShareSuccessCollector(private val activity: LeaderBoardActivity) {
    suspend fun runWith(success: Boolean) {
        if (!success) {
            return
        }
        activity.viewModel.onShareSuccess()
        activity.showShareSuccessDialog.send(Unit)
    }
}
