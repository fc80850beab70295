/*
 * Returns false when the connectivity service, the active network or its capabilities are missing.
 */
package lib.page.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device has a connection to the internet.
 */
open class IsNetworkAvailableUseCase(private val context: Context) {
    fun isAvailable(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // INTERNET means the network is set up to reach the internet, not that it was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
