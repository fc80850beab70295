/*
 * Runs ViewAnimations.animate on the given view with the stored int value.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.ViewAnimations

class ViewAnimationCoroutine(
    private val view: View,
    private val value: Int
) {
    suspend operator fun invoke() {
        ViewAnimations.animate(view, value)
    }
}
