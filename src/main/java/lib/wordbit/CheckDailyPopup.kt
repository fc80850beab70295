/*
 * Suspending wrapper that forwards the daily popup check to the given activity.
 */
package lib.wordbit

suspend fun checkDailyPopup(activity: MainActivity) = activity.suspendCheckDailyPopup()
