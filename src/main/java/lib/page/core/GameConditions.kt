/*
 * Checks the device state for the games: whether the keyguard is locked, and whether the active
 * network offers internet.
 */
package lib.page.core

import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

object GameConditions {
    fun isLockScreen(context: Context): Boolean =
        ContextCompat.getSystemService(context, KeyguardManager::class.java)?.isKeyguardLocked == true

    fun isAdAvailable(): Boolean {
        // A missing connectivity service, no active network or no capabilities all count as
        // unavailable; only the internet capability is tested.
        val manager = ContextCompat.getSystemService(AppContext.get(), ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
