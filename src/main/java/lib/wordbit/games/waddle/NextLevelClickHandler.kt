/*
 * Handles the next-level button. With a connection, it finds the current category in the level
 * list and stores the id of the entry after it as WADDLE_CRR_LEVEL. It then recreates the
 * activity. Without a connection, it closes the activity and posts a LevelEvent.
 */
package lib.wordbit.games.waddle

import android.view.View
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import lib.page.core.Connectivity
import lib.page.core.LevelEvent
import lib.page.core.Prefs
import kotlinx.coroutines.launch
import lib.wordbit.games.GameLevel

internal class NextLevelClickHandlerLambda(
    private val activity: WaddleActivity,
    private val level: Int,
    private val list: List<GameLevel>
) : (View) -> Unit {

    override fun invoke(view: View) {
        if(Connectivity.isConnected()) {
            activity.lifecycleScope.launch {
                // A level of -1 skips the advance entirely.
                if(level != -1) {
                    activity.shouldBringNextWord = false;

                    val index = list.indexOfFirst { it.id == activity._currentCategory?.itemId }
                    // If no entry matches, indexOfFirst gives -1 and this picks the first level.
                    // On the last level it gives null and nothing happens.
                    val next = list.getOrNull(index + 1)

                    if (next != null) {
                        Prefs.putInt("WADDLE_CRR_LEVEL", next.id);
                        activity.recreate()
                    }
                }
            }
        } else {
            activity.finish()
            EventBus.getDefault().post(LevelEvent())
        }

    }
}
