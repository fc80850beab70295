/*
 * Re-enables every direct child view of the even and odd word-meaning lists, the even list's
 * children first.
 */
package lib.wordbit.games

import androidx.core.view.children

suspend fun enableWordListCoroutine(
    activity: AlphaCrossActivity,
) {
    listOf(activity.binding.evenWordMeanList.children.toList() + activity.binding.oddWordMeanList.children.toList())
        .flatten()
        .forEach { it.isEnabled = true }
}
