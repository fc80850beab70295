/*
 * Builds an intent for requestClassName, or for the main class when that name is blank. It adds
 * new-task and clear-top flags and the permission list, then starts the intent and returns it.
 */
package lib.page.core

import android.content.Intent

class StartRequestActivityCoroutine(private val activity: BaseActivity2, private val list: ArrayList<String>) {
    fun run(): Intent {
        val intent = if (!activity.requestClassName.isBlank()) {
            Intent(activity, Class.forName(activity.requestClassName))
        } else {
            Intent(activity, AppContext.getMainClass())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("PERMISSION_REQUEST_LIST", this.list)

        activity.startActivity(intent)
        return intent
    }
}
