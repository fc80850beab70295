package lib.wordbit.setting

import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat

/**
 * Returns false when the PowerManager service is not available.
 */
fun Context.isIgnoringBatteryOptimizations(): Boolean {
    val pm = ContextCompat.getSystemService(this, PowerManager::class.java)

    return pm?.isIgnoringBatteryOptimizations(packageName) ?: false
}
