/*
 * True only when SHOW_REVIEW_STAGE_TUTORIAL is stored as false; a missing key counts as true.
 */
package lib.wordbit.games

import lib.page.core.Prefs

class ReviewTutorialChecker {
    suspend fun check(): Boolean {
        return !Prefs.getBoolean("SHOW_REVIEW_STAGE_TUTORIAL", true)
    }
}
