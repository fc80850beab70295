/*
 * Holds one volatile flag, visible across threads, for showing the hint tooltip.
 */
package lib.wordbit.games.waddle

import androidx.lifecycle.ViewModel

class WaddleViewModel : ViewModel() {
    @Volatile
    var shouldShowHintTooltip: Boolean = false
}
