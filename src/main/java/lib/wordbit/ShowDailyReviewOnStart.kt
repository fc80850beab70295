/*
 * Suspending wrapper that returns the activity's result for showing the daily review.
 */
package lib.wordbit

suspend fun showDailyReviewOnStart(activity: MainActivity) = activity.showDailyReview()
