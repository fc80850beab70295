/*
 * Leaves the review screen for the game chooser: it closes the confirm dialog, opens the chooser,
 * posts a finish event on the default EventBus, then finishes this activity.
 */
package lib.wordbit.games

import android.content.Intent
import androidx.fragment.app.Fragment
import lib.wordbit.games.infinity.ReviewStageConfirmDialog
import org.greenrobot.eventbus.EventBus

class ChooseGameNavigator(
    private val fragment: Fragment,
    private val activity: AlphaCrossReviewInfinityActivity
) : Function0<Unit> {
    override fun invoke() {
        (fragment as ReviewStageConfirmDialog).dismiss()
        val navIntent = Intent(activity, ChooseGameActivity::class.java)
        activity.startActivity(navIntent)
        EventBus.getDefault().post(AlphaCrossInfinityActivity.FinishEvent())
        activity.finish()
    }
}
