/*
 * Waits half a second in the activity's lifecycle scope, then plays a scale animation on the count
 * fields inside the hint and long-hint views.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.wordbit.R

class LaunchPulseHintAction(
    private val activity: AlphaCrossActivity
) : Function0<Unit> {

    override operator fun invoke() {
        activity.lifecycleScope.launch {
            delay(500)
            val basketIconView: View =
                activity.binding.hint.findViewById<View>(R.id.count_field)!!
            basketIconView.playScaleAnimation()
            val longIconView: View =
                activity.binding.longHint.findViewById<View>(R.id.count_field)!!
            longIconView.playScaleAnimation()
        }
    }
}
