package lib.page.core

import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * Keeps the preloaded native full-screen ad dialogs: one shared slot (key "") and one per action
 * for multi-app ads. The ad models come from the open-ad config's interstitial keyset. An action's
 * multi ad is requested again only after the multi-ad interval (seconds) since it was last shown.
 */
class AdTracker {
    private val dialogs = HashMap<String, AdFullDialog>()

    /** A slot that was shown or failed is dropped; a non-empty key records when its ad was shown. */
    fun update(loaded: Boolean, key: String) {
        if (!loaded) dialogs.remove(key)
        if (key.isNotEmpty()) Prefs.putLong(LAST_SHOWN_PREFIX + key, System.currentTimeMillis())
    }

    /** The OAuth web client id that Google sign-in asks an id token for. */
    fun webClientId(): String = AppContext.getContext().getString(R.string.default_web_client_id)

    private fun has(key: String): Boolean = dialogs.containsKey(key)

    private fun request(key: String) {
        val models = models(key)
        if (models.isEmpty()) return
        val dialog = AdFullDialog.newInstance()
        dialogs[key] = dialog
        dialog.load(AppContext.get(), models, key)
    }

    /** The keyset model of the action, or for the shared slot every model that is shown. */
    private fun models(key: String): List<KeysetModel> {
        val appSuffix = AppContext.get().packageName.split(".").last()
        val config = FirebaseRemoteConfig.getInstance().getString("${appSuffix}_open_ad")
        val keyset = try {
            Gson().fromJson(config, FirebaseOpenAdConfig::class.java)?.interstitionNativeAd?.keyset
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return if (key.isEmpty()) keyset.values.filter { it.isShow } else listOfNotNull(keyset[key])
    }

    private fun intervalPassed(action: String): Boolean {
        val interval = Prefs.getInt(getMultiAdIntervalKey(), getDefaultMultiAdInterval())
        return System.currentTimeMillis() - Prefs.getLong(LAST_SHOWN_PREFIX + action, 0L) >= interval * 1000L
    }

    companion object {
        private const val LAST_SHOWN_PREFIX = "multi_ad_last_shown_"

        @JvmStatic
        val instance = AdTracker()

        @JvmStatic
        fun getConfigKeySuffix(): String = "_native_full_ad"

        @JvmStatic
        fun getMultiAdIntervalKey(): String = "multi_ad_interval"

        @JvmStatic
        fun getDefaultMultiAdInterval(): Int = 60

        /** Drops the slots whose dialog ran out of ads, so they are requested again. */
        @JvmStatic
        fun refresh() {
            instance.dialogs.entries.removeAll { it.value.adModule == null }
        }

        @JvmStatic
        fun hasAd(): Boolean = instance.has("")

        @JvmStatic
        fun requestAd() = instance.request("")

        @JvmStatic
        fun hasMultiAd(action: String): Boolean = instance.has(action) || !instance.intervalPassed(action)

        @JvmStatic
        fun requestMultiAd(action: String) {
            if (instance.intervalPassed(action)) instance.request(action)
        }

        /** Shows the slot's dialog; an empty slot tells the listener it failed. */
        @JvmStatic
        fun show(fm: FragmentManager, key: String, listener: AdFullDialog.Listener) {
            val dialog = instance.dialogs[key]
            if (dialog == null) {
                listener.onFail()
                return
            }
            dialog.show(fm, listener)
        }
    }
}
