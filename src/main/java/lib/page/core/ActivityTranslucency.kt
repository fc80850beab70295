/*
 * Makes the activity it is called on translucent by reflection: it reads the activity's own
 * options through getActivityOptions and hands them to convertToTranslucent with no listener.
 */
package lib.page.core

import android.app.Activity
import android.app.ActivityOptions

/** Makes an opaque activity translucent through Activity's hidden convertToTranslucent (before API 30). */
fun Activity.convertToTranslucent() {
    try {
        val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
        getActivityOptions.isAccessible = true
        val options = getActivityOptions.invoke(this)
        val listener = Activity::class.java.declaredClasses.firstOrNull { it.simpleName.contains("TranslucentConversionListener") }
        val convert = Activity::class.java.getDeclaredMethod("convertToTranslucent", listener, ActivityOptions::class.java)
        convert.isAccessible = true
        convert.invoke(this, null, options)
    } catch (e: Exception) {
        // Any reflection failure is only printed; the activity then stays as it was.
        e.printStackTrace()
    }
}
