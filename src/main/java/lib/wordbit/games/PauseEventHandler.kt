/*
 * Maps each pause-dialog event to an action on the game activity. Most branches dismiss the dialog
 * first. Close and GoHome also start the ad, while ReplayTutorial pauses it. GoHome and
 * ReplayTutorial then ask the activity's view model for a follow-up dialog.
 */
package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import lib.page.core.AppSettings
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel

internal class PauseEventHandler(
    private val fragment: InfinityGamePauseDialogFragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : Function1<InfinityGamePauseViewModel.Event, Unit> {
    override fun invoke(event: InfinityGamePauseViewModel.Event) {
        // Built per event; only Close and GoHome show the ad.
        val showAd = AdShowAction(activity)
        when (event) {
            InfinityGamePauseViewModel.Event.Close -> {
                showAd()
                fragment.dismiss()
            }

            InfinityGamePauseViewModel.Event.GoHome -> {
                showAd()
                fragment.dismiss()
                activity._viewModel.showStopReviewStageConfirmDialog()
            }

            InfinityGamePauseViewModel.Event.ReplayTutorial -> {
                fragment.dismiss()
                // Pauses the ad before the tutorial dialog opens, the opposite of what Close and
                // GoHome do.
                activity.adController?.pause()
                activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
            }

            InfinityGamePauseViewModel.Event.Idle -> {
                // no-op
            }

            InfinityGamePauseViewModel.Event.SelectLevel -> {
                fragment.dismiss()
                // No level change is made here; the dialog closes and a long toast shows the
                // level-change alert.
                Toast.makeText(
                    activity,
                    R.string.game_infinity_review_stage_level_change_alert,
                    Toast.LENGTH_LONG
                ).show()
            }

            // The pause dialog is not dismissed here; the gallery picker's result comes back
            // through the activity's selectImageLauncher.
            InfinityGamePauseViewModel.Event.SelectImages -> {
                activity.selectImageLauncher.launch(
                    Intent(
                        activity,
                        GalleryPickerActivity::class.java
                    ).apply {
                        // Passes the current app language code under "locale" and a fixed count of
                        // 101 to the picker.
                        putExtra(
                            "locale",
                            AppSettings.currentLanguage().code()
                        )
                        putExtra("count", 101)
                    }
                )
            }

            // Handled the same as SelectLevel: dismiss, then a long toast.
            InfinityGamePauseViewModel.Event.ResetLevel -> {
                fragment.dismiss()
                Toast.makeText(
                    activity,
                    R.string.game_infinity_review_stage_level_change_alert,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
