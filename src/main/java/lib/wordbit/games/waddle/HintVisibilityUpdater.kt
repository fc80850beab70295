/*
 * Shows or removes the hint content view; GONE also frees its layout space.
 */
package lib.wordbit.games.waddle

import android.view.View

// Hintの表示/非表示をUIへ反映する
suspend fun updateHintVisibility(
    activity: WaddleActivity,
    showHint: Boolean
) {
    activity.binding.hintContent.visibility = if (showHint) View.VISIBLE else View.GONE
}
