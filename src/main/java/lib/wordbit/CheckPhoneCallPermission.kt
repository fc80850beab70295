/*
 * Suspending wrapper that forwards the phone call permission check to the activity.
 */
package lib.wordbit

suspend fun checkPhoneCallPermission(activity: MainActivity) {
    activity.checkPhoneCallPermission()
}
