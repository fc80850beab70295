package lib.wordbit.games

import android.content.Intent
import android.widget.Toast
import lib.page.core.AppSettings
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel

/**
 * Maps pause-dialog button events to dialog dismissal, ad visibility, navigation and alerts.
 */
class PauseEventHandler(
    private val fragment: InfinityGamePauseDialogFragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : Function1<InfinityGamePauseViewModel.Event, Unit> {
    override fun invoke(event: InfinityGamePauseViewModel.Event) {
        // Built per event; only Resume and StopReview show the ad.
        val showAd = AdShowAction(activity)
        when (event) {
            InfinityGamePauseViewModel.Event.Resume -> {
                showAd()
                fragment.dismiss()
            }

            InfinityGamePauseViewModel.Event.StopReview -> {
                showAd()
                fragment.dismiss()
                // Dismisses before asking the ViewModel for the stop confirmation, so the pause
                // dialog does not stay under it.
                activity._viewModel.showStopReviewStageConfirmDialog()
            }

            InfinityGamePauseViewModel.Event.Tutorial -> {
                fragment.dismiss()
                // The ad is hidden so it does not cover the tutorial dialog.
                activity.adController?.hide()
                activity._viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
            }

            InfinityGamePauseViewModel.Event.Ignored -> {
                // no-op
            }

            InfinityGamePauseViewModel.Event.LevelAlert -> {
                fragment.dismiss()
                Toast.makeText(
                    activity,
                    R.string.game_infinity_review_stage_level_change_alert,
                    Toast.LENGTH_LONG
                ).show()
            }

            InfinityGamePauseViewModel.Event.ImagePick -> {
                // The pause dialog stays open while the gallery picker runs; its result returns
                // through selectImageLauncher.
                activity.selectImageLauncher.launch(
                    Intent(
                        activity,
                        GalleryPickerActivity::class.java
                    ).apply {
                        putExtra(
                            "locale",
                            AppSettings.getCurrentLanguage().getCode()
                        )
                        // Passed to the picker as its count extra.
                        putExtra("count", 101)
                    }
                )
            }

            // Handled the same as LevelAlert: dismiss, then a long toast.
            InfinityGamePauseViewModel.Event.LevelAlertAgain -> {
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
