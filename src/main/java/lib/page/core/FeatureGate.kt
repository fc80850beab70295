package lib.page.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether remote config turns on the ad network of an ad unit. */
object FeatureGate {
    fun isEnabled(unit: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(unit)
}
