/*
 * Starts the activity named by requestClassName, or the app's main class when that name is blank.
 * The intent gets new-task and clear-top flags and carries the permission request list, and the
 * launched intent is returned.
 */
package lib.page.core

import android.content.Intent
import lib.page.core.util.CLog

class StartMainActivityCoroutine(private val activity: BaseActivity2, private val list: ArrayList<String>) {
    fun run(): Intent {
        CLog.e("Start MainActivity : " + activity.requestClassName)

        val intent = if (!activity.requestClassName.isBlank()) {
            // Class.forName throws if the name does not resolve.
            Intent(activity, Class.forName(activity.requestClassName))
        } else {
            CLog.e("AppContext.getMainClass() : " + AppContext.getMainClass())
            Intent(activity, AppContext.getMainClass())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("PERMISSION_REQUEST_LIST", this.list)

        activity.startActivity(intent)
        return intent
    }
}
