/*
 * Suspending wrapper that delegates the match nudge check to the activity.
 */
package lib.wordbit

suspend fun checkMatchNudge(activity: MainActivity) {
    activity.checkAndShowMatchNudge()
}
