/*
 * Extension that starts the games hub from any Context.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import lib.wordbit.games.ChooseGameActivity

/** Opens the word games hub. */
fun Context.launchIfReady() {
    val intent = Intent(this, ChooseGameActivity::class.java)
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
    // context such as a service or the application.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
